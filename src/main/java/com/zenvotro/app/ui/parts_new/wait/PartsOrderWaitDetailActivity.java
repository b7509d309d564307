/*
 * Shows the detail of one unpaid parts order. forward packs two order keys, a type and a countdown
 * into the Intent, initView reads them back and wires the list and listeners, and loadData fetches
 * the detail over HTTP. The parsed detailBean is the shared state: the supplier list, address,
 * price and order-info views are filled from it, and the EPC, pay and photo actions read it and do
 * nothing while it is still null. A status layout around the scroll view switches between loading,
 * content and an error view whose retry re-runs loadData, and an EventBus event closes the screen.
 */
package com.zenvotro.app.ui.parts_new.wait;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PartsOrderWaitDetailBean;
import com.zenvotro.app.event.EventAskBackEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.CarLookPhotoActivity;
import com.zenvotro.app.ui.ask.EPCActivity;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartsOrderWaitDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Read from the Intent in initView and passed unchanged to every loadData call, including
     * retries from the error view.
     */
    private String relatedOrders;
    private String uniqueOrderId;
    private int type;

    private PartsOrderAdapter mAdapter;
    private StatusLayoutManager manager;

    @BindView(R.id.linearStatus)
    LinearLayout linearStatus;
    @BindView(R.id.nest)
    NestedScrollView nest;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvRuPrice)
    TextView tvRuPrice;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvUniqueOrderId)
    TextView tvUniqueOrderId;
    @BindView(R.id.tvInvoiceType)
    TextView tvInvoiceType;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.fl_default_address)
    FrameLayout flDefaultAddress;
    @BindView(R.id.tv_look_order_img)
    TextView tvLookOrderImg;

    /**
     * Null until the first successful loadData; a later failed load leaves the last parsed value
     * in place.
     */
    private PartsOrderWaitDetailBean detailBean;
    @BindView(R.id.tvOriginTotalPrice)
    TextView tvOriginTotalPrice;

    /**
     * All four values travel as Intent extras under the keys initView reads back; countdown only
     * chooses whether the status strip is shown and runs no timer here.
     */
    public static void forward(Context context, String relatedOrders, String uniqueOrderId, int type, int countdown) {
        Intent intent = new Intent(context, PartsOrderWaitDetailActivity.class);
        intent.putExtra("relatedOrders", relatedOrders);
        intent.putExtra("uniqueOrderId", uniqueOrderId);
        intent.putExtra("type", type);
        intent.putExtra("countdown", countdown);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_order_wait_detail;
    }

    @Override
    protected void initView() {
        relatedOrders = getIntent().getStringExtra("relatedOrders");
        uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");
        type = getIntent().getIntExtra("type", 0);
        // A missing extra reads as 0, which hides the strip just as an expired countdown does.
        int countdown = getIntent().getIntExtra("countdown", 0);
        if (countdown > 0) {
            linearStatus.setVisibility(View.VISIBLE);
        } else {
            linearStatus.setVisibility(View.GONE);
        }

        titleTv.setText("待付款");

        // The manager swaps the content of nest for loading, success or error views, and retry
        // from the error view reloads with the same keys.
        manager = new StatusLayoutManager.Builder(nest)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData();
                    }
                }).build();

        mAdapter = new PartsOrderAdapter(1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnPartsItemChildClickListener(new OnPartsItemChildClickListener() {
            @Override
            public void onChildClick(View view, int storePosition, int goodsPosition) {
                switch (view.getId()) {
                    // Only the EPC icon is handled, and the tap is dropped while detailBean is
                    // null because the goods come from the loaded supplier list.
                    case R.id.iv_epc:
                        if (detailBean != null) {
                            // Goods are read from the tapped supplier, indexed by goodsPosition.
                            // The whole goods bean is passed on as a JSON string.
                            EPCActivity.forward(mContext, detailBean.getSupplier().get(storePosition).getGoods().get(goodsPosition).getBrandName(), JSON.toJSONString(detailBean.getSupplier().get(storePosition).getGoods().get(goodsPosition)), 3);
                        }

                        break;
                }
            }
        });
        initListener();

        loadData();
        // Registration lasts until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the order-number view currently shows, which loadData sets from
                // the order info's related orders; before a load it copies the layout's initial
                // text.
                ClipData clip = ClipData.newPlainText("Label", tvUniqueOrderId.getText().toString());
                cmb.setPrimaryClip(clip);
                ToastUtils.showShort("复制成功");
            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three objects are needed because the order id and the total price come from
                // different sub-objects; they reach the pay screen under RESPONSE and RESPONSE2.
                if (detailBean != null && detailBean.getOrderInfo() != null && detailBean.getPriceInfo() != null) {
                    ARouter.getInstance().build("/parts/activity/PayActivity")
                            .withString("RESPONSE", detailBean.getOrderInfo().getUniqueOrderId())
                            .withString("RESPONSE2", detailBean.getPriceInfo().getTotalPrice())
                            .navigation();
                }
            }
        });
    }

    private void loadData() {
        // Shown before each request, so a retry from the error view also passes through the
        // loading view.
        manager.showLoadingLayout();
        DhHttpUtil.getPartyOrderDetail(relatedOrders, uniqueOrderId, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Success needs code 200 and at least one data element; only data[0] is parsed,
                // and code 200 with an empty array shows the error view.
                if (200 == code && data.length > 0) {
                    manager.showSuccessLayout();
                    detailBean = JSON.parseObject(data[0], PartsOrderWaitDetailBean.class);
                    mAdapter.setNewData(detailBean.getSupplier());

                    PartsOrderWaitDetailBean.ExpressDeliveryBean expressDelivery = detailBean.getExpressDelivery();
                    if (expressDelivery != null) {
                        tvName.setText(expressDelivery.getName());
                        tvPhone.setText(expressDelivery.getPhone());
                        // The four parts are joined by single spaces, e.g. A, B, C and D give "A B
                        // C D".
                        String address = expressDelivery.getProvince() + " " + expressDelivery.getCity() + " " + expressDelivery.getArea() + " " + expressDelivery.getAddress();
                        tvAddress.setText(address);
                    }

                    PartsOrderWaitDetailBean.PriceInfoBean priceInfo = detailBean.getPriceInfo();
                    if (priceInfo != null) {
                        tvOriginTotalPrice.setText("￥" + priceInfo.getOriginTotalPrice());
                        // The discount gets a minus sign before the currency sign, e.g. a ruPrice
                        // of 5 shows as -￥5.
                        tvRuPrice.setText("-￥" + priceInfo.getRuPrice());
                        tvTotalPrice.setText("￥" + priceInfo.getTotalPrice());
                    }

                    PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean.getOrderInfo();
                    if (orderInfo != null) {
                        // This view gets the related orders value, not the unique order id that
                        // the pay button sends.
                        tvUniqueOrderId.setText(orderInfo.getRelatedOrders());
                        tvInvoiceType.setText(orderInfo.getInvoiceType());
                        tvCreateTime.setText(orderInfo.getCreatedTime());
                    }

                } else {
                    manager.showErrorLayout();
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A network failure shows the same error view as a bad code, so one retry path
                // covers both.
                manager.showErrorLayout();
            }
        }, TAG);
    }

    /**
     * Delivered on the main thread whichever thread posts the event, and only closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(EventAskBackEvent eventAskBackEvent) {
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_look_order_img)
    public void onClick() {
        if (detailBean == null || detailBean.getOrderInfo() == null) {
            return;
        }
        // An empty image list only shows a toast; otherwise the photo viewer opens at index 0 with
        // the whole list.
        if (detailBean.getOrderInfo().getOrderImgs().size() != 0) {
            CarLookPhotoActivity.forward(mContext, 0, detailBean.getOrderInfo().getOrderImgs());
        } else {
            ToastUtils.showShort("暂无图片");
        }
    }
}
