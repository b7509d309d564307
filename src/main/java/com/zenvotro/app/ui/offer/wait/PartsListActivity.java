/*
 * Shows the parts list for one quote order and collects a logistics company name before moving on
 * to the owner step. forward() puts the order identifiers and type into the Intent, and initView
 * reads them back. initView then wires the list and a loading/error status layout, and fetches the
 * list with loadData, which a tap on the error layout runs again. The next button sends the
 * entered company with the same identifiers and, on a 200 reply, opens OfferOwnerActivity with
 * them. The screen registers with EventBus so that a posted ClosePartsEvent finishes it, and it
 * unregisters in onDestroy.
 */
package com.zenvotro.app.ui.offer.wait;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OfferPartsListAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OfferPartsListBean;
import com.zenvotro.app.event.ClosePartsEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配件清单
 */
public class PartsListActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;

    private OfferPartsListAdapter mAdapter;
    private StatusLayoutManager manager;

    /**
     * md_related_orders and po_related_orders come from the launching Intent and are sent
     * unchanged with both the list request and the logistics request, then passed on to
     * OfferOwnerActivity.
     */
    private String md_related_orders, po_related_orders, po_parts_name;
    /**
     * Order type id; it falls back to 1 when the Intent carries no such extra.
     */
    private int md_related_order_typeid;

    /**
     * The extra keys here must match the ones initView reads back; otherwise the strings come back
     * null and the type falls back to 1.
     */
    public static void forward(Context context, String orderNumber, String carNumber, String partsName, int type) {
        Intent intent = new Intent(context, PartsListActivity.class);
        intent.putExtra("md_related_orders", orderNumber);
        intent.putExtra("po_related_orders", carNumber);
        intent.putExtra("po_parts_name", partsName);
        intent.putExtra("md_related_order_typeid", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        md_related_orders = getIntent().getStringExtra("md_related_orders");
        po_related_orders = getIntent().getStringExtra("po_related_orders");
        po_parts_name = getIntent().getStringExtra("po_parts_name");
        md_related_order_typeid = getIntent().getIntExtra("md_related_order_typeid", 1);
        titleTv.setText("配件清单");
        //配件清单
        mAdapter = new OfferPartsListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // Wraps linear_content so the loading, success and error states can be swapped; tapping
        // the error view's child calls loadData again.
        manager = new StatusLayoutManager.Builder(linear_content)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData();
                    }
                })
                .build();

        //下一步
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces counts as empty and is rejected
                // with a toast before any request is sent.
                String company = editInput.getText().toString().trim();
                if (TextUtils.isEmpty(company)) {
                    ToastUtils.showShort("请填写物流公司");
                    return;
                }
                // showLoadingDialog returns true, so the DialogUtils loading dialog shows while
                // the request runs; a non-200 code only shows the server message and the screen
                // stays open.
                DhHttpUtil.logistics_company(md_related_orders, md_related_order_typeid, po_related_orders, company, new HttpCallback() {
                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(int code, String msg, String[] response) {
                        if (code == 200) {
                            OfferOwnerActivity.forward(mContext, md_related_orders, po_related_orders, md_related_order_typeid);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                }, TAG);
            }
        });

        // Must run after manager is built, because loadData first shows the loading layout on it.
        loadData();

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Shows the loading layout, then requests the quote details. Success needs code 200 and at
     * least one response element: the first element is parsed as a JSON object, and its "list"
     * field is parsed as an array of OfferPartsListBean that replaces the adapter data. Any other
     * code shows the message and the error layout. A failed request reaches onError and also shows
     * the error layout, so the user can tap to retry.
     */
    private void loadData() {
        manager.showLoadingLayout();
        DhHttpUtil.to_quote_details(md_related_orders, md_related_order_typeid, po_related_orders, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] response) {
                if (code == 200 && response.length > 0) {
                    JSONObject object = JSON.parseObject(response[0]);
                    String strList = object.getString("list");
                    List<OfferPartsListBean> list = JSON.parseArray(strList, OfferPartsListBean.class);
                    mAdapter.setNewData(list);
                    manager.showSuccessLayout();
                } else {
                    ToastUtils.showShort(msg);
                    manager.showErrorLayout();
                }
            }

            @Override
            public void onError() {
                super.onError();
                manager.showErrorLayout();
            }
        }, TAG);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_list;
    }

    /**
     * Delivered on the main thread whenever a ClosePartsEvent is posted, and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(ClosePartsEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
