/*
 * Renders an HTML string into a TextView in two steps. A quick text-only preview is set at once.
 * Then a background thread parses the full HTML again with an ImageGetter that downloads each
 * image over HTTP and scales it to the screen width. The result is posted back to the UI thread
 * through the held Activity, which also supplies the screen width and runOnUiThread. A nested tag
 * handler can put a clickable span over an image that shows its address in a toast.
 */
package com.zenvotro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.xml.sax.XMLReader;

public class HtmlFromUtils {

    /**
     * Held for the object's lifetime, and also used by the worker threads started in
     * setTextFromHtml until their downloads finish.
     */
    private Activity activity;

    public HtmlFromUtils(Activity activity){
        this.activity = activity;
    }
    /**
     * 从网络下载图片,失败时返回null
     */
    private Drawable getImageFromNetwork(String urlString) {
        // Blocks the calling thread for the whole download and is called only from the worker
        // thread's ImageGetter; any exception, such as a malformed URL or a failed connection,
        // yields null.
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream in = urlConnection.getInputStream();
            Drawable drawable = Drawable.createFromStream(in, null);
            in.close();
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 显示图片新闻至TextView
     *
     * @param textView
     * @param sources
     */
    public void setTextFromHtml(final TextView textView, final String sources) {
        if (TextUtils.isEmpty(sources)) {
            return;
        }

        // The class-wide lock covers only building the preview and starting the thread; the
        // downloads run after it has been released.
        synchronized (HtmlFromUtils.class) {
            String noImageSourse = null;
            // Without an "img" substring, noImageSourse stays null, so the else branch shows the
            // whole HTML at once and no thread is started.
            if (sources.contains("img")) {
                MyLogUtils.d("html有图片");
                // Shows only the text from the first "<img src=" up to the first "style=" (or the
                // whole text when these are missing or out of order) until the images are downloaded.
                int imgStart = sources.indexOf("<img src=");
                int styleStart = sources.indexOf("style=");
                noImageSourse = (imgStart >= 0 && styleStart > imgStart) ? sources.substring(imgStart, styleStart) : sources;
            }
            MyLogUtils.d("noImageSourse = " + noImageSourse);

            if (!TextUtils.isEmpty(noImageSourse)) {
                textView.setText(Html.fromHtml(noImageSourse));

                MyLogUtils.d("线程处理图片");
                // Android does not allow network I/O on the main thread, so parsing with image
                // downloads runs here.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Html.ImageGetter imgGetter = new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {

                                Drawable drawable = getImageFromNetwork(source);

                                //对drawable进行处理
                                if (drawable != null) {

                                    // Despite its name, this is the width-to-height ratio: a
                                    // 400×200 image gives 2.0, so a width of 1040 pixels yields a
                                    // height of 520.
                                    double drawbleHigh = (drawable.getIntrinsicWidth() * 1.0) / drawable.getIntrinsicHeight();

                                    int width = Common.getScreenWidth(activity) - DensityUtil.dip2px(activity, 20.0F);//图片宽度为屏幕宽度减去20dp

                                    int height = (int) (width / drawbleHigh);//图片高度等比例缩放

                                    drawable.setBounds(0, 0, width, height);

                                } else {
                                    LogUtils.e("null == drawable");
                                    // A null return makes Html fall back to its own placeholder
                                    // image for that tag.
                                    return null;
                                }
                                return drawable;
                            }
                        };

                        // Every image in the HTML is downloaded one after another inside this
                        // call, and the full text appears only after the last one.
                        Spanned spanned = Html.fromHtml(sources, imgGetter, null);


                        showImageTextHtml(spanned, textView);
                    }
                }).start();

            } else {
                textView.setText(Html.fromHtml(sources));
            }

        }

    }

    /**
     * 在UI线程中把内容显示至TextView
     *
     * @param charSequence
     * @param text
     */
    private void showImageTextHtml(final CharSequence charSequence, final TextView text) {
        // Views may only be changed on the UI thread, so setText is posted there from the worker.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                text.setText(charSequence);
            }
        });
    }


    /**
     * 给TextView中Html的img节点添加点击链接
     *
     */
    private static class URLTagHandler implements Html.TagHandler{
        private Context mContext;
        public URLTagHandler(Context context){
            // Keeps the application context so the spans it creates do not hold on to an Activity.
            mContext = context.getApplicationContext();
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        /*
         * opening：判断是开始标签还是结束标签：true开始标签 false结束标签
         * tag：html标签的名称，比较时转为小写
         * output：用于改变显示的内容
         */


            if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
                // Runs on both the opening and the closing tag and expects an ImageSpan on the
                // last character; with none there, indexing [0] throws.
                int len = output.length();
                String source = output.getSpans(len - 1, len, ImageSpan.class)[0].getSource();
                // Covers the same single character as the image, so a tap on the image lands on
                // this ClickableSpan.
                output.setSpan(new ClickableImage(mContext,source),len-1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        /**
         * 点击图片时提示图片地址
         */
        private class ClickableImage extends ClickableSpan{
            private String url;
            private Context context;

            public ClickableImage(Context context, String url){
                this.context = context;
                this.url = url;
            }

            @Override
            public void onClick(View widget) {
                // Taps reach this span only when the TextView uses a movement method such as
                // LinkMovementMethod.
                Toast.makeText(context,"点击图片的地址"+url,Toast.LENGTH_LONG).show();
            }
        }
    }
}
