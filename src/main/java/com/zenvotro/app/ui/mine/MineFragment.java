/*
 * Renders the "mine" tab. It loads the user's profile into avatar, banner background, name, member
 * ID, level, real-name badge and area-manager text, and offers entries for wallet, staff
 * management, coupons, suggestions, update check, dialing the area manager and logout. Presenter
 * calls are answered through the MineContract.View callbacks: obtainDetails goes to
 * obtainDetailsResult, bottomMenuBar to bottomMenuBarResult, loginOut to loginOutResult and
 * getLatestVersion to getLatestVersionResult. The fragment writes shared CommonConstant statics
 * when the profile loads and resets them at logout. userBean starts as an empty bean, so clicks
 * that arrive before the profile loads read default values.
 */
package com.zenvotro.app.ui.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.BottomMenuPointBean;
import com.zenvotro.app.bean.LatestVersionBean;
import com.zenvotro.app.bean.UserBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.NoticeMainPointEvent;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.UpdateApkUtils;
import com.zenvotro.app.widget.LoginOutDialog;
import com.zenvotro.app.widget.VersionDialog;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.mine_bg_layout)
    RelativeLayout mineBgLayout;
    @BindView(R.id.portraits_iv)
    ImageView portraitsIv;
    @BindView(R.id.real_name_iv)
    ImageView realNameIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_id_tv)
    TextView userIdTv;
    @BindView(R.id.level_tv)
    TextView levelTv;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.vip_layout)
    RelativeLayout vipLayout;
    @BindView(R.id.wallet_layout)
    RelativeLayout walletLayout;
    @BindView(R.id.voucher_layout)
    RelativeLayout voucherLayout;
    @BindView(R.id.gift_layout)
    RelativeLayout giftLayout;
    @BindView(R.id.suggest_layout)
    RelativeLayout suggestLayout;
    @BindView(R.id.test_version_layout)
    RelativeLayout testVersionLayout;
    @BindView(R.id.version_name_tv)
    TextView versionNameTv;
    @BindView(R.id.admin_phone_layout)
    RelativeLayout adminPhoneLayout;
    @BindView(R.id.admin_phone_tv)
    TextView adminPhoneTv;
    @BindView(R.id.loginout_layout)
    RelativeLayout loginoutLayout;

    /**
     * Replaced wholesale by obtainDetailsResult. Until then onMemberCode and onAdminPhone read the
     * empty bean's defaults.
     */
    private UserBean userBean = new UserBean();

    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        versionNameTv.setText("v" + AppUtils.getAppVersionName());
        giftLayout.setVisibility(View.GONE);
        // The profile is fetched once per view creation, and obtainDetailsResult fills the views.
        mPresenter.obtainDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The badge refresh runs only when the fragment is shown again, for example on a tab
        // switch that uses hide and show, not when it is hidden.
        if (!hidden) {
            mPresenter.bottomMenuBar();
        }
    }


    @OnClick(R.id.wallet_layout)
    public void onWallet(View view) {
        ARouter.getInstance().build("/mine/WalletActivity").navigation();
    }

    @OnClick(R.id.vip_layout)
    public void onMemberCode(View view) {
        // Only user_type "1" may open staff management; the others get a toast. The area manager
        // value goes along as a string through the "" concatenation.
        if (!CommonConstant.user_type.equals("1")) {
            ToastUtils.showShort("没有权限");
        } else {
            ARouter.getInstance().build("/mine/StaffManageActivity").withString("area_manager", "" + userBean.getArea_manager()).navigation();
        }
    }

    @OnClick(R.id.voucher_layout)
    public void onVoucher(View view) {
        ARouter.getInstance().build("/mine/CouponActivity").navigation();
    }

    @OnClick(R.id.suggest_layout)
    public void onSuggest(View view) {
        ARouter.getInstance().build("/mine/SuggestActivity").navigation();
    }

    @OnClick(R.id.admin_phone_layout)
    public void onAdminPhone(View view) {
        if (userBean != null) {
            // An area-manager value of 0 means there is nothing to dial. Otherwise ACTION_DIAL
            // opens the dialer with "tel:" plus that value filled in; no call is placed, so no
            // call permission is needed.
            if (userBean.getArea_manager() != 0) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + userBean.getArea_manager());
                intent.setData(data);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.loginout_layout)
    public void onLoginout(View view) {
        LoginOutDialog loginOutDialog = new LoginOutDialog(mActivity);
        loginOutDialog.show();
        loginOutDialog.setOnLoginOutConfirmListener(new LoginOutDialog.OnLoginOutConfirmListener() {
            @Override
            public void OnLoginOutConfirmListener(View view) {
                // Logout is requested only after the user confirms; loginOutResult does the
                // cleanup.
                mPresenter.loginOut();
            }
        });
    }

    @OnClick(R.id.gift_layout)
    public void onGiftLayout(View view) {
        ARouter.getInstance().build("/mine/GiftActivity").withDouble("Margin", 0).withDouble("Max_margin", 0).navigation();
    }

    @OnClick(R.id.test_version_layout)
    public void onTestVersionLayout(View view) {
        mPresenter.getLatestVersion("master_app_az");
    }

    @Override
    public void bottomMenuBarResult(BottomMenuPointBean bottomMenuPointBean) {
        //提醒主页更新角标数据
        EventBus.getDefault().post(new NoticeMainPointEvent(bottomMenuPointBean));
    }

    @Override
    public void obtainDetailsResult(UserBean mUserBean) {
        userBean = mUserBean;
        // The user id is kept in a shared static so that other code can read it without this bean.
        CommonConstant.user_id = userBean.getUser_id();
        GlideUtils.loadAvatar(mContext, userBean.getIcon(), portraitsIv);
        // The banner loads only when a URL is present; otherwise the layout's own background
        // stays. A custom ViewTarget sets the image as the RelativeLayout's background, and
        // getCurrent() supplies the drawable's current frame.
        if (!TextUtils.isEmpty(userBean.getBanner())) {
            Glide.with(this).load(userBean.getBanner()).into(new ViewTarget<View, Drawable>(mineBgLayout) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mineBgLayout.setBackground(resource.getCurrent());
                }
            });
        }

        // A real_name of exactly 1 hides realNameIv; any other value shows it.
        if (userBean.getReal_name() == 1) {
            realNameIv.setVisibility(View.GONE);
        } else {
            realNameIv.setVisibility(View.VISIBLE);
        }
        userNameTv.setText(userBean.getNickname());
        userIdTv.setText("会员ID：" + userBean.getMember_id());
        String level = "级别：";
        // Grades 1 to 6 map to store-level labels; grade 3, for example, gives "级别：认证门店". Any
        // other grade leaves only the "级别：" prefix.
        if (userBean.getMembership_grade() == 1) {
            level = "级别：普通门店";
        } else if (userBean.getMembership_grade() == 2) {
            level = "级别：合作门店";
        } else if (userBean.getMembership_grade() == 3) {
            level = "级别：认证门店";
        } else if (userBean.getMembership_grade() == 4) {
            level = "级别：保障门店";
        } else if (userBean.getMembership_grade() == 5) {
            level = "级别：专业门店";
        } else if (userBean.getMembership_grade() == 6) {
            level = "级别：信息门店";
        }
        levelTv.setText(level);
        adminPhoneTv.setText("区域管理员：" + userBean.getArea_manager());
    }

    @Override
    public void loginOutResult(String result) {
        // The host activity is finished, the session statics are reset and all SPUtils default
        // preferences are cleared. Only then is the login screen opened, so it starts without the
        // old token or credentials.
        mActivity.finish();
        CommonConstant.user_type = "1";
        CommonConstant.x_token = "";
        CommonConstant.user_name = "";
        CommonConstant.password = "";
        CommonConstant.user_id = "";
        CommonConstant.member_id = "";
        SPUtils.getInstance().clear();
        ARouter.getInstance().build("/login/LoginActivity").navigation();
    }

    @Override
    public void getLatestVersionResult(final LatestVersionBean latestVersionBean) {
        int nowVersion = AppUtils.getAppVersionCode();//当前本地版本号
        String version = AppUtils.getAppVersionName();//当前本地版本号名称
        // Only an exact match of version codes counts as current. A local code of 12 against a
        // remote 12 shows the toast, while 11 or 13 opens the update dialog.
        if (nowVersion == latestVersionBean.getUp_version_num()) {
            ToastUtils.showShort("当前已经是最新版本");
        } else {
            VersionDialog versionDialog = new VersionDialog(getActivity(), latestVersionBean);
            versionDialog.show();
            versionDialog.setVersionListener(new VersionDialog.OnVersionListener() {
                @Override
                public void OnVersionListener(View view) {
                    ToastUtils.showLong("正在下载更新，请勿退出应用");
                    // The download starts from up_resource and the dialog closes at once; the long
                    // toast tells the user to stay in the app.
                    UpdateApkUtils.download(latestVersionBean.getUp_resource());
                    versionDialog.dismiss();
                }
            });
        }
    }

}
