package com.zenvotro.app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Web page of the company's own portal, opened by Intent with the extra url.
 */
public class WebViewActivity extends WebActivity {

    public static void forward(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
