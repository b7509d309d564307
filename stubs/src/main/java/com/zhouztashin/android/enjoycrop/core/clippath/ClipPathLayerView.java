// Stand-in for EnjoyCrop (com.zhouztashin.android.enjoycrop), which no registry here serves:
// draws the mask around the frame shape's outline.
package com.zhouztashin.android.enjoycrop.core.clippath;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.zhouztashin.android.enjoycrop.core.BaseLayerView;

public class ClipPathLayerView extends BaseLayerView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipPathLayerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = getFrame();
        Path outline = shape == null ? new Path() : shape.path(frame);
        if (mask != null) {
            Path outside = new Path();
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            outside.op(outline, Path.Op.DIFFERENCE);
            maskPaint.setColor(mask.getColor());
            canvas.drawPath(outside, maskPaint);
        }
        canvas.drawPath(outline, borderPaint);
    }
}
