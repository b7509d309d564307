/*
 * Full-screen dialog that presents a LatestVersionBean. onCreate writes the bean's version name,
 * size and message into the layout. The commit button hands itself to the registered
 * OnVersionListener, and the close area either dismisses or refuses depending on the bean's coerce
 * flag. The bean and the listener must both be supplied before use, since onCreate and the click
 * handler read them directly.
 */
package com.zenvotro.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.LatestVersionBean;

public class VersionDialog extends Dialog {

    private Activity mContext;

    private TextView title_tv,version_name_tv,version_size_tv,version_content_tv;

    private Button commit_bt;

    private RelativeLayout close_dialog_layout;

    private LatestVersionBean latestVersionBean;

    /**
     * Set through setVersionListener before the commit button can be tapped; the dialog does
     * nothing else on commit.
     */
    private OnVersionListener mOnVersionListener;

    public void setVersionListener(OnVersionListener onVersionListener){
        mOnVersionListener=onVersionListener;
    }

    public VersionDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        mContext = context;
    }

    public VersionDialog(@NonNull Activity context,LatestVersionBean latestVersionBean) {
        super(context, R.style.Dialog_Fullscreen);
        mContext = context;
        this.latestVersionBean=latestVersionBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_version_dialog);

        close_dialog_layout= (RelativeLayout) findViewById(R.id.close_dialog_layout);
        title_tv=(TextView) findViewById(R.id.title_tv);
        version_name_tv=(TextView) findViewById(R.id.version_name_tv);
        version_size_tv=(TextView) findViewById(R.id.version_size_tv);
        version_content_tv=(TextView) findViewById(R.id.version_content_tv);
        commit_bt= (Button) findViewById(R.id.commit_bt);

        // latestVersionBean is read here, so the dialog must be built with the two-argument
        // constructor.
        version_name_tv.setText(latestVersionBean.getUp_version());

        version_size_tv.setText(latestVersionBean.getUp_size());
        version_content_tv.setText(latestVersionBean.getUp_msg());


        commit_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnVersionListener.OnVersionListener(commit_bt);
            }
        });

        close_dialog_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An up_coerce of 1 marks the update as required, so the dialog stays open and
                // only a long toast appears; any other value shows a short toast and dismisses.
                if (latestVersionBean.getUp_coerce() !=1) {
                    ToastUtils.showShort("取消更新");
                    dismiss();
                } else {
                    ToastUtils.showLong("为了不影响使用，请务必更新版本");
                }
            }
        });
    }


    /**
     * Callback that receives the commit button as its view.
     */
    public interface OnVersionListener{
        void OnVersionListener(View view);
    }


}
