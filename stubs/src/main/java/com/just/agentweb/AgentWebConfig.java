// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: global WebView settings.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Clears the WebView's disk cache. */
    public static void clearDiskCache(Context context) {
        new WebView(context).clearCache(true);
    }
}
