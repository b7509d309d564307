/*
 * A TextView that shrinks its font until one line of text fits the view's width minus its left and
 * right padding. It starts from the size it was inflated with. The fit is redone whenever the text
 * changes or the width changes. Trial sizes are measured on a separate copy of the view's Paint,
 * so only the final size touches the drawn text.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoScaleTextView extends AppCompatTextView {

    private static float DEFAULT_MAX_TEXT_SIZE = 48f;
    private static float DEFAULT_MIN_TEXT_SIZE = 0f;
    private Paint testPaint;

    private float maxTextSize;
    private float minTextSize;

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    private void initialise() {
        testPaint = new Paint();
        testPaint.set(this.getPaint());
        // The inflated text size in px becomes the upper bound. A size of 0 or less falls back to
        // 48.
        maxTextSize = this.getTextSize();
        if (maxTextSize <= DEFAULT_MIN_TEXT_SIZE)
            maxTextSize = DEFAULT_MAX_TEXT_SIZE;
        minTextSize = DEFAULT_MIN_TEXT_SIZE;
    }

    /**
     * Steps down 1 px at a time from maxTextSize until measureText fits availableWidth, stopping
     * at minTextSize (0). For example, if the text measures 360 px at size 48 and 300 px are
     * available, the loop goes 47, 46 and so on until the width is 300 or less. The result is
     * applied in px units.
     */
    private void refitText(String text, int textWidth) {
        // Before layout the width is 0, so no fit is done here. onSizeChanged does it once a real
        // width arrives.
        if (textWidth > 0) {
            int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
            float trySize = maxTextSize;

            testPaint.setTextSize(trySize);
            while ((trySize > minTextSize) && (testPaint.measureText(text) > availableWidth)) {
                trySize -= 1;
                if (trySize <= minTextSize) {
                    trySize = minTextSize;
                    break;
                }
                testPaint.setTextSize(trySize);
            }
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        refitText(text.toString(), this.getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only a change in width causes a refit. A change in height alone leaves the text size as
        // it is.
        if (w != oldw)
            refitText(this.getText().toString(), w);
    }
}
