/*
 * Draws each ProjectBean as a row with its brief name and a "checked/total" count. It reads
 * straight from the list passed to the constructor, so the caller's in-place edits show once
 * notifyDataSetChanged runs. A row click goes to the listener set through
 * setOnRecyclerViewItemListener, with the holder's current layout position.
 */
package com.zenvotro.app.ui.register;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProjectFirstBean;

import java.util.List;

public class ProjectFirstAdapter extends RecyclerView.Adapter<ProjectFirstAdapter.ViewHolder> {

    private List<ProjectFirstBean.ProjectBean> mList;
    private OnProjectFirstItemListener mOnRecyclerViewItemListener;

    public void setOnRecyclerViewItemListener(OnProjectFirstItemListener onRecyclerViewItemListener) {
        mOnRecyclerViewItemListener = onRecyclerViewItemListener;
    }

    public ProjectFirstAdapter(List<ProjectFirstBean.ProjectBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item layout's root layout parameters are not
        // resolved against the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_project_first, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectFirstBean.ProjectBean data = mList.get(position);
        holder.item_tv.setText(data.getBrief_name());
        // For example, check_all 3 and all_num 10 show as "3/10".
        holder.item_count.setText(data.getCheck_all() + "/" + data.getAll_num());

        // A click handler is attached only if a listener was already set when this row was bound;
        // rows bound earlier get no handler.
        if (mOnRecyclerViewItemListener != null) {
            itemOnClick(holder);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void itemOnClick(final RecyclerView.ViewHolder holder) {
        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when the row is tapped rather than at bind time, so the position stays
                // correct after the holder is reused for another row.
                int position = holder.getLayoutPosition();
                mOnRecyclerViewItemListener.onItemClickListener(holder.itemView, position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView item_count,item_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            item_count = itemView.findViewById(R.id.item_count);
            item_tv = itemView.findViewById(R.id.item_tv);

        }
    }

    public interface OnProjectFirstItemListener {
        void onItemClickListener(View view, int position);
    }
}
