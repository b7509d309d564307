/*
 * Shows the parts shipments linked to one related-order id. The id comes in through the launching
 * intent and is kept in a field that both server calls use. loadData asks DhHttpUtil.logistics_msg
 * for the recipient's name, phone and address and for a shipment list, fills the header views and
 * replaces the adapter's rows. Tapping a row's sign view opens a sign dialog, then
 * logistics_confirm is called with the row's freight id and the screen reloads on success. Tapping
 * the sender nickname opens the dialer with that sender's phone.
 */
package com.zenvotro.app.ui.offer.ing;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OfferLogisticsAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OfferLogisticsBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.util.List;

/**
 * The screen title and the empty-list message are set in code, not taken from the layout.
 */
public class OfferLogisticsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.to_user_nickname)
    TextView toUserNickname;
    @BindView(R.id.to_user_phone)
    TextView toUserPhone;
    @BindView(R.id.to_user_address)
    TextView toUserAddress;
    private OfferLogisticsAdapter mAdapter;
    /**
     * Filled from the intent extra in initView and passed unchanged to both logistics_msg and
     * logistics_confirm; it is null if the activity is started without that extra.
     */
    private String md_related_orders;

    /**
     * The extra key written here must match the key read in initView, or md_related_orders ends up
     * null.
     */
    public static void forward(Context mContext, String md_related_orders) {
        Intent intent = new Intent(mContext, OfferLogisticsActivity.class);
        intent.putExtra("md_related_orders", md_related_orders);
        mContext.startActivity(intent);
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {
        md_related_orders = getIntent().getStringExtra("md_related_orders");
        title_tv.setText("配件物流");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OfferLogisticsAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // The view is inflated against the RecyclerView but not attached (attachToRoot false), so
        // the adapter decides when to show it: whenever the row list is empty, for example after
        // setNewData with an empty list.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        TextView tv_no_data = emptyView.findViewById(R.id.tv_no_data);
        tv_no_data.setText("配件商暂未发货");
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null, and both branches below check for it before using the
                // item.
                OfferLogisticsBean item = mAdapter.getItem(position);
                if (view.getId() == R.id.sign && item != null) {
                    DialogUtils.showSign(mContext, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onSuccess(String text) {
                            // The confirmation sends the order id together with this row's freight
                            // id; on code 200 the whole list is fetched again rather than one row
                            // being changed, so row state comes from the server.
                            DhHttpUtil.logistics_confirm(md_related_orders, item.getFreight_id(), new HttpCallback() {
                                @Override
                                public boolean showLoadingDialog() {
                                    return true;
                                }

                                @Override
                                public Dialog createLoadingDialog() {
                                    return DialogUtils.getLoadingDialog(mContext);
                                }

                                @Override
                                public void onSuccess(int code, String msg, String[] data) {
                                    if (code == 200) {
                                        loadData();
                                    } else {
                                        ToastUtils.showShort(msg);
                                    }
                                }
                            }, TAG);

                        }
                    });
                } else if (view.getId() == R.id.from_user_nickname && item != null) {
                    // With no phone number a toast is shown instead of an empty "tel:" intent.
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    if (TextUtils.isEmpty(item.getFrom_user_phone())) {
                        ToastUtils.showShort("号码为空");
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + item.getFrom_user_phone()));
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        // Runs after the adapter and empty view are set, so the first response has somewhere to
        // go.
        loadData();
    }

    /**
     * Called once from initView and again after each successful sign. Each call replaces the
     * header text and all rows.
     */
    private void loadData() {
        DhHttpUtil.logistics_msg(md_related_orders, new HttpCallback() {
            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // A code of 200 with an empty data array falls through to the toast, so data[0] is
                // only read when it exists. data[0] must be a JSON object holding a "to_user_data"
                // object and a "list" array string.
                if (code == 200 && data.length > 0) {
                    JSONObject data1 = JSON.parseObject(data[0]);
                    JSONObject toUserData = data1.getJSONObject("to_user_data");
                    toUserNickname.setText(toUserData.getString("to_user_nickname"));
                    toUserPhone.setText(toUserData.getString("to_user_phone"));
                    toUserAddress.setText(toUserData.getString("to_user_address"));

                    // setNewData swaps in the parsed list as a whole; an empty list brings up the
                    // empty view.
                    List<OfferLogisticsBean> offerLogisticsBeans = JSON.parseArray(data1.getString("list"), OfferLogisticsBean.class);
                    mAdapter.setNewData(offerLogisticsBeans);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }
}
