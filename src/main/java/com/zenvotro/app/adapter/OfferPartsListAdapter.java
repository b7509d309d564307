/*
 * Binds one parts-inquiry row. The header shows the part name, and for each entry in the item's
 * quote list a sub-view is inflated and added to the row's linear_content container. The header
 * wording and whether tv_project shows depend on po_is_acces. Each quote sub-view shows the type
 * and brand, origin, warranty days, warehouse with stock or transfer time, logistics, price and
 * bidder. Tapping the bidder name opens the dialer with that quote's business phone.
 */
package com.zenvotro.app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferPartsListBean;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.util.List;

public class OfferPartsListAdapter extends BaseQuickAdapter<OfferPartsListBean, BaseViewHolder> {
    public OfferPartsListAdapter() {
        super(R.layout.item_offer_parts_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferPartsListBean item) {
        // Only a po_is_acces of 0 counts as a regular part; any other value takes the else branch,
        // which appends "(辅料)" to the name. BRVAH's setGone(id, true) makes the view visible, so
        // the project line shows for regular parts and is gone otherwise.
        if (item.getPo_is_acces() == 0) {
            helper.setText(R.id.tv_po_parts_name, StringUtils.extraSp(item.getPo_parts_name()));
            helper.setText(R.id.tv_project, "您需要报价的项目：" + StringUtils.extraSp(item.getPo_parts_name())).
                    setGone(R.id.tv_project, true);
        } else {
            helper.setText(R.id.tv_po_parts_name, StringUtils.extraSp(item.getPo_parts_name()) + "(辅料)");
            helper.setText(R.id.tv_project, "您需要报价的项目：" + StringUtils.extraSp(item.getPo_parts_name())).
                    setGone(R.id.tv_project, false);
        }
        LinearLayout linear_content = helper.getView(R.id.linear_content);

        List<OfferPartsListBean.QuotelistBean> quoteList = item.getQuotelist();
        // Rows are recycled, so the container is cleared before adding sub-views; without this,
        // quotes from a previously bound item would stay and the new ones would stack below them.
        // A null quote list leaves the container empty.
        linear_content.removeAllViews();
        if (quoteList != null) {
            for (OfferPartsListBean.QuotelistBean quoteBean : quoteList) {
                // Inflating with attachToRoot false gives the view the container's layout params
                // but attaches nothing until the addView call below.
                View view = LayoutInflater.from(mContext).inflate(R.layout.
                        item_offer_parts_list_item, linear_content, false);
                TextView tvPqPartType = view.findViewById(R.id.tv_pq_part_type);
                TextView tvPqRemark = view.findViewById(R.id.tv_pq_remark);
                TextView pqGuarantee = view.findViewById(R.id.pq_guarantee);
                TextView pqHouseAddress = view.findViewById(R.id.pq_house_address);
                TextView pqOtdName = view.findViewById(R.id.pq_OTD_name);
                TextView tvPqQuotePrice = view.findViewById(R.id.tv_pq_quote_price);
                TextView tvPqContactPerson = view.findViewById(R.id.tv_pq_contact_person);

                if (!TextUtils.isEmpty(quoteBean.getPq_brand_name())) {
                    // The brand is appended right after the part type with no separator; an empty
                    // or null brand shows the type alone.
                    tvPqPartType.setText(quoteBean.getPq_part_type() + quoteBean.getPq_brand_name());
                } else {
                    tvPqPartType.setText(quoteBean.getPq_part_type());
                }
                String delivery;
                // A pq_spot of 1 means in stock; any other value shows the delivery time instead,
                // e.g. a delivery time of 3 gives "3天调货".
                if (quoteBean.getPq_spot() == 1) {
                    delivery = "有现货";
                } else {
                    delivery = quoteBean.getPq_delivery_time() + "天调货";
                }
                //产地
                String pq_remark = quoteBean.getPq_remark();
                // The "产地" prefix is added only when it is absent, so a remark that already starts
                // with it is not doubled.
                if (!pq_remark.startsWith("产地")) {
                    pq_remark = "产地" + pq_remark;
                }
                tvPqRemark.setText(pq_remark);
                pqGuarantee.setText("质保期" + quoteBean.getPq_guarantee() + "天");
                pqHouseAddress.setText(quoteBean.getPq_house_address() + "：" + delivery);
                pqOtdName.setText("配件商物流预计" + quoteBean.getPq_OTD_name());
                tvPqQuotePrice.setText("¥" + quoteBean.getPq_quote_price());
                tvPqContactPerson.setText(quoteBean.getPq_bidder_name());
                linear_content.addView(view);
                // Read per quote and captured by the listener, so each sub-view dials its own
                // quote's number.
                String business_phone = quoteBean.getBusiness_phone();
                tvPqContactPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty or null number shows a short toast instead of launching the
                        // dialer.
                        if (TextUtils.isEmpty(business_phone)) {
                            ToastUtils.showShort("号码为空");
                            return;
                        }
                        Intent intent = new Intent();
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + business_phone));
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }
}
