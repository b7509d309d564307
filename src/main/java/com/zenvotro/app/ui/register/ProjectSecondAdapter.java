/*
 * Draws each ProjectSecondBean with its brief name, a "new" marker when new_n is 1, and a check
 * icon whose selected state follows state == 1. Taps on choose_layout are registered as child
 * clicks, which ProjectSecondActivity handles by flipping the bean's state.
 */
package com.zenvotro.app.ui.register;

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

public class ProjectSecondAdapter extends BaseQuickAdapter<ProjectSecondBean, BaseViewHolder> {
    private Context mContext;

    public ProjectSecondAdapter(Context context, @Nullable List<ProjectSecondBean> data) {
        super(R.layout.item_project_second, data);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectSecondBean item) {
        helper.setText(R.id.choose_project_tv, item.getBrief_name());
        ImageView icon = helper.getView(R.id.choose_iv);
        TextView show_new_tv = helper.getView(R.id.show_new_tv);
        // Any new_n other than 1 hides the marker with GONE, so it takes no space in the row.
        if (item.getNew_n() == 1) {
            show_new_tv.setVisibility(View.VISIBLE);
        } else {
            show_new_tv.setVisibility(View.GONE);
        }

        if (item.getState() == 1) {
            icon.setSelected(true);
        } else {
            icon.setSelected(false);
        }
        // Registering the child id here is what makes the activity's OnItemChildClickListener fire
        // for taps on this row's choose_layout.
        helper.addOnClickListener(R.id.choose_layout);
    }
}
