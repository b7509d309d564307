/*
 * Collects one or more accessory rows (name, price, number, cost) for the order given by
 * md_related_orders and submits them. The screen starts with one blank row. The footer button
 * appends blank rows and each row's delete icon removes it. On submit every row is validated in
 * order, the first bad field stops with a toast, and the whole list is posted as JSON. A 200 reply
 * opens NewProjectSuccessActivity and closes this screen.
 */
package com.zenvotro.app.ui.offer.ing;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.NewProjectAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.NewProjectBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class NewProjectActivity extends BaseActivity {
    /**
     * Order key taken from the launching intent; sent unchanged with the submitted rows.
     */
    private String md_related_orders;
    private NewProjectAdapter mAdapter;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Callers must pass the order key, because initView reads it back from this extra under the
     * same name.
     */
    public static void forward(Context context, String md_related_orders) {
        Intent intent = new Intent(context, NewProjectActivity.class);
        intent.putExtra("md_related_orders", md_related_orders);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_new_project;
    }

    @Override
    protected boolean disableKeyHide() {
        return true;
    }

    @Override
    protected void initView() {
        titleTv.setText("现货维修");
        md_related_orders = getIntent().getStringExtra("md_related_orders");
        mAdapter = new NewProjectAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_new_project, mRecyclerView, false);
        // The footer holds the add-row button, so it must stay reachable however many rows exist.
        mAdapter.setFooterView(footerView);
        footerView.findViewById(R.id.linear_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapter.addData(new NewProjectBean());
            }
        });
        // Seeds exactly one blank row so the form opens ready for input.
        List<NewProjectBean> datas = new ArrayList<>();
        datas.add(new NewProjectBean());
        mAdapter.setNewData(datas);
        // Keeps the footer visible even when the list is empty; without this, deleting the last
        // row would hide the add button too.
        mAdapter.setHeaderFooterEmpty(true, true);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removes the tapped row from the adapter's data, which the submit check
                        // reads directly.
                        mAdapter.remove(position);
                        break;
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<NewProjectBean> datas = mAdapter.getData();
                // An empty list is rejected before posting, e.g. after the user deletes every row.
                if (datas.size() <= 0) {
                    ToastUtils.showShort("请输入正确的配件属性");
                    return;
                }
                // Checks are per row and stop at the first failure, so only one toast is shown and
                // nothing is sent.
                for (NewProjectBean bean : datas) {
                    if (TextUtils.isEmpty(bean.getPq_name())) {
                        ToastUtils.showShort("请输入正确的配件属性");
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getPq_price())) {
                        ToastUtils.showShort("请输入正确的配件属性");
                        return;
                    }else {
                        try {
                            // Price must parse as a double and not equal 0: "0.00" gives 0 and is
                            // rejected with the zero-price toast, "abc" throws
                            // NumberFormatException and gets the generic toast, "12.5" passes.
                            double price = Double.parseDouble(bean.getPq_price());
                            if (price==0){
                                ToastUtils.showShort("单价不能为0");
                                return;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtils.showShort("请输入正确的配件属性");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(bean.getPq_number())) {
                        ToastUtils.showShort("请输入正确的配件属性");
                        return;
                    }else {
                        try {
                            // Number follows the same rule as price: it must be non-empty, parse
                            // as a double and not be 0, so "0" is rejected and "2" passes.
                            double number = Double.parseDouble(bean.getPq_number());
                            if (number==0){
                                ToastUtils.showShort("数量不能为0");
                                return;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtils.showShort("请输入正确的配件属性");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(bean.getPq_cost())) {
                        ToastUtils.showShort("请输入正确的配件属性");
                        return;
                    }else {
                        try {
                            // Cost is checked like price and uses the same zero-value toast text.
                            double cost = Double.parseDouble(bean.getPq_cost());
                            if (cost==0){
                                ToastUtils.showShort("单价不能为0");
                                return;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtils.showShort("请输入正确的配件属性");
                            return;
                        }
                    }
                }
                // The adapter's own list, after every row has passed, is serialised whole with
                // fastjson and sent with the order key.
                DhHttpUtil.new_accessories(md_related_orders, JSON.toJSONString(datas), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 200) {
                            NewProjectSuccessActivity.forward(mContext);
                            // Finishing here stops Back from returning to a form that was already
                            // submitted.
                            finish();
                        }else {
                            ToastUtils.showShort(msg);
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
    }
}
