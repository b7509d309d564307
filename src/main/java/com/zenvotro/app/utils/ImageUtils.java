/*
 * Encodes a Bitmap as Base64 JPEG text, keeping the JPEG data at or below 1,024,000 bytes before
 * encoding. The first full-quality compression sets one proportional scale, and repeated 10%
 * shrinks follow until the data fits. Both methods share this algorithm and differ only in the
 * data-URI prefix. Both return "" for a null bitmap or an IOException.
 */
package com.zenvotro.app.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * 方法描述：BITMAP转BASE64 非公章（NONseal），结果带data:image/jpg;base64,前缀
     *
     * @param bitmap
     * @return java.lang.String
     */
    public static String bitmapToBase64NONseal(Bitmap bitmap) {


        String result = "";
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                byte[] bytes = baos.toByteArray();

                float aFloat = 1024 * 1000f;
                // JPEG size tracks pixel area, so each side is scaled by the square root of the
                // size ratio: 4,096,000 bytes gives sqrt(0.25) = 0.5, halving width and height,
                // while anything under the limit is capped at 1.0.
                double sqrt = Math.sqrt(aFloat / bytes.length);
                float sc_float = (float) Math.min(1.0, sqrt);
                Matrix mtx = new Matrix();
                mtx.setScale(sc_float, sc_float);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);

                baos.reset();

                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] bytes1 = baos.toByteArray();

                int i = bytes1.length;
                // Each pass shrinks both sides to 90%, about 81% of the area, and quality stays at
                // 100, so only the pixel count falls until the JPEG fits.
                while (i > 1024 * 1000) {
                    mtx.setScale(0.9f, 0.9f);
                    createBitmap = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight(), mtx, true);
                    baos.reset();
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    bytes1 = baos.toByteArray();
                    i = bytes1.length;
                }

                baos.flush();
                baos.close();
                // Closing a ByteArrayOutputStream has no effect on its buffer, so this still
                // returns the last JPEG compressed in the loop.
                byte[] byteArray = baos.toByteArray();
                // createBitmap can hand back the source itself when the scale is 1.0, so this
                // check keeps the caller's bitmap from being recycled.
                if (createBitmap != bitmap) {
                    createBitmap.recycle();
                }


                // Base64.DEFAULT breaks lines every 76 characters and ends with a newline, so the
                // string after the prefix contains line breaks.
                result = "data:image/jpg;base64," + Base64.encodeToString(byteArray, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * 方法描述：BITMAP转BASE64，结果不带前缀
     *
     * @param bitmap
     * @return java.lang.String
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = "";
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                byte[] bytes = baos.toByteArray();

                float aFloat = 1024 * 1000f;
                double sqrt = Math.sqrt(aFloat / bytes.length);
                float sc_float = (float) Math.min(1.0, sqrt);
                Matrix mtx = new Matrix();
                mtx.setScale(sc_float, sc_float);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);

                baos.reset();

                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] bytes1 = baos.toByteArray();

                int i = bytes1.length;
                while (i > 1024 * 1000) {
                    mtx.setScale(0.9f, 0.9f);
                    createBitmap = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight(), mtx, true);
                    baos.reset();
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    bytes1 = baos.toByteArray();
                    i = bytes1.length;
                }

                baos.flush();
                baos.close();
                byte[] byteArray = baos.toByteArray();
                if (createBitmap != bitmap) {
                    createBitmap.recycle();
                }


                // Same output as bitmapToBase64NONseal without the prefix, including the line
                // breaks that Base64.DEFAULT adds.
                result = "" + Base64.encodeToString(byteArray, Base64.DEFAULT);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
