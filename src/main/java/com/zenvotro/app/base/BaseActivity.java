/*
 * Base screen for MVP activities: onCreate hides the title, applies the status-bar mode, inflates
 * the subclass layout, binds views with ButterKnife, creates and attaches the optional presenter,
 * registers with MyApplication, then runs initView and handlerTitle in that order. onDestroy
 * reverses this by cancelling requests under TAG, detaching the presenter, unregistering and
 * dismissing the loading dialog. In between it serves the BaseView calls presenters make (loading
 * dialog, toasts, logout on session timeout) and fills paged BaseQuickAdapter lists. On each
 * resume outside LoginActivity it may scan the clipboard for a code and offer to open the pay
 * screen.
 */
package com.zenvotro.app.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zenvotro.app.MyApplication;
import com.zenvotro.app.R;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.dh.DHHttpClient;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.UtilHelpers;
import com.zenvotro.app.widget.ProgressDialog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observer;

/**
 * 描述：Activity的基类
 */
public abstract class BaseActivity<P extends BaseContract.BasePresenter>
        extends RxAppCompatActivity
        implements BaseContract.BaseView, EasyPermissions.PermissionCallbacks {

    private OnBooleanListener onPermissionListener;
    /**
     * Simple name of the concrete subclass; onDestroy passes it to DHHttpClient.cancel, so every
     * instance of one activity class uses the same key.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Set to this in onCreate after the presenter attaches and before initView, so it is null
     * until then; the clipboard dialog in GangUpInvite is opened with it.
     */
    protected Activity mContext;
    /**
     * Null unless initPresenter is overridden; attachView and detachView both skip a null
     * presenter, so subclasses without one need no checks.
     */
    public P mPresenter;

    private Unbinder mUnBinder;

    /**
     * Created on the first showLoading call and reused by later calls.
     */
    private ProgressDialog mDialog;

    /**
     * 绑定布局文件
     */
    protected abstract int getActivityLayoutID();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * Hook called once in onCreate, after ButterKnife binding and before attachView and initView,
     * so the returned presenter is already attached when initView runs.
     */
    protected P initPresenter() {
        return null;
    }

    /**
     * Return true in a subclass to stop dispatchTouchEvent from hiding the keyboard on each
     * touch-down.
     */
    protected boolean disableKeyHide() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView adds content, so this call
        // must stay ahead of it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Log.e("HHH", "onCreate: 当前进入的界面：-------->" + this.getClass().getSimpleName());
        //透明状态栏
        if (isNoStatusBar()) {
            // Lays content out under the status bar and asks for dark status icons; the
            // light-status-bar flag only takes effect from API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            setTransparentForWindow(this);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The layout must be set before ButterKnife.bind, which looks up the views it injects.
        setContentView(getActivityLayoutID());
        /*强制竖屏*/
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mUnBinder = ButterKnife.bind(this);
        mPresenter = initPresenter();
        // Attaching before initView lets code in initView call presenter methods that report back
        // to this view.
        attachView();
        mContext = this;
        // Counterpart of removeActivity in onDestroy.
        MyApplication.getInstance().addActivity(this);
        initView();
        // Runs after initView; when the layout has no view with id back it does nothing.
        handlerTitle();
    }

    /**
     * 设置back点击
     */
    protected void handlerTitle() {
        // findViewById returns null when the layout lacks R.id.back, so screens without that view
        // are left alone; a subclass can override this method to give back another action.
        View view = findViewById(R.id.back);
        if (view != null) view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Override to return true for a layout drawn under a transparent status bar; the default keeps
     * normal layout with dark status icons.
     */
    public boolean isNoStatusBar() {
        return false;
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup, including inside setContentView, so each caller gets
        // resources updated from a fresh default configuration.
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults(); //这句话的意思是，使接下来的update操作只接受默认值，没有设置的参数为默认值，这样就去除了系统字体等设置的影响
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read from the private prefs file "dh" on every resume; a missing key counts as false, so
        // the clipboard check runs only after the flag is stored as true.
        SharedPreferences dh = getSharedPreferences("dh", MODE_PRIVATE);
        boolean isRead = dh.getBoolean("IS_READ_DH", false);
        String simpleName = this.getClass().getSimpleName();
        // Matched by simple class name, so any class called LoginActivity skips the clipboard
        // scan.
        if (!simpleName.equals("LoginActivity")) {
            if (isRead) {
                GangUpInvite(mContext);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only touch-down events trigger the keyboard check; every event, down or not, still
        // reaches super so views receive it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!disableKeyHide())
                UtilHelpers.hideKeyboard(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除当前页面所有的未执行完的方法
        DHHttpClient.getInstance().cancel(TAG);
        // The presenter is detached after pending requests are cancelled, and the dialog is
        // dismissed last so it does not outlive the destroyed window.
        detachView();
        MyApplication.getInstance().removeActivity(this);
        hideLoading();
    }


    /**
     * 显示对话框
     */
    @Override
    public void showLoading() {
        // Lazy creation sets the message once; later calls only show the same dialog again.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMsg("正在加载中");
        }
        mDialog.show();
    }

    /**
     * 取消对话框
     */
    @Override
    public void hideLoading() {
        // Does nothing when showLoading never ran or the dialog is already hidden, so onDestroy
        // can call it unconditionally.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }


    /**
     * Callback carrying a single boolean result.
     */
    public interface OnBooleanListener {
        void onClick(boolean flag);
    }


    /**
     * 请求成功
     */
    @Override
    public void showSuccess(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * 请求失败
     */
    @Override
    public void showFailed(String message) {
        // Null and empty messages both fall back to the "暂无数据" toast, so presenters may pass null.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort("暂无数据");

        } else {
            ToastUtils.showShort(message);
            // An exact match on the session-timeout text logs the user out: open activities are
            // finished, stored user fields reset with user type "1", the SPUtils default store
            // cleared, and then the login route opened.
            if (message.equals("登录超时，请重新登录！")) {
                MyApplication.getInstance().finishActivity();
                CommonConstant.setUserType("1");
                CommonConstant.setToken("");
                CommonConstant.setOpenId("");
                CommonConstant.setUserName("");
                CommonConstant.setPassword("");
                CommonConstant.setUserId("");
                CommonConstant.member_id = "";
                SPUtils.getInstance().clear();
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
        }
    }

    /**
     * 网络错误
     */
    @Override
    public void showNoNet() {
        ToastUtils.showShort(R.string.no_network_connection);
    }

    /**
     * 重新操作
     */
    @Override
    public void onRetry() {

    }

    /**
     * 绑定生命周期 防止MVP内存泄漏
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // The RxLifecycle transformer completes a stream at the lifecycle event opposite to the
        // one at subscription, e.g. subscribed in onResume ends at onPause, so presenter results
        // stop reaching a destroyed view.
        return this.bindToLifecycle();
    }


    /**
     * 绑定View
     */
    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }


    /**
     * 解绑View
     */
    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    /**
     * 设置分页加载成功状态
     */
    protected void setLoadDataResult(BaseQuickAdapter mAdapter, SwipeRefreshLayout refreshLayout, List datas, int loadState) {
        // loadState picks the case: 1 replaces the list and stops the spinner, 2 only stops the
        // spinner, 3 appends a non-null page, and 4 marks load-more failed and returns early; any
        // other value skips straight to the page-size check.
        switch (loadState) {
            case 1:
                mAdapter.setNewData(datas);
                refreshLayout.setRefreshing(false);
                break;
            case 2:
                refreshLayout.setRefreshing(false);
                break;
            case 3:
                if (datas != null) {
                    mAdapter.addData(datas);
                }
                break;
            case 4:
                mAdapter.loadMoreFail();
                return;
        }
        // Runs for every state except a failed state 4: a null or empty page, or one shorter than
        // PAGE_SIZE, ends paging.
        if (datas == null || datas.isEmpty() || datas.size() < CommonConstant.PAGE_SIZE) {
            //结束加载
            mAdapter.loadMoreEnd(false);
        } else {
            //本次加载结束
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 设置分页加载成功状态（每页5条）
     */
    protected void setLoadDataResultFivePerPage(BaseQuickAdapter mAdapter, List datas, int loadState) {
        // Same states as setLoadDataResult without a refresh layout; state 2 has no case here and
        // only reaches the size check. With a fixed size of 5, a page of 5 calls loadMoreComplete
        // and a page of 3 calls loadMoreEnd.
        switch (loadState) {
            case 1:
                mAdapter.setNewData(datas);
                break;
            case 3:
                if (datas != null) {
                    mAdapter.addData(datas);
                }
                break;
            case 4:
                mAdapter.loadMoreFail();
                return;
        }

        if (datas == null || datas.isEmpty() || datas.size() < 5) {
            //结束加载
            mAdapter.loadMoreEnd(false);
        } else {
            //本次加载结束
            mAdapter.loadMoreComplete();
        }
    }


    //权限相关
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Both EasyPermissions callbacks are empty, so a grant or denial routed here changes nothing
     * unless a subclass overrides them.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }


    /**
     * 申请权限
     */
    @SuppressLint("CheckResult")
    public void requestPermissions() {
        // RxPermissions emits one Boolean for the whole group, true only if all seven are granted;
        // the observer below has empty bodies, so callers get no result from this method.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.CALL_PHONE
                , Manifest.permission.SEND_SMS, Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });
    }


    /**
     * 设置状态栏透明
     *
     * @param activity 需要设置的activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTransparentForWindow(Activity activity) {
        // From API 21 the status bar is coloured transparent; on API 19 and 20 the
        // translucent-status flag is used instead, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Android 获取并解析剪切板内容
     */
    public void GangUpInvite(Context context) {
        // Copied to a final local so the anonymous Runnable can capture it.
        final Context context2 = context;
        // Posting defers the clipboard read to a later pass of the main thread's queue, after
        // onResume has returned.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cmb = (ClipboardManager) context2.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard is cleared only when its text matches, so other copied text is
                // kept.
                if (cmb != null && cmb.getPrimaryClip() != null) {
                    // Only the first clip item is read; String.valueOf turns a null text into the
                    // string "null", which fails the "8" prefix test.
                    final CharSequence text = String.valueOf(cmb.getPrimaryClip().getItemAt(0).getText());
                    if (text != null && text.length() != 0 && text.toString().startsWith("8")) {
                        // 第4位起取15位作为单号，内容不足时不处理
                        if (text.toString().startsWith("信", 3) && text.length() >= 19) {
                            final String substring = text.toString().substring(4, 19);
                            LogUtils.e(substring);
                            //清空
                            clearClipboardManager(context2);
                            // The clip is cleared before the dialog opens, so the next onResume
                            // finds no match and does not offer it again. The dialog shows the
                            // full clip, while PayActivity gets only the 15-character substring.
                            if (!TextUtils.isEmpty(text)) {
                                DialogUtils.showHelpMePay(mContext, text.toString(), new DialogUtils.OnClickDialogListener() {
                                    @Override
                                    public void onSuccess() {
                                        // Runs only when the user confirms in the dialog; the
                                        // extracted code goes out as RESPONSE, with fixed values
                                        // for the other extras.
                                        ARouter.getInstance().build("/parts/activity/PayActivity")
                                                .withString("RESPONSE", substring)
                                                .withString("RESPONSE2", "0")
                                                .withBoolean("RESPONSE3", false)
                                                .withBoolean("QRCode", true)
                                                .navigation();
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * 清空剪切板
     */
    public static void clearClipboardManager(Context mContext) {
        // Static so any context can clear the clipboard; an exception while setting the clip is
        // printed and swallowed.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                //先让ClipData获取到剪贴板的数据，然后把ClipData里面的数据设置成空
                cmb.setPrimaryClip(cmb.getPrimaryClip());
                // An empty plain-text clip replaces the contents, which stops GangUpInvite from
                // matching again.
                cmb.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
