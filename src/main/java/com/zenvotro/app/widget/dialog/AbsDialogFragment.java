/*
 * Base for dialog fragments: onCreateDialog asks the subclass for the layout, style, cancelability
 * and window settings, builds the Dialog from them, and keeps the context and inflated root in
 * fields. Subclasses look up their views through findViewById once the dialog exists, as those
 * here do in onActivityCreated.
 */
package com.zenvotro.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * 描述：对话框Fragment基类：子类给出布局、样式、能否取消和窗口属性
 */
public abstract class AbsDialogFragment extends DialogFragment {

    protected Context mContext;
    protected View mRootView;

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflated without a parent, so the root's own layout params are not applied;
        // setWindowAttributes sets the window's size instead.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Returns null until onCreateDialog has set mRootView; the cast is unchecked, so a wrong
        // target type fails only at the caller's assignment.
        return mRootView == null ? null : (T) mRootView.findViewById(id);
    }
}
