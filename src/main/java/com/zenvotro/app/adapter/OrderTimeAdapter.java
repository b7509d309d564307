/*
 * Plain RecyclerView adapter listing dates, one row per BaseDateEntity, formatted as
 * year-month-day. The list passed to the constructor is held by reference, so later changes to it
 * appear only after the owner notifies the adapter.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.BaseDateEntity;

import java.util.List;

public class OrderTimeAdapter extends RecyclerView.Adapter<OrderTimeAdapter.ViewHolder> {
    private List<BaseDateEntity> mList;

    public OrderTimeAdapter(List<BaseDateEntity> mList) {
        this.mList = mList;
    }


    @Override
    public OrderTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from the layout file, so the
        // RecyclerView's layout manager supplies the row's width and height.
        View view = View.inflate(parent.getContext(), R.layout.item_unreceipt_date, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderTimeAdapter.ViewHolder holder, int position) {
        BaseDateEntity entity = mList.get(position);
        // The parts are joined with "-" exactly as the getters return them; no zero padding is
        // added here.
        holder.unreceiptdate.setText(entity.getYear() + "-" + entity.getMonth() + "-" + entity.getDay());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the single date TextView, so binding avoids a findViewById call per row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
         TextView unreceiptdate;

        public ViewHolder(View itemView) {
            super(itemView);
            unreceiptdate = (TextView) itemView.findViewById(R.id.unreceiptdate_tv);
        }
    }
}
