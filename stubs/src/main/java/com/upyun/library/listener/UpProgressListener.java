// Stand-in for the UpYun Android SDK (com.upyun.library), which no registry here serves:
// bytes of the file sent so far.
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
