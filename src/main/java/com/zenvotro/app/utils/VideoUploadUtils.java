package com.zenvotro.app.utils;

import android.content.Context;

import java.io.File;

/**
 * 描述：上传前处理拍好的视频。No video codec library is in the build, so the recording is handed
 * on as it is: the path of an existing, non-empty file, else null.
 */
public class VideoUploadUtils {

    private final Context context;

    public VideoUploadUtils(Context context) {
        this.context = context;
    }

    public String compressVideo(String path) {
        File file = new File(path);
        return file.isFile() && file.length() > 0 ? file.getAbsolutePath() : null;
    }
}
