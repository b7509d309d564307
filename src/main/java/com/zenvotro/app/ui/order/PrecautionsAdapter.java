/*
 * Feeds a list of PrecautionsBean to a RecyclerView, showing each bean's brief name and text in an
 * item_precautions row, and reports row taps to an optional listener. The adapter keeps the
 * caller's list reference rather than a copy, so a caller that changes the list must notify the
 * adapter itself.
 */
package com.zenvotro.app.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.PrecautionsBean;

import java.util.List;

/**
 * One row per precaution: its project name and text. A tap is handed to the listener with the row
 * position.
 */
public class PrecautionsAdapter extends RecyclerView.Adapter<PrecautionsAdapter.ViewHolder> {

    private List<PrecautionsBean> mData;
    private OnPrecautionsItemListener mListener;

    public PrecautionsAdapter(List<PrecautionsBean> data) {
        this.mData = data;
    }

    public interface OnPrecautionsItemListener {
        void onItemClickListener(View view, int position);
    }

    public void setOnRecyclerViewItemListener(OnPrecautionsItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_precautions, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PrecautionsBean bean = mData.get(position);
        holder.nameTv.setText(bean.getBrief_name());
        holder.textTv.setText(bean.getS_text());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at tap time rather than taken from the bind call, so
                    // the listener gets the row's current place even after inserts or removals. It
                    // can be RecyclerView.NO_POSITION while the row is being removed.
                    mListener.onItemClickListener(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView textTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.precautions_name_tv);
            textTv = itemView.findViewById(R.id.precautions_text_tv);
        }
    }
}
