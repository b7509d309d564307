/*
 * Binds each completed offer to a row. The row shows part names, status, model, the owner's
 * comment (or a fixed placeholder when there is none) and the formatted completion date. It then
 * fills five star icons from the record's integer rating.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CompletedOfferBean;
import com.zenvotro.app.utils.DateUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class OfferCompletedAdapter extends BaseQuickAdapter<CompletedOfferBean, BaseViewHolder> {


    public OfferCompletedAdapter() {
        super(R.layout.item_offer_completed);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompletedOfferBean item) {
        helper.setText(R.id.tv_project, getProjectName(StringUtils.extraSp(item.getPo_parts_name())))
                .setText(R.id.tv_status, item.getPo_md_status())
                .setText(R.id.tv_car_mode, item.getPo_model())
                .setText(R.id.tv_content, TextUtils.isEmpty(item.getCs_comment()) ? "此用户未填写评论" : item.getCs_comment())
                .setText(R.id.tv_complete_date, DateUtil.newInstance().getDateFormatDefult(item.getCode_time()));

        ImageView iv_rate1 = helper.getView(R.id.iv_star_1);
        ImageView iv_rate2 = helper.getView(R.id.iv_star_2);
        ImageView iv_rate3 = helper.getView(R.id.iv_star_3);
        ImageView iv_rate4 = helper.getView(R.id.iv_star_4);
        ImageView iv_rate5 = helper.getView(R.id.iv_star_5);

        // The five star views are held in display order, so index i is the (i+1)th star.
        ImageView[] imageViews = {iv_rate1, iv_rate2, iv_rate3, iv_rate4, iv_rate5};
        int starNumber = item.getCs();

        // Every star is first reset to the empty icon, because a recycled row would otherwise keep
        // stars from its previous item. Only the first getCs() stars are then filled. For example,
        // a rating of 3 fills stars 0 to 2 and leaves 3 and 4 empty. A rating of 0 or less fills
        // none, and 5 or more fills all five.
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i].setImageResource(R.mipmap.icon_star_no);
            if (i < starNumber) {
                imageViews[i].setImageResource(R.mipmap.icon_star_yes);
            }
        }
    }


    /**
     * Turns comma-separated part names into one name per line. Null or empty input gives "".
     */
    private String getProjectName(String po_parts_name) {
        return TextUtils.isEmpty(po_parts_name) ? "" : po_parts_name.replace(",", "\n");
    }

}
