// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// picks one item in each of up to three linked columns (the second and third lists are indexed
// by the choices before them).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, Options options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels.removeAllViews();
        columns.clear();
        wheel1 = addColumn();
        wheel2 = options2 != null ? addColumn() : null;
        wheel3 = options3 != null ? addColumn() : null;
        setValues(wheel1, texts(options1));
        wheel1.setOnValueChangedListener((p, o, n) -> linkColumns());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((p, o, n) -> linkColumns());
        }
        linkColumns();
    }

    private void linkColumns() {
        int i1 = wheel1.getValue();
        if (wheel2 != null) {
            setValues(wheel2, texts(i1 < options2.size() ? options2.get(i1) : null));
        }
        if (wheel3 != null) {
            int i2 = wheel2 != null ? wheel2.getValue() : 0;
            List<List<T>> forFirst = i1 < options3.size() ? options3.get(i1) : null;
            setValues(wheel3, texts(forFirst != null && i2 < forFirst.size() ? forFirst.get(i2) : null));
        }
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            Object item = items.get(i);
            // Only JsonBean gets getPickerViewText; other items show String.valueOf, while the
            // library calls that method on any item of its picker-text interface.
            out[i] = item instanceof JsonBean ? ((JsonBean) item).getPickerViewText() : String.valueOf(item);
        }
        return out;
    }

    @Override
    public void returnData() {
        if (listener != null && wheel1 != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), decorView);
        }
    }
}
