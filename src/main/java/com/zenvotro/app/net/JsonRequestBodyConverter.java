/*
 * Turns an outgoing Retrofit call argument into an OkHttp request body typed as UTF-8 JSON, using
 * the argument's toString() as the body text and logging that text at debug level.
 */
package com.zenvotro.app.net;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 针对于Request的自定义{@link Converter}，将对象的toString()结果作为json请求体
 *
 * @param <T> 带解析的对象的类型
 */
public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final String TAG = "JsonRequestBodyConverter";
    // 请求体的类型
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    JsonRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        RequestBody requestBody;
        // A null argument still yields a JSON-typed body, but with empty content, so toString() is
        // never called on null.
        if (value == null) {
            requestBody = RequestBody.create(MEDIA_TYPE, "");
        } else {
            String postBody = value.toString();
            LogUtils.d(TAG, "RequestBody" + ":postBody=" + postBody);
            requestBody = RequestBody.create(MEDIA_TYPE, postBody);
        }
        return requestBody;
    }
}
