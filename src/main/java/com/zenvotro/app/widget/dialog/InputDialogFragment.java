/*
 * Bottom, full-width, single-line input dialog, 48dp high. onActivityCreated finds the views in
 * mRootView and fills the field from the arguments. It ties the send button's enabled state to the
 * trimmed text and opens the soft keyboard 200 ms later through mHandler. The IME send action and
 * the send button both end in sendComment, which passes on trimmed, non-empty text and closes the
 * dialog. onDestroy drops the delayed keyboard call.
 */
package com.zenvotro.app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.utils.DpUtil;

/**
 * 描述：底部单行输入框。参数 "hint" 为预填内容，"hi" 为提示文字，"type" 为1时输入电话号码。
 * The listener only ever gets trimmed, non-empty text.
 */
public class InputDialogFragment extends AbsDialogFragment {
    private Handler mHandler;
    private InputMethodManager imm;
    private EditText mInput;
    private TextView btn_send;
    private int mOriginHeight;

    private InputDialogFragment.OnInputSureListener onInputSureListener;

    /**
     * May stay null; sendComment then only dismisses.
     */
    public void setOnInputSureListener(InputDialogFragment.OnInputSureListener onInputSureListener) {
        this.onInputSureListener = onInputSureListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // mOriginHeight keeps the 48dp pixel height applied to the window here.
        mOriginHeight = DpUtil.dp2Px(48);
        params.height = mOriginHeight;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mHandler = new Handler();

        mInput = (EditText) mRootView.findViewById(R.id.input);
        btn_send = (TextView) mRootView.findViewById(R.id.btn_send);
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A send action with blank text is still consumed (true), but the dialog stays
                // open; any other action returns false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = mInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        sendComment();
                    }
                    return true;
                }
                return false;
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            String hint = bundle.getString("hint");
            if (hint != null) {
                mInput.setText(hint);
                // The cursor goes after the filled-in text, e.g. "abc" gives selection 3.
                mInput.setSelection(hint.length());
            }
            String hi = bundle.getString("hi");
            if (hi != null) {
                mInput.setHint(hi);
            }
            // type 1 asks for a phone number.
            if (bundle.getInt("type", 0) == 1) {
                mInput.setInputType(InputType.TYPE_CLASS_PHONE);
            }
        }

        // This watcher is added after the pre-fill, so it reacts only to later edits: "  a "
        // enables send, "   " disables it.
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = mInput.getText().toString().trim();
                btn_send.setEnabled(!TextUtils.isEmpty(content));
            }
        });

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendComment dismisses in every case, even when the text is blank and the
                // listener gets nothing.
                sendComment();
            }
        });


        if (mHandler != null) {
            // The keyboard request runs on the main thread 200 ms after setup; onDestroy removes
            // it if the dialog goes away first.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInput();
                }
            }, 200);
        }
    }


    private void sendComment() {
        if (mInput != null) {
            String content = mInput.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                if (onInputSureListener != null) {
                    onInputSureListener.onSure(content);
                }
            }
        }
        dismiss();
    }

    private void showSoftInput() {
        if (mInput != null) {
            mInput.requestFocus();
        }
        if (imm != null) {
            // SHOW_FORCED asks the input method to show even without an explicit user tap on the
            // field.
            imm.showSoftInput(mInput, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // A null token removes every pending callback, including the delayed showSoftInput.
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        super.onDestroy();
    }

    public interface OnInputSureListener {
        public void onSure(String content);
    }


}
