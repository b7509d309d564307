/*
 * Pull-to-refresh and load-more layout for the app: a plain SmartRefreshLayout subclass whose
 * three constructors pass their arguments straight through, so it behaves like the library layout
 * whether built in code or inflated from XML.
 */
package com.zenvotro.app.widget.commonrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 描述：项目统一的下拉刷新、上拉加载布局
 */
public class CommonRefreshLayout extends SmartRefreshLayout {

    public CommonRefreshLayout(Context context) {
        super(context);
    }

    public CommonRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
