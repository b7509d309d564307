/*
 * Supplies views for a flow layout of photo tiles, choosing the layout from each PhotoBean's type
 * and the list size. A type-2 entry becomes an upload prompt: one layout when it is the only
 * entry, another when other entries exist. All other entries get a tile with an image and a delete
 * icon. Tapping the delete icon hands the bean to the OnDelListener set through setListener.
 */
package com.zenvotro.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ConfirmModelPhotoAdapter extends TagAdapter<PhotoBean> {

    private OnDelListener listener;
    private String txt;
    /**
     * The same list reference passed to the superclass; getView reads its size to pick the prompt
     * layout.
     */
    private List<PhotoBean> datas;


    public void setListener(OnDelListener listener) {
        this.listener = listener;
    }

    public ConfirmModelPhotoAdapter(List<PhotoBean> mDatas) {
        super(mDatas);
        this.datas = mDatas;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    @Override
    public View getView(FlowLayout parent, int position, PhotoBean photo) {
        // Example: a list holding only the type-2 entry inflates view_model_accessories_photo.
        // Once another photo is in the list, its size is at least 2 and view_update_photos is used
        // instead.
        if (photo.getType() == 2 && datas.size() == 1) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_model_accessories_photo, parent, false);
        } else if (photo.getType() == 2 && datas.size() >= 2) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_update_photos, parent, false);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_del_photo, parent, false);
            ImageView iv = inflate.findViewById(R.id.iv);
            ImageView ivDel = inflate.findViewById(R.id.iv_del);
            int type = photo.getType();
            // Hidden first, so the delete icon ends up visible only for type 1.
            ivDel.setVisibility(View.INVISIBLE);
            // 0: loaded, not deletable; 1: loaded, deletable; otherwise: add placeholder
            if (type == 0) {
                GlideUtils.loadUrlWithDefault(parent.getContext(), photo.getImg(), iv);
            } else if (type == 1) {
                GlideUtils.loadUrlWithDefault(parent.getContext(), photo.getImg(), iv);
                ivDel.setVisibility(View.VISIBLE);
            } else {
                iv.setImageResource(R.mipmap.ic_add_img);
            }
            // The listener field is read when the click happens, so a listener set after the tile
            // was built still receives the event.
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onDel(photo);
                    }
                }
            });
            return inflate;
        }
    }

    /**
     * Callback for a tile's delete tap; it receives the bean of the tapped tile.
     */
    public interface OnDelListener {
        void onDel(PhotoBean photo);
    }
}
