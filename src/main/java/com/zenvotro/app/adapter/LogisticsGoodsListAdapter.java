/*
 * Binds a selectable row of logistics goods: part name, type, sender name and phone, a selection
 * icon, and the sender address followed by an inline copy chip. The select, name, address and copy
 * views send their clicks to the adapter's child-click listener, so their handling lives outside
 * this class. The chip is a small styled view rendered to a bitmap and drawn inside the address
 * text through an ImageSpan.
 */
package com.zenvotro.app.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.LogisticsGoodsListBean;
import com.zenvotro.app.utils.DpUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class LogisticsGoodsListAdapter extends BaseQuickAdapter<LogisticsGoodsListBean, BaseViewHolder> {

    public LogisticsGoodsListAdapter() {
        super(R.layout.item_logistics_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LogisticsGoodsListBean item) {
        helper.setText(R.id.po_parts_name, StringUtils.extraSp(item.getPo_parts_name()))
                .setText(R.id.pq_part_type, item.getPq_part_type())
                .setText(R.id.from_user_name, item.getPo_bidder_nickname())
                .setText(R.id.from_user_phone, item.getFrom_user_name() + "    " + item.getFrom_user_phone())
                .addOnClickListener(R.id.iv_select)
                .addOnClickListener(R.id.from_user_name)
                .addOnClickListener(R.id.from_user_address)
                .addOnClickListener(R.id.tv_copy);

        // Both branches set the icon so a recycled row never shows the previous item's selection.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_receive_order_type_select);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.choose_off);
        }
        TextView fromUserAddress = helper.getView(R.id.from_user_address);
        addTagToTextView(fromUserAddress, item.getFrom_user_address(), "复制");
    }

    /**
     * Appends tagText to the string and replaces those appended characters with a picture of a
     * chip, so the chip flows with the address text. A null or empty string yields a line holding
     * only the chip.
     */
    private void addTagToTextView(TextView textView, String orignalString, String tagText) {
        if (TextUtils.isEmpty(orignalString)) {
            orignalString = "";
        }
        // 添加复制按钮
        String newString = orignalString + tagText;

        // 创建大容器
        LinearLayout linearLayout = new LinearLayout(mContext);

        // 创建TextView 添加到大容器中
        TextView textview = new TextView(mContext);
        textview.setText(tagText);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_offer_copy);
        textview.setBackground(drawable);
        textview.setTextSize(12);
        textview.setTextColor(Color.parseColor("#7b7b7b"));
        textview.setIncludeFontPadding(false);
        textview.setPadding(DpUtil.dp2Px(6), 0, DpUtil.dp2Px(6), 0);
        textview.setHeight(DpUtil.dp2Px(17));
        textview.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DpUtil.dp2Px(6);
        layoutParams.bottomMargin = DpUtil.dp2Px(3);
        linearLayout.addView(textview, layoutParams);
        linearLayout.setDrawingCacheEnabled(true);
        // The off-screen container has no parent, so it is measured with UNSPECIFIED specs and
        // laid out by hand, width being the chip plus 9dp, before the drawing cache has a size to
        // draw into.
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //大容器 重新对齐
        linearLayout.layout(0, 0, textview.getMeasuredWidth() + DpUtil.dp2Px(9),
                textview.getMeasuredHeight());

        // Bitmap 绘制
        Bitmap drawingCache = linearLayout.getDrawingCache();
        // The span image is created from the cache before the next line releases the cache.
        Bitmap bitmap = Bitmap.createBitmap(drawingCache);
        linearLayout.destroyDrawingCache();
        ImageSpan imageSpan = new ImageSpan(mContext, bitmap);
        SpannableStringBuilder spanString = new SpannableStringBuilder(newString);
        // The span covers only the tag characters: for a 10-character address and a 2-character
        // tag it spans indices 10 to 12, leaving the address as plain text.
        spanString.setSpan(imageSpan, orignalString.length(), newString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spanString);

    }
}
