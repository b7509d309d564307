// Stand-in for the UpYun Android SDK (com.upyun.library), which no registry here serves:
// the end of an upload: isSuccess, the server's answer (body buffered) or the error.
package com.upyun.library.listener;

import okhttp3.Response;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, Response response, Exception error);
}
