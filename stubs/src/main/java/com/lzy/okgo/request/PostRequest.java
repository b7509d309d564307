// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: HTTP requests over the served okhttp3,
// a POST request: the params go into the body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return requestBuilder(url).method("POST", generateRequestBody()).build();
    }
}
