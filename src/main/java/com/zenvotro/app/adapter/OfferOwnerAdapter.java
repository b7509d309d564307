/*
 * A multi-type list for an owner's add-on quote, made of header, main part, secondary part and
 * footer rows. The constructor maps item types 1 to 4 to their layouts. convert switches on the
 * item type and reads only the matching sub-object. Main rows report taps on priority, secondary
 * rows on quantity, and the footer on its input view, all through the adapter's child-click
 * listener. A selection listener can also be stored through the setter.
 */
package com.zenvotro.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferOwnerListBean;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

//车主的追加报价的适配器

public class OfferOwnerAdapter extends BaseMultiItemQuickAdapter<OfferOwnerListBean, BaseViewHolder> {

    /**
     * Holds the callback for priority and quantity choices. It is stored by setOnSelectListener
     * and is null until that is called.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public OfferOwnerAdapter() {
        // The list starts without data. The item types must be registered before binding so that
        // each type resolves to its layout.
        super(null);
        // 1 头部, 2 主件, 3 副件, 4 底部
        addItemType(1, R.layout.item_offer_ower_header);
        addItemType(2, R.layout.item_offer_ower_main);
        addItemType(3, R.layout.item_offer_ower_vice);
        addItemType(4, R.layout.item_offer_ower_fotter);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferOwnerListBean item) {

        // Only the sub-object for the item's type is read. A type 2, 3 or 4 item must therefore
        // carry a non-null main, content or footer object respectively.
        switch (item.getItemType()) {
            // The header layout is static, so there is nothing to bind.
            case 1:
                break;
            case 2:
                final OfferOwnerListBean.OfferOwnerMain mainBean = item.getMain();


                // Taps on the priority area go to the host's child-click listener with the row
                // position.
                helper.addOnClickListener(R.id.linear_pq_priority);

                TextView po_parts_name = helper.getView(R.id.po_parts_name);
                TextView pq_part_type_name = helper.getView(R.id.pq_part_type_name);
                TextView pq_priority = helper.getView(R.id.pq_priority);
                TextView pq_quote_price = helper.getView(R.id.pq_quote_price);
                TextView pq_quote_number = helper.getView(R.id.pq_quote_number);
                TextView tvLr = helper.getView(R.id.tvLr);


                po_parts_name.setText(StringUtils.extraSp(mainBean.getPo_parts_name()));
                pq_part_type_name.setText(mainBean.getPq_part_type_name());
                pq_priority.setText(String.valueOf(mainBean.getPq_priority()));
                // The quote price is shown behind an "X ￥" prefix.
                pq_quote_price.setText("X"+" ￥" + mainBean.getPq_quote_price());
                pq_quote_number.setText(String.valueOf(mainBean.getPq_quote_number()));
                tvLr.setText("￥" + mainBean.getLr());
                break;

            case 3:
                final OfferOwnerListBean.OfferOwnerContent contentBean = item.getContent();

                // Taps on the quantity area of a secondary row go to the child-click listener.
                helper.addOnClickListener(R.id.linear_pq_quote_number);

                TextView po_parts_name1 = helper.getView(R.id.po_parts_name);
                TextView tv_tips = helper.getView(R.id.tv_tips);
                TextView pq_quote_price1 = helper.getView(R.id.pq_quote_price);
                TextView pq_quote_number2 = helper.getView(R.id.pq_quote_number);
                TextView tvLr2 = helper.getView(R.id.tvLr);


                po_parts_name1.setText(StringUtils.extraSp(contentBean.getPo_parts_name()));
                // The tip text is a fixed literal set on every bind, independent of the item.
                tv_tips.setText("没有");
                // String.valueOf turns the numeric values into text so they are not treated as
                // string resource ids.
                pq_quote_price1.setText(String.valueOf(contentBean.getPq_quote_price()));
                pq_quote_number2.setText(String.valueOf(contentBean.getPq_quote_number()));
                tvLr2.setText("￥" + contentBean.getLr());


                break;

            case 4:
                final OfferOwnerListBean.OfferOwnerFooter footerBean = item.getFooter();

                // Taps on the input view go to the child-click listener, so the host receives them
                // with the footer's position.
                helper.addOnClickListener(R.id.edit_input);

                TextView edit_input = helper.getView(R.id.edit_input);
                TextView totalPrice = helper.getView(R.id.totalPrice);
                TextView totalLR = helper.getView(R.id.totalLR);


                // The footer shows totals that are already stored in the footer object. They are
                // not summed here.
                totalPrice.setText("￥" + footerBean.getTotalPrice());
                totalLR.setText("￥" + footerBean.getTotalLR());
                edit_input.setText(footerBean.getInput());

                break;
        }
    }

    /**
     * Callback contract carrying the main-row position, the secondary-row position, and the chosen
     * price or quantity.
     */
    public interface OnSelectListener {
        void onSelectPriority(int position, int positionVice, double price);

        void onSelectNumber(int position, int positionVice, int number);
    }

}
