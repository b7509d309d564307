/*
 * Calls onLazyLoad once per created view, the first time the fragment is at once resumed and
 * visible to the user. onViewCreated binds ButterKnife, runs initView and then initData, and only
 * then marks the view as created. onResume and setUserVisibleHint both call tryLoad, which checks
 * all four conditions, so either of them can be the one that fires the load. onDestroyView clears
 * both flags and unbinds, so a view made again later loads again.
 */
package com.zenvotro.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 描述：懒加载Fragment，第一次对用户可见时调用onLazyLoad
 */
public abstract class LazyFragment extends RxFragment {

    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    private Unbinder mUnBinder;
    private boolean isViewCreated;
    private boolean isLoaded;

    protected abstract int getContentViewId();

    protected void initView(View view) {
    }

    protected void initData() {
    }

    /**
     * 第一次可见时加载数据
     */
    protected void onLazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        isViewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoad();
    }

    /**
     * In a pager this hint can arrive before onCreateView, so tryLoad skips it until the view flag
     * is set.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    private void tryLoad() {
        // isLoaded is set before onLazyLoad, so a second tryLoad from inside the load cannot fire
        // it twice.
        if (isViewCreated && !isLoaded && getUserVisibleHint() && isResumed()) {
            isLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoaded = false;
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }
}
