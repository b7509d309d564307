/*
 * Builds the tiles of a flow-layout photo grid for a parts refund, inflating a new view for each
 * bean and choosing the tile from the bean's type. Type 2 becomes an upload button whose count
 * label can be replaced through setTxt. Types 0 and 1 load the image URL through the app's Glide
 * helper, and only type 1 shows a delete badge that passes the bean to the registered
 * OnDelListener.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PartsRefundPhotoAdapter extends TagAdapter<PhotoBean> {
    /**
     * Label for the upload tile. It is read when a view is created, so it applies only to tiles
     * built after it is set; null or empty leaves the layout's own text.
     */
    private String txt;
    private OnDelListener listener;

    public void setListener(OnDelListener listener) {
        this.listener = listener;
    }

    public PartsRefundPhotoAdapter(List<PhotoBean> objects) {
        super(objects);
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    @Override
    public View getView(FlowLayout parent, int position, final PhotoBean photoBean) {
        final PhotoBean item = photoBean;
        View view;
        if (item.getType() == 2) {
            //上传按钮
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_parts_refund_photo_upload, parent, false);
            TextView tvCount = view.findViewById(R.id.tvCount);
            if (!TextUtils.isEmpty(txt)) {
                tvCount.setText(txt);
            }
        } else {
            //正常照片
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_parts_refund_photo, parent, false);
            ImageView iv = view.findViewById(R.id.iv);
            ImageView iv_del = view.findViewById(R.id.iv_del);
            int type = item.getType();
            // The delete badge is hidden first so that only local images (type 1) expose it;
            // INVISIBLE keeps its space, so tiles stay the same size.
            iv_del.setVisibility(View.INVISIBLE);
            if (type == 0) {
                //代表网络图片
                GlideUtils.loadUrlWithDefault(parent.getContext(), item.getImg(), iv);
            } else if (type == 1) {
                //代表本地图片
                GlideUtils.loadUrlWithDefault(parent.getContext(), item.getImg(), iv);
                iv_del.setVisibility(View.VISIBLE);
            } else {
                // Any type other than 0, 1 or 2 falls back to the add-image icon.
                iv.setImageResource(R.mipmap.ic_add_img);
            }
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps on the delete badge do nothing.
                    if (listener != null) {
                        listener.onDel(item);
                    }
                }
            });
        }
        return view;
    }

    public interface OnDelListener {
        void onDel(PhotoBean item);
    }
}
