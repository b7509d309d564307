/*
 * Confirms one of two actions on a staff account, chosen by the type string passed to the
 * four-argument constructor. "delete" asks whether to remove the account, and any other value asks
 * for a new password. onCreate fills in the title, name and account lines, and the confirm button
 * calls the matching listener, which must be set beforehand. Cancel only closes the dialog.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;

public class StaffDialog extends Dialog {
    private Context mContext;
    private TextView title_tv;
    private TextView name_tv;
    private TextView account_tv;
    private TextView cancal_tv;
    private TextView confirm_tv;
    /**
     * Compared with equals in onCreate and in the confirm handler, so it must be non-null when the
     * dialog is shown.
     */
    private String type;
    private String content;
    private String nickName;
    private LinearLayout pwd_layout;
    private EditText new_pwd_et;
    private OnDelStaffConfirmListener mOnDelStaffConfirmListener;
    private OnUpdateStaffConfirmListener mOnUpdateStaffConfirmListener;


    public StaffDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
    }

    public StaffDialog(@NonNull Context context, String type, String content, String nickName) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
        this.type = type;
        this.content = content;
        this.nickName = nickName;
    }

    public void setOnDelStaffConfirmListener(OnDelStaffConfirmListener listener) {
        this.mOnDelStaffConfirmListener = listener;
    }

    public void setOnUpdateStaffConfirmListener(OnUpdateStaffConfirmListener listener) {
        this.mOnUpdateStaffConfirmListener = listener;
    }

    public static interface OnDelStaffConfirmListener {
        void OnDelStaffConfirmListener(View view);
    }

    public static interface OnUpdateStaffConfirmListener {
        /**
         * confirmPwd is the trimmed new password, already checked to be 6 to 18 characters long.
         */
        void OnUpdateStaffConfirmListener(View view, String confirmPwd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_staff_dialog);
        title_tv = findViewById(R.id.title_tv);
        name_tv = findViewById(R.id.name_tv);
        account_tv = findViewById(R.id.account_tv);
        cancal_tv = findViewById(R.id.cancal_tv);
        confirm_tv = findViewById(R.id.confirm_tv);
        pwd_layout = findViewById(R.id.pwd_layout);
        new_pwd_et = findViewById(R.id.new_pwd_et);
        if (type.equals("delete")) {
            title_tv.setText("您要删除这个职员吗？");
            // INVISIBLE rather than GONE keeps the space of the password row, so the dialog has
            // the same height in both modes.
            pwd_layout.setVisibility(View.INVISIBLE);
            confirm_tv.setText("删除");
        } else {
            title_tv.setText("修改密码");
            pwd_layout.setVisibility(View.VISIBLE);
            confirm_tv.setText("确认修改");
        }
        // nickName is shown as the name and content as the account, each after a fixed label.
        name_tv.setText("名称：" + nickName);
        account_tv.setText("账号：" + content);
        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaffDialog.this.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("delete")) {
                    // Deletion has no input to check, so the listener is called straight away and
                    // the dialog then closes.
                    mOnDelStaffConfirmListener.OnDelStaffConfirmListener(confirm_tv);
                } else {
                    // Trimming first means surrounding spaces neither count toward the length nor
                    // reach the listener.
                    String string = new_pwd_et.getText().toString().trim();
                    if (TextUtils.isEmpty(string)) {
                        ToastUtils.showShort("请输入新密码");
                        return;
                    }
                    // Example: "  abc12  " trims to five characters and is rejected, while
                    // "abc123" has six and passes.
                    if (string.length() < 6 || string.length() > 18){
                        ToastUtils.showShort("密码长度需要在6-18之间");
                        return;
                    }
                    mOnUpdateStaffConfirmListener.OnUpdateStaffConfirmListener(confirm_tv, string);
                }
                // A rejected password returns above, so the dialog stays open for a new try.
                StaffDialog.this.dismiss();
            }
        });
    }
}
