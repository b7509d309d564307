/*
 * Renders one inquiry's part quotes as a flat list with three row kinds. Type 1 is a part header
 * built from the bean's title object, type 2 is one supplier quote built from its content object,
 * and type 3 is a footer showing a message string. The adapter only maps each bean's item type to
 * a layout and never reorders, so the caller must supply beans already ordered as header, quotes,
 * footer. Taps are not handled here: header and quote rows register child views for clicks, and
 * the library routes those to the item-child click listener the owning screen sets.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetListInquiryDataDetailBean;
import com.zenvotro.app.bean.PartsPriceBean;

public class PartsPriceAdapter extends BaseMultiItemQuickAdapter<PartsPriceBean, BaseViewHolder> {

    public PartsPriceAdapter() {
        // A null list makes the library start with an empty list; rows arrive later through its
        // data-setting calls.
        super(null);
        addItemType(1, R.layout.head_parts_price);
        addItemType(2, R.layout.item_parts_price);
        addItemType(3, R.layout.foot_parts_price);

    }

    @Override
    protected void convert(BaseViewHolder helper, PartsPriceBean item) {
        // Rows are recycled, so most checks below set a view for both outcomes; where one outcome
        // writes nothing, the previous row's value stays.
        int itemType = item.getItemType();
        if (itemType == 1) {
            GetListInquiryDataDetailBean.QuoteBeanX mTitle = item.getmTitle();
            String po_parts_remark = mTitle.getPo_parts_remark();
            if (TextUtils.isEmpty(po_parts_remark)) {
                // setGone with false collapses the remark so it takes no space; a non-empty remark
                // is wrapped in parentheses, e.g. "rear" shows as "( rear )".
                helper.setGone(R.id.tv_remark, false);
            } else {
                helper.setGone(R.id.tv_remark, true);
                helper.setText(R.id.tv_remark, "( " + po_parts_remark + " )");
            }
            String po_other = mTitle.getPo_other();
            if (TextUtils.isEmpty(po_other)) {
                po_other = "";
            }
            if (po_other.contains("未知")) {
            } else if (po_other.contains("自联")) {
            }

            // The EPC icon is registered for clicks here even though it may be hidden just below;
            // a GONE view receives no touches.
            helper.setText(R.id.tv_parts_name, mTitle.getPo_parts_name())
                    .setText(R.id.tv_4s_price, "4S参考价：¥" + mTitle.getPo_4s_price())
                    .addOnClickListener(R.id.iv_epc);

            ImageView iv_epc = helper.getView(R.id.iv_epc);
            TextView tv_oem = helper.getView(R.id.tv_oem);

            //判断是否已选型
            GetListInquiryDataDetailBean.QuoteBeanX.QxbDataBean qxb_data = mTitle.getPo_custom_detail();
            // The OE code and the EPC icon are shown together only when a selection detail exists
            // and carries a non-empty OE; a detail with an empty OE is treated as not selected.
            if (qxb_data != null && !TextUtils.isEmpty(qxb_data.getOe())) {
                iv_epc.setVisibility(View.VISIBLE);
                tv_oem.setVisibility(View.VISIBLE);
                tv_oem.setText("OE码：" + qxb_data.getOe());
            } else {
                iv_epc.setVisibility(View.GONE);
                tv_oem.setVisibility(View.GONE);
            }

            // Only the exact strings "0.0" and "-1.00" hide the 4S price. The test compares text,
            // so "0.00" or "-1" would still be shown with the ¥ prefix.
            if (mTitle.getPo_4s_price().equals("0.0") || mTitle.getPo_4s_price().equals("-1.00"))
                helper.setGone(R.id.tv_4s_price, false);
            else
                helper.setGone(R.id.tv_4s_price, true);

            String po_parts_name_y = mTitle.getPo_parts_name_y();

            LinearLayout linear_header = helper.getView(R.id.linear_header);
            LinearLayout linear_bottom = helper.getView(R.id.linear_bottom);

            // With an original name, the header gets the top-only rounded gradient and the bottom
            // strip shows the original name and the decoder. Without one, the header keeps the
            // fully rounded gradient and the strip is collapsed.
            if (TextUtils.isEmpty(po_parts_name_y)) {
                linear_header.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_00ccff_2892ff_left_12));
                linear_bottom.setVisibility(View.GONE);
            } else {
                linear_header.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_00ccff_2892ff_left_12_top));
                linear_bottom.setVisibility(View.VISIBLE);
            }

            // These texts are written even when the bottom strip is collapsed, in which case they
            // are simply not visible.
            helper.setText(R.id.tv_po_parts_name_y, "原名：" + mTitle.getPo_parts_name_y())
                    .setText(R.id.tv_ym_name, "译码员：" + mTitle.getYm_name());


            // Only an error_but of exactly 1 shows the error button; setVisible uses INVISIBLE, so
            // the button keeps its space either way.
            if (mTitle.getError_but() == 1) {
                helper.setVisible(R.id.tv_error, true);
            } else {
                helper.setVisible(R.id.tv_error, false);
            }

            helper.addOnClickListener(R.id.tv_error);

        } else if (itemType == 2) {
            GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean mContent = item.getmContent();

            String pq_part_type = mContent.getPq_part_type();
            if (TextUtils.isEmpty(pq_part_type))
                helper.setText(R.id.tv_parts_type, "");
            else
                helper.setText(R.id.tv_parts_type, pq_part_type);

            helper.setText(R.id.tv_oem, mContent.getOe());

            String pq_house_address = mContent.getPq_house_address();
            String pq_in_stock = mContent.getPq_in_stock();

            // The address/stock label has four outcomes: with neither value it is empty, stock
            // alone shows the stock, address alone shows the address, and both are joined by ":".
            // Addresses longer than 7 characters are cut first, e.g. "ABCDEFGHIJ" with stock "12"
            // becomes "ABCDEFG...:12".
            if (TextUtils.isEmpty(pq_house_address)) {
                if (TextUtils.isEmpty(pq_in_stock)) {
                    helper.setText(R.id.tv_address_in_stock, "");
                } else {
                    helper.setText(R.id.tv_address_in_stock, pq_in_stock);
                }
            } else if (pq_house_address.length() > 7) {
                pq_house_address = pq_house_address.substring(0, 7) + "...";
                if (TextUtils.isEmpty(pq_in_stock)) {
                    helper.setText(R.id.tv_address_in_stock, pq_house_address);
                } else {
                    helper.setText(R.id.tv_address_in_stock, pq_house_address + ":" + pq_in_stock);
                }
            } else {
                if (TextUtils.isEmpty(pq_in_stock)) {
                    helper.setText(R.id.tv_address_in_stock, pq_house_address);
                } else {
                    helper.setText(R.id.tv_address_in_stock, pq_house_address + ":" + pq_in_stock);
                }
            }

            // The remark is written first and then collapsed when empty, so an empty remark leaves
            // no gap.
            String pq_remark = mContent.getPq_remark();
            helper.setText(R.id.pq_remark, pq_remark);
            if (TextUtils.isEmpty(pq_remark)) {
                helper.setGone(R.id.pq_remark, false);
            } else {
                helper.setGone(R.id.pq_remark, true);
            }

            String pq_guarantee = mContent.getPq_guarantee();
            // The guarantee collapses together with its divider, so an empty guarantee leaves no
            // stray line.
            if (TextUtils.isEmpty(pq_guarantee)) {
                helper.setGone(R.id.pq_guarantee, false);
                helper.setGone(R.id.viewLine, false);
            } else {
                helper.setGone(R.id.pq_guarantee, true);
                helper.setGone(R.id.viewLine, true);
            }
            helper.setText(R.id.pq_guarantee, pq_guarantee);

            // Only 1 to 3 set text. Any other value clears it.
            int pq_OTD = mContent.getPq_OTD();
            if (pq_OTD == 1) {
                helper.setText(R.id.pq_OTD, "物流预计当日到店");
            } else if (pq_OTD == 2) {
                helper.setText(R.id.pq_OTD, "物流预计次日到店");
            } else if (pq_OTD == 3) {
                helper.setText(R.id.pq_OTD, "物流预计2~5日到店");
            } else {
                helper.setText(R.id.pq_OTD, "");
            }

            // Only 0 to 2 set text; other values keep the recycled text.
            int pq_whether_to_pack = mContent.getPq_whether_to_pack();
            if (pq_whether_to_pack == 0) {
                helper.setText(R.id.tv_packaging, "");
            } else if (pq_whether_to_pack == 1) {
                helper.setText(R.id.tv_packaging, "| 无包装");
            } else if (pq_whether_to_pack == 2) {
                helper.setText(R.id.tv_packaging, "| 有包装");
            }


            // The selection icon follows the bean's own flag, so selecting a quote means changing
            // isSel on the bean and refreshing the row.
            ImageView iv_sel = helper.getView(R.id.iv_sel);
            if (mContent.isSel()) {
                iv_sel.setImageResource(R.mipmap.ic_sel_blue);
            } else {
                iv_sel.setImageResource(R.drawable.stroke_ccc_1_all_50);
            }


            String pq_quote_price = mContent.getPq_quote_price();
            if (TextUtils.isEmpty(pq_quote_price))
                helper.setText(R.id.tv_price, "");
            else
                helper.setText(R.id.tv_price, "¥" + pq_quote_price);

            String nickname = mContent.getNickname();
            if (TextUtils.isEmpty(nickname)) {
                helper.setText(R.id.tv_classify, "");
            } else {
                helper.setText(R.id.tv_classify, nickname);
            }

            TextView tv_parts_type = helper.getView(R.id.tv_parts_type);
            TextView tv_price = helper.getView(R.id.tv_price);
            ImageView iv_phone = helper.getView(R.id.iv_phone);

            // Text colours, the selection icon's visibility and the phone icon are reset on every
            // bind, so a recycled view never keeps another row's styling.
            tv_parts_type.setTextColor(Color.parseColor("#333333"));
            tv_price.setTextColor(Color.parseColor("#FF9D00"));
            iv_sel.setVisibility(View.VISIBLE);
            iv_phone.setImageResource(R.mipmap.ic_tab_chat_sel);

            //隐藏标签图片
            ImageView iv_t = helper.getView(R.id.iv_t);
            ImageView iv_j = helper.getView(R.id.iv_j);
            ImageView iv_b = helper.getView(R.id.iv_b);
            ImageView[] imgs = {iv_t, iv_j, iv_b};
            // The three tag images are hidden on every bind; while they stay GONE, their click
            // registrations below receive no taps.
            for (ImageView img : imgs) {
                img.setVisibility(View.GONE);
            }


            // Taps on the whole row and on the phone icon go to the item-child click listener,
            // which tells them apart by view id.
            helper.addOnClickListener(R.id.ll_item);
            helper.addOnClickListener(R.id.iv_phone);
            helper.addOnClickListener(R.id.iv_t);
            helper.addOnClickListener(R.id.iv_j);
            helper.addOnClickListener(R.id.iv_b);

        } else if (itemType == 3) {

            // The footer row shows only the bean's message text.
            helper.setText(R.id.tv_get_pricing, item.gettMsg());
        }
    }
}
