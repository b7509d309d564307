/*
 * Shows a web page named master_reward_punish.html under CommonConstant.HTML_BASE_URL in a
 * WebView. The commit button tells the listener and then dismisses the dialog. The page URL is
 * fixed, so the same page loads whichever constructor is used.
 */
package com.zenvotro.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.common.CommonConstant;

public class BonusSystemDialog extends Dialog {

    private Activity mContext;
    private OnBonusSystemListener mOnBonusSystemListener;
    private TextView title_tv;
    private WebView content_web;
    private Button commit_bt;
    private String content;

    public void setOnBonusSystemListener(OnBonusSystemListener onBonusSystemListener) {
        mOnBonusSystemListener = onBonusSystemListener;
    }

    public BonusSystemDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;

    }

    public BonusSystemDialog(@NonNull Activity context, String content) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bonus_system_dialog);
        title_tv = findViewById(R.id.title_tv);
        content_web = findViewById(R.id.content_web);
        commit_bt = findViewById(R.id.commit_bt);
        // The page address is built by plain string concatenation, so HTML_BASE_URL must end where
        // the file name can follow directly.
        content_web.loadUrl(CommonConstant.HTML_BASE_URL+"master_reward_punish.html");
        WebSettings settings = content_web.getSettings();
        // JavaScript is turned on so the page's scripts can run inside the dialog.
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes the WebView ignore cached copies and fetch the page from the network
        // each time.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setSupportZoom(true);
        // Pinch zoom is enabled through the built-in controls, while the next setting hides the
        // on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        commit_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss and has no null check, so it has to be set
                // before the button can be tapped.
                mOnBonusSystemListener.OnBonusSystemListener(commit_bt);
                dismiss();
            }
        });

    }


    public interface OnBonusSystemListener {
        void OnBonusSystemListener(View v);
    }


}
