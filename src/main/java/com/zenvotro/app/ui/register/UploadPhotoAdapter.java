/*
 * Fills an AdapterView with photo slots from a list of UploadPhotoViewBean: each row shows the
 * bean's title and type text and either its image, loaded through GlideUtils, or an add-photo icon
 * when no image is set. The list is held by reference, so changes the caller makes appear once the
 * adapter is told its data changed.
 */
package com.zenvotro.app.ui.register;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.UploadPhotoViewBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

/**
 * 描述：基本信息页的照片格子：标题、必选标记，已上传的显示图片
 */
public class UploadPhotoAdapter extends BaseAdapter {
    /**
     * Not copied; getCount and getView read it directly, so it must not be null.
     */
    private final List<UploadPhotoViewBean> mList;
    private final Context mContext;

    public UploadPhotoAdapter(List<UploadPhotoViewBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UploadPhotoViewBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation, but their views are still found by id on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_upload_photo_view, parent, false);
        }
        // A position at or past the list's size makes get throw.
        UploadPhotoViewBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(bean.getType());
        ImageView iv = convertView.findViewById(R.id.iv_photo);
        // Both branches set the image, so a recycled row never keeps a previous bean's photo; null
        // and empty strings both show the placeholder.
        if (TextUtils.isEmpty(bean.getImage())) {
            iv.setImageResource(R.mipmap.add_photos_icon);
        } else {
            GlideUtils.loadImageView(mContext, bean.getImage(), iv);
        }
        return convertView;
    }
}
