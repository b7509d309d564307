/*
 * Binds each feedback entry to a list row showing its question, the first platform reply when one
 * exists, and up to five attached images. The list base class calls convert once per row. convert
 * passes the image count to showImage, which sizes each ImageView with setImageParams and then
 * loads its URL through GlideUtils. If a row has more than five images, no branch in showImage
 * matches and no image is loaded.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ReplyBean;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class SuggestReplyAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {

    /**
     * Every row inflates item_suggest_reply_layout; the list passed here becomes the adapter's
     * initial data.
     */
    public SuggestReplyAdapter(@Nullable List<ReplyBean> data) {
        super(R.layout.item_suggest_reply_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean r) {
        // The question text always gets the label prefix, even when getContent is null, because
        // string concatenation turns null into the text "null".
        helper.setText(R.id.tv_question, "问题:" + r.getContent());
        // Only the first element of the reply list is shown and any later replies are ignored; a
        // null or empty list leaves tv_answer unchanged.
        if (r.getReply() != null && r.getReply().size() > 0) {
            helper.setText(R.id.tv_answer, "平台回复:" + r.getReply().get(0).getContent());
        }
        // This guard means showImage only ever receives a count of at least 1.
        if (r.getImage_data() != null && r.getImage_data().size() > 0) {
            int imageNum = r.getImage_data().size();
            showImage(imageNum, r, helper);
        }
    }

    /**
     * Makes the view square, with side (screenWidth - 300) / 5; a screenWidth of 1080 gives 780 /
     * 5 = 156. The cast requires the view's parent to be a LinearLayout, or it throws
     * ClassCastException.
     */
    private void setImageParams(ImageView iv) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
        layoutParams.width = (Common.screenWidth - 300) / 5;
        layoutParams.height = (Common.screenWidth - 300) / 5;
        iv.setLayoutParams(layoutParams);
    }

    /**
     * Each branch for count n sizes iv_1 to iv_n and loads image index i into iv_(i+1), so list
     * order matches slot order from left to right.
     */
    private void showImage(int imageNum, ReplyBean r, BaseViewHolder helper) {
        if (1 == imageNum) {
            ImageView iv1 = helper.getView(R.id.iv_1);
            setImageParams(iv1);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(0), iv1);
        } else if (2 == imageNum) {
            ImageView iv1 = helper.getView(R.id.iv_1);
            ImageView iv2 = helper.getView(R.id.iv_2);
            setImageParams(iv1);
            setImageParams(iv2);

            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(0), iv1);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(1), iv2);
        } else if (3 == imageNum) {
            ImageView iv1 = helper.getView(R.id.iv_1);
            ImageView iv2 = helper.getView(R.id.iv_2);
            ImageView iv3 = helper.getView(R.id.iv_3);
            setImageParams(iv1);
            setImageParams(iv2);
            setImageParams(iv3);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(0), iv1);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(1), iv2);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(2), iv3);
        } else if (4 == imageNum) {
            ImageView iv1 = helper.getView(R.id.iv_1);
            ImageView iv2 = helper.getView(R.id.iv_2);
            ImageView iv3 = helper.getView(R.id.iv_3);
            ImageView iv4 = helper.getView(R.id.iv_4);
            setImageParams(iv1);
            setImageParams(iv2);
            setImageParams(iv3);
            setImageParams(iv4);

            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(0), iv1);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(1), iv2);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(2), iv3);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(3), iv4);
        } else if (5 == imageNum) {
            ImageView iv1 = helper.getView(R.id.iv_1);
            ImageView iv2 = helper.getView(R.id.iv_2);
            ImageView iv3 = helper.getView(R.id.iv_3);
            ImageView iv4 = helper.getView(R.id.iv_4);
            ImageView iv5 = helper.getView(R.id.iv_5);

            setImageParams(iv1);
            setImageParams(iv2);
            setImageParams(iv3);
            setImageParams(iv4);
            setImageParams(iv5);

            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(0), iv1);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(1), iv2);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(2), iv3);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(3), iv4);
            GlideUtils.loadUrlWithDefault(mContext, r.getImage_data().get(4), iv5);
        }
    }
}
