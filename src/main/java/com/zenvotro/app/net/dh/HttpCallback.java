/*
 * OkGo callback base class that parses each response body into a BaseResult with fastjson and
 * passes its code, message and data to the two onSuccess hooks. Network failures show a toast and
 * then call onError(), and so do a null result or an exception inside a hook. When
 * showLoadingDialog() returns true, a dialog from createLoadingDialog() is shown in onStart and
 * dismissed on success, on error and in onFinish. Subclasses must implement the three-argument
 * onSuccess and may override the other hooks.
 */
package com.zenvotro.app.net.dh;

import android.app.Dialog;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import okhttp3.Response;

/**
 * 文件名：HttpCallback
 * 描   述：HttpCallback
 */
public abstract class HttpCallback extends AbsCallback<BaseResult> {

    /**
     * Created on first use and then reused for every request this callback instance handles.
     */
    private Dialog mLoadingDialog;

    @Override
    public BaseResult convertResponse(Response response) throws Throwable {
        // Reads the body that RetrofitLogInterceptor rebuilt from its saved string.
        return JSON.parseObject(response.body().string(), BaseResult.class);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<BaseResult> response) {
        BaseResult bean = response.body();
        if (bean != null) {
            try {
                // Both hooks run in this order; if the first throws, the second is skipped and
                // onError() runs instead.
                onSuccess(bean.getCode(), String.valueOf(bean.getMsg()), bean.getData());
                onSuccess(bean.getCode(), String.valueOf(bean.getMsg()), bean,
                        bean.getData());
            } catch (Exception e) {
                Log.e("XXX", "onSuccess: 处理数据有问题 ", e);
                onError();
            }
        } else {
            Log.e("XXX", "服务器返回值异常--->bean = null");
            onError();
        }
        // Dismissal runs after the success path and after the error path alike.
        if (showLoadingDialog() && mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<BaseResult> response) {
        Throwable exception = response.getException();
        Log.e("XXX", "网络请求错误---->" + exception.getClass() + " : " +
                exception.getMessage());
        // Every branch, including the catch-all, shows the same toast text.
        if (exception instanceof SocketTimeoutException) {
            ToastUtils.showShort("网络请求失败");
        } else if (exception instanceof UnknownHostException) {
            ToastUtils.showShort("网络请求失败");
        } else if (exception instanceof UnknownServiceException) {
            ToastUtils.showShort("网络请求失败");
        } else if (exception instanceof SocketException) {
            ToastUtils.showShort("网络请求失败");
        } else {
            ToastUtils.showShort("网络请求失败");
        }
        if (showLoadingDialog() && mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        // Runs after the toast and the dismissal, so subclass cleanup sees the dialog already
        // closed.
        onError();
    }

    @Override
    public void onStart(Request<BaseResult, ? extends Request> request) {
        onStart();
    }

    /**
     * The dialog is made only once. The default createLoadingDialog returns null, so enabling
     * showLoadingDialog without overriding it makes show() throw; the catch swallows that, and the
     * field stays null, so creation is tried again on the next start.
     */
    public void onStart() {
        try {
            if (showLoadingDialog()) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = createLoadingDialog();
                }
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            //弹窗无法显示时忽略
        }
    }

    @Override
    public void onFinish() {
        // Dismisses again after the success or error handlers, so the dialog also closes on paths
        // that skip them.
        if (showLoadingDialog() && mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Required hook that receives the code, the message text (possibly "null") and the data array.
     */
    public abstract void onSuccess(int code, String msg, String[] data);

    public void onError() {
    }

    /**
     * Optional hook that also receives the whole BaseResult; it runs right after the
     * three-argument version.
     */
    public void onSuccess(int code, String msg, BaseResult result, String[] data) {
    }

    /**
     * Defaults to false, so no dialog is shown unless a subclass overrides this.
     */
    public boolean showLoadingDialog() {
        return false;
    }

    public Dialog createLoadingDialog() {
        return null;
    }

}
