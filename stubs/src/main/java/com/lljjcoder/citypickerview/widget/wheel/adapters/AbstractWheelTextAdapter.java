// Stand-in for citypickerview (com.lljjcoder), which no registry here serves:
// the texts a WheelView shows, one per index.
package com.lljjcoder.citypickerview.widget.wheel.adapters;

import android.content.Context;

public abstract class AbstractWheelTextAdapter {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /** All texts, for the wheel. */
    public String[] getTexts() {
        String[] texts = new String[getItemsCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(getItemText(i));
        }
        return texts;
    }
}
