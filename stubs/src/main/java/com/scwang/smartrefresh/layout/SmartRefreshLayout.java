// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves:
// a layout around one scrolling child: pulling down past the top refreshes, pulling up past the
// end loads more; a line of text at the top or bottom shows the state until finish* is called.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one scrolling child plus a hidden status TextView that the constructor adds first;
 * content() takes the first child that is not that TextView. A vertical move past the touch slop
 * is intercepted only when the content can't scroll further that way, and the content then follows
 * at half the finger's distance. On release, a pull of more than 60 dp starts a refresh (downward)
 * or a load-more (upward, only with a listener set), which shows a status line and calls the
 * listener. Neither starts while the other runs, and finishRefresh or finishLoadMore clears its
 * flag and hides the line.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private final TextView stateView;
    private final int touchSlop;
    private final float pullDistance;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * getResources().getDisplayMetrics().density;
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        stateView.setPadding(pad, pad, pad, pad);
        stateView.setVisibility(GONE);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != stateView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading ) {
            return false;
        }
        post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        showState(null, Gravity.TOP);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        showState(null, Gravity.BOTTOM);
        return this;
    }

    private void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        showState("正在刷新...", Gravity.TOP);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (refreshing || loading) {
            return;
        }
        loading = true;
        showState("正在加载...", Gravity.BOTTOM);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void showState(String text, int gravity) {
        if (text == null) {
            stateView.setVisibility(GONE);
            return;
        }
        LayoutParams lp = (LayoutParams) stateView.getLayoutParams();
        if (lp != null) {
            lp.gravity = gravity;
            stateView.setLayoutParams(lp);
        }
        stateView.setText(text);
        stateView.setVisibility(VISIBLE);
        stateView.bringToFront();
    }

    private boolean canPullDown() {
        View content = content();
        return !refreshing && !loading && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return enableLoadMore && loadMoreListener != null && !refreshing && !loading
                && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                View content = content();
                if (content != null && (dy > 0 ? canPullDown() : canPullUp())) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dy = ev.getY() - downY;
                View content = content();
                if (content != null) {
                    content.setTranslationY(0);
                }
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy > pullDistance && canPullDown()) {
                        startRefresh();
                    } else if (dy < -pullDistance && canPullUp()) {
                        startLoadMore();
                    }
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }
}
