/*
 * Makes a GridView measure to the full height of all its rows instead of scrolling inside a fixed
 * height.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 描述：不滚动、按内容撑开高度的 GridView（放在 ScrollView 里用）
 */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with Integer.MAX_VALUE >> 2 is the largest size that fits beside the spec's two
        // mode bits, so the grid sizes itself to its whole content.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
