// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: HTTP requests over the served okhttp3,
// the callback of a request: convertResponse runs on the network thread, the rest on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Before the call is sent, on the thread that called execute. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    /** Turns the raw okhttp response into T, on the network thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    /** After onSuccess or onError. */
    public void onFinish() {
    }
}
