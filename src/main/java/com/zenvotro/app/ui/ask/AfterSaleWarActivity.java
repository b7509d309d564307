/*
 * Shows a read-only list of after-sale terms passed in as a JSON string. forward() puts the string
 * in the "data" extra and starts the activity. initView() parses that string into AfterSaleWarBean
 * objects and inflates one row per bean, with an image, a title and a message. The activity
 * supplies no presenter.
 */
package com.zenvotro.app.ui.ask;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetListInquiryDataDetailBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class AfterSaleWarActivity extends BaseActivity {
    private TextView title_tv;
    private LinearLayout linearContent;

    /**
     * The data string must be a JSON array whose elements map onto AfterSaleWarBean. initView
     * reads it back from the same "data" key.
     */
    public static void forward(Context costumContext, String data) {
        Intent target = new Intent(costumContext, AfterSaleWarActivity.class);
        target.putExtra("data", data);
        costumContext.startActivity(target);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_after_sale_war;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {

        title_tv = findViewById(R.id.title_tv);
        linearContent = findViewById(R.id.linear_content);

        title_tv.setText("售后说明");

        String data = getIntent().getStringExtra("data");


        List<GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean.AfterSaleWarBean>
                mDataList = JSON.parseArray(data, GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean.AfterSaleWarBean.class);
        // If parsing yields null, no rows are built and the container keeps whatever its layout
        // already contains.
        if (null != mDataList) {
            // Clears any children declared in the layout, so the container holds exactly one row
            // per bean.
            linearContent.removeAllViews();
            for (int i = 0; i < mDataList.size(); i++) {
                // Inflating with the parent and false gives the row its layout params from
                // linearContent without attaching it yet. addView at the end attaches it.
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_after_sale_war, linearContent, false);
                ImageView iv_asw_img = v.findViewById(R.id.iv_asw_img);
                TextView tv_asw_title = v.findViewById(R.id.tv_asw_title);
                TextView tv_asw_msg = v.findViewById(R.id.tv_asw_msg);
                View viewLine = v.findViewById(R.id.view_line);
                // Only the last row hides its divider. For example, with three beans, rows 0 and 1
                // show the line and row 2 does not. INVISIBLE still keeps the line's space, so
                // every row has the same height.
                if (i == mDataList.size() - 1) {
                    viewLine.setVisibility(View.INVISIBLE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                }

                GetListInquiryDataDetailBean.QuoteBeanX.QuoteBean.AfterSaleWarBean bean
                        = mDataList.get(i);
                GlideUtils.loadImageView(mContext, bean.getAsw_img(), iv_asw_img);
                tv_asw_title.setText(bean.getAsw_title());
                tv_asw_msg.setText(bean.getAsw_msg());

                linearContent.addView(v);
            }
        }
    }


}
