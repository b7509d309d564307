/*
 * OkHttp interceptor that logs each request's URL, body and elapsed time along with the full
 * response text, then reads the response as JSON to check its "code" value. A code of "90003" on
 * any URL not containing "Master_login" clears the stored session, finishes activities and opens
 * the login route; the shared CommonConstant.IS_TOKEN_TIMEOUT flag, checked under a class lock,
 * lets only the first such response do this. Reading the body consumes it, so the interceptor
 * returns a rebuilt response whose body is made again from the saved string and media type.
 */
package com.zenvotro.app.net;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zenvotro.app.MyApplication;
import com.zenvotro.app.common.CommonConstant;
import com.zhouztashin.android.enjoycrop.core.debug.L;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class RetrofitLogInterceptor implements Interceptor {
    /**
     * Log tag used by intercept and printParams; it is public and static, so other code can
     * reassign it.
     */
    public static String TAG = "XXX";
    /**
     * Fallback charset when a body's content type is missing or names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String params = bodyToString(request);
        long t1 = System.currentTimeMillis();
        // Passes chain.request() on again, which is the same request already captured above.
        okhttp3.Response response = chain.proceed(chain.request());
        long t2 = System.currentTimeMillis();
        long time = t2 - t1;
        MediaType mediaType = response.body().contentType();
        // string() reads and closes the original body, so the response must be rebuilt before it
        // is returned.
        String content = response.body().string();
        // Polling calls whose URL contains "refreshQuotationRegularly" are not logged, but they
        // still get the code check below.
        if (!request.url().toString().contains("refreshQuotationRegularly")){
            L.e(TAG, "请求地址：" + request.url() + "  参数：" + params + "   ----------请求耗时:" + time + "毫秒----------");
            L.e(TAG, "返回数据：" + content);
        }
        try {
            JSONObject jsonObject = JSON.parseObject(content);
            if (jsonObject != null) {
                String code = jsonObject.getString("code");
                // The login request is excluded, so a 90003 from the login endpoint itself never
                // triggers the logout.
                if (!request.url().toString().contains("Master_login")) {
                    if (TextUtils.equals(code, "90003")) {
                        // The class lock and the flag together ensure that when several calls
                        // return 90003 at once, only the first clears the session and navigates.
                        synchronized (RetrofitLogInterceptor.class) {
                        if (!CommonConstant.IS_TOKEN_TIMEOUT) {
                            //登录失效，清空用户信息，跳转到登录界面
                            CommonConstant.setUserType("1");
                            CommonConstant.setToken("");
                            CommonConstant.setOpenId("");
                            CommonConstant.setUserName("");
                            CommonConstant.setPassword("");
                            CommonConstant.setUserId("");
                            CommonConstant.member_id = "";

                            // Clears the whole default SPUtils store, not only the keys reset
                            // above.
                            SPUtils.getInstance().clear();
                            MyApplication.getInstance().finishActivity();
                            ARouter.getInstance().build("/login/LoginActivity").navigation();
                            // The flag is set only after navigation; if an earlier step throws, it
                            // stays false and the catch turns the failure into an IOException.
                            CommonConstant.IS_TOKEN_TIMEOUT = true;
                        }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in this block, including a body that is not JSON, fails the call with an
            // IOException instead of returning the response.
            throw new IOException("数据解析失败");
        }
        // Rebuilds the response with the saved content, so HttpCallback.convertResponse can read
        // the body again.
        return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
    }

    /**
     * Serialises the request body for the log: it writes the body into an okio Buffer and decodes
     * it with the content-type charset, or UTF-8 if none is given. It returns "没body" both when
     * there is no body and when writing fails.
     */
    private String bodyToString(Request request) {
        try {
            Request copy = request.newBuilder().build();
            RequestBody body = copy.body();
            if (body == null) return "没body";
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = getCharset(body.contentType());
            return buffer.readString(charset);
        } catch (Exception e) {
            L.e("HHH", "bodyToString", e);
            return "没body";
        }
    }

    private Charset getCharset(MediaType contentType) {
        // charset(UTF8) returns UTF8 when the content type has no charset parameter; a null
        // content type goes straight to UTF8.
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        return charset == null ? UTF8 : charset;
    }

    /**
     * Logs the body through LogUtils, using the same charset choice as getCharset; an IOException
     * is only printed, never rethrown.
     */
    private void printParams(RequestBody body) {
        Buffer requestBuffer = new Buffer();
        try {
            body.writeTo(requestBuffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            String params = requestBuffer.readString(charset);
            LogUtils.e(TAG, "请求参数： | " + params);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
