// Stand-in for EnjoyCrop (com.zhouztashin.android.enjoycrop), which no registry here serves:
// the layer over the image: a mask colour everywhere but inside the crop frame.
package com.zhouztashin.android.enjoycrop.core;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.zhouztashin.android.enjoycrop.core.clippath.ClipPathShape;
import com.zhouztashin.android.enjoycrop.core.mask.ColorMask;

public abstract class BaseLayerView extends View {

    protected ColorMask mask;
    protected ClipPathShape shape;

    public BaseLayerView(Context context) {
        super(context);
    }

    public void setMask(ColorMask mask) {
        this.mask = mask;
        invalidate();
    }

    public void setShape(ClipPathShape shape) {
        this.shape = shape;
        invalidate();
    }

    public ClipPathShape getShape() {
        return shape;
    }

    /** The crop frame, centred in this view, in its pixels. */
    public RectF getFrame() {
        int w = shape == null ? Math.min(getWidth(), getHeight()) : Math.min(shape.getWidth(), getWidth());
        int h = shape == null ? w : Math.min(shape.getHeight(), getHeight());
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        return new RectF(left, top, left + w, top + h);
    }
}
