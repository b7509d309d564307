/*
 * Supplies the views of a flow-layout photo picker, turning each PhotoBean into an add tile or a
 * thumbnail according to its type. Delete taps go to an OnDelListener set by the owner.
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

public class UploadWaterPhotoAdapter extends TagAdapter<PhotoBean> {
    /**
     * Read when a delete is tapped, so it may be set after views exist; if it is null, taps do
     * nothing.
     */
    private OnDelListener listener;

    public void setListener(OnDelListener listener) {
        this.listener = listener;
    }

    private List<PhotoBean> datas;
    private String txt;
    public UploadWaterPhotoAdapter(List<PhotoBean> datas) {
        super(datas);
        this.datas = datas;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    @Override
    public View getView(FlowLayout parent, int position, PhotoBean photo) {
        // type 2 is the "add" entry
        if (photo.getType() == 2 && datas.size() >= 1) {
            // A type 2 entry gets the add layout while datas is non-empty; otherwise it reaches
            // the else branch and shows the add icon as an image.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_update_photos, parent, false);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_del_photo, parent, false);
            ImageView ivPic = (ImageView) view.findViewById(R.id.iv);
            ImageView ivDel = (ImageView) view.findViewById(R.id.iv_del);
            int type = photo.getType();
            // Delete starts invisible and only type 1 shows it; for example, a list of [type 1,
            // type 2] gives a deletable thumbnail, then the add tile.
            ivDel.setVisibility(View.INVISIBLE);
            if (0 == type) {
                GlideUtils.loadUrlWithDefault(parent.getContext(), photo.getImg(), ivPic);
            } else if (1 == type) {
                GlideUtils.loadUrlWithDefault(parent.getContext(), photo.getImg(), ivPic);
                ivDel.setVisibility(View.VISIBLE);
            } else {
                ivPic.setImageResource(R.mipmap.ic_add_img);
            }
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null) {
                        listener.onDel(photo);
                    }
                }
            });
            return view;
        }
    }


    public interface OnDelListener{
        void onDel(PhotoBean photo);
    }
}
