/*
 * Shows a web page in the layout's WebView, loading whatever URL the launching Intent carries in
 * its "url" extra when the view is set up.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.webkit.WebView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;

public class ZfbActivity extends BaseActivity {

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_zfb;
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        WebView wv = findViewById(R.id.webview);
        wv.loadUrl(url);
    }


}
