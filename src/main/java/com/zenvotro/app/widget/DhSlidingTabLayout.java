package com.zenvotro.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The tab strip of the parts-order screen: a SlidingTabLayout bound to its ViewPager with the
 * given titles.
 */
public class DhSlidingTabLayout extends SlidingTabLayout {

    public DhSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
