/*
 * Shows the first-level list of construction projects, each row giving the project name and a
 * checked/total count. Row taps are reported through OnProjectFirstItemListener. The caller
 * supplies the list, which the adapter keeps by reference and reads for both size and binding, and
 * registers the listener through setOnRecyclerViewItemListener.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProjectFirstBean;

import java.util.List;

/**
 * 施工项目一级列表
 */

public class ProjectFirstAdapter extends RecyclerView.Adapter<ProjectFirstAdapter.ViewHolder> {
    private List<ProjectFirstBean.ProjectBean> mList;
    private OnProjectFirstItemListener mOnRecyclerViewItemListener;

    /**
     * The list is stored as given and must not be null, since getItemCount calls size() on it.
     */
    public ProjectFirstAdapter(List<ProjectFirstBean.ProjectBean> mList) {
        this.mList = mList;
    }

    public void setOnRecyclerViewItemListener(OnProjectFirstItemListener onRecyclerViewItemListener) {
        this.mOnRecyclerViewItemListener = onRecyclerViewItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_project_first, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ProjectFirstBean.ProjectBean projectBean = mList.get(position);
        holder.item_tv.setText(projectBean.getBrief_name());// 施工项目名称
        // For example, check_all 2 and all_num 5 show "2/5".
        holder.item_count.setText(projectBean.getCheck_all() + "/" + projectBean.getAll_num());// 选中/全部

        // The click handler is attached only when a listener exists at bind time. The listener has
        // to be set before rows are bound, or those rows stay unclickable until they are rebound.
        if (mOnRecyclerViewItemListener != null) {
            itemOnClick(holder);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //添加item点击事件
    private void itemOnClick(final RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time.
                int pos = holder.getLayoutPosition();
                mOnRecyclerViewItemListener.onItemClickListener(holder.itemView, pos); // 单击事件
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_count;
        TextView item_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            item_count = (TextView) itemView.findViewById(R.id.item_count);
            item_tv = (TextView) itemView.findViewById(R.id.item_tv);
        }
    }

    public interface OnProjectFirstItemListener {
        void onItemClickListener(View view, int position);
    }
}
