/*
 * Shows one inquiry order's quoted parts, lets the user pick offers and go on to ordering, and
 * polls for new quotations while the screen is visible. The inquiry id comes from an intent extra.
 * Every detail request sends that id with the current invoice-price mode, and each successful
 * reply goes through getListInquiryDataDetailSuc, which fills the car header, the photo list, a
 * part-name list and a flat price list of header, offer and message rows. Both lists are built
 * from the same parsed quote objects, so the offer selections toggled in the price list are what
 * payNow later reads through the name adapter. A main-thread handler polls a read-status endpoint
 * from onResume until onStop, and an EventAskBackEvent closes the screen through finish.
 */
package com.zenvotro.app.ui.ask;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.PartsNameAdapter;
import com.zenvotro.app.adapter.PartsPriceAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetListInquiryDataDetailBean;
import com.zenvotro.app.bean.OrderNotifyBean;
import com.zenvotro.app.bean.OrderNowBean;
import com.zenvotro.app.bean.PartsPriceBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.EventAskBackEvent;
import com.zenvotro.app.event.PartsAskPriceEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.CarLookPhotoActivity;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.NullUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through this ARouter path. It expects a "poRelatedOrders" string extra, which receive()
 * copies into the field of the same name.
 */
@Route(path = "/parts/activity/NewAlGetPriceOrderDetailActivity")
public class NewAlGetPriceOrderDetailActivity extends BaseActivity {
    @BindView(R.id.srl_order)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_car_owner_pay)
    TextView tvCarOwnerPay;
    @BindView(R.id.icon_car)
    ImageView iconCar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.rv_parts_name)
    RecyclerView rvPartsName;
    @BindView(R.id.rv_parts_price)
    RecyclerView rvPartsPrice;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.linear_contact)
    LinearLayout linearContact;
    @BindView(R.id.tv_orderSize)
    TextView tvOrderSize;
    @BindView(R.id.iv_is_show_invoice_price)
    ImageView ivIsShowInvoicePrice;
    @BindView(R.id.tv_car_mode_name)
    TextView tvCarModeName;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.linear_notify)
    LinearLayout linearNotify;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_pay_now)
    TextView tvPayNow;
    @BindView(R.id.tv_look_photo)
    TextView tvLookPhoto;


    /**
     * The name adapter holds the QuoteBeanX parts themselves. The price adapter holds
     * PartsPriceBean rows that wrap those same parts and their QuoteBean offers, so both lists
     * share one set of objects.
     */
    private PartsNameAdapter partsNameAdapter;
    private PartsPriceAdapter partsPriceAdapter;
    /**
     * Invoice-price mode sent with every detail request. Only 1 (blue toggle) or 2 (plain toggle,
     * the default) is ever stored, and the value changes only inside getListInquiryDataDetailSuc,
     * after a reply for that mode has arrived.
     */
    private int invoicingPrice = 2;
    /**
     * Orders that the banner's refresh and close taps mark as read; each entry's po_order_id goes
     * to readQuotation.
     */
    private List<OrderNotifyBean.DataBean> orderList = new ArrayList<>();

    /**
     * 询价单号
     */
    private String poRelatedOrders;


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_new_al_get_price_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click methods after super.onCreate has run.
        ButterKnife.bind(this);

    }

    /**
     * Photo URLs for the look-photo button. They are replaced only when a reply carries a
     * non-empty image list, so a later reply with no images keeps the photos already shown.
     */
    private ArrayList<String> poImgList = new ArrayList<>();

    @Override
    protected void initView() {
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_blue));
        // Pull-to-refresh reloads with the current inquiry id and invoice mode. The spinner is
        // stopped on both success and error, so a failed request cannot leave it spinning.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                DhHttpUtil.getListInquiryDataDetail(poRelatedOrders, invoicingPrice, new HttpCallback() {
                    @Override
                    public void onSuccess(int flag, String msg, String[] args) {
                        mSwipeRefresh.setRefreshing(false);
                        // args[0] holds the JSON body. A 200 flag with an empty args array falls
                        // to the toast branch like any other failure.
                        if (flag == 200 && args.length > 0) {
                            GetListInquiryDataDetailBean getListInquiryDataDetailBean = JSON.parseObject(args[0], GetListInquiryDataDetailBean.class);
                            getListInquiryDataDetailSuc(invoicingPrice, getListInquiryDataDetailBean);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mSwipeRefresh.setRefreshing(false);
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

        // Must run before the first detail request further down, because that request reads
        // poRelatedOrders.
        receive();

        // Needed for paySuc to receive EventAskBackEvent; paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);

        rvPartsName.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty. replaceData fills it once the first reply arrives.
        partsNameAdapter = new PartsNameAdapter(new ArrayList<>());
        rvPartsName.setAdapter(partsNameAdapter);

        rvPartsPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        partsPriceAdapter = new PartsPriceAdapter();
        rvPartsPrice.setAdapter(partsPriceAdapter);

        // Tapping a part name makes it the only selected part, then scrolls the price list to that
        // part's header row.
        partsNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_parts_name) {
                    // Guards against a position that no longer exists after a reload has replaced
                    // the data.
                    if (partsNameAdapter.getData().size() <= position){
                        return;
                    }
                    GetListInquiryDataDetailBean.QuoteBeanX quoteBeanX = partsNameAdapter.getData().get(position);
                    // Tapping the part that is already selected does nothing, which avoids a
                    // redraw and a scroll.
                    if (quoteBeanX.isSel()) {
                        return;
                    }
                    for (GetListInquiryDataDetailBean.QuoteBeanX quoteBeanXlv2 : partsNameAdapter.getData()) {
                        quoteBeanXlv2.setSel(false);
                    }
                    quoteBeanX.setSel(true);
                    partsNameAdapter.notifyDataSetChanged();
                    // scroll the price list to the header of the selected part
                    int scrollPosition = 0;
                    List<PartsPriceBean> data = partsPriceAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        PartsPriceBean partsPriceBean = data.get(i);
                        // Header rows carry a position of index+1, set in
                        // getListInquiryDataDetailSuc, so position+1 finds them. For example,
                        // tapping the second name (position 1) matches the header whose position
                        // is 2. The loop keeps the last match, and if no header matches the list
                        // scrolls to row 0.
                        if (partsPriceBean.getmTitle() != null && (position+1) == partsPriceBean.getmTitle().getPosition()) {
                            scrollPosition = i;
                        }
                    }
                    RecyclerView.LayoutManager manager = rvPartsPrice.getLayoutManager();
                    // An offset of 0 places the header at the top of the visible area.
                    if (manager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) manager).scrollToPositionWithOffset(scrollPosition, 0);
                    }
                }
            }
        });

        // Child clicks in the price list are dispatched by view id. Each branch first checks that
        // the row carries the part (mTitle, header rows only) or the offer (mContent, offer rows
        // only) it needs.
        partsPriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    PartsPriceBean partsPriceBean = partsPriceAdapter.getItem(position);
                    if (partsPriceBean == null) {
                        return;
                    }
                    GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean quoteBean = partsPriceBean.getmContent();
                    if (null == quoteBean) {
                        return;
                    }
                    String status = quoteBean.getStatus();
                    // Only offers whose status equals "报价中" or "已报价" can be selected; taps on any
                    // other offer are ignored. The status was copied from the part's po_status
                    // when the rows were built.
                    if (!TextUtils.equals("报价中", status) && !TextUtils.equals("已报价", status)) {
                        return;
                    }
                    if (partsPriceAdapter.getData().size() <= position){
                        return;
                    }
                    // Both branches flip the flag. Several offers, even for the same part, can be
                    // selected at once, and payNow turns each of them into one order entry.
                    if (quoteBean.isSel()) {
                        quoteBean.setSel(false);
                        partsPriceAdapter.notifyDataSetChanged();
                    } else {
                        quoteBean.setSel(!quoteBean.isSel());
                        partsPriceAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.iv_phone) {
                    PartsPriceBean partsPriceBean = partsPriceAdapter.getItem(position);
                    if (partsPriceBean == null) {
                        return;
                    }
                    GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean quoteBean = partsPriceBean.getmContent();
                    if (null == quoteBean) {
                        return;
                    }
                    String phone = quoteBean.getBusiness_phone();
                    String nickname = quoteBean.getNickname();
                    String status = quoteBean.getStatus();
                    String classify = quoteBean.getClassify();

                    // Opens the chat page in WebActivity3. The query carries both user ids, both
                    // nicknames (URL-encoded), the token, the bidder's phone and classify, and the
                    // inquiry id as order_id.
                    WebActivity3.startActivity(CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatMsg?from_user_id=" + CommonConstant.user_id + "&from_user_nickname=" + Uri.encode(CommonConstant.getNickName()) + "&to_user_id=" + quoteBean.getPq_bidder_id() + "&to_user_nickname=" + Uri.encode(nickname) + "&x_token=" + CommonConstant.getToken() + "&to_user_phone=" + phone + "&type_id=2&type_subid=21&order_type_id=1&order_id=" + poRelatedOrders + "&from_user_classify=师傅&to_user_classify=" + classify);


                } else if (view.getId() == R.id.iv_epc) {
                    PartsPriceBean partsPriceBean = partsPriceAdapter.getItem(position);
                    // Only header rows set mTitle, so this button works on header rows only, and
                    // only when the part has custom detail data.
                    if (partsPriceBean == null || partsPriceBean.getmTitle() == null) {
                        return;
                    }
                    GetListInquiryDataDetailBean.QuoteBeanX quoteBeanX = partsPriceBean.getmTitle();
                    if (quoteBeanX == null || (quoteBeanX.getPo_custom_detail() == null)) {
                        return;
                    }
                    // Passes the part's brand model, the whole part serialized as JSON, and the
                    // constant 1.
                    EPCActivity.forward(mContext, quoteBeanX.getPo_brand_mod(), JSON.toJSONString(quoteBeanX), 1);

                } else if (view.getId() == R.id.iv_t) {
                    // The iv_t, iv_j and iv_b buttons all open the same after-sale screen with the
                    // offer's after_sale_war list serialized as JSON. Only offer rows set
                    // mContent.
                    PartsPriceBean partsPriceBean = partsPriceAdapter.getItem(position);
                    if (partsPriceBean == null || partsPriceBean.getmContent() == null) {
                        return;
                    }
                    List<GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean.AfterSaleWarBean> after_sale_war = partsPriceBean.getmContent().getAfter_sale_war();
                    if (after_sale_war == null) {
                        return;
                    }
                    AfterSaleWarActivity.forward(mContext, JSON.toJSONString(after_sale_war));

                } else if (view.getId() == R.id.iv_j) {
                    PartsPriceBean partsPriceBean = partsPriceAdapter.getItem(position);
                    if (partsPriceBean == null || partsPriceBean.getmContent() == null) {
                        return;
                    }
                    List<GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean.AfterSaleWarBean> after_sale_war = partsPriceBean.getmContent().getAfter_sale_war();
                    if (after_sale_war == null) {
                        return;
                    }
                    AfterSaleWarActivity.forward(mContext, JSON.toJSONString(after_sale_war));

                } else if (view.getId() == R.id.iv_b) {
                    PartsPriceBean partsPriceBean = partsPriceAdapter.getItem(position);
                    if (partsPriceBean == null || partsPriceBean.getmContent() == null) {
                        return;
                    }
                    List<GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean.AfterSaleWarBean> after_sale_war = partsPriceBean.getmContent().getAfter_sale_war();
                    if (after_sale_war == null) {
                        return;
                    }
                    AfterSaleWarActivity.forward(mContext, JSON.toJSONString(after_sale_war));

                } else if (view.getId() == R.id.tv_error) {
                    PartsPriceBean partsPriceBean = partsPriceAdapter.getItem(position);
                    if (partsPriceBean == null || partsPriceBean.getmTitle() == null) {
                        return;
                    }

                    // Reports the header row's part by its po_order_id. On a 200 reply a toast is
                    // shown and the whole detail is reloaded so the part's new state appears. Any
                    // other flag only shows the server message.
                    DhHttpUtil.decodeError(partsPriceBean.getmTitle().getPo_order_id(), new HttpCallback() {
                        @Override
                        public void onSuccess(int flag, String msg, String[] args) {
                            if (flag == 200) {
                                ToastUtils.showShort("提交成功");
                                DhHttpUtil.getListInquiryDataDetail(poRelatedOrders, invoicingPrice, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int flag, String msg, String[] args) {
                                        if (flag == 200 && args.length > 0) {
                                            GetListInquiryDataDetailBean getListInquiryDataDetailBean = JSON.parseObject(args[0], GetListInquiryDataDetailBean.class);
                                            getListInquiryDataDetailSuc(invoicingPrice, getListInquiryDataDetailBean);
                                        } else {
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
                            } else {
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
            }
        });

        // First load when the screen opens, using the default mode 2 unless a reply has already
        // changed it.
        DhHttpUtil.getListInquiryDataDetail(poRelatedOrders, invoicingPrice, new HttpCallback() {
            @Override
            public void onSuccess(int flag, String msg, String[] args) {
                if (flag == 200 && args.length > 0) {
                    GetListInquiryDataDetailBean getListInquiryDataDetailBean = JSON.parseObject(args[0], GetListInquiryDataDetailBean.class);
                    getListInquiryDataDetailSuc(invoicingPrice, getListInquiryDataDetailBean);
                } else {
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


        // Banner refresh button: reloads the detail and marks every order in orderList as read.
        // The replies to the read calls are ignored.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DhHttpUtil.getListInquiryDataDetail(poRelatedOrders, invoicingPrice, new HttpCallback() {
                    @Override
                    public void onSuccess(int flag, String msg, String[] args) {
                        if (flag == 200 && args.length > 0) {
                            GetListInquiryDataDetailBean getListInquiryDataDetailBean = JSON.parseObject(args[0], GetListInquiryDataDetailBean.class);
                            getListInquiryDataDetailSuc(invoicingPrice, getListInquiryDataDetailBean);
                        } else {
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

                for (OrderNotifyBean.DataBean dataBean : orderList) {
                    DhHttpUtil.readQuotation(dataBean.getPo_order_id(), new HttpCallback() {
                        @Override
                        public void onSuccess(int flag, String msg, String[] args) {

                        }
                    }, TAG);
                }
            }
        });
        // Banner close button: hides the banner and marks the orders as read without reloading.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearNotify.setVisibility(View.GONE);
                for (OrderNotifyBean.DataBean dataBean : orderList) {
                    DhHttpUtil.readQuotation(dataBean.getPo_order_id(), new HttpCallback() {
                        @Override
                        public void onSuccess(int flag, String msg, String[] args) {

                        }
                    }, TAG);
                }
            }
        });

        linearContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                intent.setData(Uri.parse("tel:4000000000"));
                startActivity(intent);
            }
        });
    }

    /**
     * Renders one detail reply. The parameter shadows the field: the field and the toggle icon
     * take the caller's value, and any value other than 1 is stored as 2. Because JSON.parseObject
     * builds fresh objects for every reply, offer selections made before a reload are lost, and
     * only the first part starts out selected.
     */
    private void getListInquiryDataDetailSuc(int invoicingPrice, GetListInquiryDataDetailBean getListInquiryDataDetailBean) {
        if (invoicingPrice == 1) {
            this.invoicingPrice = 1;
            ivIsShowInvoicePrice.setImageResource(R.mipmap.ic_toggle_sel_blue);
        } else {
            this.invoicingPrice = 2;
            ivIsShowInvoicePrice.setImageResource(R.mipmap.ic_toggle_nor);
        }

        //车辆信息
        GetListInquiryDataDetailBean.CarDataBean carDataBean = getListInquiryDataDetailBean.getCar_data();
        // A reply without car data leaves the header as it was.
        if (carDataBean != null) {
            String brand = carDataBean.getApp_brands();
            GlideUtils.loadIcon(mContext, brand, iconCar);

            String carNumber = carDataBean.getPo_frame_num();
            // A frame number of "-1" is treated like an empty one, and the view is hidden.
            if (TextUtils.isEmpty(carNumber) || "-1".equals(carNumber)) {
                tvCarNumber.setVisibility(View.GONE);
            } else {
                tvCarNumber.setText(carNumber);
            }
            if (TextUtils.isEmpty(carDataBean.getPo_car_model_vname())) {
                tvCarDetails.setVisibility(View.GONE);
            } else {
                tvCarDetails.setText(carDataBean.getPo_car_model_vname());
            }
            tvCarModeName.setText(carDataBean.getPo_brand_mod());
        }

        // Only a non-empty image list replaces the stored photos.
        if (getListInquiryDataDetailBean.getPo_order_imgs().size() != 0){
            poImgList.clear();
            poImgList.addAll(getListInquiryDataDetailBean.getPo_order_imgs());
        }

        //报价信息
        List<GetListInquiryDataDetailBean.QuoteBeanX> quote = getListInquiryDataDetailBean.getQuote();
        if (quote != null) {
            if (quote.size() > 0) {
                // The first part is highlighted in the name list after each load.
                quote.get(0).setSel(true);
                // Only the first part's status is checked. If it is "已过期", the pay button is
                // greyed out, relabelled and disabled.
                if (quote.get(0).getPo_status().equals("已过期")){
                    tvPayNow.setText("已过期");
                    tvPayNow.setBackgroundResource(R.color.color_cccccc);
                    tvPayNow.setEnabled(false);
                }
            }
            partsNameAdapter.replaceData(quote);

            // Flattens the parts into typed rows: 1 for a part header, 2 for an offer, 3 for a
            // message when a part has no offers. For example, part A with two offers and part B
            // with none gives [header A (position 1), offer, offer, header B (position 2), message
            // B].
            List<PartsPriceBean> partsPriceBeanList = new ArrayList<>();
            for (int i=0; i<quote.size(); i++) {
                GetListInquiryDataDetailBean.QuoteBeanX quoteBeanX = quote.get(i);
                PartsPriceBean partsPriceBeanHead = new PartsPriceBean();
                partsPriceBeanHead.setItemType(1);
                partsPriceBeanHead.setmTitle(quoteBeanX);
                // This 1-based position is what the name-click handler matches to find the scroll
                // target.
                quoteBeanX.setPosition(i+1);
                partsPriceBeanList.add(partsPriceBeanHead);
                List<GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean> quoteBeanList = quoteBeanX.getQuote();
                if (quoteBeanList == null || quoteBeanList.size() == 0) {
                    PartsPriceBean partsPriceBeanDesc = new PartsPriceBean();
                    // Shows the part's t_msg in place of offers.
                    partsPriceBeanDesc.settMsg(quoteBeanX.getT_msg());
                    partsPriceBeanDesc.setItemType(3);
                    partsPriceBeanList.add(partsPriceBeanDesc);
                } else {
                    for (GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean quoteBean : quoteBeanList) {
                        PartsPriceBean partsPriceBeanItem = new PartsPriceBean();
                        partsPriceBeanItem.setItemType(2);
                        partsPriceBeanItem.setmContent(quoteBean);
                        // Copies the part's status onto each offer so the row-click handler can
                        // check it per row.
                        quoteBean.setStatus(quoteBeanX.getPo_status());
                        partsPriceBeanList.add(partsPriceBeanItem);
                    }
                }
            }

            // setNewData replaces every row, together with any offer selection shown before.
            partsPriceAdapter.setNewData(partsPriceBeanList);

        }


    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    /**
     * Requests the opposite mode. invoicingPrice flips only in the success path, through
     * getListInquiryDataDetailSuc, so a failed request leaves both the mode and the toggle icon
     * unchanged and shows the server message.
     */
    @OnClick(R.id.linear_is_show_invoice_price)
    public void changeInvoicePrice() {
        if (invoicingPrice == 1) {
            DhHttpUtil.getListInquiryDataDetail(poRelatedOrders, 2, new HttpCallback() {
                @Override
                public void onSuccess(int flag, String msg, String[] args) {
                    if (flag == 200 && args.length > 0) {
                        GetListInquiryDataDetailBean getListInquiryDataDetailBean = JSON.parseObject(args[0], GetListInquiryDataDetailBean.class);
                        getListInquiryDataDetailSuc(2, getListInquiryDataDetailBean);
                    } else {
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
        } else {
            DhHttpUtil.getListInquiryDataDetail(poRelatedOrders, 1, new HttpCallback() {
                @Override
                public void onSuccess(int flag, String msg, String[] args) {
                    if (flag == 200 && args.length > 0) {
                        GetListInquiryDataDetailBean getListInquiryDataDetailBean = JSON.parseObject(args[0], GetListInquiryDataDetailBean.class);
                        getListInquiryDataDetailSuc(1, getListInquiryDataDetailBean);
                    } else {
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
    }

    @OnClick(R.id.tv_pay_now)
    public void payNow() {
        //构造已选择的配件列表
        List<Map<String, String>> seleList = new ArrayList<Map<String, String>>();
        String selfGoods = "";
        // Reads selections through the name adapter's parts. Their quote lists hold the same offer
        // objects that were toggled in the price list.
        for (GetListInquiryDataDetailBean.QuoteBeanX quoteBeanX : partsNameAdapter.getData()) {
            List<GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean> quoteBeanList = quoteBeanX.getQuote();
            if (quoteBeanList == null) {
                continue;
            }
            for (GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean quoteBean : quoteBeanList) {
                if (quoteBean.isSel()) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("poOrderId", quoteBeanX.getPo_order_id());
                    map.put("pqOrderId", "" + quoteBean.getPq_id());
                    // Builds "poOrderId:pqId" pairs joined by "@". For example, offers 11 and 12
                    // of order A and offer 30 of order B give "A:11@A:12@B:30".
                    if (TextUtils.isEmpty(selfGoods)) {
                        selfGoods = selfGoods + quoteBeanX.getPo_order_id() + ":" + quoteBean.getPq_id();
                    } else {
                        selfGoods = selfGoods + "@" + quoteBeanX.getPo_order_id() + ":" + quoteBean.getPq_id();
                    }
                    seleList.add(map);
                }
            }
        }

        // With no offer selected, only a toast is shown.
        if (NullUtils.listIsNull(seleList)) {
            ToastUtils.showShort("请选择下单的配件");
        } else {
            Map<String, Object> paramsMap = new HashMap<String, Object>();
            paramsMap.put("data", seleList);
            // Only the selfGoods string is sent. A successful reply opens the confirm-order screen
            // with the returned goods_data_str and the current invoice mode.
            DhHttpUtil.orderNow(selfGoods, new HttpCallback() {
                @Override
                public void onSuccess(int flag, String msg, String[] args) {
                    if (flag == 200 && args.length > 0) {
                        OrderNowBean orderNowBean = JSON.parseObject(args[0], OrderNowBean.class);
                        ARouter.getInstance().build("/parts/activity/NewPartsConfirmOrderActivity")
                                .withString("goodsDataStr", orderNowBean.getGoods_data_str())
                                .withInt("invoicingPrice", invoicingPrice)
                                .navigation();
                    } else {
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
    }

    /**
     * Leaves poRelatedOrders null when the extra is missing.
     */
    private void receive() {
        Intent intent = getIntent();
        poRelatedOrders = intent.getStringExtra("poRelatedOrders");
    }


    /**
     * Delivered on the main thread. finish then also posts PartsAskPriceEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuc(EventAskBackEvent event) {
        finish();
    }

    /**
     * True from onResume until onStop. It is checked before each reschedule, so a reply that
     * arrives after onStop does not restart polling.
     */
    private boolean polling;

    /**
     * Message 0 triggers one read-status check for the inquiry. When the reply's "status" is true,
     * a notice view is inflated into flContent, replacing whatever it held.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    CZHttpUtil.hasQuotationReadStatusByOrderId(poRelatedOrders, new HttpCallback() {
                        @Override
                        public void onSuccess(int flag, String msg, String[] args) {
                            if (flag == 200) {
                                JSONObject jsonObject = JSON.parseObject(args[0]);
                                if (jsonObject.getBoolean("status")) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.new_view_order_notify, flContent, false);
                                    // The notice's refresh button reloads the detail and removes
                                    // the notice right away, without waiting for the reply.
                                    view.findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DhHttpUtil.getListInquiryDataDetail(poRelatedOrders, invoicingPrice, new HttpCallback() {
                                                @Override
                                                public void onSuccess(int flag, String msg, String[] args) {
                                                    if (flag == 200 && args.length > 0) {
                                                        GetListInquiryDataDetailBean getListInquiryDataDetailBean = JSON.parseObject(args[0], GetListInquiryDataDetailBean.class);
                                                        getListInquiryDataDetailSuc(invoicingPrice, getListInquiryDataDetailBean);
                                                    } else {
                                                        ToastUtils.showShort(msg);
                                                    }
                                                }
                                            }, TAG);
                                            flContent.removeAllViews();
                                        }
                                    });
                                    // The notice's close button does the same as its refresh
                                    // button: reload, then remove the notice.
                                    view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DhHttpUtil.getListInquiryDataDetail(poRelatedOrders, invoicingPrice, new HttpCallback() {
                                                @Override
                                                public void onSuccess(int flag, String msg, String[] args) {
                                                    if (flag == 200 && args.length > 0) {
                                                        GetListInquiryDataDetailBean getListInquiryDataDetailBean = JSON.parseObject(args[0], GetListInquiryDataDetailBean.class);
                                                        getListInquiryDataDetailSuc(invoicingPrice, getListInquiryDataDetailBean);
                                                    } else {
                                                        ToastUtils.showShort(msg);
                                                    }
                                                }
                                            }, TAG);
                                            flContent.removeAllViews();
                                        }
                                    });
                                    flContent.removeAllViews();
                                    flContent.addView(view);
                                }
                                // The next check is scheduled 3 seconds later only after a 200
                                // reply while polling is on. A non-200 reply or a failed request
                                // ends the cycle until the next onResume. The hasMessages check
                                // keeps at most one check pending.
                                if (polling && !handler.hasMessages(0)) {
                                    handler.sendEmptyMessageDelayed(0, 3000);
                                }
                            }
                        }
                    }, TAG);
                    break;
            }
        }
    };


    /**
     * Unregisters from EventBus and drops any pending check, so no callback runs on a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Every call to finish, from clickFinish, paySuc or elsewhere, posts PartsAskPriceEvent and
     * cancels polling messages.
     */
    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new PartsAskPriceEvent());
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Opens the photo viewer at index 0 with the stored images, or shows a toast when there are
     * none.
     */
    @OnClick({R.id.tv_look_photo})
    public void onClick() {
        if (poImgList.size() != 0){
            CarLookPhotoActivity.forward(mContext, 0, poImgList);
        }else ToastUtils.showShort("暂无图片");
    }


    /**
     * Stops polling while hidden. Pending checks are removed, and polling=false blocks
     * rescheduling by a reply still in flight.
     */
    @Override
    protected void onStop() {
        super.onStop();
        polling = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each resume restarts polling with the first check after 5 seconds. removeMessages first
     * keeps a repeated resume from queuing a second check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        polling = true;
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 5000);
    }

}
