/*
 * Feeds order work-plan photos to a RecyclerView: one tile per WorkingPlanBean, plus a trailing
 * add tile while there are fewer than MAX_SELECTED_PICTURE entries. getItemCount and
 * getItemViewType together decide where that add tile sits. onBindViewHolder then draws either the
 * add icon or the item's title, upload status and image. Every tile click posts an EventBus event
 * carrying the order id, the tapped position and the position given at construction, so the
 * subscriber, not this adapter, decides what picking or viewing a photo means.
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
import com.zenvotro.app.bean.OrdersReservedBean;
import com.zenvotro.app.event.AddPhotosConfirmOnClickEvent;
import com.zenvotro.app.event.AddPhotosOnClickEvent;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderReservedPhotosAdapter extends RecyclerView.Adapter<OrderReservedPhotosAdapter.ViewHolder> {

    /**
     * Cap on entries: once the list holds this many or more, the add tile is no longer offered.
     */
    public static final int MAX_SELECTED_PICTURE = 8;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<OrdersReservedBean.WorkingPlanBean> mData;
    private Context mContext;
    private String mOrderId;
    /**
     * Never read by the adapter itself; it is passed unchanged into every click event so the
     * subscriber can tell which outer row the tile belongs to.
     */
    private int mPosition;
    /**
     * Compared with equals on each click, so the constructor must receive a non-null value; it
     * replaces this empty default.
     */
    private String mType = "";

    public OrderReservedPhotosAdapter(Context context, List<OrdersReservedBean.WorkingPlanBean> data, String orderId, int position, String type) {
        this.mContext = context;
        this.mData = data;
        this.mOrderId = orderId;
        this.mPosition = position;
        this.mType = type;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_reserved_photos,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add slot hides both status views and shows the add icon as the background.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.uploadstatus_tv.setVisibility(View.GONE);
            holder.uploadstatus_iv.setVisibility(View.GONE);
            holder.mPhotosImg.setBackgroundResource(R.mipmap.add_photos_icon);
        } else {
            // An empty or null title falls back to a fixed label.
            if (TextUtils.isEmpty(mData.get(position).getTitle())) {
                holder.photos_title.setText("更多");
            } else {
                holder.photos_title.setText(mData.get(position).getTitle());
            }
            holder.uploadstatus_tv.setVisibility(View.VISIBLE);
            holder.uploadstatus_iv.setVisibility(View.VISIBLE);
            // A non-empty image URL counts as uploaded; otherwise the image is cleared so a
            // recycled view does not keep another item's photo.
            if (!TextUtils.isEmpty(mData.get(position).getImg())) {
                holder.uploadstatus_tv.setText("已上传");
                holder.uploadstatus_iv.setImageResource(R.mipmap.receipt_on);
                GlideUtils.loadIcon(mContext, mData.get(position).getImg(), holder.mPhotosImg);
            } else {
                holder.uploadstatus_tv.setText("未上传");
                holder.uploadstatus_iv.setImageResource(R.mipmap.upload_no);
                holder.mPhotosImg.setImageDrawable(null);
            }
        }
        // For the add slot, position equals mData.size(), so subscribers receive an index one past
        // the last bean and must treat it as a request to add.
        holder.mPhotosImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event class is chosen by the screen name passed as type; both events carry
                // the same three values.
                if (mType.equals("CompletedConfirmActivity")) {
                    AddPhotosConfirmOnClickEvent addPhotosOnClickEvent = new AddPhotosConfirmOnClickEvent(mOrderId ,position ,mPosition);
                    EventBus.getDefault().post(addPhotosOnClickEvent);
                } else {
                    AddPhotosOnClickEvent addPhotosOnClickEvent = new AddPhotosOnClickEvent(mOrderId, position, mPosition);
                    EventBus.getDefault().post(addPhotosOnClickEvent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 beans give 4 tiles, with index 3 as the add tile; 8 or more beans give
        // exactly that many tiles and no add tile.
        return mData.size() < MAX_SELECTED_PICTURE ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    /**
     * True only at index mData.size(); once the cap is reached, that index lies past getItemCount,
     * so no tile matches and none is drawn as the add slot.
     */
    private boolean isShowAddItem(int position) {
        int size = mData.size() == 0 ? 0 : mData.size();
        return position == size;
    }

    /**
     * Holds the four child views of item_order_reserved_photos, looked up once per inflated row so
     * binding does not search the layout again.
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
