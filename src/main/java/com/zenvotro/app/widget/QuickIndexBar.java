/*
 * Draws a vertical column of index letters in equal-height cells and maps a touch's y position to
 * one of them. Each new letter under the finger goes to onLetter, which calls the listener, and
 * any action other than DOWN or MOVE calls onLetterReleased. Subclasses override these two hooks
 * and getLetters, which defaults to A–Z plus "#" or to the list given to setIndexArr.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * 描述：竖直字母索引条，按下或滑动到某个字母时回调
 */
public class QuickIndexBar extends View {

    public interface OnTouchLetterListener {
        void onTouchLetter(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterListener mListener;
    /**
     * Index of the last reported letter, or -1 when untouched; it stops a move inside the same
     * cell from repeating the callback.
     */
    private int mTouched = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted to pixels.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Although declared after the constructor, this initialiser runs before the constructor body,
     * like every field initialiser.
     */
    private String[] mLetters = LETTERS;

    protected String[] getLetters() {
        return mLetters;
    }

    /** Index letters shown instead of A-Z#, e.g. only the groups a list holds. */
    public void setIndexArr(List<String> letters) {
        // An empty list draws nothing and puts every touch out of range; a subclass that overrides
        // getLetters ignores this list.
        mLetters = letters.toArray(new String[0]);
        invalidate();
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String[] letters = getLetters();
        // Each letter gets height / count pixels; a 540 px bar with 27 letters gives 20 px cells.
        float cell = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            // The baseline sits at the cell centre plus a third of the text size, which roughly
            // centres the glyph vertically.
            canvas.drawText(letters[i], getWidth() / 2f, cell * i + cell / 2 + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        String[] letters = getLetters();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, y = 105 on a 540 px bar with 27 letters gives 105 / 540 * 27 =
                // 5.25, truncated to 5 ("F"); a touch below the bottom gives an index past the end
                // and is ignored.
                int index = (int) (event.getY() / getHeight() * letters.length);
                if (index >= 0 && index < letters.length && index != mTouched) {
                    mTouched = index;
                    onLetter(letters[index]);
                }
                // Returning true keeps the later MOVE and UP events coming to this view.
                return true;
            // Resetting mTouched lets the next press report even the same letter again.
            default:
                mTouched = -1;
                onLetterReleased();
                return true;
        }
    }

    protected void onLetter(String letter) {
        if (mListener != null) {
            mListener.onTouchLetter(letter);
        }
    }

    /**
     * Does nothing here; SideLetterBar uses it to hide its overlay.
     */
    protected void onLetterReleased() {
    }
}
