/*
 * Lazily created singleton that owns one OkHttpBuilder and the OkHttpClient it builds. Building
 * the client also installs it in OkGo globally, so the first getInstance call configures every
 * OkGo request. get, post, patch and upload prefix the path with a host and add an x-token header,
 * and requests created with a tag can later be stopped together through cancel(tag).
 */
package com.zenvotro.app.net.dh;

import android.text.TextUtils;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.zenvotro.app.MyApplication;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.RetrofitLogInterceptor;

import okhttp3.OkHttpClient;

/**
 * 文件名：DHHttpClient
 * 描   述：DHHttpClient
 */
public class DHHttpClient {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DHHttpClient sInstance = null;
    private OkHttpClient mOkHttpClient;
    private OkHttpBuilder mBuilder;

    private DHHttpClient() {
        RetrofitLogInterceptor loggingInterceptor = new RetrofitLogInterceptor();
        mBuilder = new OkHttpBuilder();
        // A 20000 ms timeout replaces the builder's 10000 ms default for connect, read and write.
        // The constructor needs MyApplication.getInstance() to be available at the first
        // getInstance call.
        mOkHttpClient = mBuilder.setHost(CommonConstant.BASE_HOST)
                .setTimeout(20000)
                .setLoggingInterceptor(loggingInterceptor)
                .build(MyApplication.getInstance());
    }

    public static DHHttpClient getInstance() {
        if (sInstance == null) {
            synchronized (DHHttpClient.class) {
                if (sInstance == null) {
                    sInstance = new DHHttpClient();
                }
            }
        }
        return sInstance;
    }

    public OkHttpBuilder getmBuilder() {
        return mBuilder;
    }

    public GetRequest<BaseResult> get(String url, String tag) {
        // The host is TEST_HOST when CommonConstant.isDebug is set, and BASE_HOST otherwise. The
        // header is the empty string when getToken() is empty; otherwise it is
        // CommonConstant.x_token, a separate field from the one that is tested.
        return mBuilder.get((CommonConstant.isDebug ? CommonConstant.TEST_HOST : CommonConstant.BASE_HOST) + url, tag, BaseResult.class)
                .headers("x-token", TextUtils.isEmpty(CommonConstant.getToken()) ? "" : CommonConstant.x_token);
    }

    public PostRequest<BaseResult> post(String url, String tag) {
        return mBuilder.post((CommonConstant.isDebug ? CommonConstant.TEST_HOST : CommonConstant.BASE_HOST) + url, tag, BaseResult.class)
                .headers("x-token", TextUtils.isEmpty(CommonConstant.getToken()) ? "" : CommonConstant.x_token);
    }

    public PatchRequest<BaseResult> patch(String url, String tag) {
        return mBuilder.patch((CommonConstant.isDebug ? CommonConstant.TEST_HOST : CommonConstant.BASE_HOST) + url, tag, BaseResult.class)
                .headers("x-token", TextUtils.isEmpty(CommonConstant.getToken()) ? "" : CommonConstant.x_token);
    }

    /**
     * Uploads always go to the upload host (CommonConstant.UPLOAD_HOST), whatever isDebug is.
     */
    public PostRequest<BaseResult> upload(String url, String tag) {
        return mBuilder.post(CommonConstant.UPLOAD_HOST + url, tag, BaseResult.class)
                .headers("x-token", TextUtils.isEmpty(CommonConstant.getToken()) ? "" : CommonConstant.x_token);
    }

    /**
     * Cancels by tag on the same client that was handed to OkGo, so it stops requests created with
     * that tag.
     */
    public void cancel(String tag) {
        mBuilder.cancel(mOkHttpClient, tag);
    }

}
