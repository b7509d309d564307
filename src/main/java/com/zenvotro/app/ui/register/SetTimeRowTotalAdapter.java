/*
 * Binds SetTimeRowColumnTotalBean items to row cells showing each name beside a choose_send_on or
 * choose_send_off image picked from isChoice. Selection state lives in the beans, not in the
 * adapter. To change what is marked, a caller updates isChoice on the shared list and then
 * notifies the adapter. Taps are reported through OnRowRecyclerViewItemListener.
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

public class SetTimeRowTotalAdapter extends RecyclerView.Adapter<SetTimeRowTotalAdapter.ViewHolder> {

    private List<SetTimeRowColumnTotalBean> mList;
    private SetTimeRowTotalAdapter.OnRowRecyclerViewItemListener mOnRecyclerViewItemListener;

    public SetTimeRowTotalAdapter(List<SetTimeRowColumnTotalBean> mList) {
        // The list is held by reference, so the caller and this adapter see the same beans and the
        // same size.
        this.mList = mList;
    }

    public void setOnRecyclerViewItemListener(SetTimeRowTotalAdapter.OnRowRecyclerViewItemListener onRecyclerViewItemListener) {
        this.mOnRecyclerViewItemListener = onRecyclerViewItemListener;
    }

    @Override
    public SetTimeRowTotalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the root element's layout attributes get no parent
        // layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_settime_row_gridview, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SetTimeRowTotalAdapter.ViewHolder holder, int position) {
        SetTimeRowColumnTotalBean mBean = mList.get(position);
        holder.name.setText(mBean.getName());
        if (mBean.isChoice()) {
            holder.choice.setBackgroundResource(R.mipmap.choose_send_on);
        } else {
            holder.choice.setBackgroundResource(R.mipmap.choose_send_off);
        }
        // Without a listener at bind time no click handler is attached, and setting one later has
        // no effect on cells until they are rebound.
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
                // getLayoutPosition is read when the tap happens, so a holder reused for another
                // row passes that row's index, not the one it was first bound to.
                int position = holder.getLayoutPosition();
                mOnRecyclerViewItemListener.onItemClickListener(holder.itemView, position);
            }
        });
    }

    /**
     * The position passed here indexes the same list given to the constructor.
     */
    public interface OnRowRecyclerViewItemListener {
        void onItemClickListener(View view, int position);
    }
}
