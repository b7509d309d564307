/*
 * Shows one staff member's funding records for a chosen month, in pages of ten. The staff entry
 * arrives as a serializable extra. initView sets date to the current year and month and calls
 * refreshData, which replaces the list with the first page. The adapter's load-more callback runs
 * loadMoreData, which appends the next page. Choosing a month in SelectStaffDateDialog replaces
 * date and reloads from the start. Both loaders share date, type and the adapter's current
 * contents.
 */
package com.zenvotro.app.ui.mine.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.MyBillAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.FundingDetailsBean;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.dialog.SelectStaffDateDialog;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * @Use 职员账单
 */
public class StaffBillActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The staff entry from the intent. It supplies the name in the header and the userId sent with
     * every request.
     */
    private StaffListBean.AttributionBean data;
    private MyBillAdapter mAdapter;

    public static void forward(Context context, StaffListBean.AttributionBean data) {
        Intent intent = new Intent(context, StaffBillActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * The month filter sent with each request. initView sets it first, and the date dialog
     * replaces it later.
     */
    String date = "";
    /**
     * Sent with every request; initView sets it to "default", and nothing else here changes it.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_staff_bill;
    }

    @Override
    protected void initView() {
        titleTv.setText("职员账单");
        // The extra is only cast when it really is an AttributionBean.
        Serializable serializableExtra = getIntent().getSerializableExtra("data");
        if (serializableExtra instanceof StaffListBean.AttributionBean) {
            data = (StaffListBean.AttributionBean) serializableExtra;
        }
        tvName.setText(String.format("%s的账单", data.getNickname()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyBillAdapter();
        mRecyclerView.setAdapter(mAdapter);
        //获取月份的方法
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added for both the label and the date string;
        // January reads as 0 and becomes 1.
        int mMonth = calendar.get(Calendar.MONTH);
        int mYear = calendar.get(Calendar.YEAR);
        tvDate.setText(mYear + "年" + (mMonth + 1) + "月");
        date = mYear + "-" + (mMonth + 1);
        type = "default";
        // The first page is requested before the load-more listener is attached.
        refreshData();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
    }

    @OnClick({R.id.tv_date})
    public void setTvDate() {
        // A rapid second tap is ignored, so only one dialog opens.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        SelectStaffDateDialog dialog = new SelectStaffDateDialog();
        dialog.show(getSupportFragmentManager(), "SelectStaffDateDialog");
        dialog.setOnSelectBankListener(new SelectStaffDateDialog.OnSelectBankListener() {
            @Override
            public void onSelectBank(String data, String text) {
                // The dialog's data value becomes the request filter and its text becomes the
                // label. refreshData then starts again from offset 0.
                date = data;
                refreshData();
                tvDate.setText(text);
            }
        });
    }

    /**
     * Requests offset 0 with a page size of 10 and replaces the adapter data. A page of fewer than
     * 10 records ends paging; for example, 7 records are shown and load-more stops.
     */
    private void refreshData() {
        CZHttpUtil.getStaffFundingRecords(data.getUserId(), date, type, 0, 10, new HttpCallback() {

            @Override
            public void onSuccess(int resultCode, String msg, String[] dataArray) {
                if (resultCode == 200) {
                    // Arrays.toString joins the returned strings into one bracketed,
                    // comma-separated text, so fastjson can parse it as a single array of
                    // FundingDetailsBean.
                    List<FundingDetailsBean> array = JSON.parseArray(Arrays.toString(dataArray), FundingDetailsBean.class);
                    mAdapter.setNewData(array);
                    if (array.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

        }, TAG);
    }

    private void loadMoreData() {
        // The offset is the number of records the adapter holds and the page size is 10, so each
        // page continues after what the list already holds.
        CZHttpUtil.getStaffFundingRecords(data.getUserId(), date, type, mAdapter.getData().size(), 10, new HttpCallback() {
            @Override
            public void onSuccess(int resultCode, String msg, String[] dataArray) {
                // The load-more state is completed before the result code is checked, so the
                // footer stops loading on both outcomes.
                mAdapter.loadMoreComplete();
                if (resultCode == 200) {
                    List<FundingDetailsBean> array = JSON.parseArray(Arrays.toString(dataArray), FundingDetailsBean.class);
                    // The new records are appended, so the next offset grows with them: after two
                    // full pages it is 20.
                    mAdapter.addData(array);
                    // A short page, such as 4 records, ends paging. A full page of 10 keeps
                    // load-more active.
                    if (array.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A request failure puts the adapter's load-more footer into its failed state.
                mAdapter.loadMoreFail();
            }
        }, TAG);
    }


}
