// Stand-in for citypickerview (com.lljjcoder), which no registry here serves:
// a scrolling wheel (the platform NumberPicker) over the texts of an AbstractWheelTextAdapter.
package com.lljjcoder.citypickerview.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.lljjcoder.citypickerview.widget.wheel.adapters.AbstractWheelTextAdapter;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        String[] texts = adapter.getTexts();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, texts.length - 1));
        setDisplayedValues(texts.length == 0 ? new String[]{""} : texts);
        setValue(0);
    }

    /** How many rows the wheel is meant to show; the platform wheel always shows three. */
    public void setVisibleItems(int count) {
    }

    /** Whether scrolling past the last item comes back to the first. */
    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }
}
