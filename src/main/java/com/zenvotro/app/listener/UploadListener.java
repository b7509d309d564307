/*
 * Upload result callback: onSuccess receives a URL string, onFail a message.
 */
package com.zenvotro.app.listener;

public interface UploadListener {

    void onSuccess(String url);

    void onFail(String msg);
}
