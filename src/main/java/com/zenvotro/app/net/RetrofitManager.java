/*
 * Builds Retrofit service proxies for the API versions. Each createN call forms a base URL from
 * CommonConstant (TEST_HOST when isDebug is set, otherwise BASE_HOST) plus its "appvN/" prefix,
 * reuses the Retrofit cached for that URL or builds one, and asks it for the service. All Retrofit
 * instances share one lazily built OkHttpClient whose first interceptor puts the current token on
 * every request.
 */
package com.zenvotro.app.net;

import android.text.TextUtils;

import com.zenvotro.app.common.CommonConstant;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 描述：Retrofit管理，createN 的接口路径前缀为 "appvN/"，主机为 CommonConstant.BASE_HOST（调试时 TEST_HOST）。
 * 每个请求带上 x-token 头。
 */
public class RetrofitManager {

    /**
     * Keyed by the full base URL, so flipping isDebug yields a separate instance instead of
     * reusing one built for the other host.
     */
    private static final Map<String, Retrofit> sRetrofits = new HashMap<>();
    private static OkHttpClient sClient;

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is re-read from SPUtils for each request, so a later setToken
                        // applies without rebuilding the client; with no token the header is still
                        // sent, with an empty value.
                        String token = CommonConstant.getToken();
                        Request request = chain.request().newBuilder()
                                .header("x-token", TextUtils.isEmpty(token) ? "" : token)
                                .build();
                        return chain.proceed(request);
                    })
                    .addInterceptor(new RetrofitLogInterceptor())
                    .build();
        }
        return sClient;
    }

    private static synchronized Retrofit retrofit(String version) {
        // For example, isDebug false with version "appv2/" gives BASE_HOST + "appv2/". Retrofit
        // requires a base URL ending in "/", which the hosts and every prefix here keep.
        String baseUrl = (CommonConstant.isDebug ? CommonConstant.TEST_HOST : CommonConstant.BASE_HOST) + version;
        Retrofit retrofit = sRetrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            sRetrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public static <T> T create(Class<T> service) {
        return retrofit("appv1/").create(service);
    }

    public static <T> T create2(Class<T> service) {
        return retrofit("appv2/").create(service);
    }

    /**
     * 上传用，同 create2 的路径前缀
     */
    public static <T> T create2_2(Class<T> service) {
        return retrofit("appv2/").create(service);
    }

    public static <T> T create3(Class<T> service) {
        return retrofit("appv3/").create(service);
    }

    public static <T> T create4(Class<T> service) {
        return retrofit("appv4/").create(service);
    }

    public static <T> T create5(Class<T> service) {
        return retrofit("appv5/").create(service);
    }

    public static <T> T create6(Class<T> service) {
        return retrofit("appv6/").create(service);
    }

    public static <T> T create9(Class<T> service) {
        return retrofit("appv9/").create(service);
    }
}
