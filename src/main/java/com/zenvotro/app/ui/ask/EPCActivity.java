/*
 * Shows one part's name, OE code, brand and 4S reference price, read from a JSON string whose bean
 * class depends on the integer "type" extra. It also collects the part's diagram image URLs into
 * list. Types 0 and 1 fetch those images through CZHttpUtil.getEpcDetail, so list fills only when
 * the callback arrives; type 3 reads them from the bean itself. The shown values are copied into
 * config, and a tap on the picture serialises config to JSON and hands it, with list, to
 * EPCPictureActivity.
 */
package com.zenvotro.app.ui.ask;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddPendingInquiryResultBean;
import com.zenvotro.app.bean.EPCConfig;
import com.zenvotro.app.bean.EPCPictureBean;
import com.zenvotro.app.bean.GetListInquiryDataDetailBean;
import com.zenvotro.app.bean.PartsOrderWaitDetailBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EPCActivity extends BaseActivity {
    private FrameLayout fl_content;
    private ImageView ivPic;
    private TextView tvCarBrand;
    private TextView tvName;
    private TextView tvOem;
    private TextView tv4sPrice;
    private TextView titleTv;
    private View line;
    /**
     * Only the five-argument forward sends this, so after the four-argument one getStringExtra
     * returns null here; only the type 0 request reads it.
     */
    private String partGroupId;
    /**
     * Gathers the shown values so EPCPictureActivity can rebuild the same text from one JSON
     * extra.
     */
    private EPCConfig config;
    /**
     * Image URLs for the picture viewer, in the order the server or bean gives them; the first one
     * also fills ivPic.
     */
    private List<String> list;


    /**
     * These extra keys must match what initView reads: brand is the label text, data is the bean
     * JSON, and type picks the bean class (0, 1 or 3).
     */
    public static void forward(Context context, String type, String data, int typeValue) {
        Intent intent = new Intent(context, EPCActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("brand", type);
        intent.putExtra("type", typeValue);
        context.startActivity(intent);
    }

    public static void forward(Context context, String type, String data, int typeValue, String partGroupId) {
        Intent intent = new Intent(context, EPCActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("brand", type);
        intent.putExtra("type", typeValue);
        intent.putExtra("partGroupId", partGroupId);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_epc;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        titleTv = (TextView) findViewById(R.id.title_tv);
        fl_content = (FrameLayout) findViewById(R.id.fl_content);
        ivPic = (ImageView) findViewById(R.id.iv_pic);
        tvCarBrand = (TextView) findViewById(R.id.tv_car_brand);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvOem = (TextView) findViewById(R.id.tv_oem);
        tv4sPrice = (TextView) findViewById(R.id.tv_4s_price);
        line = findViewById(R.id.v_line);
        config=new EPCConfig();
        String jsonString = getIntent().getStringExtra("data");
        String carBrand = getIntent().getStringExtra("brand");
        // Defaults to 0 when absent, so a missing type parses data as an
        // AddPendingInquiryResultBean; a value other than 0, 1 or 3 fills only the brand line.
        int type = getIntent().getIntExtra("type", 0);
        partGroupId=getIntent().getStringExtra("partGroupId");
        tvCarBrand.setText("品牌车型：" + carBrand);

        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the viewer at index 0 with list as it stands at tap time; for types 0 and
                // 1 it stays empty until the getEpcDetail callback has added the URLs.
                EPCPictureActivity.forward(mContext,0,list, JSON.toJSONString(config));
            }
        });

        if (type == 0) {
            AddPendingInquiryResultBean result = JSON.parseObject(jsonString, AddPendingInquiryResultBean.class);
            titleTv.setText(result.getProjectName());
            tvName.setText(result.getProjectName());
            tvOem.setText("OE码： " + result.getOem());
            tv4sPrice.setText("4S参考价：￥" + result.getS4_price());
            config.setName(result.getProjectName());
            // The viewer hides its suggested-quantity line when this text is exactly "0", so a
            // part count of 0 never shows there.
            config.setNumber(String.valueOf(result.getPartNum()));
            config.setOme(result.getOem());
            config.setOrderNo(result.getOrderNo());
            config.setRemark(result.getPartsRemark());
            config.setTv4s(result.getS4_price());
            // Only the exact string "-1.00" hides the price on this screen, while the viewer also
            // hides "-1" and "0.0"; for example a price of "-1" shows here as "￥-1" but is hidden
            // in the viewer.
            if (result.getS4_price().equals("-1.00")) {
                tv4sPrice.setVisibility(View.GONE);
            }

            // Vehicle and OE ids come from the first qxb_data entry. On code 200 the callback
            // shows the first picture and appends every URL to list; any other code hides the
            // picture frame and its divider line.
            CZHttpUtil.getEpcDetail(result.getQxb_data().get(0).getAmVehicleId(), result.getQxb_data().get(0).getOeId(), partGroupId, new HttpCallback() {
                @Override
                public void onSuccess(int code, String rmsg, String[] result) {
                    if (code == 200) {
                        // Arrays.toString joins the String[] as "[a, b]", which fastjson reads as
                        // a JSON array, so each element must itself be JSON object text with a
                        // picUrl field.
                        List<EPCPictureBean> data = JSON.parseArray(Arrays.toString(result), EPCPictureBean.class);
                        if (!data.isEmpty()) {
                            GlideUtils.loadIcon2(mContext, data.get(0).getPicUrl(), ivPic);
                        }
                        for (int i = 0; i < data.size(); i++) {
                            list.add(data.get(i).getPicUrl());
                        }
                    }
                    else {
                        line.setVisibility(View.GONE);
                        fl_content.setVisibility(View.GONE);
                    }
                }
            }, TAG);


        } else if (type == 1) {
            GetListInquiryDataDetailBean.QuoteBeanX result = JSON.parseObject(jsonString, GetListInquiryDataDetailBean.QuoteBeanX.class);
            titleTv.setText(result.getPo_parts_name());
            tvName.setText(result.getPo_parts_name());
            tvOem.setText("OE码： " + result.getPo_custom_detail().getOe());
            tv4sPrice.setText("4S参考价：￥" + result.getPo_4s_price());

            if (result.getPo_4s_price().equals("-1.00")) {
                tv4sPrice.setVisibility(View.GONE);
            }

            config.setName(result.getPo_parts_name());
            config.setNumber(String.valueOf(result.getPartNum()));
            config.setOme(result.getPo_other());
            config.setOrderNo(result.getOrderNo());
            config.setRemark(result.getPo_parts_remark());
            config.setTv4s(result.getPo_4s_price());

            // Same request and callback as type 0, but the ids come from po_custom_detail and the
            // part group id from the bean, not the intent extra.
            CZHttpUtil.getEpcDetail(result.getPo_custom_detail().getAmVehicleId(), result.getPo_custom_detail().getOeId(), result.getPartGroupId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String rmsg, String[] result) {
                    if (code == 200) {
                        List<EPCPictureBean> data = JSON.parseArray(Arrays.toString(result), EPCPictureBean.class);
                        if (!data.isEmpty()) {
                            GlideUtils.loadIcon2(mContext, data.get(0).getPicUrl(), ivPic);
                        }
                        for (int i = 0; i < data.size(); i++) {
                            list.add(data.get(i).getPicUrl());
                        }
                    }
                    else {
                        line.setVisibility(View.GONE);
                        fl_content.setVisibility(View.GONE);
                    }
                }
            }, TAG);

        } else if (type == 3) {
            PartsOrderWaitDetailBean.SupplierBean.GoodsBean result = JSON.parseObject(jsonString, PartsOrderWaitDetailBean.SupplierBean.GoodsBean.class);
            titleTv.setText(result.getName());
            tvName.setText(result.getName());
            tvOem.setText("OE码： " + result.getOe());
            tv4sPrice.setText("4S参考价：￥" + result.getPrice_4s());
            // No request is needed here: the bean already carries its image URLs, and the first
            // one goes straight into ivPic.
            if (!result.getEpcImg().isEmpty()) {
                GlideUtils.loadIcon2(mContext, result.getEpcImg().get(0), ivPic);
            }
            list.addAll(result.getEpcImg());
            config.setName(result.getName());
            config.setNumber(String.valueOf(result.getPartNum()));
            config.setOme(result.getOe());
            // The position number is copied only when the bean has a part group id; otherwise
            // orderNo stays null and the viewer hides its position line.
            if (!TextUtils.isEmpty(result.getPartGroupId())){
                config.setOrderNo(result.getOrderNo());
            }
            config.setRemark(result.getPartsRemark());
            config.setTv4s(result.getPrice_4s());
            if (result.getPrice_4s().equals("-1.00")) {
                tv4sPrice.setVisibility(View.GONE);
            }

        }
    }


}
