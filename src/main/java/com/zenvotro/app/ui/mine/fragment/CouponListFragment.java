/*
 * Shows one list of coupons, chosen by a type code stored in the fragment's arguments. A refresh
 * calls DhHttpUtil.roll_list, parses the returned strings into CouponListBean objects and replaces
 * the adapter's data. On type 1, tapping an item's use button either opens VIN search or asks the
 * server for a jump_page code. toInstall turns that code into a dialog or a screen change.
 */
package com.zenvotro.app.ui.mine.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.CouponListAdapter;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.CouponListBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.ask.SearchVinActivity;
import com.zenvotro.app.ui.mine.info.UserStoreCertificateActivity;
import com.zenvotro.app.ui.newhome.SelectProjectActivity;
import com.zenvotro.app.ui.newhome.StoreCheckingActivity;
import com.zenvotro.app.ui.order.install.InstallOrderActivity;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.util.Arrays;
import java.util.List;

/**
 * type    1未使用 2已使用  3已失效
 */
public class CouponListFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private CommonRefreshLayout mRefreshLayout;
    private CouponListAdapter mAdapter;
    private int type;//1未使用 2已使用  3已失效

    /**
     * The type goes into the arguments Bundle rather than a field, so it survives when the system
     * recreates the fragment; initView reads it back.
     */
    public static CouponListFragment getInstance(int type) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        mRefreshLayout = contentView.findViewById(R.id.mRefreshLayout);
        mRecyclerView =  contentView.findViewById(R.id.mRecyclerView);
        // getArguments is non-null only for fragments built through getInstance.
        type = getArguments().getInt("type");

        // Load-more is off because each request returns the whole list for this type.
        mRefreshLayout.setEnableLoadMore(false);
        // The listener is registered before autoRefresh is called below, so the first automatic
        // refresh also reaches the server.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                DhHttpUtil.roll_list(type, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The refresh spinner is stopped before the code is checked, so it ends on
                        // both success and failure.
                        mRefreshLayout.finishRefresh();
                        if (code == 200) {
                            // info holds one JSON object string per coupon, and Arrays.toString
                            // joins them into JSON array text. For example, {"{\"id\":1}",
                            // "{\"id\":2}"} becomes [{"id":1}, {"id":2}].
                            List<CouponListBean> list = JSON.parseArray(Arrays.toString(info), CouponListBean.class);
                            // setNewData replaces the list instead of appending to it, which fits
                            // a full reload on every refresh.
                            mAdapter.setNewData(list);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // The network-error path must also stop the spinner, or the refresh
                        // indicator keeps running.
                        mRefreshLayout.finishRefresh();
                    }
                }, TAG);
            }
        });
        // The adapter is created before autoRefresh below, so it exists when the first response
        // arrives.
        mAdapter = new CouponListAdapter(type);
        // Types 2 and 3 render as used; every other value, including 1, renders as unused.
        if (type == 2 || type == 3) {
            mAdapter.setUsed(true);
        } else {
            mAdapter.setUsed(false);
        }
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshLayout.autoRefresh();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CouponListBean bean = mAdapter.getItem(position);
                if (view.getId() == R.id.tv_use) {
                    // Only type 1 acts on the use button. getItem can return null for a position
                    // outside the list, and that case is skipped here.
                    if (type == 1 && bean != null) {
                        // A coupon whose classification contains "party" goes straight to VIN
                        // search without any server call.
                        if (bean.getR_classify().contains("party")){
                            startActivity(new Intent(mContext, SearchVinActivity.class));
                        }else {
                            DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    if (code == 200 && info.length > 0) {
                                        // Reads jump_page from the first object in info;
                                        // fastjson's getIntValue returns 0 when the key is
                                        // missing, which leads to the install-order screen.
                                        int jump = JSON.parseObject(info[0]).getIntValue("jump_page");
                                        // Codes 0 and 13 open the install-order screen directly;
                                        // any other code goes to toInstall.
                                        if (jump == 0 || jump == 13) {
                                            InstallOrderActivity.forward(mContext);
                                        } else {
                                            toInstall(jump);
                                        }
                                    } else {
                                        ToastUtils.showShort(msg);
                                    }
                                }

                                // This dialog and the true returned below make the callback show a
                                // loading indicator during the request.
                                @Override
                                public Dialog createLoadingDialog() {
                                    return DialogUtils.getLoadingDialog(mContext);
                                }

                                @Override
                                public boolean showLoadingDialog() {
                                    return true;
                                }
                            }, TAG);
                        }
                    }
                }
            }
        });
    }

    /**
     * Here type is the server's jump_page code and shadows the coupon-type field. Only codes 3, 4,
     * 7, 12, 14 and 15 do anything; other codes are ignored.
     */
    private void toInstall(int type){
        if (type == 3){
            DialogUtils.showRegistration(mContext, "审核通过", "您的门店已认证，现在开通项目即可优先派单 ", "马上处理",
                    new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            // The shared HOME_EVENT is reset to 0 in each confirm handler before
                            // navigating.
                            CommonConstant.HOME_EVENT = 0;
                            SelectProjectActivity.forwardRenZ(mContext, 0);
                        }
                    });
        }else if (type == 4){
            DialogUtils.showRegistration(mContext, "", "是否继续开通项目 ", "马上处理",
                    new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            CommonConstant.HOME_EVENT = 0;
                            SelectProjectActivity.forwardRenZ(mContext, 0);
                        }
                    });
        }else if (type == 7){
            DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证",
                    new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            CommonConstant.HOME_EVENT = 0;
                            UserStoreCertificateActivity.forward(mContext, 1);
                        }
                    });
        }else if (type == 12){
            // Code 12 collects a work scope and a worker count in a dialog and submits them. The
            // server message is always shown, and the install-order screen opens only on code 200.
            DialogUtils.showQuickExperienceDialog(mContext, new DialogUtils.OnDialogAddressListener() {
                @Override
                public void onSuccess(String workScope, String workerNum) {
                    DhHttpUtil.quickExperienceFillingInfo(workScope, workerNum, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            ToastUtils.showShort(msg);
                            if (code == 200) {
                                InstallOrderActivity.forward(mContext);
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }
                    }, TAG);
                }
            });
        }else if (type == 14) {
            // Code 14 is the only branch that navigates without showing a confirmation dialog
            // first.
            startActivity(new Intent(mContext, StoreCheckingActivity.class));
        }else if (type == 15){
            DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理",
                    new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            CommonConstant.HOME_EVENT = 0;
                            // Unlike code 7, which passes the int 1, this opens the certificate
                            // screen with a status string.
                            UserStoreCertificateActivity.forward(mContext, "审核不通过");
                        }
                    });
        }
    }
}
