// Stand-in for PictureSelector (com.luck.picture.lib), which no registry here serves:
// the options of one picker opening.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public final class PictureSelectionModel {

    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_MAX = "picture_max_select";
    static final String EXTRA_MODE = "picture_selection_mode";
    static final String EXTRA_COMPRESS = "picture_compress";

    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** PictureConfig.SINGLE returns on the first tap; MULTIPLE waits for the done button. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Hands back a JPEG copy of each image, at most 1280 px on its long side. */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent()
                .putExtra(EXTRA_MIME_TYPE, mimeType)
                .putExtra(EXTRA_MAX, maxSelectNum)
                .putExtra(EXTRA_MODE, selectionMode)
                .putExtra(EXTRA_COMPRESS, compress);
        selector.startForResult(intent, requestCode);
    }
}
