/*
 * Binds a list of SetTimeRowColumnTotalBean items to grid cells that show each item's name and a
 * receipt_on or receipt_off image chosen by isChoice. The adapter only reads the beans. A caller
 * changes selection by flipping the flags and notifying the adapter. It learns of taps through
 * OnTimeRecyclerViewItemListener.
 */
package com.zenvotro.app.ui.register;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.SetTimeRowColumnTotalBean;

import java.util.List;

public class SetTimeAdapter extends RecyclerView.Adapter<SetTimeAdapter.ViewHolder> {

    private List<SetTimeRowColumnTotalBean> mList;
    private SetTimeAdapter.OnTimeRecyclerViewItemListener mOnRecyclerViewItemListener;

    public SetTimeAdapter(List<SetTimeRowColumnTotalBean> mList) {
        // The caller's list reference is stored, so later edits to that list show up after a
        // notify call, and getItemCount follows its size.
        this.mList = mList;
    }

    public void setOnRecyclerViewItemListener(SetTimeAdapter.OnTimeRecyclerViewItemListener onRecyclerViewItemListener) {
        this.mOnRecyclerViewItemListener = onRecyclerViewItemListener;
    }

    @Override
    public SetTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so no parent supplies layout params for the item's root
        // element.
        View view = View.inflate(parent.getContext(), R.layout.item_settime_time_gridview, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SetTimeAdapter.ViewHolder holder, int position) {
        SetTimeRowColumnTotalBean mBean = mList.get(position);
        holder.name.setText(mBean.getName());
        if (mBean.isChoice()) {
            holder.choice.setBackgroundResource(R.mipmap.receipt_on);
        } else {
            holder.choice.setBackgroundResource(R.mipmap.receipt_off);
        }
        // The click handler is attached only while binding, so a listener set after cells are
        // bound reaches them only when they rebind.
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

    private void itemOnClick(final RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so a recycled
                // holder reports the row it currently shows.
                int position = holder.getLayoutPosition();
                mOnRecyclerViewItemListener.onItemClickListener(holder.itemView, position);
            }
        });
    }

    public interface OnTimeRecyclerViewItemListener {
        void onItemClickListener(View view, int position);
    }
}
