/*
 * Backs the photo grid with a list of image URLs plus one trailing add tile while fewer than five
 * are held. Each position below the list size shows its URL loaded by Glide. The position equal to
 * the list size is the add tile, and its click goes to the listener given in the constructor.
 * setList swaps the list, and the caller must notify the adapter afterwards.
 */
package com.zenvotro.app.ui.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenvotro.app.R;

import java.util.ArrayList;
import java.util.List;

public class SuggestPhotosAdapter extends RecyclerView.Adapter<SuggestPhotosAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the add tile and TYPE_PICTURE a loaded image; both use the same item
     * layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int MAX_SELECTED_PICTURE = 5;
    private List<String> mData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private String mOrderId;

    public SuggestPhotosAdapter(Context mContext, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = mContext;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given list itself, not a copy, so later changes made by the caller show up on the
     * next notify.
     */
    public void setList(List<String> list) {
        mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_suggest_photos, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add tile only swaps in the plus icon and a click listener; every other position
        // loads mData at that same index.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mPhotosImg.setImageResource(R.mipmap.add_photos_icon);
            holder.mPhotosImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // centerCrop fills the tile, the white placeholder shows until loading ends, and
            // DiskCacheStrategy.ALL caches both the source and the resized image.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(mData.get(position))
                    .apply(options)
                    .into(holder.mPhotosImg);
        }
    }

    @Override
    public int getItemCount() {
        // With 3 URLs the count is 4 and position 3 is the add tile. With 5 URLs the count is 5
        // and there is no add tile.
        if (mData.size() < MAX_SELECTED_PICTURE) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 是否显示加号图标
     */
    private boolean isShowAddItem(int position) {
        // The add tile sits just past the last image, so with an empty list position 0 is the add
        // tile.
        int size = mData.size() == 0 ? 0 : mData.size();
        return position == size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mPhotosImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mPhotosImg = (ImageView) itemView.findViewById(R.id.photos_img);
        }
    }

    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

}
