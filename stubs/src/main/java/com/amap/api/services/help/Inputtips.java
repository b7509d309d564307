// Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves:
// input suggestions. There is no place database here: it answers code 1000 with no suggestions,
// on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        main.post(() -> {
            if (listener != null) {
                listener.onGetInputtips(new ArrayList<Tip>(), 1000);
            }
        });
    }
}
