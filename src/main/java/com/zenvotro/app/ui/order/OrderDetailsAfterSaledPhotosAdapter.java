/*
 * Feeds a RecyclerView grid of after-sale photo cells from a list of working-plan entries, adding
 * one extra add-photo cell while the list holds fewer than MAX_SELECTED_PICTURE entries. Each
 * photo cell shows its title, an uploaded or not-uploaded badge and the image loaded through
 * GlideUtils. Every cell, the add cell included, reports a tap by posting an
 * AddPhotosOrderAfterSaledOnClickEvent with the order id and the tapped position on the default
 * EventBus.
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
import com.zenvotro.app.event.AddPhotosOrderAfterSaledOnClickEvent;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：添加图片适配器
 */
public class OrderDetailsAfterSaledPhotosAdapter extends RecyclerView.Adapter<OrderDetailsAfterSaledPhotosAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Cap on photo entries; once the list reaches it, getItemCount stops adding the add-photo
     * cell.
     */
    public static final int MAX_SELECTED_PICTURE = 8;//图片最大选取数
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The constructor stores the caller's list as given, so changes the caller makes to it appear
     * after a notify call on this adapter.
     */
    private List<OrdersDetailAfterSaledBean.WorkingPlanBean> mData;
    private String mOrderId;

    public OrderDetailsAfterSaledPhotosAdapter(Context context, List<OrdersDetailAfterSaledBean.WorkingPlanBean> data, String orderId) {
        mContext = context;
        mData = data;
        mOrderId = orderId;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_reserved_photos, parent, false);
        return new OrderDetailsAfterSaledPhotosAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add cell hides both status views and shows the add icon as its background; it reads
        // nothing from mData, since its position is one past the last entry.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.uploadstatus_tv.setVisibility(View.GONE);
            holder.uploadstatus_iv.setVisibility(View.GONE);
            holder.mPhotosImg.setBackgroundResource(R.mipmap.add_photos_icon);
        } else {
            // An entry without a title is labelled 更多 (More).
            if (TextUtils.isEmpty(mData.get(position).getTitle())) {
                holder.photos_title.setText("更多");
            } else {
                holder.photos_title.setText(mData.get(position).getTitle());
            }
            holder.uploadstatus_tv.setVisibility(View.VISIBLE);
            holder.uploadstatus_iv.setVisibility(View.VISIBLE);
            // A non-empty image path marks the entry as uploaded (已上传) and loads the picture;
            // otherwise the badge reads 未上传 and the image is cleared, so a recycled view does not
            // keep the previous cell's picture.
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

        holder.mPhotosImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted position is the one bound here; for the add cell it equals
                // mData.size(), which lets a subscriber tell a new photo from a replacement.
                EventBus.getDefault().post(new AddPhotosOrderAfterSaledOnClickEvent(mOrderId, position));
            }
        });
    }


    @Override
    public int getItemCount() {
        // Example: 3 entries give 4 cells, with the add cell at position 3; 8 or more entries give
        // exactly mData.size() cells and no add cell.
        return mData.size() < MAX_SELECTED_PICTURE ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    /**
     * True only for the position right after the last entry; with an empty list that is position
     * 0, so the grid shows just the add cell.
     */
    private boolean isShowAddItem(int position) {
        int size = mData.size() == 0 ? 0 : mData.size();
        return position == size;
    }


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
