/*
 * Lets a letter bar jump a car list to a letter's group. setSide_letterbar registers a listener
 * that asks a CarAdapter for the letter's first row, selects it and shows the letter in the
 * optional hover title.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvotro.app.ui.car.CarAdapter;

/**
 * 描述：按首字母分组的车型列表：触摸字母索引条时跳到该字母的第一行，并在悬浮标题上显示该字母
 */
public class SortListView extends ListView {
    private TextView tv_hoverTitle;

    public SortListView(Context context) {
        super(context);
    }

    public SortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTv_hoverTitle(TextView tv_hoverTitle) {
        this.tv_hoverTitle = tv_hoverTitle;
    }

    /**
     * Accepts any QuickIndexBar, so a QuickIndexHotBar's "热" entry is also passed to the
     * CarAdapter lookup.
     */
    public void setSide_letterbar(QuickIndexBar side_letterbar) {
        side_letterbar.setOnTouchLetterListener(letter -> {
            ListAdapter adapter = getAdapter();
            // Any other adapter yields -1, and that or any negative position leaves the list and
            // title unchanged.
            int position = adapter instanceof CarAdapter ? ((CarAdapter) adapter).getLetterPosition(letter) : -1;
            if (position >= 0) {
                setSelection(position);
                if (tv_hoverTitle != null) tv_hoverTitle.setText(letter);
            }
        });
    }
}
