/*
 * Full-screen dialog that shows a message and a short countdown, then leaves the current screen by
 * itself or when the countdown text is tapped. onCreate fills in the message and starts mTimer,
 * and each tick writes the seconds left followed by mTimerContent. The tap and the timer's finish
 * follow one rule: when mEnterType is "register" it calls finishActivity on the application and
 * routes to the main screen, otherwise it finishes mActivity; either way it then dismisses the
 * dialog.
 */
package com.zenvotro.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.MyApplication;
import com.zenvotro.app.R;

//自定义倒计时弹框
public class TimerDialog extends Dialog {

    private Activity mActivity;

    private String mDialogContent;

    private String mTimerContent;

    /**
     * Starts empty, so only a caller passing "register" takes the navigation branch.
     */
    private String mEnterType = "";

    private TextView timer_tv;


    public TimerDialog(Activity activity,String dialogContent,String timerContent) {
        super(activity, R.style.Dialog_Fullscreen);
        mActivity=activity;
        mDialogContent=dialogContent;
        mTimerContent=timerContent;
    }

    public TimerDialog(Activity activity,String enterType,String dialogContent,String timerContent) {
        super(activity, R.style.Dialog_Fullscreen);
        mActivity=activity;
        mEnterType=enterType;
        mDialogContent=dialogContent;
        mTimerContent=timerContent;
    }


    public TimerDialog(@NonNull Context context) {
        super(context);
    }

    public TimerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TimerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_timer_dialog);

        TextView dialog_tv = (TextView) findViewById(R.id.dialog_tv);
        timer_tv = (TextView) findViewById(R.id.timer_tv);
        dialog_tv.setText(mDialogContent);

        mTimer.start();

        timer_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops onFinish from running the same exit steps a second time.
                mTimer.cancel();
                if (mEnterType.equals("register")) {
                    MyApplication.getInstance().finishActivity();
                    //跳转到MainActivity
                    ARouter.getInstance().build("/Main/MainActivity").navigation();
                } else {
                    //返回上一级
                    if (mActivity != null) mActivity.finish();
                }
                dismiss();
            }
        });
    }

    /**
     * Created along with the dialog instance, before onCreate starts it; it runs 2000 ms in total
     * with 1000 ms ticks.
     */
    private CountDownTimer mTimer= new CountDownTimer(2000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 1500 ms left shows as 1 followed by mTimerContent.
            timer_tv.setText(millisUntilFinished / 1000 + mTimerContent);
        }

        @Override
        public void onFinish() {
            // Same branch as the tap handler, reached when nobody taps before the two seconds end.
            if (mEnterType.equals("register")) {
                MyApplication.getInstance().finishActivity();
                ARouter.getInstance().build("/Main/MainActivity").navigation();
            } else {
                if (mActivity != null) mActivity.finish();
            }
            dismiss();
        }
    };


}
