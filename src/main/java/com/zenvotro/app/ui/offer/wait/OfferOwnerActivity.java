/*
 * Builds and submits a quote from a server detail response. loadData fetches the detail, groups
 * the "main" entries by po_order_id into one adapter row per order, and attaches that order's
 * other entries and its "vice" list to the row. Click handlers record currPosition, currOrderId
 * and isOther before opening a popup or input dialog, and the dialog callback reads them back to
 * find the bean to change. After every edit count() recomputes the derived totals. The submit
 * button flattens all rows into two JSON payloads. An EventBus subscription updates the submit
 * label with a countdown; it is registered in initView and unregistered in onDestroy.
 */
package com.zenvotro.app.ui.offer.wait;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.NewOfferOwnerAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OfferOwnerListNewBean;
import com.zenvotro.app.event.ClosePartsEvent;
import com.zenvotro.app.event.OfferCountdownEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.widget.dialog.DecimalSelectPopup;
import com.zenvotro.app.widget.dialog.NumberInputDialogFragment;
import com.zenvotro.app.widget.dialog.NumberSelectPopup;
import com.zenvotro.app.widget.dialog.OfferOwnerDialog;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:给车主报价
 */
public class OfferOwnerActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.app_brands)
    ImageView appBrands;
    @BindView(R.id.po_model)
    TextView poModel;
    @BindView(R.id.po_frame_num)
    TextView poFrameNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Its data list holds all the rows; the popups, count() and the submit handler read and change
     * the beans in it directly.
     */
    private NewOfferOwnerAdapter mAdapter;

    /**
     * Both ids come from the launching Intent and go unchanged to the detail request, the submit
     * request and the next screen.
     */
    private String md_related_orders;
    private String po_related_orders;
    /**
     * Seconds value read from common.po_add_time in the detail response. It stays 0 until a load
     * succeeds, and the countdown handler does nothing while it is 0.
     */
    private int po_add_time;
    /**
     * Switches linear_content between its loading, content and error views.
     */
    private StatusLayoutManager manager;

    /**
     * Picks a quantity for a vice entry. Its callback finds the target through currOrderId and
     * currPosition.
     */
    private NumberSelectPopup numberSelectPopup;
    /**
     * Shared by row and other-entry clicks. isOther tells its callback which of the two to update.
     */
    private DecimalSelectPopup prioritySelectPopup;

    /**
     * Set by the latest click before a popup opens. For row clicks it is the adapter position; for
     * clicks reported by the vice listener it is an index into that row's vice or other list.
     */
    private int currPosition;
    /**
     * True only when the priority popup was opened through onClickPriority. The linear_pq_priority
     * click resets it to false.
     */
    private boolean isOther;
    /**
     * Id of the row the clicked vice or other entry belongs to. Callbacks compare it with each
     * bean's id to find that row.
     */
    private String currOrderId;
    private int md_related_order_typeid;

    @BindView(R.id.linear_content)
    LinearLayout linear_content;


    /**
     * Writes the three extras under the same keys that initView reads back. Those keys must stay
     * in step or initView gets null ids and the default type id.
     */
    public static void forward(Context context, String md_related_orders,
                               String po_related_orders, int md_related_order_typeid) {
        Intent intent = new Intent(context, OfferOwnerActivity.class);
        intent.putExtra("md_related_orders", md_related_orders);
        intent.putExtra("po_related_orders", po_related_orders);
        intent.putExtra("md_related_order_typeid", md_related_order_typeid);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_offer_owner;
    }

    @Override
    protected void initView() {
        titleTv.setText("给车主报价");
        // Read before loadData runs at the end of initView, because the request needs these
        // values. A missing type id falls back to 1.
        md_related_orders = getIntent().getStringExtra("md_related_orders");
        po_related_orders = getIntent().getStringExtra("po_related_orders");
        md_related_order_typeid = getIntent().getIntExtra("md_related_order_typeid", 1);

        // A click on the error view simply runs loadData again. This is the only retry path after
        // a failed load.
        manager = new StatusLayoutManager.Builder(linear_content)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData();
                    }
                })
                .build();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new NewOfferOwnerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderView(LayoutInflater.from(mContext).inflate(R.layout.header_offer_owner, mRecyclerView, false));

        numberSelectPopup = new NumberSelectPopup(mContext);
        numberSelectPopup.setBackground(0);
        numberSelectPopup.setPopupGravity(Gravity.BOTTOM);
        numberSelectPopup.setOnSelectItemListener(new NumberSelectPopup.OnSelectItemListener() {
            @Override
            public void onSelect(String number) {
                // No break: every row whose po_order_id matches is updated. loadData makes one row
                // per id, so in practice only one is. parseInt throws if the popup returns
                // non-integer text.
                List<OfferOwnerListNewBean> xxB = mAdapter.getData();
                for (OfferOwnerListNewBean bean : xxB) {
                    if (TextUtils.equals(bean.getPo_order_id(), currOrderId)) {
                        List<OfferOwnerListNewBean.ViceBean> xxBBeans = bean.getVice();
                        OfferOwnerListNewBean.ViceBean vicebean = xxBBeans.get(currPosition);
                        vicebean.setPq_quote_number(Integer.parseInt(number));
                    }
                }
                // Redraws the list and then recomputes totals. count() also notifies again once
                // the new values are set.
                mAdapter.notifyDataSetChanged();
                count();
            }
        });
        prioritySelectPopup = new DecimalSelectPopup(mContext);
        prioritySelectPopup.setBackground(0);
        prioritySelectPopup.setPopupGravity(Gravity.BOTTOM);
        prioritySelectPopup.setOnSelectItemListener(new DecimalSelectPopup.OnSelectItemListener() {
            @Override
            public void onSelect(String priority) {
                // For an other entry, the row is found by comparing currOrderId with the bean's
                // pq_id as text. currPosition then indexes that row's other list.
                if (isOther) {
                    List<OfferOwnerListNewBean> xxB = mAdapter.getData();
                    for (OfferOwnerListNewBean bean : xxB) {
                        if (TextUtils.equals(String.valueOf(bean.getPq_id()), currOrderId)) {
                            List<OfferOwnerListNewBean.OtherBean> otherBeans = bean.getOther();
                            OfferOwnerListNewBean.OtherBean otherBean = otherBeans.get(currPosition);
                            otherBean.setMultiple(Double.parseDouble(priority));
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    count();
                } else {
                    // Row case: currPosition is the adapter position recorded by the
                    // linear_pq_priority click, so the multiple lands on the row bean itself.
                    OfferOwnerListNewBean item = mAdapter.getItem(currPosition);
                    if (item != null) {
                        item.setMultiple(Double.parseDouble(priority));
                        mAdapter.notifyDataSetChanged();
                        count();
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Opens a numeric input pre-filled with the row's current gs. The callback
                    // captures this row's bean, so a later click on another row does not redirect
                    // it.
                    case R.id.edit_input:
                        currPosition = position;
                        final OfferOwnerListNewBean item = mAdapter.getItem(position);
                        if (item != null) {
                            NumberInputDialogFragment fragment = new NumberInputDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("hint", item.getGs());
                            bundle.putString("hi", "请输入工时费");
                            fragment.setArguments(bundle);
                            fragment.show(getSupportFragmentManager(), "inputDialogFragment");
                            fragment.setOnInputSureListener(new NumberInputDialogFragment.OnInputSureListener() {
                                @Override
                                public void onSure(String input) {
                                    // The same gs text is copied to every other entry of the row.
                                    // The row and its other entries therefore always carry one
                                    // shared value, and count() and submit read it from each.
                                    item.setGs(input);
                                    List<OfferOwnerListNewBean.OtherBean> otherBeans = item.getOther();
                                    if (otherBeans != null) {
                                        for (OfferOwnerListNewBean.OtherBean otherBean : otherBeans) {
                                            otherBean.setGs(input);
                                        }
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    count();
                                }
                            });
                        }
                        break;
                    case R.id.linear_pq_priority:
                        currPosition = position;
                        // Clearing isOther makes the next priority selection apply to this row
                        // rather than to an other entry.
                        isOther = false;
                        prioritySelectPopup.showPopupWindow(view);
                        break;
                    case R.id.tv_wyxh:
                        final OfferOwnerListNewBean bean = mAdapter.getItem(position);
                        if (bean != null) {
                            OfferOwnerDialog dialog = new OfferOwnerDialog();
                            Bundle bundle = new Bundle();
                            // The dialog gets the whole row serialized as JSON, so changes it
                            // makes to its own copy do not reach the adapter until onSelect
                            // applies them.
                            bundle.putString("data", JSON.toJSONString(bean));
                            dialog.setArguments(bundle);
                            dialog.setOnSelectXHListener(new OfferOwnerDialog.OnSelectXHListener() {
                                @Override
                                public void onSelect(String pq_id, List<OfferOwnerListNewBean.ViceBean> viceBeans) {
                                    // Applies the result only when the returned id equals this
                                    // row's po_order_id. Other results are ignored without
                                    // refreshing.
                                    if (TextUtils.equals(bean.getPo_order_id(), pq_id)) {
                                        List<OfferOwnerListNewBean.ViceBean> beans = bean.getVice();
                                        if ((beans != null)) {
                                            // Clears XH and input on every vice entry first, so
                                            // any entry missing from the returned list ends up
                                            // unselected.
                                            for (OfferOwnerListNewBean.ViceBean viceBean : beans) {
                                                viceBean.setXH(false);
                                                viceBean.setInput("");
                                            }
                                            // Matches the returned entries to the row's own
                                            // entries by pq_id and copies the XH flag and input
                                            // across. A returned entry with no match changes
                                            // nothing.
                                            for (OfferOwnerListNewBean.ViceBean viceBean : viceBeans) {
                                                for (OfferOwnerListNewBean.ViceBean viceBeanOne : beans) {
                                                    if (viceBean.getPq_id() == viceBeanOne.getPq_id()) {
                                                        viceBeanOne.setXH(true);
                                                        viceBeanOne.setInput(viceBean.getInput());
                                                    }
                                                }
                                            }
                                        }
                                        mAdapter.notifyDataSetChanged();
                                        count();
                                    }
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "OfferOwnerDialog");
                        }
                        break;
                }
            }
        });

        // Each vice-listener callback stores the order id and index before showing its popup or
        // dialog, because those callbacks run later and read only the fields.
        mAdapter.setOnViceNumberClickListener(new NewOfferOwnerAdapter.OnViceNumberClickListener() {

            @Override
            public void onClickNumber(View view, String po_order_id, int position) {
                currPosition = position;
                currOrderId = po_order_id;
                numberSelectPopup.showPopupWindow(view);
            }

            @Override
            public void onClickPriority(View view, String po_order_id, int position) {
                currPosition = position;
                currOrderId = po_order_id;
                isOther = true;
                prioritySelectPopup.showPopupWindow(view);
            }

            @Override
            public void onClickXh(View view, String po_order_id, int position) {
                currOrderId = po_order_id;
                currPosition = position;
                // Looks up the clicked vice entry's current inputXH to pre-fill the dialog. The
                // loop stops at the first row with a matching id.
                String xh_input = "";
                List<OfferOwnerListNewBean> xxB = mAdapter.getData();
                for (OfferOwnerListNewBean bean : xxB) {
                    if (TextUtils.equals(bean.getPo_order_id(), currOrderId)) {
                        List<OfferOwnerListNewBean.ViceBean> xxBBeans = bean.getVice();
                        OfferOwnerListNewBean.ViceBean vicebean = xxBBeans.get(currPosition);
                        xh_input = vicebean.getInputXH();
                        break;
                    }
                }
                NumberInputDialogFragment fragment = new NumberInputDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("hint", xh_input);
                bundle.putString("hi", "请输入单价");
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "inputDialogFragment");
                fragment.setOnInputSureListener(new NumberInputDialogFragment.OnInputSureListener() {
                    @Override
                    public void onSure(String input) {
                        // Runs when the dialog is confirmed and reads currOrderId and currPosition
                        // at that moment, not the values captured at click time.
                        List<OfferOwnerListNewBean> xxB = mAdapter.getData();
                        for (OfferOwnerListNewBean bean : xxB) {
                            if (TextUtils.equals(bean.getPo_order_id(), currOrderId)) {
                                List<OfferOwnerListNewBean.ViceBean> xxBBeans = bean.getVice();
                                OfferOwnerListNewBean.ViceBean vicebean = xxBBeans.get(currPosition);
                                vicebean.setInputXH(input);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        count();
                    }
                });
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uquote_info gets one map per row and one per other entry. m_quote_info is a
                // HashSet, so vice maps with identical contents collapse into one and their order
                // is not kept.
                List<Map<String, Object>> uquote_info = new ArrayList<>();
                Set<Map<String, Object>> m_quote_info = new HashSet<>();
                boolean isSuc = true;
                for (OfferOwnerListNewBean bean : mAdapter.getData()) {
                    Map<String, Object> uquote_info_map = new HashMap<>();
                    uquote_info_map.put("pq_id", bean.getPq_id());
                    // The price sent is multiple times base price as plain decimal text; for
                    // example a multiple of 1.2 on a price of 100 sends 120.
                    uquote_info_map.put("pq_quote_price", BigDecimal.valueOf(bean.getMultiple())
                            .multiply(BigDecimal.valueOf(bean.getPq_quote_price())).toPlainString());
                    // An empty gs is sent as "0", but the check just below still blocks submission
                    // in that case.
                    uquote_info_map.put("pq_master_cost", TextUtils.isEmpty(bean.getGs()) ? "0" : bean.getGs());
                    uquote_info_map.put("pq_quote_number", bean.getPq_quote_number());
                    uquote_info.add(uquote_info_map);

                    // This check runs after the row's map is added. An empty gs stops the whole
                    // row loop, and the maps built so far are discarded by the early return.
                    if (TextUtils.isEmpty(bean.getGs())) {
                        isSuc = false;
                        break;
                    }
                    List<OfferOwnerListNewBean.ViceBean> vice = bean.getVice();
                    List<OfferOwnerListNewBean.OtherBean> other = bean.getOther();
                    if (other != null) {
                        for (OfferOwnerListNewBean.OtherBean otherBean : other) {
                            Map<String, Object> uquote_info_map_other = new HashMap<>();
                            uquote_info_map_other.put("pq_id", otherBean.getPq_id());
                            uquote_info_map_other.put("pq_quote_price", BigDecimal.valueOf(otherBean.getMultiple())
                                    .multiply(BigDecimal.valueOf(otherBean.getPq_quote_price())).toPlainString());
                            uquote_info_map_other.put("pq_master_cost", TextUtils.isEmpty(otherBean.getGs()) ? "0" : otherBean.getGs());
                            uquote_info_map_other.put("pq_quote_number", otherBean.getPq_quote_number());
                            uquote_info.add(uquote_info_map_other);
                            // This break leaves only the other-entry loop. The row's vice maps are
                            // still built, but isSuc is already false, so nothing is sent.
                            if (TextUtils.isEmpty(otherBean.getGs())) {
                                isSuc = false;
                                break;
                            }
                        }
                    }
                    if (vice != null) {
                        for (OfferOwnerListNewBean.ViceBean item : vice) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("pq_id", item.getPq_id());
                            maps.put("pq_quote_price", item.getPq_quote_price());
                            // Each vice map carries its row's po_order_id because m_quote_info is
                            // a flat set across all rows.
                            maps.put("po_order_id", bean.getPo_order_id());
                            maps.put("pq_quote_number", item.getPq_quote_number());
                            // The XH flag is sent as 1 or 0.
                            maps.put("po_is_md_blocked", item.isXH() ? 1 : 0);
                            maps.put("pq_remark", item.getInput());
                            m_quote_info.add(maps);
                        }
                    }
                }
                // A single empty gs on any row or other entry blocks the whole submission.
                if (!isSuc) {
                    ToastUtils.showShort("请填写完价格后再提交");
                    return;
                }

                DhHttpUtil.submit_quote(md_related_orders, JSON.toJSONString(uquote_info),
                        JSON.toJSONString(m_quote_info), md_related_order_typeid, po_related_orders,
                        new HttpCallback() {

                            @Override
                            public void onSuccess(int code, String msg, String[] values) {
                                // Only code 200 counts as success. It then posts ClosePartsEvent,
                                // opens the wait screen with the same ids, and closes this screen.
                                if (code == 200) {
                                    ToastUtils.showShort("提交成功");
                                    EventBus.getDefault().post(new ClosePartsEvent());
                                    WaitOfferDetailActivity.forward(mContext, md_related_orders,
                                            po_related_orders, md_related_order_typeid);
                                    finish();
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
        });

        loadData();
        EventBus.getDefault().register(this);
    }

    /**
     * Recomputes derived values for every row. The row's own total is multiple × price × number,
     * and lr is that total minus price × number. For example, multiple 1.5, price 100 and number 2
     * give a total of 300 and an lr of 100. This relies on loadData having set vice and other
     * lists on every row.
     */
    private void count() {
        for (OfferOwnerListNewBean bean : mAdapter.getData()) {
            BigDecimal bigMultiple = BigDecimal.valueOf(bean.getMultiple());
            BigDecimal priceBd = BigDecimal.valueOf(bean.getPq_quote_price());
            BigDecimal masterPriceTotalBd = bigMultiple.multiply(priceBd).multiply(BigDecimal.valueOf(bean.getPq_quote_number()));
            BigDecimal masterLR = masterPriceTotalBd.subtract(priceBd.multiply(BigDecimal.valueOf(bean.getPq_quote_number())));
            bean.setLr(masterLR.doubleValue());

            // vicePriceBd adds only the totals of vice entries marked XH, while viceLR adds every
            // vice total. For example, an XH entry of 1 × 50 and a non-XH entry of 2 × 30 give
            // vicePriceBd 50 and viceLR 110.
            BigDecimal vicePriceBd = BigDecimal.ZERO;
            BigDecimal viceLR = BigDecimal.ZERO;
            for (OfferOwnerListNewBean.ViceBean viceBean : bean.getVice()) {
                BigDecimal viceTotalBd = BigDecimal.valueOf(viceBean.getPq_quote_number()).multiply(BigDecimal.valueOf(viceBean.getPq_quote_price()));
                if (viceBean.isXH()) {
                    viceBean.setLr(viceTotalBd.doubleValue());
                    vicePriceBd = vicePriceBd.add(viceTotalBd);
                } else {
                    viceBean.setLr(0.0);
                    vicePriceBd = vicePriceBd.add(BigDecimal.ZERO);
                }
                viceLR = viceLR.add(viceTotalBd);
            }

            // Without gs: totalPrice = row total + viceLR, and totalLR = row lr + vicePriceBd.
            BigDecimal totalPriceBd = masterPriceTotalBd.add(viceLR);
            BigDecimal totalLR = masterLR.add(vicePriceBd);

            if (!TextUtils.isEmpty(bean.getGs())) {
                // A non-empty gs is added to both totals. Continuing the example, a gs of "20"
                // gives totalPrice 300 + 110 + 20 = 430 and totalLR 100 + 50 + 20 = 170. A gs that
                // is not a number makes parseDouble throw.
                totalPriceBd = masterPriceTotalBd.add(viceLR).add(BigDecimal.valueOf(Double.parseDouble(bean.getGs())));
                totalLR = masterLR.add(vicePriceBd).add(BigDecimal.valueOf(Double.parseDouble(bean.getGs())));
            }
            bean.setTotalPrice(totalPriceBd.doubleValue());
            bean.setTotalLR(totalLR.doubleValue());

            // Each other entry gets its own total from its own multiple, price and number. It adds
            // the same row-level vice sums and its own gs, so the vice entries count once per
            // entry.
            for (OfferOwnerListNewBean.OtherBean orderBean : bean.getOther()) {
                BigDecimal otherBigMultiple = BigDecimal.valueOf(orderBean.getMultiple());
                BigDecimal otherPriceBd = BigDecimal.valueOf(orderBean.getPq_quote_price());
                BigDecimal otherMasterPriceTotalBd = otherBigMultiple.multiply(otherPriceBd).multiply(BigDecimal.valueOf(orderBean.getPq_quote_number()));
                BigDecimal otherMasterLR = otherMasterPriceTotalBd.subtract(otherPriceBd.multiply(BigDecimal.valueOf(orderBean.getPq_quote_number())));
                orderBean.setLr(otherMasterLR.doubleValue());

                BigDecimal otherTotalPriceBd = otherMasterPriceTotalBd.add(viceLR);
                BigDecimal otherTotalLR = otherMasterLR.add(vicePriceBd);

                if (!TextUtils.isEmpty(orderBean.getGs())) {
                    otherTotalPriceBd = otherMasterPriceTotalBd.add(viceLR).add(BigDecimal.valueOf(Double.parseDouble(orderBean.getGs())));
                    otherTotalLR = otherMasterLR.add(vicePriceBd).add(BigDecimal.valueOf(Double.parseDouble(orderBean.getGs())));
                }
                orderBean.setTotalPrice(otherTotalPriceBd.doubleValue());
                orderBean.setTotalLR(otherTotalLR.doubleValue());
            }
        }
        // Notifies once after all beans are updated, so the list shows the new totals.
        mAdapter.notifyDataSetChanged();
    }

    private void loadData() {
        // Shows the loading view before the request. Every outcome below replaces it with either
        // the content view or the error view.
        manager.showLoadingLayout();

        DhHttpUtil.quote_change_detail(md_related_orders, md_related_order_typeid,
                po_related_orders, new HttpCallback() {

                    @Override
                    public void onSuccess(int code, String msg, String[] values) {
                        // Success needs code 200 and at least one value. values[0] must be a JSON
                        // object with "common", "main" and "vice" keys.
                        if (code == 200 && values.length > 0) {
                            JSONObject object = JSON.parseObject(values[0]);
                            JSONObject job = object.getJSONObject("common");
                            GlideUtils.loadClassIcon(mContext, job.getString("app_brands"), appBrands);
                            poModel.setText(job.getString("po_brand_mod") + " " + job.getString("po_model"));
                            poFrameNum.setText(job.getString("po_frame_num"));
                            // Stored for the countdown handler. A missing key reads as 0, which
                            // keeps the countdown idle.
                            po_add_time = job.getIntValue("po_add_time");

                            JSONArray mainArray = object.getJSONArray("main");
                            JSONObject viceObj = object.getJSONObject("vice");

                            // Groups the main entries by po_order_id. The HashMap means the rows
                            // appear in hash order, not in server order.
                            List<OfferOwnerListNewBean> xxBBeans = JSON.parseArray(mainArray.toJSONString(), OfferOwnerListNewBean.class);
                            Map<String, List<OfferOwnerListNewBean>> maps = new HashMap<>();
                            for (OfferOwnerListNewBean bean : xxBBeans) {
                                List<OfferOwnerListNewBean> xxBBeans1 = maps.get(bean.getPo_order_id());
                                if (xxBBeans1 == null) {
                                    xxBBeans1 = new ArrayList<>();
                                }
                                xxBBeans1.add(bean);
                                maps.put(bean.getPo_order_id(), xxBBeans1);
                            }

                            List<OfferOwnerListNewBean> orderBeans = new ArrayList<>();
                            for (Map.Entry<String, List<OfferOwnerListNewBean>> entry : maps.entrySet()) {
                                List<OfferOwnerListNewBean> value = entry.getValue();
                                if (value.size() > 0) {
                                    // The first entry of each group becomes the row. The remaining
                                    // entries are turned into OtherBean objects through a JSON
                                    // round trip.
                                    OfferOwnerListNewBean orderBean = value.get(0);
                                    value.remove(0);
                                    List<OfferOwnerListNewBean.OtherBean> otherBeans =
                                            JSON.parseArray(JSON.toJSONString(value), OfferOwnerListNewBean.OtherBean.class);
                                    orderBean.setOther(otherBeans);
                                    // Vice entries are looked up in the vice object under the
                                    // order id. A missing key becomes an empty list, so later
                                    // loops over vice never see null.
                                    JSONArray otherArray = viceObj.getJSONArray(entry.getKey());
                                    if (otherArray == null) {
                                        otherArray = new JSONArray();
                                    }
                                    List<OfferOwnerListNewBean.ViceBean> viceBeans = JSON.parseArray(otherArray.toJSONString(), OfferOwnerListNewBean.ViceBean.class);
                                    orderBean.setVice(viceBeans);
                                    for (OfferOwnerListNewBean.OtherBean item : otherBeans) {
                                        // The row and all its other entries get the same list
                                        // object. A change to a vice entry through the row is
                                        // therefore seen by every other entry of that order.
                                        item.setVice(viceBeans);
                                    }
                                    orderBeans.add(orderBean);
                                }
                            }
                            // Replaces any earlier data, so a retry does not duplicate rows.
                            // count() fills the derived fields before the content is shown.
                            mAdapter.setNewData(orderBeans);
                            count();
                            manager.showSuccessLayout();
                        } else {
                            ToastUtils.showShort(msg);
                            manager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onError() {
                        // A transport failure shows the error view, whose click runs loadData
                        // again.
                        super.onError();
                        manager.showErrorLayout();
                    }
                }, TAG);
    }

    /**
     * Handles each OfferCountdownEvent on the main thread. It returns early if the view is not
     * bound yet or no detail has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initCountdownEvent(OfferCountdownEvent event) {
        if (tv_next == null || po_add_time <= 0) return;

        // The deadline is 600 seconds after po_add_time, and both sides are compared in whole
        // seconds. For example, po_add_time 1000 and a current time of 1300 show 300 seconds
        // remaining.
        int serverTime = po_add_time + 600;
        long currentTime = System.currentTimeMillis() / 1000;

        // After the deadline only the label changes to the plain text; the button stays clickable.
        if (currentTime > serverTime) {
            tv_next.setText("提交报价单");
        } else {
            tv_next.setText("提交报价单" + DateUtil.newInstance().timeToHMS(serverTime - currentTime));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call at the end of initView, so countdown events stop reaching this
        // screen once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
