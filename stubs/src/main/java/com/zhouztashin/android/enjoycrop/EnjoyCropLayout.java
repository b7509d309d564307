// Stand-in for EnjoyCrop (com.zhouztashin.android.enjoycrop), which no registry here serves:
// shows an image under a crop layer; the user drags and pinches the image, crop() returns the
// part inside the frame (made round for a round frame).
package com.zhouztashin.android.enjoycrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.zhouztashin.android.enjoycrop.core.BaseLayerView;
import com.zhouztashin.android.enjoycrop.core.clippath.ClipPathShape;

/**
 * Keeps the image's placement in one matrix. The first draw or crop after a new image or layer
 * centres the image, scaled to cover the frame. Drags and pinches then transform it further, and
 * with restrict on each change is followed by growing and shifting the image back over the frame.
 * The frame is the layer's frame once the layer is laid out, and otherwise the whole view. crop
 * draws through the same matrix, shifted so the frame's corner is the origin. With a layer shape,
 * it fills the shape's path first and draws the image with SRC_IN, keeping only pixels inside the
 * path.
 */
public class EnjoyCropLayout extends FrameLayout {

    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap image;
    private BaseLayerView layerView;
    private boolean restrict;
    private boolean placed;
    private float lastX;
    private float lastY;

    public EnjoyCropLayout(Context context) {
        this(context, null);
    }

    public EnjoyCropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                invalidate();
                return true;
            }
        });
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        placed = false;
        invalidate();
    }

    public void setLayerView(BaseLayerView layer) {
        if (layerView != null) {
            removeView(layerView);
        }
        layerView = layer;
        addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        placed = false;
    }

    /** true: the image always covers the whole frame. */
    public void setRestrict(boolean restrict) {
        this.restrict = restrict;
    }

    private RectF frame() {
        if (layerView != null && layerView.getWidth() > 0) {
            return layerView.getFrame();
        }
        return new RectF(0, 0, getWidth(), getHeight());
    }

    /** Starts with the image centred, scaled to cover the frame. */
    private void place() {
        if (image == null || getWidth() == 0) {
            return;
        }
        RectF frame = frame();
        float scale = Math.max(frame.width() / image.getWidth(), frame.height() / image.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() - image.getWidth() * scale / 2f,
                frame.centerY() - image.getHeight() * scale / 2f);
        placed = true;
    }

    private void keepFrameCovered() {
        if (!restrict || image == null) {
            return;
        }
        RectF frame = frame();
        RectF shown = new RectF(0, 0, image.getWidth(), image.getHeight());
        matrix.mapRect(shown);
        if (shown.width() < frame.width() || shown.height() < frame.height()) {
            float grow = Math.max(frame.width() / shown.width(), frame.height() / shown.height());
            matrix.postScale(grow, grow, frame.centerX(), frame.centerY());
            shown.set(0, 0, image.getWidth(), image.getHeight());
            matrix.mapRect(shown);
        }
        float dx = 0;
        float dy = 0;
        if (shown.left > frame.left) {
            dx = frame.left - shown.left;
        } else if (shown.right < frame.right) {
            dx = frame.right - shown.right;
        }
        if (shown.top > frame.top) {
            dy = frame.top - shown.top;
        } else if (shown.bottom < frame.bottom) {
            dy = frame.bottom - shown.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) {
            return;
        }
        if (!placed) {
            place();
        }
        canvas.drawBitmap(image, matrix, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }

    /** The part of the image inside the frame, at the frame's size; null without an image. */
    public Bitmap crop() {
        if (image == null) {
            return null;
        }
        if (!placed) {
            place();
        }
        RectF frame = frame();
        int w = Math.max(1, Math.round(frame.width()));
        int h = Math.max(1, Math.round(frame.height()));
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        ClipPathShape shape = layerView == null ? null : layerView.getShape();
        Matrix shifted = new Matrix(matrix);
        shifted.postTranslate(-frame.left, -frame.top);
        if (shape == null) {
            canvas.drawBitmap(image, shifted, paint);
            return out;
        }
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawPath(shape.path(new RectF(0, 0, w, h)), fill);
        Paint in = new Paint(paint);
        in.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(image, shifted, in);
        return out;
    }
}
