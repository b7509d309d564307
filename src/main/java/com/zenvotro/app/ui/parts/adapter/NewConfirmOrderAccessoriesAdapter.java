/*
 * Renders one card per supplier on order confirmation: the shop name, a nested list of that
 * supplier's goods, the delivery choices and the self-pickup details. Selection state lives in the
 * item's wlType, wlTypeSelect, insured and nailBox fields. This adapter only reflects those
 * fields, and its registered child clicks let the host change them and rebind the card. The
 * constructor passes no data, so rows arrive through setNewData.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.graphics.Color;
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
import com.zenvotro.app.adapter.NewConfirmOrderAccessoriesPartsAdapter;
import com.zenvotro.app.bean.AccessoriesOrderBean;

import java.util.List;

public class NewConfirmOrderAccessoriesAdapter extends BaseQuickAdapter<AccessoriesOrderBean.AccessoriesSupplierBean, BaseViewHolder> {

    public NewConfirmOrderAccessoriesAdapter() {
        super(R.layout.item_confirm_order_accessories);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoriesOrderBean.AccessoriesSupplierBean item) {

        String shopName = item.getShopName();
        if (TextUtils.isEmpty(shopName)) {
            helper.setText(R.id.tv_nickname, "");
        } else {
            helper.setText(R.id.tv_nickname, shopName);
        }

        List<AccessoriesOrderBean.AccessoriesSupplierBean.GoodsBean> goods = item.getGoods();
        // Each bind builds a new vertical LinearLayoutManager and a new goods adapter. The nested
        // list therefore shows exactly this supplier's goods, even when the card view is reused
        // for another supplier.
        RecyclerView rv_parts = helper.getView(R.id.rv_parts);
        rv_parts.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        NewConfirmOrderAccessoriesPartsAdapter accessoriesPartsAdapter = new NewConfirmOrderAccessoriesPartsAdapter();
        rv_parts.setAdapter(accessoriesPartsAdapter);

        accessoriesPartsAdapter.setNewData(goods);


        //物流
        helper.setText(R.id.tv_post_company, item.getLogistics());

        // The checkmark icon marks a selected option and the grey circular stroke marks an
        // unselected one. The insured and nail-box options are set independently of each other.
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

        // wlTypeSelect picks one of two logistics options: 0 checks iv_zxwl and any other value
        // checks iv_pjs, so exactly one of the two is marked.
        if (item.getWlTypeSelect() == 0) {
            helper.setImageResource(R.id.iv_zxwl, R.mipmap.ic_sel_blue);
            helper.setImageResource(R.id.iv_pjs, R.drawable.stroke_ccc_1_all_50);
        } else {
            helper.setImageResource(R.id.iv_zxwl, R.drawable.stroke_ccc_1_all_50);
            helper.setImageResource(R.id.iv_pjs, R.mipmap.ic_sel_blue);
        }

        //自提和物流
        LinearLayout linear_wlfh = helper.getView(R.id.linear_wlfh);
        LinearLayout linear_zt = helper.getView(R.id.linear_zt);
        AccessoriesOrderBean.AccessoriesSupplierBean.SelfMentionBean selfMention = item.getSelfMention();
        // When there is no self-pickup data, the pickup texts are cleared.
        if (selfMention != null) {
            helper.setText(R.id.tv_zt_dz, "自提地址：" + selfMention.getAddress());
            helper.setText(R.id.tv_zt_lxr, "联系人：" + selfMention.getName());
            helper.setText(R.id.tv_zt_dh, "联系电话：" + selfMention.getPhone());
        } else {
            helper.setText(R.id.tv_zt_dz, "");
            helper.setText(R.id.tv_zt_lxr, "");
            helper.setText(R.id.tv_zt_dh, "");
        }
        TextView tv_wl = helper.getView(R.id.tv_wl);
        TextView tv_zt = helper.getView(R.id.tv_zt);

        // wlType switches the whole delivery section. 0 shows the logistics block and styles tv_wl
        // as the selected tab, with white text on the selected shape. Any other value shows the
        // pickup block and styles tv_zt the same way. The unselected tab gets #2ED5FF text and no
        // background.
        if (item.getWlType() == 0) {
            linear_wlfh.setVisibility(View.VISIBLE);
            linear_zt.setVisibility(View.GONE);

            tv_wl.setTextColor(Color.WHITE);
            tv_wl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ask_wl_select));

            tv_zt.setTextColor(Color.parseColor("#2ED5FF"));
            tv_zt.setBackground(null);
        } else {
            linear_wlfh.setVisibility(View.GONE);
            linear_zt.setVisibility(View.VISIBLE);

            tv_wl.setTextColor(Color.parseColor("#2ED5FF"));
            tv_wl.setBackground(null);

            tv_zt.setTextColor(Color.WHITE);
            tv_zt.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ask_wl_select));
        }

        // Each of these ids reaches the host's item-child click listener; none is handled inside
        // the adapter.
        helper.addOnClickListener(R.id.tv_wl);
        helper.addOnClickListener(R.id.tv_zt);
        helper.addOnClickListener(R.id.linear_zxwl);
        helper.addOnClickListener(R.id.tv_post_company);
        helper.addOnClickListener(R.id.linear_pjs);
        helper.addOnClickListener(R.id.ll_insured);
        helper.addOnClickListener(R.id.ll_nail_box);
    }
}
