/*
 * Shows a RecyclerView list of selectable rows, each with a name and an on/off choice icon taken
 * from the bean's isChoice flag. The constructor keeps the caller's list by reference, so changes
 * the caller makes to it appear after the usual notify calls. The click listener is read while a
 * row is bound, so it must be set before rows are bound for their taps to be reported. A tap
 * reports the row's current layout position, not the position it was bound at.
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

public class SetTimeRowTotalAdapter extends RecyclerView.Adapter<SetTimeRowTotalAdapter.ViewHolder> {

    private List<SetTimeRowColumnTotalBean> mList;
    /**
     * Optional. When it is null at bind time, no click handler is attached to the row.
     */
    private OnRowRecyclerViewItemListener mOnRecyclerViewItemListener;

    public SetTimeRowTotalAdapter(List<SetTimeRowColumnTotalBean> mList) {
        this.mList = mList;
    }

    public void setOnRecyclerViewItemListener(OnRowRecyclerViewItemListener onRecyclerViewItemListener) {
        mOnRecyclerViewItemListener = onRecyclerViewItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_settime_row_gridview, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SetTimeRowColumnTotalBean bean = mList.get(position);
        holder.name.setText(bean.getName());
        if (bean.isChoice()) {
            holder.choice.setBackgroundResource(R.mipmap.choose_send_on);
        } else {
            holder.choice.setBackgroundResource(R.mipmap.choose_send_off);
        }
        // Checked on every bind, so rows bound before setOnRecyclerViewItemListener is called have
        // no click handler until they are bound again. Each bind replaces the row's previous
        // handler.
        if (mOnRecyclerViewItemListener != null) {
            itemOnClick(holder);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView choice;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            choice = (ImageView) itemView.findViewById(R.id.choice_iv);
            name = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }

    public interface OnRowRecyclerViewItemListener {
        void onItemClickListener(View view, int position);
    }

    private void itemOnClick(final RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so the index follows later inserts or moves instead of the
                // position the row was bound at.
                int layoutPosition = holder.getLayoutPosition();
                mOnRecyclerViewItemListener.onItemClickListener(holder.itemView, layoutPosition);
            }
        });
    }
}
