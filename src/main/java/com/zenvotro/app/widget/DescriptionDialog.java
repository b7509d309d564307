/*
 * Shows a fixed "说明" title and the given text in the choose-identity dialog layout, hiding its
 * cancel button and turning confirm into a "知道了" button that only dismisses.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zenvotro.app.R;

/**
 * 描述：说明弹框，显示一段说明文字，点“知道了”关闭
 */
public class DescriptionDialog extends Dialog {

    private final String content;

    public DescriptionDialog(@NonNull Context context, String content) {
        super(context, R.style.Dialog_Fullscreen);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below can only be found after setContentView has installed the layout.
        setContentView(R.layout.layout_choiceidentity_dialog);
        ((TextView) findViewById(R.id.title_tv)).setText("说明");
        ((TextView) findViewById(R.id.content_tv)).setText(content);
        // GONE removes the cancel button from the layout, leaving confirm as the only action.
        findViewById(R.id.cancal_tv).setVisibility(View.GONE);
        TextView confirm = findViewById(R.id.confirm_tv);
        confirm.setText("知道了");
        confirm.setOnClickListener(v -> dismiss());
    }
}
