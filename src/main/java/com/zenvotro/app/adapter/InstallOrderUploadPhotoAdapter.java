/*
 * Builds the tiles of a photo upload grid for a TagFlowLayout, choosing per photo type between a
 * read-only image, a deletable image with a delete button, and an add-photo placeholder. Delete
 * taps are reported through the listener given to setListener.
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

public class InstallOrderUploadPhotoAdapter extends TagAdapter<PhotoBean> {

    private OnDelListener listener;

    public InstallOrderUploadPhotoAdapter(List<PhotoBean> mDatas) {
        super(mDatas);
    }

    @Override
    public View getView(FlowLayout parent, int position, final PhotoBean photo) {
        View tagView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_install_order_upload_photo, parent, false);
        final ImageView iv = tagView.findViewById(R.id.iv);
        ImageView iv_del = tagView.findViewById(R.id.iv_del);
        int type = photo.getType();
        // Hidden by default with INVISIBLE, which keeps its space; only type 1 shows it. Any type
        // other than 0 or 1 becomes the add tile.
        iv_del.setVisibility(View.INVISIBLE);
        if (type == 0) {
            //只读
            GlideUtils.loadUrlWithDefault(parent.getContext(), photo.getImg(), iv);
        } else if (type == 1) {
            //可删除
            GlideUtils.loadUrlWithDefault(parent.getContext(), photo.getImg(), iv);
            iv_del.setVisibility(View.VISIBLE);
        } else {
            //可添加
            iv.setImageResource(R.mipmap.ic_add_img);
        }
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it may be set after the tiles are
                // built; with none set the tap is ignored.
                if (listener != null) {
                    listener.onDel(photo);
                }
            }
        });
        return tagView;
    }

    public void setListener(OnDelListener listener) {
        this.listener = listener;
    }

    public interface OnDelListener {
        void onDel(PhotoBean need);
    }
}
