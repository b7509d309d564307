/*
 * Reads a whole file from the app's assets into a UTF-8 string, or returns an empty string if it
 * cannot be opened or read.
 */
package com.zenvotro.app.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 描述：读取 assets 下的 json 文件
 */
public class GetJsonDataUtil {

    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Bytes are decoded only after the whole file is buffered, so a multi-byte UTF-8
            // character split across two 4096-byte reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get the same empty string for a read error as for an empty asset.
            return "";
        }
    }
}
