/*
 * Screen for adding a staff member: the user enters a name, phone and password, picks a role from
 * a drop-down popup, and toggles permissions in a list loaded from the default-permission request.
 * One shared text watcher keeps the save button enabled only while all three fields are non-empty,
 * and the role popup writes the chosen code into the job field. Pressing save checks the phone and
 * password, then builds a JSON body with the MD5 of the password, the job code and one boolean per
 * permission key. It posts that body through CZHttpUtil rather than the presenter.
 */
package com.zenvotro.app.ui.mine.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.PermissionsBean;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.manager.mvp.UpdateManagerContract;
import com.zenvotro.app.ui.mine.manager.mvp.UpdateManagerPresenter;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.Md5Util;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 添加员工
 */
public class UpdateManagerActivity extends BaseActivity<UpdateManagerPresenter> implements UpdateManagerContract.View {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_select_staff)
    TextView tvSelectStaff;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.linear_password)
    LinearLayout linearPassword;
    @BindView(R.id.tv_show_password)
    CheckBox tvShowPassword;
    @BindView(R.id.edit_password)
    EditText editPassword;
    /**
     * Its data is both the list on screen and the source of the permissions object sent on save.
     */
    private AddStaffAdapter mAdapter;
    /**
     * Created on the first role tap and reused afterwards, so its click listeners are attached
     * only once.
     */
    private PopupWindow popupWindow;
    // 90: 主管, 95: 普通员工
    private int job = 90;

    /**
     * Opens the screen with a bare intent; no extras are carried in.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, UpdateManagerActivity.class));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_update_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleTv.setText("添加职员");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The same watcher is attached to all three fields, so it re-reads each of them on
            // every edit. Text is trimmed, so a field holding only spaces keeps the button
            // disabled.
            @Override
            public void afterTextChanged(Editable s) {
                String name = editName.getText().toString().trim();
                String phone = editPhone.getText().toString().trim();
                String password = editPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone)) {
                    tvSave.setEnabled(true);
                    tvSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_blue));
                } else {
                    tvSave.setEnabled(false);
                    tvSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
                }
            }
        };
        tvShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    //设置为明文,显示密码
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //"显示密码"设置为不可选,设置为输入是密文
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // After the transformation method is swapped, the cursor is put back at the end of
                // the typed text.
                editPassword.setSelection(editPassword.getText().toString().length());
            }
        });
        editName.addTextChangedListener(watcher);
        editPhone.addTextChangedListener(watcher);
        editPassword.addTextChangedListener(watcher);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddStaffAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a row flips its defaultStatus unless the item reports a locked state; locked
        // rows stay as loaded. The whole list is then redrawn.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PermissionsBean> list = mAdapter.getData();
            PermissionsBean item = mAdapter.getItem(position);
            if (item != null && item.isLockedState()) {
                return;
            }
            // This changes the bean inside the adapter's own list, which is exactly what onClick
            // reads when it builds the permissions object.
            list.get(position).setDefaultStatus(!list.get(position).isDefaultStatus());
            mAdapter.notifyDataSetChanged();
        });
        //默认权限
        CZHttpUtil.getDefaultPermissions(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] json) {
                if (code == 200) {
                    // Arrays.toString joins the elements as "[a, b]", so this parses when each
                    // element is a JSON object string. For example, two strings {"key":"x"} and
                    // {"key":"y"} become a two-item list. Other codes leave the adapter unchanged.
                    List<PermissionsBean> permissionsBeans = JSON.parseArray(Arrays.toString(json), PermissionsBean.class);
                    mAdapter.setNewData(permissionsBeans);
                }
            }
        }, TAG);
    }

    @Override
    protected UpdateManagerPresenter initPresenter() {
        return new UpdateManagerPresenter();
    }

    @Override
    public void addStaffResult(String result) {
        ToastUtils.showShort("添加成功");
        finish();
    }

    /**
     * The watcher only checks that the fields are non-empty; the phone format and password length
     * rules are enforced here.
     */
    @OnClick(R.id.tv_save)
    public void onClick() {
        String phone = editPhone.getText().toString().trim();
        String name = editName.getText().toString().trim();
        String password = editPassword.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }

        // Length is counted after trimming, so "  12345  " counts as 5 characters and is rejected.
        if (password.length() < 6) {
            ToastUtils.showShort("输入密码不能小于6位");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject.put("nickname", name);
            jsonObject.put("phone", phone);
            // Only the MD5 of the password goes into the body; the plain text stays local for the
            // success dialog.
            jsonObject.put("passwd", Md5Util.md5(password));
            jsonObject.put("job", job);
            jsonObject.put("permissions", jsonObject2);
            // Each permission key maps to its current toggle state, and a repeated key overwrites
            // the earlier value. jsonObject2 was put into the parent before being filled, which
            // still works because the parent holds that same object.
            for (PermissionsBean perm : mAdapter.getData()) {
                jsonObject2.put(perm.getKey(), perm.isDefaultStatus());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CZHttpUtil.addStaff(jsonObject.toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] json) {
                // On code 200 the dialog shows the name, phone and password, and the screen closes
                // only when the dialog reports success. Any other code shows the server message
                // and keeps the form.
                if (code == 200) {
                    DialogUtils.showStaffSuccess(mContext, name, phone, password, new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            finish();
                        }
                    });
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

    }

    /**
     * 手机号校验
     *
     * @param phone 职员电话
     * @return 是否有效
     */
    private boolean checkPhone(String phone) {
        // Requires exactly 11 digits starting with 1: "13800138000" passes, while "23800138000"
        // and the 10-digit "1380013800" fail.
        String num = "^1[0-9]{10}$";
        Pattern p = Pattern.compile(num);
        Matcher m = p.matcher(phone);
        // Empty input is tested before the pattern so it gets its own prompt instead of the format
        // error.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入职员电话");
            return false;
        } else if (!m.matches()) {
            ToastUtils.showShort("手机号码输入不正确，请重新输入！");
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_select_staff)
    public void setTvSelectStaff() {
        showPop();
    }

    /**
     * Shows the role popup under tvSelectStaff, building it only on the first call.
     */
    private void showPop() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.popu_select_authority, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(Common.screenWidth);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Making it outside-touchable with a background drawable set lets a tap outside the
            // popup dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            TextView tvStaff = view.findViewById(R.id.tv_staff);
            TextView tvSupervisor = view.findViewById(R.id.tv_supervisor);

            // Each choice dismisses the popup, updates the visible role label and sets job: the
            // staff row gives 95, the supervisor row 90.
            tvStaff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    tvSelectStaff.setText("普通员工");
                    job = 95;
                }
            });

            tvSupervisor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    tvSelectStaff.setText("主管");
                    job = 90;
                }
            });
        }
        popupWindow.showAsDropDown(tvSelectStaff, 0, 0);
    }

}
