/*
 * ViewPager for zoomable images that treats an IllegalArgumentException from its own touch
 * interception as "don't intercept", instead of letting it crash.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 描述：放可缩放图片的 ViewPager：多指缩放时 ViewPager 拦截触摸可能抛出的越界异常在此吞掉
 */
public class PhotoViewViewPager extends ViewPager {

    public PhotoViewViewPager(Context context) {
        super(context);
    }

    public PhotoViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
