/*
 * Binds second-level service items into item_project_second rows with name, price, a new-item
 * marker and a selection check. It registers choose_layout and tv_price as child click targets, so
 * the host handles those taps through the base adapter's child click listener.
 */
package com.zenvotro.app.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProjectSecondBean;

import java.util.List;

/**
 *  选择服务项目二级列表
 */
public class ProjectSecondAdapter extends BaseQuickAdapter<ProjectSecondBean, BaseViewHolder> {
    private Context mContext;

    public ProjectSecondAdapter(Context context, @Nullable List<ProjectSecondBean> data) {
        super(R.layout.item_project_second, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectSecondBean item) {
        holder.setText(R.id.choose_project_tv, item.getBrief_name());// 施工项目名称
        holder.setText(R.id.tv_price, "￥ " + item.getService_charge());// 价格

        ImageView chooseIc = (ImageView) holder.getView(R.id.choose_iv);// 点击选择
        TextView showNewTv = (TextView) holder.getView(R.id.show_new_tv);// 是否是新施工项目

        // The marker shows only when new_n is 1; the else branch hides it again on recycled rows.
        if (item.getNew_n() == 1) {
            showNewTv.setVisibility(View.VISIBLE);
        } else {
            showNewTv.setVisibility(View.GONE);
        }

        if (item.getState() == 1) {
            chooseIc.setImageResource(R.mipmap.ic_project_selected);
        } else {
            // Resource 0 clears the image, so unselected rows show no check at all.
            chooseIc.setImageResource(0);
        }

        // 注册子控件点击事件
        holder.addOnClickListener(R.id.choose_layout);
        holder.addOnClickListener(R.id.tv_price);
    }
}
