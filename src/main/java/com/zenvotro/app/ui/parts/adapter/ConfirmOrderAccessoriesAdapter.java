/*
 * Binds one merchant group on the order-confirmation screen, showing the merchant name, a nested
 * list of that merchant's parts, and the delivery choices. Which tab, panel and check icons look
 * selected comes entirely from the item's fields: wlType, wlTypeSelect, insured and nailBox. Each
 * tappable control is registered as a child click, so a changed choice only appears once the host
 * updates the item and the row is bound again.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ConfirmOrderAccessoriesPartsAdapter;
import com.zenvotro.app.bean.GetConfirmOrderAccessoriesBean;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderAccessoriesAdapter extends BaseQuickAdapter<GetConfirmOrderAccessoriesBean, BaseViewHolder> {
    public ConfirmOrderAccessoriesAdapter(@Nullable List<GetConfirmOrderAccessoriesBean> data) {
        super(R.layout.item_confirm_order_accessories, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetConfirmOrderAccessoriesBean item) {
        String singleMerchant = item.getNickname();
        if (TextUtils.isEmpty(singleMerchant)) {
            helper.setText(R.id.tv_nickname, "");
        } else {
            helper.setText(R.id.tv_nickname, singleMerchant);
        }
        List<GetConfirmOrderAccessoriesBean.ChildBean> dataList = item.getChild();
        RecyclerView rvParts = helper.getView(R.id.rv_parts);
        // A new layout manager and a new nested adapter are created on every bind. This way a
        // recycled row never shows the parts of the group it showed before.
        rvParts.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ConfirmOrderAccessoriesPartsAdapter partsAdapter = new ConfirmOrderAccessoriesPartsAdapter(new ArrayList<GetConfirmOrderAccessoriesBean.ChildBean>());
        rvParts.setAdapter(partsAdapter);
        // A null child list becomes an empty one, so the nested list is still reset and shows no
        // rows.
        if (dataList != null) {
            partsAdapter.replaceData(dataList);
        } else {
            partsAdapter.replaceData(new ArrayList<GetConfirmOrderAccessoriesBean.ChildBean>());
        }
        String postCompany = item.getLogistics();
        TextView tv_post_company = helper.getView(R.id.tv_post_company);
        if (TextUtils.isEmpty(postCompany)) {
            helper.setText(R.id.tv_post_company, "请填写物流公司");
        } else {
            helper.setText(R.id.tv_post_company, postCompany);
        }
        // Each option shows the blue tick when true, and the outlined drawable otherwise.
        if (item.isInsured()) {
            helper.setImageResource(R.id.iv_insured, R.mipmap.ic_sel_blue);
        } else {
            helper.setImageResource(R.id.iv_insured, R.drawable.stroke_ccc_1_all_50);
        }
        if (item.isNailBox()) {
            helper.setImageResource(R.id.iv_nail_box, R.mipmap.ic_sel_blue);
        } else {
            helper.setImageResource(R.id.iv_nail_box, R.drawable.stroke_ccc_1_all_50);
        }
        // A wlTypeSelect of 0 ticks iv_zxwl; any other value ticks iv_pjs. Exactly one of the two
        // is always shown as selected.
        if (item.getWlTypeSelect() == 0) {
            helper.setImageResource(R.id.iv_zxwl,R.mipmap.ic_sel_blue);
            helper.setImageResource(R.id.iv_pjs,R.drawable.stroke_ccc_1_all_50);
        }else{
            helper.setImageResource(R.id.iv_zxwl,R.drawable.stroke_ccc_1_all_50);
            helper.setImageResource(R.id.iv_pjs,R.mipmap.ic_sel_blue);
        }
        LinearLayout linear_wl = helper.getView(R.id.linear_wlfh);
        LinearLayout linear_zt = helper.getView(R.id.linear_zt);
        // These labels are built by string concatenation, so a null pickup field or city appears
        // as the text "null" after its label.
        helper .setText(R.id.tv_zt_dz, "自提地址："+item.getMa_extract_address())
                .setText(R.id.tv_zt_lxr, "联系人："+item.getMa_extract_name())
                .setText(R.id.tv_zt_dh, "联系电话："+item.getMa_extract_phone())
                .setText(R.id.tv_city,  item.getCity()+"发货")
                .setText(R.id.tv_post_company,  TextUtils.isEmpty(postCompany) ? "请填写物流公司" : postCompany);
        TextView tv_wl = helper.getView(R.id.tv_wl);
        TextView tv_zt = helper.getView(R.id.tv_zt);
        // A wlType of 0 shows the logistics panel and highlights the tv_wl tab. Any other value
        // shows the self-pickup panel and highlights tv_zt. The two tabs swap white text on the
        // selected background for the accent color with no background.
        if (item.getWlType() == 0) {
            linear_wl.setVisibility(View.VISIBLE);
            linear_zt.setVisibility(View.GONE);
            tv_wl.setTextColor(Color.WHITE);
            tv_wl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ask_wl_select));
            tv_zt.setTextColor(Color.parseColor("#2ED5FF"));
            tv_zt.setBackground(null);
        } else {
            linear_wl.setVisibility(View.GONE);
            linear_zt.setVisibility(View.VISIBLE);
            tv_wl.setTextColor(Color.parseColor("#2ED5FF"));
            tv_wl.setBackground(null);
            tv_zt.setTextColor(Color.WHITE);
            tv_zt.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ask_wl_select));
        }
        // Both tabs, both logistics options, the company field and both check rows are reported
        // through the item-child click listener.
        helper.addOnClickListener(R.id.tv_wl);
        helper.addOnClickListener(R.id.tv_zt);
        helper.addOnClickListener(R.id.linear_zxwl);
        helper.addOnClickListener(R.id.tv_post_company);
        helper.addOnClickListener(R.id.linear_pjs);
        helper.addOnClickListener(R.id.ll_insured);
        helper.addOnClickListener(R.id.ll_nail_box);
    }
}
