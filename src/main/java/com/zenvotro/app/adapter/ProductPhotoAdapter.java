/*
 * Builds flow-layout tiles for a product's photos, inflating each view fresh from its bean. The
 * dedicated upload layout appears only when the list holds a single bean of type 2. Otherwise
 * every bean uses the deletable photo layout, in which type 1 loads its image and shows a delete
 * badge that reports the bean to OnDelListener.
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

public class ProductPhotoAdapter extends TagAdapter<PhotoBean> {
    private OnDelListener listener;
    /**
     * This is the same list object passed to the super constructor; its size is read each time a
     * view is built.
     */
    private List<PhotoBean> datas;

    public ProductPhotoAdapter(List<PhotoBean> objects) {
        super(objects);
        datas = objects;
    }

    public void setOnclickListener(OnDelListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(FlowLayout parent, int position, final PhotoBean photoBean) {
        final PhotoBean item = photoBean;
        View view;
        // Example: with [photo of type 1, upload of type 2] the size is 2, so the upload bean
        // falls to the else branch and shows the upload_image icon with delete hidden.
        if (item.getType() == 2 && datas.size() == 1) {
            //上传按钮
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_update_photos, parent, false);
        } else {
            //正常照片
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_del_photo, parent, false);
            ImageView iv = view.findViewById(R.id.iv);
            ImageView iv_del = view.findViewById(R.id.iv_del);
            int type = item.getType();
            iv_del.setVisibility(View.INVISIBLE);
            if (type == 1) {
                //代表本地图片
                GlideUtils.loadUrlWithDefault(parent.getContext(), item.getImg(), iv);
                iv_del.setVisibility(View.VISIBLE);
            } else {
                iv.setImageResource(R.mipmap.upload_image);
            }
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
