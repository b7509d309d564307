/*
 * Binds grouped car entries: each row shows a group title and a nested list of that group's
 * projects, built with a fresh SelectCarChildAdapter on every bind. A tap inside a nested list is
 * forwarded to the SelectCarListen given to setonCarItemChildClickListener, together with the
 * parent group bean and the tapped position inside that group.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectCarBean;

public class SelectCarAdapter extends BaseQuickAdapter<SelectCarBean, BaseViewHolder> {
    private SelectCarListen listen;

    public SelectCarAdapter() {
        super(R.layout.item_select_car_title);
    }

    public void setonCarItemChildClickListener(SelectCarListen listen) {
        this.listen = listen;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The group titled "热门" is drawn in the highlight colour with its icon shown; all other
        // groups use the dark colour with the icon hidden.
        if (item.getTitle().equals("热门")) {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#00CCFF"));
            helper.setGone(R.id.icon, true);
        } else {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#414045"));
            helper.setGone(R.id.icon, false);
        }

        RecyclerView recyclerView = helper.getView(R.id.rv);
        SelectCarChildAdapter adapter = new SelectCarChildAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getProject());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listen != null) {
                    // position is the index within this group's nested list, not in the outer
                    // list; together with item it identifies the tapped project.
                    listen.onCarItemChildClickListener(item, position);
                }
            }
        });
    }

    /**
     * Callback for project taps; it is called only when set, otherwise taps are ignored.
     */
    public interface SelectCarListen {
        void onCarItemChildClickListener(SelectCarBean info, int position);
    }
}
