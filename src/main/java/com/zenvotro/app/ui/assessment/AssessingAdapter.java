/*
 * Renders each OrderBean row of an assessment list into item_assessing_layout. The tag fixed at
 * construction decides which bean fields, texts and button styling a row shows. The adapter does
 * nothing itself when btn_ok is tapped. Every row registers that button as a child click, so the
 * hosting screen handles taps through the adapter's item-child-click listener.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OrderBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class AssessingAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * Chooses the rendering branch for every row. Only 0, 1 and 2 are handled. Any other value
     * leaves the image, texts and button as the layout, or a recycled row, left them, and only the
     * click registration still runs.
     */
    private int tag;

    public AssessingAdapter(@Nullable List<OrderBean> data,int tag) {
        super(R.layout.item_assessing_layout, data);
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        ImageView ivBig = helper.getView(R.id.iv_big);
        Button btnOk = helper.getView(R.id.btn_ok);
        // The same OrderBean shape carries different fields per list. Case 0 reads logo and
        // orders_id, while cases 1 and 2 read url or pic and id, so a bean from one list type
        // shows empty or null text under another tag.
        switch (tag){
//            未提交
            case 0:
                GlideUtils.loadUrlWithDefault(mContext, item.getLogo(), ivBig);
                helper.setText(R.id.tv_order_number,"订单编号："+item.getOrders_id());
                helper.setText(R.id.tv_date2,"提交截止时间："+item.getSubmission_deadline());
                btnOk.setText("编辑");
                btnOk.setBackgroundResource(R.drawable.shape_blue_round_cornor_bg);
                btnOk.setTextColor(mContext.getResources().getColor(R.color.white));
                break;

//            已提交
            case 1:
                GlideUtils.loadUrlWithDefault(mContext, item.getUrl(), ivBig);
                helper.setText(R.id.tv_order_number,"订单编号："+item.getId());
                helper.setText(R.id.tv_date,"提交时间："+item.getApply_time());
                // Only the label changes here, so the button keeps whatever background and text
                // color the layout declares.
                btnOk.setText("评估中");
                break;
            //        已完成
            case 2:
                // Only the first picture is shown. A null or empty list clears the image, so a
                // recycled row cannot keep a picture from an earlier row.
                if(item.getPic()!=null&&item.getPic().size()>0){
                    GlideUtils.loadUrlWithDefault(mContext, item.getPic().get(0).getUrl(), ivBig);
                } else {
                    ivBig.setImageDrawable(null);
                }
                helper.setText(R.id.tv_order_number,"订单编号："+item.getId());
                helper.setText(R.id.tv_date,"评估价：￥"+item.getAccessprice());
                helper.setText(R.id.tv_complete_date,"评估完成时间："+item.getReportdate());
                helper.setText(R.id.tv_assess_date,"评估有效时间："+item.getOverdate());
                btnOk.setText("查看详情");
                btnOk.setBackgroundResource(R.drawable.shape_blue_round_cornor_bg);
                btnOk.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
        }

        // This runs for every tag, so taps reach the host with the row position no matter which
        // branch drew the row.
        helper.addOnClickListener(R.id.btn_ok);

    }
}
