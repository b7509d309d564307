/*
 * Shows an order's work photos in a RecyclerView. Each entry gets one cell with its title, an
 * uploaded or not-uploaded marker and the image. An add-photo cell follows while there are fewer
 * than eight entries. Every cell, including the add cell, posts an
 * AddPhotosOrderCompletedOnClickEvent with the order id and cell position to the default EventBus,
 * and the subscriber decides what a tap means. The list is kept by reference.
 */
package com.zenvotro.app.ui.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.OrdersDetailAfterSaledBean;
import com.zenvotro.app.bean.OrdersDetailCompletedBean;
import com.zenvotro.app.event.AddPhotosOrderCompletedOnClickEvent;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsCompletedPhotosAdapter extends RecyclerView.Adapter<OrderDetailsCompletedPhotosAdapter.ViewHolder> {
    private Context mContext;
    private List<OrdersDetailCompletedBean.WorkingPlanBean> mData;
    private LayoutInflater mInflater;
    private String mOrderId;
    private List<OrdersDetailAfterSaledBean.WorkingPlanBean> mAfterSaledData;

    /**
     * View type of the trailing "add photo" item
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * View type of a photo item
     */
    public static final int TYPE_PICTURE = 2;

    /**
     * Cap on photo entries; once it is reached, getItemCount stops adding the add-photo cell.
     */
    public static final int MAX_SELECTED_PICTURE = 8;


    public OrderDetailsCompletedPhotosAdapter(Context context, List<OrdersDetailCompletedBean.WorkingPlanBean> data, String order_id) {
        this.mContext = context;
        this.mData = data;
        this.mOrderId = order_id;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public OrderDetailsCompletedPhotosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                            int viewType) {
        // Both view types share one layout; only onBindViewHolder makes the add cell look
        // different.
        View view = mInflater.inflate(R.layout.item_order_reserved_photos, parent, false);
        return new OrderDetailsCompletedPhotosAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The add cell has no entry in mData, so it must be handled before any mData.get(position)
        // call, which would go past the end.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.uploadstatus_tv.setVisibility(View.GONE);
            holder.uploadstatus_iv.setVisibility(View.GONE);
            holder.mPhotosImg.setBackgroundResource(R.mipmap.add_photos_icon);
        } else {
            // An entry without a title is labelled "更多" (more).
            if (TextUtils.isEmpty(mData.get(position).getTitle())) {
                holder.photos_title.setText("更多");
            } else {
                holder.photos_title.setText(mData.get(position).getTitle());
            }
            holder.uploadstatus_tv.setVisibility(View.VISIBLE);
            holder.uploadstatus_iv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mData.get(position).getImg())) {
                holder.uploadstatus_tv.setText("已上传");
                holder.uploadstatus_iv.setImageResource(R.mipmap.receipt_on);
                GlideUtils.loadIcon(mContext, mData.get(position).getImg(), holder.mPhotosImg);
            } else {
                holder.uploadstatus_tv.setText("未上传");
                holder.uploadstatus_iv.setImageResource(R.mipmap.upload_no);
                // Clearing both the image and the background matters because holders are recycled:
                // without it, a cell could keep a previous photo or the add icon.
                holder.mPhotosImg.setImageDrawable(null);
                holder.mPhotosImg.setBackgroundResource(0);
            }
        }
        holder.mPhotosImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; for the add cell it equals
                // mData.size().
                EventBus.getDefault().post(new AddPhotosOrderCompletedOnClickEvent(mOrderId, position));
            }
        });
    }

    /**
     * For example, 3 entries give 4 items with the add cell at position 3, while 8 or more entries
     * give exactly mData.size() items and no add cell.
     */
    @Override
    public int getItemCount() {
        // one extra "add" slot while below the maximum
        return mData.size() < MAX_SELECTED_PICTURE ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }


    /**
     * True only for the position just past the last entry; with 5 entries, position 5 is the add
     * cell and 0 to 4 are photos.
     */
    private boolean isShowAddItem(int position) {
        int size = mData.size() == 0 ? 0 : mData.size();
        return position == size;
    }

    /**
     * Caches the four child views of item_order_reserved_photos so binding avoids repeated
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mPhotosImg;
        TextView uploadstatus_tv;
        ImageView uploadstatus_iv;
        TextView photos_title;

        public ViewHolder(View itemView) {
            super(itemView);
            mPhotosImg = (ImageView) itemView.findViewById(R.id.photos_img);
            uploadstatus_tv = (TextView) itemView.findViewById(R.id.uploadstatus_tv);
            uploadstatus_iv = (ImageView) itemView.findViewById(R.id.uploadstatus_iv);
            photos_title = (TextView) itemView.findViewById(R.id.photos_title);
        }
    }
}
