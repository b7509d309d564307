/*
 * Centered dialog that cannot be cancelled and offers two choices. Each button first dismisses the
 * dialog and then tells the listener which choice was made, so the two buttons are the only ways
 * to close it.
 */
package com.zenvotro.app.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zenvotro.app.R;

/**
 * 门店认证提交后的提示：去选择服务项目，或关闭
 */
public class CertificationTipsDialogFragment extends AbsDialogFragment {

    /**
     * onItemSelect follows a tap on tv_select, and onItemDelete follows a tap on tv_close.
     */
    public interface OnClickItemListener {
        void onItemSelect();

        void onItemDelete();
    }

    private OnClickItemListener listener;

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_certification_tips;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        // False makes AbsDialogFragment ignore both the back key and taps outside the dialog.
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.tv_select).setOnClickListener(v -> {
            // Dismissing before the callback means the listener runs while the dialog is already
            // closing; with a null listener the button still closes it.
            dismiss();
            if (listener != null) listener.onItemSelect();
        });
        findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onItemDelete();
        });
    }
}
