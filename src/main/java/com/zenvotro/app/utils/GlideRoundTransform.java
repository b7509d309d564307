/*
 * A Glide transformation that redraws the source bitmap onto a pooled bitmap of the same size with
 * rounded corners, and lets chosen corners stay square. The four corner flags feed both the
 * drawing and the disk cache key, so setNeedCorner must be called before the transformation is
 * handed to Glide.
 */
package com.zenvotro.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 描述：Glide 圆角变换，可指定哪几个角是圆角（左上、右上、左下、右下）
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Corner radius in source-bitmap pixels; the int from the constructor is stored as a float.
     */
    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public GlideRoundTransform(Context context, int radius) {
        this.radius = radius;
    }

    /**
     * All four flags start as true, so every corner is rounded until this is called.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The output takes the source's size and ignores outWidth and outHeight; ARGB_8888 keeps
        // an alpha channel for the transparent area cut off by the rounded corners.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The result has the same size as the source, so the shader maps source pixels one to one,
        // and every shape drawn with this paint copies the matching region of the source.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Corners that stay square are painted over with plain squares.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Each patch is radius by radius at its own corner: with radius 20 on a 200 by 100 bitmap,
        // the top-right patch spans x 180 to 200 and y 0 to 20.
        if (!rightTop) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (!leftBottom) canvas.drawRect(0, height - radius, radius, height, paint);
        if (!rightBottom) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius and all four flags go into the key, so cached results for different corner
        // settings differ: radius 20 with only the top-left corner square gives
        // "GlideRoundTransform20.0falsetruetruetrue".
        messageDigest.update(("GlideRoundTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes());
    }
}
