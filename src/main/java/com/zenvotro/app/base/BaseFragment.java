/*
 * Gives each screen fragment a fixed setup and teardown order around an optional presenter.
 * onViewCreated binds the views, creates the presenter, attaches this view to it and only then
 * calls initView, so initView can use both. onDestroyView detaches the presenter, dismisses any
 * loading dialog and unbinds the views. The BaseView callbacks show toasts or a shared progress
 * dialog, and setLoadDataResult drives a paged adapter.
 */
package com.zenvotro.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.widget.ProgressDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

/**
 * 描述：Fragment的基类
 */
public abstract class BaseFragment<P extends BaseContract.BasePresenter> extends RxFragment implements BaseContract.BaseView {

    /**
     * TAG holds the runtime subclass name: a subclass OrderFragment, for example, gets
     * "OrderFragment".
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Null when initPresenter is not overridden; both places here that use it check for null
     * first.
     */
    public P mPresenter;
    private Unbinder mUnBinder;
    private ProgressDialog mDialog;

    protected abstract int getFragmentLayoutID();

    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * The default returns null, meaning no presenter. Override it to supply one, which
     * onViewCreated then attaches before calling initView.
     */
    protected P initPresenter() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getFragmentLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        // A new presenter is requested each time the view is created, so a view rebuilt after
        // onDestroyView gets a fresh one.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Dismisses a loading dialog that is still showing, so it does not outlive the fragment's
        // view.
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once, on first use, and reused after that; later calls only show it
        // again.
        if (mDialog == null) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMsg("正在加载中");
        }
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showSuccess(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showFailed(String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort("暂无数据");
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void showNoNet() {
        ToastUtils.showShort(R.string.no_network_connection);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Streams composed with this transformer end at the lifecycle event that matches the point
        // where they were bound.
        return this.bindToLifecycle();
    }

    /**
     * 设置分页加载成功状态 (as BaseActivity's: 1 replaces, 2 stops refreshing, 3 appends, 4 fails)
     */
    protected void setLoadDataResult(BaseQuickAdapter mAdapter, SwipeRefreshLayout refreshLayout, List datas, int loadState) {
        // A loadState outside 1 to 4 changes no data but still runs the end-of-list check below.
        switch (loadState) {
            case 1:
                mAdapter.setNewData(datas);
                refreshLayout.setRefreshing(false);
                break;
            case 2:
                refreshLayout.setRefreshing(false);
                break;
            case 3:
                // A null page adds nothing, but like an empty page it still ends loading more
                // below.
                if (datas != null) {
                    mAdapter.addData(datas);
                }
                break;
            case 4:
                mAdapter.loadMoreFail();
                return;
        }
        // A page with fewer items than CommonConstant.PAGE_SIZE counts as the last one. If
        // PAGE_SIZE were 10, a page of 7 would end loading more, while a page of 10 would complete
        // the load and allow another.
        if (datas == null || datas.isEmpty() || datas.size() < CommonConstant.PAGE_SIZE) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
