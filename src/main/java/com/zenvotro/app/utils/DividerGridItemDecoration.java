/*
 * Leaves a strip of dividerHeight pixels to the right of and below every item, then fills those
 * strips with the paint colour on each draw pass. getItemOffsets makes the gap and onDraw paints
 * into it, so both must use the same width.
 */
package com.zenvotro.app.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描述：网格分割线：每格右边和下边留出 dividerHeight 像素并画成给定颜色
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(int dividerHeight, int color) {
        this.dividerHeight = dividerHeight;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top stay 0, so the outer left edge and the top edge of the grid get no line.
        outRect.set(0, 0, dividerHeight, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + dividerHeight, so it also fills the corner
            // square where a right strip and a bottom strip meet.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerHeight, child.getBottom() + dividerHeight, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, paint);
        }
    }
}
