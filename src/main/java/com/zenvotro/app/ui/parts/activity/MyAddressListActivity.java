/*
 * Lists the user's shipping addresses in a pull-to-refresh list and lets them pick, edit or add
 * one. The presenter's getShipAddress call fills the list on start, on pull-down, and whenever an
 * add or edit screen returns RESULT_OK. getShipAddressResult then replaces the adapter data and
 * stops the refresh spinner. Tapping a row sends that GetShipAddressBean back to the caller as
 * RESULT_OK under the extra "getShipAddressBean". The back key and the back icon both finish with
 * result code 200 instead.
 */
package com.zenvotro.app.ui.parts.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.ui.parts.adapter.MyAddressAdapter;
import com.zenvotro.app.ui.parts.presenter.MyAddressListContract;
import com.zenvotro.app.ui.parts.presenter.MyAddressListPresenter;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/activity/MyAddressListActivity")
public class MyAddressListActivity extends BaseActivity<MyAddressListPresenter> implements MyAddressListContract.View {


    @BindView(R.id.crl_my_address)
    CommonRefreshLayout crl_my_address;
    @BindView(R.id.rv_my_address)
    RecyclerView rv_my_address;
    /**
     * Starts empty. getShipAddressResult replaces its data wholesale, so positions always index
     * into the latest fetched list.
     */
    private MyAddressAdapter myAddressAdapter;


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_my_address_list;
    }

    @Override
    protected void initView() {
        rv_my_address.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        myAddressAdapter = new MyAddressAdapter(new ArrayList<>());
        rv_my_address.setAdapter(myAddressAdapter);
        myAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the current data, for example a tap on a row that
                // a refresh has just removed; such taps do nothing.
                if (myAddressAdapter.getData().size() > position) {
                    GetShipAddressBean getShipAddressBean = myAddressAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("getShipAddressBean", getShipAddressBean);
                    // PartsConfirmOrderActivity reads this extra when its request code 1001 comes
                    // back as RESULT_OK, and shows the chosen address.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        myAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the edit button is handled. The edit screen gets the row's bean under
                    // request code 1002, and a RESULT_OK from it triggers a reload in
                    // onActivityResult.
                    case R.id.tv_edit_address:
                        if (myAddressAdapter.getData().size() > position) {
                            GetShipAddressBean getShipAddressBean = myAddressAdapter.getData().get(position);
                            ARouter.getInstance()
                                    .build("/parts/activity/EditAddressActivity")
                                    .withSerializable("getShipAddressBean", getShipAddressBean)
                                    .navigation(MyAddressListActivity.this, 1002);
                        }
                        break;
                }
            }
        });

        // Only pull-down refresh is offered, because each result replaces the whole list and there
        // is no paging.
        crl_my_address.setEnableLoadMore(false);
        crl_my_address.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getShipAddress();
            }
        });

        // Initial load; the list stays empty until getShipAddressResult arrives.
        mPresenter.getShipAddress();
    }

    @Override
    protected MyAddressListPresenter initPresenter() {
        return new MyAddressListPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads, whatever the request code, so both adding (1001) and editing
        // (1002) refresh the list.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.getShipAddress();
        }
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        // 200 is not RESULT_OK (-1), so PartsConfirmOrderActivity skips its result handling and
        // keeps the address it already shows.
        setResult(200);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(200);
        finish();
    }

    @OnClick(R.id.ll_add_address)
    public void clickAddAddress() {
        ARouter.getInstance()
                .build("/parts/activity/AddAddressActivity")
                .navigation(this, 1001);
    }


    @Override
    public void getShipAddressResult(List<GetShipAddressBean> getShipAddressBeanList) {
        // Runs for both the initial load and a pull-down, so the spinner stops in either case.
        crl_my_address.finishRefresh();
        myAddressAdapter.replaceData(getShipAddressBeanList);
    }
}
