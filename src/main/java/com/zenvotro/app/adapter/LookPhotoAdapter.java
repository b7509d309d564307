package com.zenvotro.app.adapter;

import android.content.Context;

import java.util.List;

/**
 * Pager over the photos to look at, one page a URL; a tap on a photo asks the screen to close.
 */
public class LookPhotoAdapter extends SlidePictureAdapter {

    public LookPhotoAdapter(List<String> images, Context mContext, OnCallBackActivity onBackPressed) {
        super(images, mContext, onBackPressed);
    }

    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }
}
