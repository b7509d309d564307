/*
 * Sizes a VideoView to a fixed 16:9 landscape box. After the normal measure pass, the width is
 * replaced by the value from DensityUtil.getWidth and the height is derived from it, so the
 * parent's measure specs are ignored.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.zenvotro.app.utils.DensityUtil;

public class CustomOrderVideoView extends VideoView {

    private Context context;

    public CustomOrderVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public CustomOrderVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomOrderVideoView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int screenWidth = DensityUtil.getWidth(context);
        int prevHeight = 1080;
        int prevWidth = 1920;
        // Multiplying before dividing keeps the integer rounding error under one pixel. A width of
        // 1080 gives 1080*1080/1920 = 607.5, truncated to 607.
        int curHeight = screenWidth * prevHeight / prevWidth;
        setMeasuredDimension(screenWidth, curHeight);
    }
}
