// Stand-in for the UpYun Android SDK (com.upyun.library), which no registry here serves:
// sends a file to the upload host as a multipart form and reports on the main thread.
//
// Where it goes: POST <host>upyun/<bucket>, host from the system property zenvotro.upyun.host
// (e.g. "http://127.0.0.1:8080/", which the backend stand-in serves; without it the UpYun API
// host). Form fields: every entry of params (bucket, save-key, content-length, ...), "operator",
// Content-MD5 when asked, and the file as "file". Header Authorization: "UPYUN <operator>:<sig>",
// sig = base64(HMAC-SHA1(key = password md5, "POST&/<bucket>&<Date header>")). The server answers
// JSON; the app reads its "url" (the saved path).
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends each upload asynchronously with OkHttp through one shared instance, posting every result
 * and progress step to the main thread. Building the request adds the operator and file parts to
 * the form it is given, so a form builder serves one send only. A failure while building, a
 * network failure or a status outside 200–299 gives isSuccess false. For a bad status the buffered
 * response still comes back, with an IOException naming the code. Progress is reported after each
 * chunk is written, measured against the file's length.
 */
public class UploadEngine {

    public static final String HOST_PROPERTY = "zenvotro.upyun.host";
    private static final String DEFAULT_HOST = "http://v0.api.upyun.com/";
    private static volatile UploadEngine instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static UploadEngine getInstance() {
        if (instance == null) {
            synchronized (UploadEngine.class) {
                if (instance == null) {
                    instance = new UploadEngine();
                }
            }
        }
        return instance;
    }

    /** params must hold "bucket" and "save-key". */
    public void formUpload(File file, Map<String, Object> params, String operator, String passwordMd5,
                           UpCompleteListener completeListener, UpProgressListener progressListener) {
        String bucket = String.valueOf(params.get("bucket"));
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            form.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(file, bucket, form, operator, passwordMd5, completeListener, progressListener);
    }

    void send(File file, String bucket, MultipartBody.Builder form, String operator, String passwordMd5,
              final UpCompleteListener completeListener, final UpProgressListener progressListener) {
        final Request request;
        try {
            form.addFormDataPart("operator", operator);
            form.addFormDataPart("file", file.getName(),
                    progress(RequestBody.create(MediaType.parse("application/octet-stream"), file), progressListener));
            String date = httpDate();
            String host = System.getProperty(HOST_PROPERTY, DEFAULT_HOST);
            request = new Request.Builder()
                    .url((host.endsWith("/") ? host : host + "/") + "upyun/" + bucket)
                    .header("Date", date)
                    .header("Authorization", "UPYUN " + operator + ":" + sign(passwordMd5, "POST&/" + bucket + "&" + date))
                    .post(form.build())
                    .build();
        } catch (RuntimeException e) {
            main.post(() -> completeListener.onComplete(false, null, e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> completeListener.onComplete(false, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    byte[] bytes = body == null ? new byte[0] : body.bytes();
                    final Response buffered = response.newBuilder()
                            .body(ResponseBody.create(body == null ? null : body.contentType(), bytes)).build();
                    final boolean ok = response.isSuccessful();
                    final Exception error = ok ? null : new IOException("HTTP " + response.code());
                    main.post(() -> completeListener.onComplete(ok, buffered, error));
                } catch (IOException e) {
                    main.post(() -> completeListener.onComplete(false, null, e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private RequestBody progress(final RequestBody body, final UpProgressListener listener) {
        if (listener == null) {
            return body;
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        final long now = written;
                        main.post(() -> listener.onRequestProgress(now, total));
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }

    private static String httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
