/*
 * Drives a RecyclerView of time options, each showing a name and a selected or unselected mark
 * from the bean's choice flag. Clicks reach the OnTimeRecyclerViewItemListener only when one is
 * set before the rows are bound, and report the row view with its layout position.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.SetTimeRowColumnTotalBean;

import java.util.List;

public class SetTimeAdapter extends RecyclerView.Adapter<SetTimeAdapter.ViewHolder> {
    /**
     * Kept as the caller's list, so changes to that list show on the next notify; it must not be
     * null, since getItemCount reads its size.
     */
    private List<SetTimeRowColumnTotalBean> mList;
    private OnTimeRecyclerViewItemListener mOnRecyclerViewItemListener;

    public void setOnRecyclerViewItemListener(OnTimeRecyclerViewItemListener listener) {
        this.mOnRecyclerViewItemListener = listener;
    }

    public SetTimeAdapter(List<SetTimeRowColumnTotalBean> list) {
        mList = list;
    }

    @Override
    public SetTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the item's root layout parameters from the XML are not
        // applied.
        View inflate = View.inflate(viewGroup.getContext(), R.layout.item_settime_time_gridview, null);
        return new ViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(SetTimeAdapter.ViewHolder viewHolder, int i) {
        SetTimeRowColumnTotalBean dataBean = this.mList.get(i);
        viewHolder.name.setText(dataBean.getName());
        // The mark is set as a background, and both branches set it so a recycled row shows the
        // current state.
        if (dataBean.isChoice()) {
            viewHolder.choice.setBackgroundResource(R.mipmap.ic_project_selected);
        } else {
            viewHolder.choice.setBackgroundResource(R.mipmap.receipt_off);
        }

        // Rows bound while no listener is set get no click handler until they are bound again.
        if (mOnRecyclerViewItemListener != null) {
            itemOnClick(viewHolder);
        }
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView choice; //选择
        TextView name;//类别名字
        public ViewHolder(View view) {
            super(view);
            this.choice = (ImageView) view.findViewById(R.id.choice_iv);
            this.name = (TextView) view.findViewById(R.id.name_tv);
        }
    }

    public interface OnTimeRecyclerViewItemListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * @Description: 点击
     */
    private void itemOnClick(final RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so it matches the row's place in
                // the current layout rather than its place at bind time.
                int position = holder.getLayoutPosition();
                mOnRecyclerViewItemListener.onItemClickListener(holder.itemView, position);
            }
        });
    }

}
