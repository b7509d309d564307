/*
 * Shows a web page from the "url" intent extra inside a WebView under a visible title bar with an
 * empty title. With a non-empty URL, JavaScript, DOM storage and caching are enabled, mixed
 * content is allowed, and a loading indicator runs until the page finishes. Link navigation stays
 * inside the same WebView, and both the back control and the read_ok control close the screen.
 */
package com.zenvotro.app.ui;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.utils.MyLogUtils;

@Route(path = "/ui/Web2Activity")
public class Web2Activity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private String url;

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
        // With a missing or empty extra, setWebview loads nothing and no loading indicator is
        // shown.
        url = getIntent().getStringExtra("url");
        layoutTitle.setVisibility(View.VISIBLE);
        titleTv.setText(null);
        MyLogUtils.d("webActivity-->url = " + url);
        setWebview();
    }

    private void setWebview(){
        if (!TextUtils.isEmpty(url)){
            MyLogUtils.d("webUrl = "+url);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);  //支持js
            settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持JS打开新的窗口
            settings.setLoadsImagesAutomatically(true);  // 支持自动加载图片
            settings.setAllowFileAccess(true); // 允许访问文件
            settings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
            //配置缓存
            settings.setAppCacheEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 按照默认策略，有网时会自动缓存，没网时不会加载缓存
            settings.setBuiltInZoomControls(false);// 是否可缩放
            settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
            settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
            settings.setDomStorageEnabled(true); //允许存储
            settings.setBlockNetworkImage(false); // 图片是否阻塞加载
            // Setting a custom client is what keeps followed links inside this WebView and lets
            // onPageFinished hide the indicator.
            webView.setWebViewClient(new MyWebClient());

            // 5.0以上以兼容模式加载http和https混合的页面
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lollipop and later block mixed content by default, so compatibility mode is
                // needed for http resources on https pages.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Shown before loadUrl; only MyWebClient.onPageFinished hides it.
            showLoading();
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.read_ok)
    public void readOk() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the WebView destroyed before super.onDestroy.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLogUtils.d("shouldOverrideUrlLoading,url = " + url);
            // Returning true after loading the URL ourselves keeps navigation here instead of
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            MyLogUtils.d("onPageFinished");
            // Runs for every finished page, including ones reached by links.
            hideLoading();
        }
    }
}
