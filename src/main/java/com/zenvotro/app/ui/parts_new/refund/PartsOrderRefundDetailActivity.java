/*
 * Shows one parts order on the refund/after-sales screen. The launch extras pick the order, and
 * loadData fetches it through DhHttpUtil and parses the first returned string into detailBean. The
 * load callback then fills the goods list, the delivery frames and the order fields. detailBean is
 * the state that every click handler reads, so before the first successful load the call, chat,
 * EPC and order-image actions do nothing or show a toast. The status layout around the scroll view
 * shows loading, error or content, and both its error retry and a RefundProgressEvent run loadData
 * again.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.zenvotro.app.event.RefundProgressEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.CarLookPhotoActivity;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.ask.EPCActivity;
import com.zenvotro.app.ui.ask.LookAccessoryPicturesActivity;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;
import com.zenvotro.app.ui.parts_new.wait.PartsOrderAdapter;
import com.zenvotro.app.utils.NullUtils;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款详情
 */
public class PartsOrderRefundDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.flNoWl)
    FrameLayout flNoWl;
    @BindView(R.id.tvLogistics)
    TextView tvLogistics;
    @BindView(R.id.tvShipmentNum)
    TextView tvShipmentNum;
    @BindView(R.id.tvCopyWuDh)
    TextView tvCopyWuDh;
    @BindView(R.id.flWl)
    FrameLayout flWl;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.fl_default_address)
    FrameLayout flDefaultAddress;
    @BindView(R.id.tvZtName)
    TextView tvZtName;
    @BindView(R.id.tvZtPhone)
    TextView tvZtPhone;
    @BindView(R.id.tvZtAddress)
    TextView tvZtAddress;
    @BindView(R.id.flZT)
    FrameLayout flZT;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvUniqueOrderId)
    TextView tvUniqueOrderId;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.tvInvoiceType)
    TextView tvInvoiceType;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvDeliTime)
    TextView tvDeliTime;
    @BindView(R.id.tvCompleteTime)
    TextView tvCompleteTime;
    @BindView(R.id.nest)
    NestedScrollView nest;
    @BindView(R.id.linearCall)
    LinearLayout linearCall;
    @BindView(R.id.linearLXMJ)
    LinearLayout linearLXMJ;
    @BindView(R.id.tv_look_order_img)
    TextView tvLookOrderImg;
    @BindView(R.id.tv_courierImg)
    TextView tvCourierImg;

    private String relatedOrders; //订单号
    private String uniqueOrderId;//唯一订单id
    /**
     * Passed unchanged to the detail request, and defaults to 0 when the launcher left it out.
     */
    private int type;
    private PartsOrderAdapter mAdapter;
    /**
     * Switches the scroll view between loading, error and content states. It must exist before
     * loadData runs, because loadData shows the loading state first.
     */
    private StatusLayoutManager manager;
    /**
     * loadData reads deliveryInfo only when this is true. When it is false, the no-logistics
     * layout is always shown.
     */
    private boolean deliveredStatus;//是否有物流
    /**
     * Stays null until the first successful load and is replaced on every reload, so the handlers
     * read the latest fetched data.
     */
    private PartsOrderWaitDetailBean detailBean;

    /**
     * 前往详情页
     */
    public static void forward(Context context, String ro, String uniqueOrderId, int type, boolean deliveredStatus) {
        // These extra keys must match the ones initView reads, which falls back to 0 for type and
        // false for deliveredStatus when an extra is missing.
        Intent intent = new Intent(context, PartsOrderRefundDetailActivity.class);
        intent.putExtra("relatedOrders", ro);
        intent.putExtra("uniqueOrderId", uniqueOrderId);
        intent.putExtra("deliveredStatus", deliveredStatus);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_parts_order_complete_detail;
    }

    @Override
    protected void initView() {
        // The extras are read first because loadData, called at the end of this method, sends them
        // in the request.
        relatedOrders = getIntent().getStringExtra("relatedOrders");
        uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");
        type = getIntent().getIntExtra("type", 0);
        deliveredStatus = getIntent().getBooleanExtra("deliveredStatus", false);
        titleTv.setText("退款/售后");
        // The error-state retry calls loadData, which switches back to the loading state before
        // the new request.
        manager = new StatusLayoutManager.Builder(nest)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData();
                    }
                }).build();

        // The click listener below treats position as the supplier row and childPosition as the
        // goods item inside that supplier's goods list.
        mAdapter = new PartsOrderAdapter(4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnPartsItemChildClickListener(new OnPartsItemChildClickListener() {
            @Override
            public void onChildClick(View view, int position, int childPosition) {
                // Opens refund progress for the clicked goods item, using its poOrderId from the
                // adapter's current data.
                if (view.getId() == R.id.tvApplyRefund) {//查看退款进度
                    RefundProgressActivity.forward(mContext, mAdapter.getData().get(position).getGoods().get(childPosition).getPoOrderId());
                } else if (view.getId() == R.id.iv_epc) {
                    // Does nothing until a load succeeds. After that it passes the goods item's
                    // brand name and the whole item serialized to JSON with fastjson, plus the
                    // constant 3.
                    if (detailBean != null) {
                        EPCActivity.forward(mContext,detailBean.getSupplier().get(position).getGoods().get(childPosition).getBrandName(), JSON.toJSONString(detailBean.getSupplier().get(position).getGoods().get(childPosition)), 3);

                    }
                }
            }
        });
        initListener();
        loadData();
        // Registration lets initEvent reload the page when a RefundProgressEvent arrives, and
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {//复制订单编号
            @Override
            public void onClick(View v) {
                // Copies whatever tvUniqueOrderId currently shows, so before the first load it
                // copies the layout's initial text rather than a fetched order number.
                ClipboardManager cmb = (ClipboardManager) getSystemService(mContext.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", tvUniqueOrderId.getText().toString()));
                ToastUtils.showShort("复制成功");
            }
        });
        tvCopyWuDh.setOnClickListener(new View.OnClickListener() {//复制物流单号
            @Override
            public void onClick(View v) {
                // Copies the shown shipment number, which loadData sets only when a logistics
                // company name is present.
                ClipboardManager cmb = (ClipboardManager) getSystemService(mContext.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", tvShipmentNum.getText().toString()));
                ToastUtils.showShort("复制成功");
            }
        });
        linearCall.setOnClickListener(new View.OnClickListener() {//拨打电话
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean.getOrderInfo();
                    if (orderInfo != null) {
                        String phone = orderInfo.getPhone();
                        Intent intent = new Intent();
                        // ACTION_DIAL opens the dialer with the order's phone number filled in,
                        // and the user still places the call.
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        linearLXMJ.setOnClickListener(new View.OnClickListener() {//联系卖家
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    List<PartsOrderWaitDetailBean.SupplierBean> supplier = detailBean.getSupplier();
                    PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean.getOrderInfo();
                    // Needs both a non-empty supplier list and order info. Only the first supplier
                    // is contacted, even when the order has several.
                    if (!NullUtils.listIsNull(supplier) && orderInfo != null) {
                        PartsOrderWaitDetailBean.SupplierBean supplierBean = supplier.get(0);
                        // Only the nickname and shop name are encoded with Uri.encode, and the
                        // user id, token, phone and order number are appended as they are. The
                        // order id sent is the first supplier's relatedOrders, and the phone is
                        // the order's phone.
                        WebActivity3.startActivity(CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatMsg?from_user_id=" + CommonConstant.user_id + "&from_user_nickname=" + Uri.encode(CommonConstant.getNickName()) + "&to_user_id=" + supplierBean.getUserId() + "&to_user_nickname=" + Uri.encode(supplierBean.getShopName()) + "&x_token=" + CommonConstant.getToken() + "&to_user_phone=" + orderInfo.getPhone() + "&type_id=2&type_subid=21&order_type_id=1&order_id=" + supplierBean.getRelatedOrders() + "&from_user_classify=师傅&to_user_classify=商家");
                    }
                }
            }
        });

        tvCourierImg.setOnClickListener(new View.OnClickListener() {//快递单
            @Override
            public void onClick(View view) {
                // A missing bean or missing delivery info gets the same toast as an empty image
                // string.
                if (detailBean == null || detailBean.getDeliveryInfo() == null) {
                    ToastUtils.showShort("暂无图片");
                    return;
                }
                String courierImgs = detailBean.getDeliveryInfo().getCourierImgs();

                if (TextUtils.isEmpty(courierImgs)) {
                    ToastUtils.showShort("暂无图片");
                } else {
                    // The single courier image string is wrapped in a one-element list and opened
                    // at index 0.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(courierImgs);
                    LookAccessoryPicturesActivity.forward(mContext,0,list);
                }
            }
        });


    }


    private void loadData() {
        // The loading state shows on every call, including error retries and event-driven reloads.
        manager.showLoadingLayout();
        DhHttpUtil.getPartyOrderDetail(relatedOrders, uniqueOrderId, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] object) {
                // Success needs code 200 and at least one element. Only the first element is
                // parsed and any others are ignored, while any other code or an empty array shows
                // the error layout.
                if (code == 200) {
                    if (object.length <= 0) {
                        manager.showErrorLayout();
                    } else {
                        manager.showSuccessLayout();
                        detailBean = JSON.parseObject(object[0], PartsOrderWaitDetailBean.class);
                        int poDeliMethod = detailBean.getPoDeliMethod();//3 为自提
                        // The adapter gets the delivery method before the new supplier list, so
                        // the rows are bound with the current method.
                        mAdapter.setPoDeliMethod(poDeliMethod);
                        mAdapter.setNewData(detailBean.getSupplier());
                        PartsOrderWaitDetailBean.DeliveryInfoBean deliveryInfo = detailBean.getDeliveryInfo();
                        // For example, deliveredStatus true, poDeliMethod 1 and empty logistics
                        // shows flNoWl and flDefaultAddress and hides flWl and flZT. Setting
                        // logistics in that case swaps flNoWl for flWl, and poDeliMethod 3 leaves
                        // only flZT. deliveredStatus false or null delivery info goes to the else
                        // branch.
                        if (deliveryInfo != null && deliveredStatus) {//有物流信息
                            if (poDeliMethod == 3) {//展示自提任务
                                flZT.setVisibility(View.VISIBLE);
                                flNoWl.setVisibility(View.GONE);
                                flWl.setVisibility(View.GONE);
                                flDefaultAddress.setVisibility(View.GONE);
                                tvZtName.setText("门店联系人：" + deliveryInfo.getName());
                                tvZtPhone.setText("联系人电话：" + deliveryInfo.getPhone());
                                tvZtAddress.setText("门店自提地址：" + deliveryInfo.getAddress());
                            } else {
                                String logistics = deliveryInfo.getLogistics();//物流公司名
                                if (TextUtils.isEmpty(logistics)) {//展示无物流信息任务
                                    flNoWl.setVisibility(View.VISIBLE);
                                    flDefaultAddress.setVisibility(View.VISIBLE);
                                    flWl.setVisibility(View.GONE);
                                } else {//展示物流信息
                                    flNoWl.setVisibility(View.GONE);
                                    flDefaultAddress.setVisibility(View.VISIBLE);
                                    flWl.setVisibility(View.VISIBLE);
                                    tvLogistics.setText(logistics);
                                    tvShipmentNum.setText(deliveryInfo.getShipmentNum());
                                }
                                // The views keep their visibility across reloads, so each branch
                                // hides the frames it does not use.
                                flZT.setVisibility(View.GONE);
                            }
                        } else {//没有物流信息
                            flNoWl.setVisibility(View.VISIBLE);
                            flDefaultAddress.setVisibility(View.VISIBLE);
                            flWl.setVisibility(View.GONE);
                            flZT.setVisibility(View.GONE);
                        }
                        PartsOrderWaitDetailBean.ExpressDeliveryBean express = detailBean.getExpressDelivery();
                        if (express != null) {
                            tvName.setText(express.getName());//用户名
                            tvPhone.setText(express.getPhone());//电话
                            // Joins the four parts with single spaces, so province A, city B, area
                            // C and address D give "A B C D".
                            String address = express.getProvince() + " " + express.getCity() + " " + express.getArea() + " " + express.getAddress();
                            tvAddress.setText(address);//地址

                        }
                        PartsOrderWaitDetailBean.OrderInfoBean orderInfo = detailBean.getOrderInfo();
                        if (orderInfo != null) {
                            tvUniqueOrderId.setText(orderInfo.getRelatedOrders());//订单编号
                            tvInvoiceType.setText(orderInfo.getInvoiceType());//发票类型
                            tvCreateTime.setText(orderInfo.getCreatedTime());//创建时间
                            tvPayTime.setText(orderInfo.getPaymentTime());//支付时间
                            // A null or empty ship time shows placeholder text instead of a blank
                            // field.
                            tvDeliTime.setText(TextUtils.isEmpty(orderInfo.getShipTime()) ? "待配件商发货后显示" : orderInfo.getShipTime());//发货时间
                            tvCompleteTime.setText(orderInfo.getCompleteTime());//完成时间
                        }
                    }
                } else {
                    manager.showErrorLayout();
                }
            }

            @Override
            public void onError() {
                // Shows the error layout after the base handling, and its retry runs loadData
                // again.
                super.onError();
                manager.showErrorLayout();
            }
        }, TAG);
    }

    /*****************************************************************************************************
     ******************************************** Event ******************************************
     *****************************************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(RefundProgressEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so loadData's view updates run
        // there. The whole page is fetched again.
        loadData();
    }

    //    重写onDestroy() 方法 取消 EventBus的注册
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops initEvent from reloading after the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.tv_look_order_img)
    public void onClick() {//查看订单图片

        // The image list must be non-null and non-empty, otherwise a toast reports that there are
        // no images. The viewer opens at index 0.
        if (detailBean != null && detailBean.getOrderInfo() != null
                && detailBean.getOrderInfo().getOrderImgs() != null
                && detailBean.getOrderInfo().getOrderImgs().size()!=0){
            CarLookPhotoActivity.forward(mContext, 0, detailBean.getOrderInfo().getOrderImgs());
        }else {
            ToastUtils.showShort("暂无图片");
        }

    }

}
