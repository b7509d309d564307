/*
 * Wraps PictureSelector so that each public entry point only chooses the media type, single or
 * multiple mode, a limit and a request code, and all of them go through open. The result returns
 * to the given activity's onActivityResult under that code. In MainActivity, CHOOSE_REQUEST
 * results are posted as AddPhotosIntentEvent, code 0 posts the raw Intent, and any other code is
 * passed to the tab on screen.
 */
package com.zenvotro.app.common;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 描述：打开图片/视频选择器。结果回到调用页的 onActivityResult，未给出请求码的为
 * PictureConfig.CHOOSE_REQUEST (188)；图片都返回压缩后的副本 (getCompressPath)。
 */
public class PictureSelectorConfig {

    private static void open(Activity activity, int mimeType, int mode, int max, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .selectionMode(mode)
                .maxSelectNum(max)
                .compress(mimeType == PictureMimeType.ofImage())
                .forResult(requestCode);
    }

    /**
     * 多选图片，最多 maxSelectNum 张
     */
    public static void initMultiConfig(Activity activity, int maxSelectNum) {
        // Shares CHOOSE_REQUEST with initSingleConfig, so the receiver cannot tell a single pick
        // from a multiple one by request code.
        open(activity, PictureMimeType.ofImage(), PictureConfig.MULTIPLE, maxSelectNum, PictureConfig.CHOOSE_REQUEST);
    }

    public static void initMultiConfig2(Activity activity, int maxSelectNum, int requestCode) {
        open(activity, PictureMimeType.ofImage(), PictureConfig.MULTIPLE, maxSelectNum, requestCode);
    }

    /**
     * 单选图片
     */
    public static void initSingleConfig(Activity activity) {
        open(activity, PictureMimeType.ofImage(), PictureConfig.SINGLE, 1, PictureConfig.CHOOSE_REQUEST);
    }

    public static void initSingleConfig2(Activity activity) {
        // Same picker, limit and request code as initSingleConfig.
        initSingleConfig(activity);
    }

    public static void initSingleConfig4(Activity activity) {
        initSingleConfig(activity);
    }

    /**
     * 单选一张图（头像），请求码 0：MainActivity 把结果 Intent 交给 MineFragment.modifyUserPhoto 上传
     */
    public static void initSingleConfig5(Activity activity, int type) {
        open(activity, PictureMimeType.ofImage(), PictureConfig.SINGLE, 1, 0);
    }

    public static void initSingleConfig6(Activity activity, int requestCode) {
        open(activity, PictureMimeType.ofImage(), PictureConfig.SINGLE, 1, requestCode);
    }

    /**
     * 选一张图片（之后由调用页裁剪）
     */
    public static void openAlbumAndCut(Activity activity, int requestCode) {
        open(activity, PictureMimeType.ofImage(), PictureConfig.SINGLE, 1, requestCode);
    }

    /**
     * 选一个视频
     */
    public static void openVideo(Activity activity, int requestCode) {
        // Because the type is video, open leaves compression off for this pick.
        open(activity, PictureMimeType.ofVideo(), PictureConfig.SINGLE, 1, requestCode);
    }
}
