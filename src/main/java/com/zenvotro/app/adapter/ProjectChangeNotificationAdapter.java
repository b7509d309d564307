/*
 * Groups change notifications by date. Each row titles the date with its record count and nests a
 * vertical list of that date's records. The "more" link is shown only when the bean asks for it,
 * and its taps go to the item-child click listener.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProjectChangeNotificationBean;

public class ProjectChangeNotificationAdapter extends BaseQuickAdapter<ProjectChangeNotificationBean, BaseViewHolder> {
    public ProjectChangeNotificationAdapter() {
        super(R.layout.item_change_notificaiton);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectChangeNotificationBean item) {
        // Example: date "D" with a total of 3 gives "D  共有3条更新记录", with two spaces before the
        // count.
        helper.setText(R.id.tv_title, String.format("%s  共有%s条更新记录", item.getDate(), item.getTotal()));
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested adapter is rebuilt on every bind, replacing any records the recycled row
        // showed before.
        ProjectChangeNotificationChildAdapter adapter = new ProjectChangeNotificationChildAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(item.getRecord());
        // An isShow of false sets the link to GONE rather than INVISIBLE, so the row shrinks.
        helper.setGone(R.id.tv_more, item.isShow());

        helper.addOnClickListener(R.id.tv_more);
    }
}
