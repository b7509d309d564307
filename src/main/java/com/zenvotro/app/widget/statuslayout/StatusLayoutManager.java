/*
 * Wraps a content view so it can be swapped with a loading view or an error view that are built in
 * code. The constructor moves the content into a new FrameLayout at its old place in the parent,
 * stacks the two status views over it, and shows the content first. The three public methods then
 * choose which view is visible. It is created through Builder, optionally with a listener for taps
 * on the error view.
 */
package com.zenvotro.app.widget.statuslayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 描述：在内容布局、加载中布局和出错布局之间切换。build 时把内容布局放进一个同位置的 FrameLayout。
 */
public class StatusLayoutManager {

    private final View mContent;
    private final View mLoading;
    private final View mError;

    private StatusLayoutManager(Builder builder) {
        mContent = builder.content;
        Context context = mContent.getContext();
        FrameLayout container = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) mContent.getParent();
        // A content view without a parent is still wrapped, but the container is then attached
        // nowhere and does not appear on screen.
        if (parent != null) {
            // The index and layout params are read before removeView so the container takes the
            // content's exact slot, e.g. the second child of a LinearLayout keeps its weight.
            int index = parent.indexOfChild(mContent);
            ViewGroup.LayoutParams lp = mContent.getLayoutParams();
            parent.removeView(mContent);
            parent.addView(container, index, lp);
        }
        // Inside the container the content fills all the space, whatever its old params were.
        container.addView(mContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(context));
        TextView loadingText = new TextView(context);
        loadingText.setText("加载中...");
        loading.addView(loadingText);
        mLoading = loading;

        TextView error = new TextView(context);
        error.setGravity(Gravity.CENTER);
        error.setText("加载失败，点击重试");
        // The lambda keeps builder, so the listener is looked up at tap time, and a later
        // setOnStatusChildClickListener on the same builder still takes effect.
        error.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.onErrorChildClick(v);
            }
        });
        mError = error;

        FrameLayout.LayoutParams full = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(mLoading, full);
        // A copy of the params is made so that the two children do not share one LayoutParams
        // object; because they are added after the content, both draw above it.
        container.addView(mError, new FrameLayout.LayoutParams(full));
        show(mContent);
    }

    private void show(View view) {
        // The content becomes INVISIBLE rather than GONE, so it keeps its size and layout while
        // the loading or error view covers it.
        mContent.setVisibility(view == mContent ? View.VISIBLE : View.INVISIBLE);
        mLoading.setVisibility(view == mLoading ? View.VISIBLE : View.GONE);
        mError.setVisibility(view == mError ? View.VISIBLE : View.GONE);
    }

    public void showLoadingLayout() {
        show(mLoading);
    }

    public void showSuccessLayout() {
        show(mContent);
    }

    public void showErrorLayout() {
        show(mError);
    }

    public static class Builder {
        private final View content;
        private DefaultOnStatusChildClickListener listener;

        public Builder(View content) {
            this.content = content;
        }

        public Builder setOnStatusChildClickListener(DefaultOnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
