/*
 * Checks whether an app with a given package name is installed, passing the work to
 * UtilHelpers.isInstallApk.
 */
package com.zenvotro.app.utils;

import android.content.Context;

/**
 * 描述：文件与应用检查
 */
public class FileUtils {

    /**
     * 是否安装了包名为 packageName 的应用
     */
    public static boolean checkApkExist(Context context, String packageName) {
        return UtilHelpers.isInstallApk(context, packageName);
    }
}
