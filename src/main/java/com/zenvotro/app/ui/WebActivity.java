/*
 * Shows a web page in a WebView under a title bar, with the title and url taken from the launching
 * intent's extras, which startActivity fills through ARouter's route. initView sets the title,
 * makes the back view call finish, hides read_ok, enables JavaScript and DOM storage, and loads
 * the url only when it is non-empty. onBackPressed and onDestroy share the webView field: the
 * first walks the page history before closing, and the second stops and destroys the WebView
 * before the activity goes.
 */
package com.zenvotro.app.ui;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;

/**
 * Web page with a title bar: opened by route /web/WebActivity with the extras title and url.
 */
@Route(path = "/web/WebActivity")
public class WebActivity extends BaseActivity {

    /**
     * Protected, so subclasses can reach it; it stays null until initView runs, which is why the
     * back and destroy paths check it.
     */
    protected WebView webView;

    public static void startActivity(String title, String url) {
        ARouter.getInstance().build("/web/WebActivity")
                .withString("title", title)
                .withString("url", url)
                .navigation();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_web2_layout;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.read_ok).setVisibility(View.GONE);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing each
        // url to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the page blank; loadUrl is never called with it.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // A back press steps back through the page history first, and the activity closes only
        // when no earlier page is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading is stopped before destroy so the WebView's resources are released before
            // super.onDestroy runs.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
