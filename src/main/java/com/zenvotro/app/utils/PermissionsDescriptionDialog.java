/*
 * Shows a non-cancelable dialog pinned to the top of the screen, with an optional title above a
 * content text, and closes it on request. Callers chain
 * getInstance().setTitle(..).setContent(..).show(context): each setter fills a field and returns
 * the instance getInstance last created. show, hide and hideDelayed all post to one main-thread
 * Handler and share one static dialog reference. A new show therefore replaces any dialog still
 * showing, and hide called on any instance closes it.
 */
package com.zenvotro.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenvotro.app.R;

public class PermissionsDescriptionDialog {
    private OnOperateListener operateListener;
    /**
     * One dialog is tracked for the whole process; show replaces it, and hide or the view's detach
     * listener clears it.
     */
    public  static Dialog dialog;
    /**
     * Overwritten by every getInstance call; the chained setters return this shared reference.
     */
    private static PermissionsDescriptionDialog minstance;
    private String content = "";
    private boolean flag;
    private String title;
    /**
     * Bound to the main looper, so every dialog change runs on the UI thread in posting order;
     * delayed posts run when their delay is due.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A new instance each time, so title and content from earlier calls are not carried over.
     */
    public static PermissionsDescriptionDialog getInstance() {
       return minstance = new PermissionsDescriptionDialog();
    }

    public void show(Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                dialog = new Dialog(context, R.style.MyDialogStyle);
                View view = View.inflate(context, R.layout.alert_permissons_dialog, null);
                dialog.setContentView(view);
                initView(view);
                // Captured so the detach listener clears the static field only while it still
                // points at this dialog, not at one a later show created.
                final Dialog current = dialog;
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Released once its window goes away, by dismiss or by the Activity ending.
                        if (dialog == current)
                            dialog = null;
                    }
                });
                // Back presses and outside taps cannot close it; closing is left to hide,
                // hideDelayed or the Activity ending.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Width is 17/20 of the screen height in landscape and of the screen width in
                // portrait, divided first: a width of 1090 gives 1090/20 = 54, then 54*17 = 918.
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    //横屏
                    lp.width = getScreenHeight(context) / 20 * 17;
                } else {
                    //竖屏
                    lp.width = getScreenWidth(context) / 20 * 17;
                }
                window.setGravity(Gravity.TOP);
                window.setAttributes(lp);
                dialog.show();
            }
        });
    }

    /**
     * The title row is shown only for a non-empty title and set to GONE otherwise; the content is
     * always set, an empty string by default.
     */
    private  void initView(View view) {
        TextView tv_tvitle = view.findViewById(R.id.tv_tvitle);
        if (!TextUtils.isEmpty(title)) {
            tv_tvitle.setText(title);
            tv_tvitle.setVisibility(View.VISIBLE);
        } else{
            tv_tvitle.setVisibility(View.GONE);
        }
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);
    }

    /**
     * Acts on the static dialog, so any instance, even a fresh one, can dismiss it.
     */
    public void hide() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog == null)
                    return;
                // The reference is dropped only when the tracked dialog is actually showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }


    /**
     * Runs after delayMillis and acts on whichever dialog is tracked then, which may be one a
     * later show created.
     */
    public void hideDelayed(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog == null)
                    return;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }, delayMillis);
    }

    public PermissionsDescriptionDialog setContent(String content) {
        this.content = content;
        return minstance;

    }

    public PermissionsDescriptionDialog setTitle(String title) {
        this.title = title;
        return minstance;

    }

    /**
     * Also stores flag.
     */
    public PermissionsDescriptionDialog  setContent(String content, boolean flag) {
        this.content = content;
        this.flag = flag;
        return minstance;

    }

    public PermissionsDescriptionDialog setOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
        return minstance;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // The context must be an Activity; any other Context fails this cast.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        String widthPixels = dm.widthPixels + "";
        Log.i("widthPixels", widthPixels);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
    public interface OnOperateListener{
        void onSure(); //确定
        void onCancel(); //取消
    }
}
