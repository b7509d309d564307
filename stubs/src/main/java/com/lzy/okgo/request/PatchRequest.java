// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: HTTP requests over the served okhttp3,
// a PATCH request: the params go into the body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PatchRequest<T> extends BodyRequest<T, PatchRequest<T>> {

    public PatchRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return requestBuilder(url).method("PATCH", generateRequestBody()).build();
    }
}
