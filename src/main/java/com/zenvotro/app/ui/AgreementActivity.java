/*
 * Opens the agreement page in WebActivity by filling in its title and url extras.
 */
package com.zenvotro.app.ui;

import android.os.Bundle;

import com.zenvotro.app.common.CommonConstant;

/**
 * 描述：用户协议和隐私政策
 */
public class AgreementActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are set before super.onCreate so they are present when the parent's onCreate
        // runs.
        getIntent().putExtra("title", "用户协议和隐私政策");
        getIntent().putExtra("url", CommonConstant.HTML_BASE_URL + "agreement.html");
        super.onCreate(savedInstanceState);
    }
}
