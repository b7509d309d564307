/*
 * Loads images into Android views through Glide, with one static method per look. Each method
 * builds RequestOptions for crop mode, circle or corner shape, and placeholder or error resources.
 * It then hands the URL and those options to Glide.with(context), which loads asynchronously into
 * the ImageView. Most String loaders first pass the URL through handlerUrl, so a null or empty URL
 * becomes a fixed fallback address and surrounding spaces are trimmed. displayBitmap delivers the
 * decoded Bitmap through BitmapCallback instead of a view. scaleImage does not use Glide: it fits
 * a resource bitmap to the screen width and crops it to a view's measured height.
 */
package com.zenvotro.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvotro.app.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {

    /**
     * Holder idiom: the JVM creates INSTANCE only when this nested class is first loaded, which
     * happens on the first getInstance call, and class initialization makes that creation
     * thread-safe without locks.
     */
    private static class GlideUtilsHolder{
        private static final GlideUtils INSTANCE = new GlideUtils();
    }

    public static GlideUtils getInstance(){
        return GlideUtilsHolder.INSTANCE;
    }

    /**
     * Passes the URL to Glide exactly as given, with no handlerUrl trimming or fallback, and there
     * is no early return, so the caller must supply a non-null context.
     */
    public static void loadImageView(Context mContext, String url, ImageView iv) {
        Glide.with(mContext)
                .load(url).into(iv);
    }


    /**
     * A null or "" URL returns the fixed fallback address, and anything else is trimmed, so "
     * a.jpg " becomes "a.jpg"; a string of only spaces is not empty to TextUtils, so it comes back
     * as "".
     */
    private static String handlerUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "http://img.cdn.example/";
        }
        return url.trim();
    }


    /**
     * 加载圆形图标
     */
    @SuppressLint("CheckResult")
    public static void loadCropCircleIcon(Context context, String url, ImageView iv) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        // bitmapTransform(new CircleCrop()) makes a circle crop the bitmap transformation, and the
        // same grey round shape shows both while loading and when loading fails.
        RequestOptions requestOption = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.shape_round_grey_bg)
                .error(R.drawable.shape_round_grey_bg);
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);
    }

    /**
     * 加载图像
     */
    @SuppressLint("CheckResult")
    public static void loadIcon(Context context, String url, ImageView iv) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        // centerCrop scales the image to fill the view and crops the overflow; the default upload
        // image shows during the load and again on failure.
        RequestOptions requestOption = requestOptions
                .centerCrop()
                .placeholder(R.mipmap.upload_photos_default)
                .error(R.mipmap.upload_photos_default);
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);
    }

    /**
     * 加载图像,支持指定圆角
     */
    @SuppressLint("CheckResult")
    public static void loadIcon3(Context context, String url, ImageView iv,
                                 int corner, boolean b1, boolean b2, boolean b3, boolean b4) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        // The corner value goes through DpUtil.dp2Px before reaching GlideRoundTransform, and the
        // four flags are passed on to setNeedCorner in the order given.
        GlideRoundTransform roundTransform = new GlideRoundTransform(context, DpUtil.dp2Px(corner));
        roundTransform.setNeedCorner(b1, b2, b3, b4);

        // No placeholder or error image is set here, so while loading or after a failure nothing
        // from this method is shown.
        RequestOptions requestOption = requestOptions
                .centerCrop()
                .transform(roundTransform);
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);
    }

    /**
     * 加载图像,适应fitCenter样式
     */
    @SuppressLint("CheckResult")
    public static void loadIcon2(Context context, String url, ImageView iv) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        // Glide keeps one bitmap transformation per resource type, so the later fitCenter takes
        // the place of centerCrop: the whole image is scaled to fit inside the view and nothing is
        // cropped.
        RequestOptions requestOption = requestOptions
                .centerCrop()
                .placeholder(R.mipmap.upload_photos_default)
                .error(R.mipmap.upload_photos_default)
                .fitCenter();
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);
    }

    /**
     * 加载图像，默认图改为为图片+icon样式
     */
    @SuppressLint("CheckResult")
    public static void loadIcon4(Context context, String url, ImageView iv) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        RequestOptions requestOption = requestOptions
                .centerCrop()
                .placeholder(R.mipmap.icon_add_photo2)
                .error(R.mipmap.icon_add_photo2);
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);
    }


    /**
     * 加载图像
     */
    @SuppressLint("CheckResult")
    public static void loadIcon5(Context context, String url, ImageView iv, int defaultDrawable) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        // The single resource id serves as both the placeholder and the error image.
        RequestOptions requestOption = requestOptions
                .centerCrop()
                .placeholder(defaultDrawable)
                .error(defaultDrawable);
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);
    }

    /**
     * 加载分类图标
     */
    @SuppressLint("CheckResult")
    public static void loadClassIcon(Context context, String url, ImageView iv) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        // Only an error image is set, so the view shows no placeholder while the icon loads;
        // fitCenter keeps the whole icon visible.
        RequestOptions requestOption = requestOptions
                .fitCenter()
                .error(R.mipmap.receipt_type);
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);
    }


    /**
     * 加载视频图标
     */
    @SuppressLint("CheckResult")
    public static void loadVideoIcon(Context context, String url, ImageView iv) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        // The error image is a color resource, so a failed load leaves a flat fill of that color
        // instead of an icon.
        RequestOptions requestOption = requestOptions
                .fitCenter()
                .error(R.color.color_4d);
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);
    }


    /**
     * 加载分类图标
     */
    @SuppressLint("CheckResult")
    public static void loadClassIcon(Context context, String url, ImageView iv, int corner) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        FitCenter fitCenter = new FitCenter();
        RoundedCorners roundedCorners = new RoundedCorners(corner);
        // transforms applies its arguments in order: the image is first fit-centered, then its
        // corners are rounded by corner pixels, so the rounding follows the fitted image rather
        // than the view bounds.
        RequestOptions requestOption = requestOptions
                .transforms(fitCenter, roundedCorners)
                .error(R.mipmap.receipt_type);
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);
    }


    /**
     * 加载图像，指定默认图和错误图
     */
    @SuppressLint("CheckResult")
    public static void loadIcon(Context context, String url, ImageView iv, int loadDefault, int loadError) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        // Same centerCrop load as the three-argument loadIcon, but the caller chooses separate
        // resource ids for the loading state and for failure.
        RequestOptions requestOption = requestOptions
                .centerCrop()
                .placeholder(loadDefault)
                .error(loadError);
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);
    }


    /**
     * 显示头像
     */
    @SuppressLint("CheckResult")
    public static void loadAvatar(Context context, String url, ImageView iv) {
        if (context == null) {
            return;
        }
        String string = handlerUrl(url);
        RequestOptions requestOptions = new RequestOptions();
        // The portrait icon covers both the loading state and a failed load.
        RequestOptions requestOption = requestOptions
                .centerCrop()
                .placeholder(R.mipmap.portraits_icon)
                .error(R.mipmap.portraits_icon);
        Glide.with(context)
                .load(string)
                .apply(requestOption)
                .into(iv);

    }

    public static void loadImage(Context context, Uri uri, ImageView imageView) {
        if (context != null) {
            // The URI goes to Glide unchanged, and a null context skips the load without touching
            // the view.
            Glide.with(context).load(uri).into(imageView);
        }
    }

    public static void loadStringImage(Context context, String uri, ImageView imageView) {
        if (context != null) {
            // Unlike the handlerUrl loaders, an empty or null string reaches Glide as it is, with
            // no fallback address.
            Glide.with(context).load(uri).into(imageView);
        }
    }


    public static void loadUrlWithDefault(Context context, String url, ImageView iv) {

        String string = handlerUrl(url);
        // Only centerCrop is applied, and no placeholder or error drawable is set.
        RequestOptions requestOption = new RequestOptions()
                .centerCrop();
        Glide.with(context).load(string).apply(requestOption).into(iv);
    }


    public static void loadUrlWithCamera(Context context, String url, ImageView iv) {

        String string = handlerUrl(url);
        // The camera drawable serves as both the placeholder and the error image.
        RequestOptions requestOption = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_camera)
                .error(R.drawable.ic_camera);
        Glide.with(context).load(string).apply(requestOption).into(iv);
    }


    /**
     * 异步获取图片的bitmap，结果通过BitmapCallback回调
     */
    public static void displayBitmap(Context context, String url, final BitmapCallback callback) {
        if (context == null) {
            return;
        }
        final String string = handlerUrl(url);
        // DATA caches the fetched source bytes on disk rather than the transformed result. The
        // bitmap is center-cropped, then rounded with radius 15 and margin 0 by
        // RoundedCornersTransformation, and dontAnimate skips transitions.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transforms(new CenterCrop(), new RoundedCornersTransformation(15, 0))
                .dontAnimate();

        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(new GlideUrl(string))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The callback is optional: with null, a failure is dropped without
                        // notice, and the same holds for success below.
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onLoadSuccess(resource);
                        }
                    }
                });
    }

    /**
     * Receives the result of displayBitmap from Glide's target callbacks, which run on the main
     * thread: onLoadSuccess gets the cropped and rounded bitmap, and onLoadFailed takes no
     * argument.
     */
    public interface BitmapCallback {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadFailed();
    }

    /**
     * 设置背景图
     */
    public static void scaleImage(final Activity activity, final View targetView, final int backgroudResId) {
        Point point = new Point();
        // getSize fills the point with the display size in pixels; only point.x, the width, is
        // used below.
        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        final Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), backgroudResId);
        // decodeResource returns null when the resource cannot be decoded as a bitmap, and then
        // the view's background is left unchanged.
        if (bitmap == null) {
            return;
        }
        // The height keeps the bitmap's aspect ratio at screen width: a 720×1280 bitmap on a
        // 1080-pixel-wide screen gives round(1080 × 1280 / 720) = 1920.
        int re_height = Math.round(point.x * bitmap.getHeight() * 1.0f / bitmap.getWidth());
        final Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, point.x, re_height, false);
        // The crop waits for the pre-draw pass because the view's measured height is known only
        // after layout.
        targetView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on the first pass, so the crop is done once.
                targetView.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = targetView.getMeasuredHeight();
                // The crop is centred vertically: a 1920-pixel bitmap in a 1500-pixel view gives
                // offset 210 and keeps rows 210 to 1709; a view taller than the bitmap gives
                // offset 0 and keeps the whole bitmap.
                int offset = Math.max(0, (scaleBitmap.getHeight() - height) / 2);
                Bitmap cutBitmap = Bitmap.createBitmap(scaleBitmap, 0, offset, scaleBitmap.getWidth(), scaleBitmap.getHeight() - offset * 2);
                // createBitmap can return the source itself when the crop covers the whole bitmap,
                // so scaleBitmap is recycled only when a separate bitmap was made, never the one
                // about to be shown.
                if (!cutBitmap.equals(scaleBitmap)) {
                    scaleBitmap.recycle();
                    System.gc();
                }
                targetView.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), cutBitmap));
                // Returning true lets the current drawing pass go ahead, with the new background
                // set.
                return true;
            }
        });
    }
}
