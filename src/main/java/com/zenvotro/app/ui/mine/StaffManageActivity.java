/*
 * Lists staff accounts and lets the user add a staff member, delete one, or reset one's password.
 * The list is fetched through the presenter on every onResume and after each delete. Results
 * arrive in getStaffResult, which refills the single list instance the adapter was built with. Row
 * buttons open either a popup menu or a confirmation StaffDialog directly, and each confirmed
 * action goes to the presenter with the row's user id; a new password is first passed through
 * Md5Util.md5.
 */
package com.zenvotro.app.ui.mine;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.utils.Md5Util;
import com.zenvotro.app.widget.StaffDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/StaffManageActivity")
public class StaffManageActivity extends BaseActivity<StaffManagePresenter> implements StaffManageContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.add_staff_tv)
    TextView addStaffTv;
    @BindView(R.id.staff_rv)
    RecyclerView staffRv;

    /**
     * Read from the launching intent and used only to pass on to the add-staff screen.
     */
    private String area_manager;

    /**
     * Shared with the adapter by reference, so it must be changed in place rather than replaced,
     * or the adapter would keep showing the old list.
     */
    private List<StaffListBean> staffListBeanList;
    private StaffManageAdapter staffManageAdapter;

    @Override
    protected void initView() {
        titleTv.setText("职员账号管理");
        area_manager = getIntent().getStringExtra("area_manager");

        staffListBeanList = new ArrayList<>();
        staffManageAdapter = new StaffManageAdapter(this, staffListBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        staffRv.setLayoutManager(manager);
        staffRv.setAdapter(staffManageAdapter);

        // Child clicks arrive with the row position. The identity_del button skips the popup and
        // opens the delete dialog at once, while staff_setting opens the popup menu.
        staffManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.staff_setting:
                        showPopupWindow(view, position);
                        break;
                    case R.id.identity_del:
                        StaffDialog StaffDialog = new StaffDialog(StaffManageActivity.this, "delete", staffListBeanList.get(position).getPhone(), staffListBeanList.get(position).getNickname());
                        StaffDialog.show();
                        StaffDialog.setOnDelStaffConfirmListener(new StaffDialog.OnDelStaffConfirmListener() {
                            @Override
                            public void OnDelStaffConfirmListener(View view) {
                                // The delete request goes through the presenter, and
                                // delStaffResult then reloads the list.
                                mPresenter.delStaff(staffListBeanList.get(position).getUser_id());
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Shows a dropdown menu under the row's settings view with two actions. Each action dismisses
     * the menu before opening its StaffDialog for the same row position.
     */
    private void showPopupWindow(View staff_setting, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_staff_popu, null);
        TextView update_pwd_tv = view.findViewById(R.id.update_pwd_tv);
        TextView detele_staff_tv = view.findViewById(R.id.detele_staff_tv);
        final PopupWindow popupWindow = new PopupWindow(staff_setting, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable and focusable lets the popup close
        // on a tap elsewhere or on back. The color is fully transparent, so the drawable adds
        // nothing visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The activity window is dimmed before the popup shows and restored to full opacity in the
        // dismiss listener, which runs however the popup is closed.
        setBackgroundAlpha(0.5f);
        popupWindow.showAsDropDown(staff_setting, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        update_pwd_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                StaffDialog staffDialog = new StaffDialog(StaffManageActivity.this, "update", staffListBeanList.get(position).getPhone(), staffListBeanList.get(position).getNickname());
                staffDialog.show();

                staffDialog.setOnUpdateStaffConfirmListener(new StaffDialog.OnUpdateStaffConfirmListener() {
                    @Override
                    public void OnUpdateStaffConfirmListener(View view, String new_pwd) {
                        // Only the MD5 hash of the new password is handed to the presenter;
                        // updateStaffPasswd then shows a toast.
                        mPresenter.updateStaffPasswd(staffListBeanList.get(position).getUser_id(), Md5Util.md5(new_pwd));
                    }
                });
            }
        });

        detele_staff_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                StaffDialog staffDialog = new StaffDialog(StaffManageActivity.this, "delete", staffListBeanList.get(position).getPhone(), staffListBeanList.get(position).getNickname());
                staffDialog.show();

                staffDialog.setOnDelStaffConfirmListener(new StaffDialog.OnDelStaffConfirmListener() {
                    @Override
                    public void OnDelStaffConfirmListener(View view) {
                        mPresenter.delStaff(staffListBeanList.get(position).getUser_id());
                    }
                });
            }
        });
    }

    //设置popupwindow背景半透明
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of mContext's window: 0.5 dims it while the popup is up, and 1
        // restores it. The popup has its own window, so it is not dimmed.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here also refreshes the list after the user returns from the add-staff screen.
        mPresenter.getStaff();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_staff_manage;
    }

    @Override
    protected StaffManagePresenter initPresenter() {
        return new StaffManagePresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.add_staff_tv)
    public void onAddStaff(View view) {
        // area_manager is forwarded unchanged and is null if the launching intent did not carry
        // it.
        ARouter.getInstance()
                .build("/mine/AddStaffActivity")
                .withString("area_manager", area_manager)
                .navigation();
    }

    @Override
    public void getStaffResult(List<StaffListBean> result) {
        // Clearing and then calling addAll keeps the adapter's list instance; an empty result
        // leaves the list empty.
        staffListBeanList.clear();
        staffListBeanList.addAll(result);
        staffManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void delStaffResult(String result) {
        // A delete is reflected by fetching the full list again rather than removing the row
        // locally.
        mPresenter.getStaff();
    }

    @Override
    public void updateStaffPasswd(String result) {
        ToastUtils.showShort("修改密码成功");
    }
}
