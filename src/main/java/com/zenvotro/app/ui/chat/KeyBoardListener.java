/*
 * assistActivity attaches a global-layout listener to the first child of the activity's content
 * frame. On each layout pass the listener compares the window's visible height with the height it
 * last saw and, only when they differ, pins the child to the smaller height or restores
 * MATCH_PARENT.
 */
package com.zenvotro.app.ui.chat;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the chat page above the soft keyboard: when the visible height of the window changes,
 * the content view is resized to it.
 */
public class KeyBoardListener {

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;

    /**
     * The new instance is not stored anywhere. The listener registered on the view tree keeps it
     * reachable for as long as that view tree lives.
     */
    public static void assistActivity(Activity activity) {
        new KeyBoardListener(activity);
    }

    private KeyBoardListener(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Must run after setContentView, and the child must use FrameLayout params; otherwise this
        // line or the cast below throws.
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The visible display frame excludes the area covered by the soft keyboard, so this height
        // shrinks while the keyboard is open.
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A loss of more than a quarter of the root height is treated as the keyboard. With a
            // root of 1920 and a visible height of 1100, the difference of 820 exceeds 480, so the
            // height becomes 1100. A difference of 120 keeps MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // This field starts at 0, so the first pass always resizes. The layout pass that
            // requestLayout triggers sees the same height and does nothing, which prevents a loop.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
