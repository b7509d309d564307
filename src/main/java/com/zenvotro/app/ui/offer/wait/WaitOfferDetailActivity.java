/*
 * Shows the details of an order that is waiting for quotes, with the quoted items split across
 * three tabs by part type. initView reads the order identifiers from the Intent and sets up the
 * list with an empty view and a footer. The footer holds the order number, the time and a contact
 * number that can be dialled. initView then requests the order detail once. The reply fills the
 * vehicle header and sorts each main item, with its matching vice entries, into one of three
 * lists; tabs whose list is empty are hidden and the first non-empty one is selected. selectIndex
 * restyles the tab row and points the adapter at the chosen list.
 */
package com.zenvotro.app.ui.offer.wait;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.WaitOfferDetailAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.WaitOfferDetailBean;
import com.zenvotro.app.bean.WaitOfferDetailMain;
import com.zenvotro.app.bean.WaitOfferDetailVice;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.DpUtil;
import com.zenvotro.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 等待报价详情
 */

public class WaitOfferDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private WaitOfferDetailAdapter mAdapter;

    private String md_related_orders, po_related_orders;
    private int md_related_order_typeid;

    /**
     * These views live inside the inflated footer and empty view, which the adapter holds, so
     * initView looks them up by hand instead of binding them.
     */
    private TextView tv_order_number, tv_time, tv_kf, tvNoData;
    @BindView(R.id.app_brands)
    ImageView appBrands;
    @BindView(R.id.po_model)
    TextView poModel;
    @BindView(R.id.po_frame_num)
    TextView poFrameNum;
    @BindView(R.id.linear_1)
    FrameLayout linear_1;
    @BindView(R.id.linear_2)
    FrameLayout linear_2;
    @BindView(R.id.linear_3)
    FrameLayout linear_3;
    @BindView(R.id.linearTitle)
    LinearLayout linearTitle;

    /**
     * Items grouped by pq_part_type_name: the first list belongs to tab index 0, the second to
     * index 1 and the third to index 2. Only the detail request fills them, so they start empty.
     */
    private List<WaitOfferDetailBean> ycjList = new ArrayList<>();
    private List<WaitOfferDetailBean> jpjList = new ArrayList<>();
    private List<WaitOfferDetailBean> ppjList = new ArrayList<>();


    public static void forward(Context context, String orderNumber, String carNumber, int type) {
        Intent intent = new Intent(context, WaitOfferDetailActivity.class);
        intent.putExtra("md_related_orders", orderNumber);
        intent.putExtra("po_related_orders", carNumber);
        intent.putExtra("md_related_order_typeid", type);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_offer_detail_wait;
    }

    @Override
    protected void initView() {
        titleTv.setText("订单详情");
        md_related_orders = getIntent().getStringExtra("md_related_orders");
        po_related_orders = getIntent().getStringExtra("po_related_orders");
        md_related_order_typeid = getIntent().getIntExtra("md_related_order_typeid", 1);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WaitOfferDetailAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // The adapter shows this view when the current list has no items.
        // setHeaderFooterEmpty(true, true) keeps the header and footer visible alongside it, so
        // the order footer still appears on an empty tab.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_no_install_order, mRecyclerView, false);
        tvNoData = (TextView) emptyView.findViewById(R.id.tv_no_data);
        tvNoData.setText("您没有原厂件的报价项目");
        // Inflating with the RecyclerView as parent, without attaching, gives the view layout
        // params, so getLayoutParams is non-null here and the height can be forced to 200dp.
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        lp.height = DpUtil.dp2Px(200);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setHeaderFooterEmpty(true, true);

        View footView = LayoutInflater.from(mContext).inflate(R.layout.footer_offer_detail_wait, mRecyclerView, false);
        mAdapter.setFooterView(footView);
        tv_order_number = (TextView) footView.findViewById(R.id.tv_order_number);
        tv_time = (TextView) footView.findViewById(R.id.tv_time);
        tv_kf = (TextView) footView.findViewById(R.id.tv_kf);

        tv_order_number.setText(md_related_orders);

        // selectIndex styles linearTitle's child at the same index, so these numbers assume
        // linear_1, linear_2 and linear_3 sit at positions 0, 1 and 2 there.
        linear_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex(0);
            }
        });

        linear_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex(1);
            }
        });

        linear_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex(2);
            }
        });

        tv_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever text the footer shows, with dashes removed; for example, "12-34"
                // becomes tel:1234. ACTION_DIAL only opens the dialer with the number filled in
                // and does not place the call.
                String phone = tv_kf.getText().toString().trim();
                phone = phone.replace("-", "");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);//系统内置拨号activity名称
                intent.setData(Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
            }
        });

        // This is the only detail request. On a code other than 200, or an empty response, nothing
        // on screen is changed.
        DhHttpUtil.quote_order_detail(md_related_orders, md_related_order_typeid, po_related_orders, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] response) {
                if (code == 200 && response.length > 0) {
                    JSONObject object = JSON.parseObject(response[0]);

                    // "common" holds the header data: the brand icon, the brand and model joined
                    // by a space, the frame number and the add time.
                    JSONObject comObj = object.getJSONObject("common");
                    String app_brands = comObj.getString("app_brands");
                    GlideUtils.loadClassIcon(mContext, app_brands, appBrands);
                    String model = comObj.getString("po_brand_mod");
                    String autoType = comObj.getString("po_model");
                    poModel.setText(model + " " + autoType);
                    //车架号
                    String po_frame_num = comObj.getString("po_frame_num");
                    poFrameNum.setText(po_frame_num);
                    //时间
                    int time = comObj.getIntValue("po_add_time");
                    tv_time.setText(DateUtil.newInstance().getDateFormatDefult(time));
                    // "vice" is an object keyed by po_order_id, where each key holds the array of
                    // sub-entries for that main item; "main" is the array of main items.
                    JSONObject viceObj = object.getJSONObject("vice");
                    String main = object.getString("main");

                    List<WaitOfferDetailMain> mainList = JSON.parseArray(main, WaitOfferDetailMain.class);
                    for (int i = 0; i < mainList.size(); i++) {
                        WaitOfferDetailMain detailBean = mainList.get(i);
                        String po_order_id = detailBean.getPo_order_id();

                        //将数据转成需要的类型
                        WaitOfferDetailBean bean = new WaitOfferDetailBean();
                        bean.setMain(detailBean);

                        String part_type_name = detailBean.getPq_part_type_name();
                        if (TextUtils.equals(part_type_name, "原厂件")) {
                            ycjList.add(bean);
                        } else if (TextUtils.equals(part_type_name, "精品件")) {
                            jpjList.add(bean);
                        } else if (TextUtils.equals(part_type_name, "品牌件")) {
                            ppjList.add(bean);
                        }

                        // When vice has no key for this po_order_id, the bean gets no vices.
                        JSONArray viceArray = viceObj.getJSONArray(po_order_id);
                        if (viceArray != null) {
                            List<WaitOfferDetailVice> viceList = JSON.parseArray(viceArray.toJSONString(), WaitOfferDetailVice.class);
                            bean.setVices(viceList);
                        }
                    }

                    // hide empty tabs and select the first non-empty one
                    int index = 0;
                    boolean isSelect = false;
                    if (ycjList.size() == 0) {
                        linear_1.setVisibility(View.GONE);
                    } else {
                        isSelect = true;
                    }
                    if (jpjList.size() == 0) {
                        linear_2.setVisibility(View.GONE);
                    } else {
                        if (!isSelect) {
                            index = 1;
                            isSelect = true;
                        }
                    }
                    if (ppjList.size() == 0) {
                        linear_3.setVisibility(View.GONE);
                    } else if (!isSelect) {
                        index = 2;
                    }

                    selectIndex(index);
                }
            }
        }, TAG);
    }

    /**
     * Resets every tab in linearTitle to the plain style (14sp, not bold, underline hidden), then
     * highlights the tab at index (16sp, bold, highlight color, underline visible). Each child is
     * cast to a FrameLayout whose child 0 is the TextView and child 1 is the underline view.
     */
    private void selectIndex(int index) {
        for (int i = 0; i < linearTitle.getChildCount(); i++) {
            FrameLayout frameLayout = (FrameLayout) linearTitle.getChildAt(i);
            TextView textView = (TextView) frameLayout.getChildAt(0);
            View line = frameLayout.getChildAt(1);

            textView.setTextColor(Color.parseColor("#393939"));
            line.setVisibility(View.INVISIBLE);
            textView.getPaint().setFakeBoldText(false);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.postInvalidate();
        }

        FrameLayout frameLayout = (FrameLayout) linearTitle.getChildAt(index);
        TextView textView = (TextView) frameLayout.getChildAt(0);
        View line = frameLayout.getChildAt(1);

        textView.setTextColor(Color.parseColor("#2ED5FF"));
        line.setVisibility(View.VISIBLE);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.postInvalidate();

        // One empty view serves all three lists, so its text is set again for each tab before it
        // is shown; it is made invisible when the chosen list has items.
        if (index == 0) {
            mAdapter.setNewData(ycjList);
            if (ycjList.size() == 0) {
                tvNoData.setText("您没有原厂件的报价项目");
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.INVISIBLE);
            }
        } else if (index == 1) {
            mAdapter.setNewData(jpjList);
            if (jpjList.size() == 0) {
                tvNoData.setText("您没有精品件的报价项目");
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.INVISIBLE);
            }
        } else if (index == 2) {
            mAdapter.setNewData(ppjList);
            if (ppjList.size() == 0) {
                tvNoData.setText("您没有品牌件的报价项目");
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.INVISIBLE);
            }
        }

        // Jumps back to the top, so switching tabs does not keep the previous tab's scroll offset.
        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (manager != null) {
            manager.scrollToPositionWithOffset(0, 0);
        }
    }
}
