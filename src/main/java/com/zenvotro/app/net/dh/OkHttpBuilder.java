/*
 * Fluent configuration holder that turns a timeout and an optional interceptor into an
 * OkHttpClient. build() also installs that client in OkGo's global instance with caching off and a
 * retry count of 3, so it should run before the get, post and patch factory methods are used.
 * Those methods create OkGo requests tagged for later cancellation.
 */
package com.zenvotro.app.net.dh;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 文件名：OkHttpBuilder
 * 描   述：OkHttpBuilder
 */
public class OkHttpBuilder {

    private String mHost;
    /**
     * Default timeout of 10000 ms, used unless setTimeout is called before build.
     */
    private int mTimeout = 10000;
    private Interceptor mLoggingInterceptor;

    public OkHttpBuilder setHost(String host) {
        this.mHost = host;
        return this;
    }

    public OkHttpBuilder setTimeout(int millisecond) {
        this.mTimeout = millisecond;
        return this;
    }

    public OkHttpBuilder setLoggingInterceptor(Interceptor interceptor) {
        this.mLoggingInterceptor = interceptor;
        return this;
    }

    public OkHttpClient build(Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The same value applies to connect, read and write; for example, setTimeout(20000) gives
        // 20 s for each.
        builder.connectTimeout(mTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(mTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(mTimeout, TimeUnit.MILLISECONDS);
        if (mLoggingInterceptor != null) {
            builder.addInterceptor(mLoggingInterceptor);
        }
        OkHttpClient okHttpClient = builder.build();
        // Every call re-runs OkGo's init and installs the newly built client globally, replacing
        // the one set before.
        OkGo.getInstance().init(application)//初始化
                .setOkHttpClient(okHttpClient)//设置OkHttpClient
                .setCacheMode(CacheMode.NO_CACHE)//全局统一缓存模式，不使用缓存
                .setRetryCount(3);//全局统一超时重连次数
        return okHttpClient;
    }

    /**
     * The tag attached here is what cancel matches against; the class argument only fixes the type
     * T.
     */
    public <T> GetRequest<T> get(String url, String tag, Class<T> clazz) {
        return OkGo.<T>get(url).tag(tag);
    }

    public <T> PostRequest<T> post(String url, String tag, Class<T> clazz) {
        return OkGo.<T>post(url).tag(tag);
    }

    public <T> PatchRequest<T> patch(String url, String tag, Class<T> clazz) {
        return OkGo.<T>patch(url).tag(tag);
    }

    /**
     * Cancels every request carrying this tag on the given client.
     */
    public void cancel(OkHttpClient okHttpClient, String tag) {
        OkGo.cancelTag(okHttpClient, tag);
    }

}
