/*
 * Index bar that also shows the touched letter in an optional overlay TextView. Each letter goes
 * to the listener first and is then shown, and the overlay is hidden with GONE when the touch
 * ends.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 描述：字母索引条，触摸时在浮层上显示当前字母
 */
public class SideLetterBar extends QuickIndexBar {

    private TextView mOverlay;

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlay(TextView overlay) {
        mOverlay = overlay;
    }

    @Override
    protected void onLetter(String letter) {
        // Keeps the listener call from QuickIndexBar, so list jumping still works alongside the
        // overlay.
        super.onLetter(letter);
        if (mOverlay != null) {
            mOverlay.setText(letter);
            mOverlay.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onLetterReleased() {
        if (mOverlay != null) {
            mOverlay.setVisibility(GONE);
        }
    }
}
