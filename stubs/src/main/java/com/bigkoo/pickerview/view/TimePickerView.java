// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// picks a date with one wheel per field switched on by setType (year, month, day, hour, minute,
// second), kept within the range the builder was given.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final boolean[] type;
    private final boolean showLabel;
    private final Calendar value;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, Options options, OnTimeSelectListener listener, Calendar date,
                          Calendar start, Calendar end, boolean[] type) {
        super(context, options);
        this.listener = listener;
        this.start = start;
        this.end = end;
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        this.showLabel = options.centerLabel;
        value = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        clamp();
        for (int i = 0; i < 6; i++) {
            if (this.type.length > i && this.type[i]) {
                final int field = i;
                pickers[i] = addColumn();
                pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                    value.set(FIELDS[field], field == 0 ? rangeStart(0) + newVal : newVal + (field == 2 ? 1 : 0));
                    clamp();
                    refresh();
                });
            }
        }
        refresh();
    }

    private int rangeStart(int field) {
        return field == 0 ? (start != null ? start.get(Calendar.YEAR) : 1900) : 0;
    }

    private void clamp() {
        if (start != null && value.before(start)) {
            value.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && value.after(end)) {
            value.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) {
                continue;
            }
            int first;
            int last;
            if (i == 0) {
                first = rangeStart(0);
                last = end != null ? end.get(Calendar.YEAR) : 2100;
            } else {
                first = value.getActualMinimum(FIELDS[i]);
                last = value.getActualMaximum(FIELDS[i]);
            }
            String[] values = new String[last - first + 1];
            for (int v = first; v <= last; v++) {
                int shown = i == 1 ? v + 1 : v;
                // With centerLabel true (the default) no unit labels appear at all, and with false
                // every entry carries one; the library instead shows the label once beside the
                // centre item when it is true.
                values[v - first] = (shown < 10 && i > 0 ? "0" : "") + shown + (showLabel ? "" : LABELS[i]);
            }
            setValues(pickers[i], values);
            pickers[i].setValue(value.get(FIELDS[i]) - first);
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            Calendar chosen = (Calendar) value.clone();
            for (int i = 0; i < 6; i++) {
                if (pickers[i] == null && i > 2) {
                    chosen.set(FIELDS[i], 0);
                }
            }
            chosen.set(Calendar.MILLISECOND, 0);
            listener.onTimeSelect(chosen.getTime(), decorView);
        }
    }
}
