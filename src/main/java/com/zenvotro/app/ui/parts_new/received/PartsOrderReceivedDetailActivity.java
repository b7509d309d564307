/*
 * Shows one parts order in its delivery and receipt stage and lets the user confirm receipt,
 * request refunds, copy numbers, view images and reach the merchant. forward packs the order keys
 * into Intent extras. initView reads them, builds the status layout and the goods adapter, wires
 * the listeners and then calls loadData. loadData's callback parses the server reply into
 * detailBean, fills the adapter and the delivery, consignee and order panels. Most click handlers
 * read detailBean and return early while it is still null. A confirmed receipt posts a
 * RefreshPartsOrderEvent and closes the screen.
 */
package com.zenvotro.app.ui.parts_new.received;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PartsOrderWaitDetailBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.RefreshPartsOrderEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.CarLookPhotoActivity;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.ask.EPCActivity;
import com.zenvotro.app.ui.ask.LookAccessoryPicturesActivity;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;
import com.zenvotro.app.ui.parts_new.refund.ApplyRefundGoodsActivity;
import com.zenvotro.app.ui.parts_new.refund.RefundProgressActivity;
import com.zenvotro.app.ui.parts_new.refund.SelectRefundActivity;
import com.zenvotro.app.ui.parts_new.wait.PartsOrderAdapter;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.NullUtils;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartsOrderReceivedDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.viewTitleLine)
    View viewTitleLine;
    @BindView(R.id.nest)
    NestedScrollView nest;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvLogistics)
    TextView tvLogistics;
    @BindView(R.id.tv_courierImg)
    TextView tvCourierImg;
    @BindView(R.id.tvShipmentNum)
    TextView tvShipmentNum;
    @BindView(R.id.viewLine)
    View viewLine;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tv_look_order_img)
    TextView tvLookOrderImg;
    @BindView(R.id.tvUniqueOrderId)
    TextView tvUniqueOrderId;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.tvCopyWuDh)
    TextView tvCopyWuDh;
    @BindView(R.id.tvInvoiceType)
    TextView tvInvoiceType;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvDeliTime)
    TextView tvDeliTime;
    @BindView(R.id.fl_default_address)
    FrameLayout flDefaultAddress;
    @BindView(R.id.linearLXMJ)
    LinearLayout linearLXMJ;
    @BindView(R.id.linearCall)
    LinearLayout linearCall;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.flNoWl)
    FrameLayout flNoWl;
    @BindView(R.id.flWl)
    FrameLayout flWl;
    @BindView(R.id.linearReceived)
    LinearLayout linearReceived;
    @BindView(R.id.flZT)
    FrameLayout flZT;

    @BindView(R.id.tvZtName)
    TextView tvZtName;
    @BindView(R.id.tvZtPhone)
    TextView tvZtPhone;
    @BindView(R.id.tvZtAddress)
    TextView tvZtAddress;

    /**
     * Swaps the scroll view between loading, error and content states; its error-retry click calls
     * loadData again.
     */
    private StatusLayoutManager manager;
    private PartsOrderAdapter mAdapter;
    /**
     * Stays null until the first successful load and is replaced on each reload; the handlers
     * depend on this null check.
     */
    private PartsOrderWaitDetailBean detailBean;
    /**
     * relatedOrders, uniqueOrderId and type are the request keys for loadData, and relatedOrders
     * is also the key for confirmReceipt.
     */
    private String relatedOrders;
    private String uniqueOrderId;
    private int type;

    /**
     * Only decides whether the confirm-receipt bar is shown; the order state itself comes from
     * detailBean.
     */
    private String status;

    /**
     * The extra keys written here must match the ones initView reads; a missing "type" extra reads
     * back as 0.
     */
    public static void forward(Context context, String relatedOrders, String uniqueOrderId, int type, String status) {
        Intent intent = new Intent(context, PartsOrderReceivedDetailActivity.class);
        intent.putExtra("relatedOrders", relatedOrders);
        intent.putExtra("uniqueOrderId", uniqueOrderId);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_order_received_detail;
    }

    @Override
    protected void initView() {
        // Extras are read before loadData runs because the request is built from these fields.
        relatedOrders = getIntent().getStringExtra("relatedOrders");
        uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");
        status = getIntent().getStringExtra("status");
        type = getIntent().getIntExtra("type", 0);

        titleTv.setText("待收货");
        viewTitleLine.setVisibility(View.GONE);

        // The status layout must exist before loadData, which calls showLoadingLayout first.
        manager = new StatusLayoutManager.Builder(nest).
                setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData();
                    }
                }).build();

        mAdapter = new PartsOrderAdapter(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // When status equals "待商家发货" the receipt bar is hidden, so tvPay cannot be pressed before
        // the merchant ships. Any other value, null included, shows it.
        if (TextUtils.equals(status, "待商家发货")) {
            linearReceived.setVisibility(View.GONE);
        } else {
            linearReceived.setVisibility(View.VISIBLE);
        }

        // supplierPosition and goodsPosition index detailBean's supplier list and then that
        // supplier's goods list; the adapter is filled from that same list.
        mAdapter.setOnPartsItemChildClickListener(new OnPartsItemChildClickListener() {
            @Override
            public void onChildClick(View view, int supplierPosition, int goodsPosition) {
                //申请退货, 查看退货详情
                if (view.getId() == R.id.tvApplyRefund) {
                    PartsOrderWaitDetailBean.SupplierBean.GoodsBean goodsBean = detailBean.getSupplier().get(supplierPosition).getGoods().get(goodsPosition);
                    // The goods-level status picks the route: "待发货" opens the refund form by
                    // poOrderId, "待收货" opens the refund type choice with the goods bean and shop
                    // name, and anything else opens refund progress.
                    String status = goodsBean.getStatus();
                    if (TextUtils.equals(status, "待发货")) {
                        ApplyRefundGoodsActivity.forward(mContext, goodsBean.getPoOrderId(), status);
                    } else if (TextUtils.equals("待收货", status)) {
                        SelectRefundActivity.forward(mContext, detailBean.getSupplier().get(supplierPosition).getGoods().get(goodsPosition), detailBean.getSupplier().get(supplierPosition).getShopName(), true);
                    } else {
                        // Reads from the adapter's data instead of detailBean; both hold the same
                        // supplier list set in loadData.
                        RefundProgressActivity.forward(mContext, mAdapter.getData().get(supplierPosition).getGoods().get(goodsPosition).getPoOrderId());
                    }
                }

                //查看EPC
                if (view.getId() == R.id.iv_epc && detailBean != null) {
                    // The goods bean is passed as a JSON string, so the receiving screen gets a
                    // copy, not this instance.
                    EPCActivity.forward(mContext, detailBean.getSupplier().get(supplierPosition).getGoods().get(goodsPosition).getBrandName(), JSON.toJSONString(detailBean.getSupplier().get(supplierPosition).getGoods().get(goodsPosition)), 3);
                }
            }
        });
        initListener();
        loadData();
    }

    /**
     * Called once from initView, after the views are bound and before loadData, so every button
     * has its listener before data arrives.
     */
    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //复制订单号
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever text tvUniqueOrderId shows, which is empty until loadData has
                // set the related order number.
                cm.setPrimaryClip(ClipData.newPlainText("Label", tvUniqueOrderId.getText().toString()));
                ToastUtils.showShort("复制成功");
            }
        });
        //复制物流单号
        tvCopyWuDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", tvShipmentNum.getText().toString()));
                ToastUtils.showShort("复制成功");
            }
        });

        //确认收货
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires order and price info even though only relatedOrders is sent, so the
                // button does nothing until a full detail has loaded.
                if (detailBean == null || detailBean.getOrderInfo() == null || detailBean.getPriceInfo() == null)
                    return;
                DialogUtils.showConfirmReceipt(mContext, new DialogUtils.OnClickDialogListener() {
                    @Override
                    public void onSuccess() {
                        // Runs only after the user confirms in the dialog; the HttpCallback shows
                        // a loading dialog for the length of the request.
                        DhHttpUtil.confirmReceipt(relatedOrders, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String message, String[] data) {
                                // Only code 200 counts as success. Order list screens are told to
                                // refresh through EventBus, and this screen finishes so it cannot
                                // be confirmed twice. Any other code just toasts the server
                                // message.
                                if (code == 200) {
                                    ReceivedSuccessActivity.forward(mContext);
                                    EventBus.getDefault().post(new RefreshPartsOrderEvent());
                                    finish();
                                } else {
                                    ToastUtils.showShort(message);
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
                });
            }
        });

        //拨打订单联系电话
        linearCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean == null) return;
                // Dials the phone from the order info. The ACTION_DIAL intent opens the dialer
                // with the number filled in and does not place the call.
                PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean.getOrderInfo();
                if (orderInfo == null) return;

                String phone = orderInfo.getPhone();
                //跳到电话界面
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
            }
        });

        //联系商家
        linearLXMJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean == null) return;

                List<PartsOrderWaitDetailBean.SupplierBean> supplier = detailBean.getSupplier();
                PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean.getOrderInfo();

                // The chat needs both the first supplier and the order phone, so an empty supplier
                // list or missing order info leaves the click with no effect.
                if (NullUtils.listIsNull(supplier)) return;
                if (orderInfo == null) return;

                // Only the first supplier is used, so an order with several suppliers always opens
                // a chat with the first one.
                PartsOrderWaitDetailBean.SupplierBean supplierBean = supplier.get(0);

                // Each variable value goes through encodeQueryValue so that spaces, "&" or "=" in
                // nicknames or shop names cannot split the query. The fixed type, subtype and
                // classify values are written into the URL as literals.
                WebActivity3.startActivity(CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatMsg?" +
                        "from_user_id=" + encodeQueryValue(CommonConstant.user_id) + "&" +
                        "from_user_nickname=" + encodeQueryValue(CommonConstant.getNickName()) + "&" +
                        "to_user_id=" + encodeQueryValue(supplierBean.getUserId()) + "&" +
                        "to_user_nickname=" + encodeQueryValue(supplierBean.getShopName()) + "&" +
                        "x_token=" + encodeQueryValue(CommonConstant.getToken()) + "&" +
                        "to_user_phone=" + encodeQueryValue(orderInfo.getPhone()) + "&" +
                        "type_id=2&" +
                        "type_subid=21&" +
                        "order_type_id=1&" +
                        "order_id=" + encodeQueryValue(supplierBean.getRelatedOrders()) + "&" +
                        "from_user_classify=师傅&" +
                        "to_user_classify=商家");
            }
        });

        //查看物流图片
        tvCourierImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one URL string is shown; courierImgs is wrapped as a single-item list and
                // opened at index 0.
                if (detailBean == null || detailBean.getDeliveryInfo() == null) return;
                String courierImgs = detailBean.getDeliveryInfo().getCourierImgs();
                if (TextUtils.isEmpty(courierImgs)) {
                    ToastUtils.showShort("暂无图片");
                    return;
                }
                ArrayList<String> urls = new ArrayList<>();
                urls.add(courierImgs);
                LookAccessoryPicturesActivity.forward(mContext, 0, urls);
            }
        });
    }

    /**
     * String.valueOf runs before encoding, so a null value goes into the URL as the text "null".
     * For example, a shop name of "A&B" becomes "A%26B".
     */
    private static String encodeQueryValue(Object value) {
        return Uri.encode(String.valueOf(value));
    }

    /**
     * Every call shows the loading layout first, and each successful call rebuilds detailBean and
     * the adapter data from scratch.
     */
    private void loadData() {
        manager.showLoadingLayout();
        DhHttpUtil.getPartyOrderDetail(relatedOrders, uniqueOrderId, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                // Success needs code 200 and at least one data element; only data[0] is parsed,
                // and a 200 with an empty array shows the error layout.
                if (code == 200 && data.length > 0) {
                    manager.showSuccessLayout();
                    detailBean = JSON.parseObject(data[0], PartsOrderWaitDetailBean.class);

                    // poDeliMethod is passed to the adapter before setNewData so the rows are
                    // bound with the delivery method already set.
                    int poDeliMethod = detailBean.getPoDeliMethod();
                    mAdapter.setPoDeliMethod(poDeliMethod);
                    mAdapter.setNewData(detailBean.getSupplier());

                    PartsOrderWaitDetailBean.DeliveryInfoBean deliveryInfo = detailBean.getDeliveryInfo();
                    // With no delivery info the delivery panels keep their layout defaults, and
                    // the consignee and order sections below are still filled.
                    if (deliveryInfo != null) {
                        if (poDeliMethod == 3) { //自提
                            // The pickup case hides the divider, both logistics panels and the
                            // default address, and shows the store contact, phone and pickup
                            // address instead.
                            viewLine.setVisibility(View.GONE);
                            flZT.setVisibility(View.VISIBLE);

                            flNoWl.setVisibility(View.GONE);
                            flWl.setVisibility(View.GONE);
                            flDefaultAddress.setVisibility(View.GONE);
                            tvZtName.setText("门店联系人：" + deliveryInfo.getName());
                            tvZtPhone.setText("联系人电话：" + deliveryInfo.getPhone());
                            tvZtAddress.setText("门店自提地址：" + deliveryInfo.getAddress());
                        } else {
                            viewLine.setVisibility(View.VISIBLE);
                            String logistics = deliveryInfo.getLogistics();
                            if (TextUtils.isEmpty(logistics)) {
                                //没有物流
                                flNoWl.setVisibility(View.VISIBLE);
                                flDefaultAddress.setVisibility(View.VISIBLE);
                                flWl.setVisibility(View.GONE);
                            } else {
                                flNoWl.setVisibility(View.GONE);
                                // The default address stays visible with or without a carrier;
                                // only the carrier block with the name and shipment number is
                                // switched on.
                                flDefaultAddress.setVisibility(View.VISIBLE);

                                flWl.setVisibility(View.VISIBLE);
                                tvLogistics.setText(logistics);
                                tvShipmentNum.setText(deliveryInfo.getShipmentNum());
                            }
                            // Every method other than 3 hides the pickup panel, so a reload that
                            // changes the method does not leave both panels visible.
                            flZT.setVisibility(View.GONE);
                        }
                    }

                    PartsOrderWaitDetailBean.ExpressDeliveryBean expressDelivery = detailBean.getExpressDelivery();
                    if (expressDelivery != null) { //收货人信息
                        tvName.setText(expressDelivery.getName());
                        tvPhone.setText(expressDelivery.getPhone());
                        // The address is the province, city, area and street joined with single
                        // spaces, for example "P C A 12 Street"; a null part shows as "null".
                        String address = expressDelivery.getProvince() + " " +
                                expressDelivery.getCity() + " " +
                                expressDelivery.getArea() + " " +
                                expressDelivery.getAddress();
                        tvAddress.setText(address);
                    }

                    PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean.getOrderInfo();
                    if (orderInfo != null) {//订单信息
                        tvUniqueOrderId.setText(orderInfo.getRelatedOrders());
                        tvInvoiceType.setText(orderInfo.getInvoiceType());
                        tvCreateTime.setText(orderInfo.getCreatedTime());
                        tvPayTime.setText(orderInfo.getPaymentTime());
                        // An empty ship time means the order has not shipped yet, so a placeholder
                        // is shown instead of a blank field.
                        tvDeliTime.setText(TextUtils.isEmpty(orderInfo.getShipTime()) ? "待配件商发货后显示" : orderInfo.getShipTime());
                    }

                } else {
                    // Both the non-200 and empty-data branches end here; the error layout's retry
                    // click calls loadData again.
                    manager.showErrorLayout();
                }
            }

            @Override
            public void onError() {
                // A network failure also shows the error layout, so the loading layout is never
                // left on screen.
                super.onError();
                manager.showErrorLayout();
            }
        }, TAG);
    }


    /**
     * A result with request code 100 and result code 200 closes this screen. Other pairs, such as
     * a cancelled child screen, leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            finish();
        }
    }

    /**
     * Bound through ButterKnife, while the other buttons get listeners in initListener.
     */
    @OnClick(R.id.tv_look_order_img)
    public void onClick() {
        if (detailBean == null || detailBean.getOrderInfo() == null) return;
        // An empty image list gives a toast instead of opening the photo viewer; the viewer starts
        // at index 0.
        if (detailBean.getOrderInfo().getOrderImgs().size() != 0) {
            CarLookPhotoActivity.forward(mContext, 0, detailBean.getOrderInfo().getOrderImgs());
        } else {
            ToastUtils.showShort("暂无图片");
        }
    }
}
