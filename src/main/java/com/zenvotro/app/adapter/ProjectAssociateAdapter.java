/*
 * Shows one row per category, each with a "select (multiple)" heading and a horizontal nested list
 * of that category's items. A tap on a nested item is reported through MyOnclick as two indexes:
 * the outer row's current adapter position and the tapped item's position within the row.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProjectAssociateBean;
import com.zenvotro.app.listener.MyOnclick;

public class ProjectAssociateAdapter extends BaseQuickAdapter<ProjectAssociateBean, BaseViewHolder> {

    private MyOnclick onclick;

    public void setListener(MyOnclick onclick) {
        this.onclick = onclick;
    }

    public ProjectAssociateAdapter() {
        super(R.layout.item_project_associate_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectAssociateBean item) {
        helper.setText(R.id.tv_name, "请选择" + item.getCategory_name() + "（多选）");
        // A new child adapter and layout manager are created on every bind, so the nested list is
        // rebuilt from the bean each time the row is shown.
        ProjectAssociateChildAdapter adapter = new ProjectAssociateChildAdapter();
        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getCategory_list());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is read at tap time, so setListener may be called after binding;
                // the row index also comes from getAdapterPosition at that moment rather than from
                // bind time.
                if (onclick != null)
                    onclick.onClick(helper.getAdapterPosition(), position);
            }
        });
    }
}
