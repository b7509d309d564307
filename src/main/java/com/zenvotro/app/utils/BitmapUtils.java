/*
 * Loads bitmaps from a content Uri or a file path, reads a photo's EXIF rotation, rotates a bitmap
 * to match, and writes bitmaps to disk as JPEG or PNG. These are separate steps the caller chains,
 * for example readPictureDegree, then rotaingImageView, then a save method. Every save variant
 * goes through one private save routine. That routine creates missing parent folders, prints write
 * errors and returns normally.
 */
package com.zenvotro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 描述：图片读取、旋转与保存
 */
public class BitmapUtils {

    private final Context mContext;

    public BitmapUtils(Context context) {
        mContext = context;
    }

    /**
     * 读取uri指向的图片，失败返回null
     */
    public Bitmap getBitmapFormUri(Activity activity, Uri uri) {
        // try-with-resources closes the stream. An unreadable or undecodable Uri yields null,
        // either from decodeStream or from the catch.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按采样率读取本地图片
     */
    public Bitmap getLocalBitmap(String path, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Values below 1 are clamped to 1, which means full size. A value of 4 decodes at a
        // quarter of the width and height, so one sixteenth of the pixels.
        options.inSampleSize = Math.max(1, inSampleSize);
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 图片的旋转角度
     */
    public int readPictureDegree(String path) {
        try {
            // A missing orientation tag reads as ORIENTATION_NORMAL. Mirrored or transposed
            // orientations fall to default and give 0, as does a file that cannot be read.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new bitmap and leaves the input as it is. A rotation of 90 or 270 swaps the
        // dimensions, e.g. 400x300 becomes 300x400; filter true smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void saveBitmap(Bitmap bitmap, String dir, String name) {
        save(bitmap, new File(dir, name), Bitmap.CompressFormat.JPEG, 100);
    }

    public void saveBitmapToLocal(Bitmap bitmap, String dir, String name) {
        // PNG is lossless, so the quality of 100 has no effect.
        save(bitmap, new File(dir, name), Bitmap.CompressFormat.PNG, 100);
    }

    public static void savePNG_After(Bitmap bitmap, String path) {
        save(bitmap, new File(path), Bitmap.CompressFormat.PNG, 100);
    }

    public static void saveJPGE_After(Context context, Bitmap bitmap, String path, int quality) {
        save(bitmap, new File(path), Bitmap.CompressFormat.JPEG, quality);
    }

    public static Bitmap getBitemapFromFile(File file) {
        // Returns null when the file does not exist or cannot be decoded.
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    private static void save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is unchecked; if it fails, the FileOutputStream below throws and
            // the catch prints the error.
            parent.mkdirs();
        }
        // FileOutputStream replaces any existing file. An exception is printed and not rethrown,
        // so the method returns normally whether or not the write succeeded.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
