/*
 * Queues a download of url through the system DownloadManager into the app's external files
 * Downloads folder as update.apk. It returns the download id, or -1 when the manager is not
 * available.
 */
package com.zenvotro.app.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.zenvotro.app.MyApplication;

/**
 * 描述：用系统下载管理器下载新版安装包
 */
public class UpdateApkUtils {

    public static long download(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("版本更新");
        // The notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(MyApplication.getInstance(), Environment.DIRECTORY_DOWNLOADS, "update.apk");
        DownloadManager manager = (DownloadManager) MyApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is the key that DownloadManager queries and completion broadcasts use
        // for this download.
        return manager == null ? -1 : manager.enqueue(request);
    }
}
