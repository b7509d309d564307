/*
 * Lists the projects returned by the presenter in a vertical RecyclerView. initView creates one
 * backing list and hands that same object to the adapter, then requests the data.
 * openProjectResult refills the list in place and notifies the adapter, so the field must never be
 * reassigned.
 */
package com.zenvotro.app.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OpenProjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：新保证金 - 项目开通
 */
@Route(path = "/mine/NewBondProjectActivity")
public class NewBondProjectActivity extends BaseActivity<NewBondProjectPresenter> implements NewBondProjectContract.View {

    private final static String TAG = "NewBondProjectActivity";

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bond_project_rv)
    RecyclerView bondProjectRv;

    private List<OpenProjectBean> openProjectBeanList;
    private NewBondProjectAdapter mAdapter;


    @Override
    protected void initView() {
        titleTv.setText("开通项目");

        // Results are copied into this list object, which is the one handed to the adapter below.
        openProjectBeanList = new ArrayList<>();
        mAdapter = new NewBondProjectAdapter(NewBondProjectActivity.this, openProjectBeanList);
        bondProjectRv.setLayoutManager(new LinearLayoutManager(NewBondProjectActivity.this));
        bondProjectRv.setAdapter(mAdapter);

        // Called after the adapter is attached, so the result always finds a ready list and
        // adapter.
        mPresenter.openProject();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bond_new_project;
    }

    @Override
    protected NewBondProjectPresenter initPresenter() {
        return new NewBondProjectPresenter();
    }


    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void openProjectResult(List<OpenProjectBean> bean) {
        // Clear then addAll replaces old rows instead of appending; an empty result leaves no
        // rows, and a null one makes addAll throw.
        openProjectBeanList.clear();
        openProjectBeanList.addAll(bean);
        // A full refresh is used because the whole list may have changed.
        mAdapter.notifyDataSetChanged();
    }
}
