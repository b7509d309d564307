/*
 * Shows the signed-in manager's profile and the staff accounts under it, and links out to staff
 * details, adding an account and account cancellation. The presenter's getStaff runs on every
 * onResume and after a delete result. Its answer arrives in getStaffResult, which fills the header
 * and replaces the list, so returning from any child page shows fresh data. The delete button asks
 * the server for the account's cancellation state and opens a page chosen by that state.
 */
package com.zenvotro.app.ui.mine.manager;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.StaffManageAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.manager.mvp.StaffManageContract;
import com.zenvotro.app.ui.mine.manager.mvp.StaffManagePresenter;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;

/**
 * 店员管理主页
 */
@Route(path = "/mine/StaffManageActivity")
public class StaffManageActivity extends BaseActivity<StaffManagePresenter> implements StaffManageContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.staff_rv)
    RecyclerView staffRv;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_login_time)
    TextView tvLoginTime;
    @BindView(R.id.tv_staff_number)
    TextView tvStaffNumber;
    @BindView(R.id.tv_add_count)
    TextView tvAddCount;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Created in initView. getStaffResult replaces its data, and the row click handler reads items
     * from it.
     */
    private StaffManageAdapter staffManageAdapter;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_staff_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleTv.setText("职员管理");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        staffManageAdapter = new StaffManageAdapter();
        staffRv.setLayoutManager(layoutManager);
        staffRv.setAdapter(staffManageAdapter);
        // A tapped row opens StaffDetailsActivity with that row's bean. The null check skips
        // positions that have no item.
        staffManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StaffListBean.AttributionBean item = staffManageAdapter.getItem(position);
                if (item != null) {
                    StaffDetailsActivity.forward(mContext, item);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded here rather than once in initView, so edits made on the details or
        // add pages appear when the user comes back.
        mPresenter.getStaff();
    }

    @Override
    protected StaffManagePresenter initPresenter() {
        return new StaffManagePresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @Override
    public void getStaffResult(StaffListBean staffBean) {
        // A null result leaves the header and list as they were.
        if (staffBean != null) {
            StaffListBean.MainBean staffBeanMain = staffBean.getMain();
            tvUserName.setText(staffBeanMain.getNickname());
            tvAccount.setText(String.format("登录账号：%s", staffBeanMain.getPhone()));
            tvLoginTime.setText(String.format("上次登录：%s", staffBeanMain.getLoginTime()));
            GlideUtils.loadIcon(mContext, staffBeanMain.getIcon(), ivPic);
            // The count comes from the size of the attribution list; for example, three entries
            // show "我的职员  3人". The same list then replaces the adapter's data.
            tvStaffNumber.setText(String.format("我的职员  %s人", staffBean.getAttribution().size()));
            staffManageAdapter.setNewData(staffBean.getAttribution());
        }
    }

    @Override
    public void updateStaffPasswd(String result) {

    }

    @Override
    public void delStaffResult(String name) {
        // The whole list is fetched again from the server instead of removing one row locally.
        mPresenter.getStaff();
    }

    @OnClick(R.id.tv_add_count)
    public void setTvAddCount() {
        UpdateManagerActivity.forward(mContext);
    }


    @OnClick(R.id.tv_delete)
    public void setTvDelete() {
        // Fetches the account's cancellation state. A loading dialog from DialogUtils is shown
        // while the request runs.
        DhHttpUtil.cancel_status(new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String message, String[] info) {
                // The response is handled only for code 200 with at least one info entry. The
                // first entry is parsed as a JSON object.
                if (code == 200 && info.length > 0) {
                    // fastjson's getIntValue returns 0 when the key is absent, so a response
                    // without closed_appl takes the same branch as 0.
                    int closedAppl = JSON.parseObject(info[0]).getIntValue("closed_appl");
                    // open the page that matches the account's cancellation state
                    if (closedAppl == 0) {
                        // A state of 0 opens the cancellation page with false, and a state of 1
                        // opens the in-progress page.
                        CancelAccountActivity.forward(mContext, false);
                    } else if (closedAppl == 1) {
                        CancelAccountIngActivity.forward(mContext);
                    } else if (closedAppl == 3) {
                        // A state of 3 reuses the cancellation page with true. Any other value,
                        // for example 2, opens nothing.
                        CancelAccountActivity.forward(mContext, true);
                    }
                }
            }
        }, TAG);
    }
}
