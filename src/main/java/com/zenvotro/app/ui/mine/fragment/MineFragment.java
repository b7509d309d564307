/*
 * Shows the account screen: every time the fragment becomes visible, it fetches the user profile,
 * the order counts and an unread flag, and paints them into ButterKnife-bound views. Its rows
 * route taps to other screens. The profile response is stored in myMineBean, and most click
 * handlers read its permission flags and classification before acting. In some handlers, a tap
 * made before that response arrives only starts another load. Several handlers first ask
 * clickInstallationOrder for a jump_page code and continue on 0 or 13; they send other codes to
 * toInstall or to inline prompts. The avatar change runs from clickHead through an EventBus Intent
 * event, a presenter upload and a profile reload in getUserPhotoResult.
 */
package com.zenvotro.app.ui.mine.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.beta.Beta;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetOrderCountBean;
import com.zenvotro.app.bean.HomePointInfoBean;
import com.zenvotro.app.bean.MyMineBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity;
import com.zenvotro.app.ui.WebViewActivity;
import com.zenvotro.app.ui.mine.CropActivity;
import com.zenvotro.app.ui.mine.MineContract;
import com.zenvotro.app.ui.mine.MinePresenter;
import com.zenvotro.app.ui.mine.info.UserPersonalCertificationActivity;
import com.zenvotro.app.ui.mine.info.UserStoreCertificateActivity;
import com.zenvotro.app.ui.mine.margin.ServiceDepositActivity;
import com.zenvotro.app.ui.mine.newmanager.StaffManagementActivity;
import com.zenvotro.app.ui.mine.orderset.OrderSetActivity;
import com.zenvotro.app.ui.register.SetOrderTimeActivity;
import com.zenvotro.app.ui.mine.pwallet.BusinessWalletActivity;
import com.zenvotro.app.ui.mine.upgrade.UpgradePayActivity;
import com.zenvotro.app.ui.mine.upgrade.UpgradePayImgActivity;
import com.zenvotro.app.ui.mine.wallet.MasterMoneyActivity;
import com.zenvotro.app.ui.mine.wallet.NewBondDetailActivity;
import com.zenvotro.app.ui.mine.wallet.WithdrawalsRecordActivity;
import com.zenvotro.app.ui.newhome.SelectProjectActivity;
import com.zenvotro.app.ui.newhome.StoreCheckingActivity;
import com.zenvotro.app.ui.register.HomeReceiveOrderTypeActivity;
import com.zenvotro.app.ui.register.SelectStoreTypeActivity;
import com.zenvotro.app.utils.BitmapUtils;
import com.zenvotro.app.utils.DensityUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.utils.IntentUtils;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.utils.UiUtils;
import com.zenvotro.app.utils.UtilHelpers;
import com.zenvotro.app.utils.WxShareAndLoginUtils;
import com.zenvotro.app.widget.LoginOutDialog;
import com.zenvotro.app.widget.dialog.BindWxDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP view for MinePresenter. The presenter reports back through getUserPhotoResult after an
 * avatar upload and through homePointInfoResult after a reminder lookup.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    /**
     * Wallet balance, rewritten from MyMineBean.getMoney through UtilHelpers.doubleToString on
     * each successful profile load.
     */
    @BindView(R.id.tv_my_wallet)
    TextView tv_my_wallet;

    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    /**
     * Order badges. tv_dfk shows pending_pay, tv_dfh shows be_delivered, tv_dsh shows be_received
     * and tv_ywc shows completed. Each one is visible with its number when the count is above
     * zero. Otherwise it is INVISIBLE, so the row keeps its layout space.
     */
    @BindView(R.id.tv_dfk)
    TextView tv_dfk;
    @BindView(R.id.tv_dfh)
    TextView tv_dfh;
    @BindView(R.id.tv_dsh)
    TextView tv_dsh;
    @BindView(R.id.tv_ywc)
    TextView tv_ywc;
    /**
     * Shows getAmdMoneyAll as the server sends it, with no number formatting, unlike the other
     * money fields.
     */
    @BindView(R.id.tv_pj_wallet)
    TextView tvPjWallet;

    /**
     * Supplies the presenter that this view later calls for the avatar upload and the home
     * reminder lookup.
     */
    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The EventBus registration lasts until onDestroy, not onDestroyView, so modifyUserPhoto
        // can receive events for the whole life of the fragment.
        EventBus.getDefault().register(this);
        // The label is "v" followed by the installed app's version name; tapping it runs
        // versionCheck.
        tv_version_name.setText("v" + AppUtils.getAppVersionName());
        // This file name is handed to CropActivity under the key RESPONSE5 in toCrop.
        pictureName = "user.jpg";
        bitmapUtils = new BitmapUtils(getActivity());
        new UiUtils(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all three data sets on each resume, so the screen picks up changes made in the
        // screens opened from here.
        loadMineData();

    }

    /**
     * Avatar file name passed to the crop screen; set once in initView.
     */
    private String pictureName;
    /**
     * Created in initView and used only by modifyUserPhoto to read and undo the rotation of a
     * picked image.
     */
    private BitmapUtils bitmapUtils;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_shz)
    TextView tv_shz;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.tv_store_certification)
    TextView tvStoreCertification;
    @BindView(R.id.tv_repair_fees_money)
    TextView tvRepairFeesMoney;
    @BindView(R.id.tv_margin_type)
    TextView tvMarginType;
    @BindView(R.id.tv_upgrade_type)
    TextView tvUpgradeType;
    @BindView(R.id.tv_md_margin_type)
    TextView tvMdMarginType;
    @BindView(R.id.tv_tips_money)
    TextView tvTipsMoney;
    @BindView(R.id.ll_store_type)
    LinearLayout llStoreType;
    @BindView(R.id.ll_tips_money)
    LinearLayout llTipsMoney;
    @BindView(R.id.ll_staff_manage)
    LinearLayout llStaffManage;
    @BindView(R.id.tv_rzmd)
    TextView tvRzmd;
    @BindView(R.id.ll_repair_fees)
    LinearLayout llRepairFees;
    @BindView(R.id.ll_upgrade)
    LinearLayout llUpgrade;


    /**
     * Null until the first successful myMine response. Each later load and each updateAvatar call
     * replace it. Handlers such as toWallet and toOrderSet read their permission flags from it.
     */
    private MyMineBean myMineBean;

    /**
     * Fires three independent requests, each tagged with TAG, whose callbacks may arrive in any
     * order. Each callback acts only on code 200 with at least one data element. On any other
     * response, the views keep what they showed before.
     */
    private void loadMineData() {
        DhHttpUtil.myMine(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    // The first data element holds the profile JSON, which fastjson maps onto
                    // MyMineBean.
                    myMineBean = JSON.parseObject(data[0], MyMineBean.class);
                    // The nickname is cached only when non-empty, so an empty nickname leaves the
                    // value cached earlier in place.
                    if (!TextUtils.isEmpty(myMineBean.getNickname()))//昵称
                    {
                        CommonConstant.setNickName(myMineBean.getNickname());
                    }
                    String nickname = myMineBean.getNickname();
                    // Stores the whole bean in CommonConstant. logout later clears it by saving
                    // null.
                    CommonConstant.saveMyMine(myMineBean);
                    String company_name = myMineBean.getCompany();
                    // Falls back to the company name when there is no nickname.
                    if (TextUtils.isEmpty(nickname)) {
                        tv_user_name.setText(company_name);
                    } else {
                        tv_user_name.setText(nickname);
                    }
                    tv_user_id.setText("ID：" + myMineBean.getMember_id());
                    // If the icon differs from this fixed URL, it is loaded. If it equals it,
                    // icon_store is loaded instead when non-empty. If both checks fail, iv_head
                    // keeps the image it already shows.
                    if (!myMineBean.getIcon().equals("http://img.avatar-host.example/system_icon/100.jpg")) {
                        GlideUtils.loadAvatar(mContext, myMineBean.getIcon(), iv_head);
                    } else if (!TextUtils.isEmpty(myMineBean.getIcon_store())) {
                        GlideUtils.loadAvatar(mContext, myMineBean.getIcon_store(), iv_head);
                    }
                    // Shared static copy of the user id, overwritten on every profile load.
                    CommonConstant.user_id = myMineBean.getUser_id();
                    double money = myMineBean.getMoney();
                    tv_my_wallet.setText(UtilHelpers.doubleToString(money));//钱包余额
                    double mdm_margin_money = myMineBean.getMd_wx_margin_money();
                    tvRepairFeesMoney.setText(UtilHelpers.doubleToString(mdm_margin_money));

                    // A md_wx_margin_type of 0 hides the repair-fees row. Its tap handler,
                    // ll_repair_fees, is then unreachable.
                    if (myMineBean.getMd_wx_margin_type() == 0) {
                        llRepairFees.setVisibility(View.GONE);
                    } else {
                        llRepairFees.setVisibility(View.VISIBLE);
                    }
                    // Persists the classification in the default SPUtils store. logout wipes it
                    // with SPUtils clear().
                    SPUtils.getInstance().put("account_type", myMineBean.getClassify());
                    // Exact match only. Once these two rows are hidden, nothing in this class
                    // makes them visible again while this view lives. Handlers such as
                    // toStaffManage test contains("师傅"), which this value would also pass, but the
                    // hidden row cannot be tapped.
                    if ("师傅子账号".equals(myMineBean.getClassify())) {
                        llStaffManage.setVisibility(View.GONE);
                        llUpgrade.setVisibility(View.GONE);
                    }
                    // Grey (#C7C7CC) only for the exact value 已完善资料; every other certification
                    // text is drawn in red.
                    if (myMineBean.getStore_certification().equals("已完善资料")) {
                        tvStoreCertification.setTextColor(Color.parseColor("#C7C7CC"));
                    } else {
                        tvStoreCertification.setTextColor(Color.RED);
                    }
                    tvStoreCertification.setText(myMineBean.getStore_certification());

                    // For 待审核 or 未完善资料, the row repeats the certification text in red. Any other
                    // certification value falls through to md_margin_type: 0 shows 未设置 and a
                    // non-zero value shows 已设置, both in grey.
                    if (myMineBean.getStore_certification().equals("待审核") || myMineBean.getStore_certification().equals("未完善资料")) {
                        tvMdMarginType.setText(myMineBean.getStore_certification());
                        tvMdMarginType.setTextColor(Color.RED);
                    } else if (myMineBean.getMd_margin_type() == 0 && (!myMineBean.getStore_certification().equals("待审核") || !myMineBean.getStore_certification().equals("未认证"))) {
                        tvMdMarginType.setText("未设置");
                        tvMdMarginType.setTextColor(Color.parseColor("#C7C7CC"));
                    } else {
                        if (myMineBean.getMd_margin_type() != 0) {
                            tvMdMarginType.setText("已设置");
                            tvMdMarginType.setTextColor(Color.parseColor("#C7C7CC"));
                        }
                    }
                    // This row is only ever made visible here, never hidden. An empty ckv_name
                    // leaves both the row and its text as they were. For example, a ckv_name of
                    // "A" displays 门店属性：A.
                    if (!TextUtils.isEmpty(myMineBean.getCkv_name())) {
                        if (llStoreType.getVisibility() == View.GONE) {
                            llStoreType.setVisibility(View.VISIBLE);
                        }
                        tvStoreType.setText(String.format("门店属性：%s", myMineBean.getCkv_name()));
                    }
                    // Both labels show server strings unchanged; only their colours and the tvRzmd
                    // marker depend on the numeric certification code.
                    tvMarginType.setText(myMineBean.getOhyState());
                    tvUpgradeType.setText(myMineBean.getLaravel_certification());
                    // Code 4 turns the upgrade label red and every other code uses the grey
                    // #ffacabab. Code 3 alone shows tvRzmd. The same code chooses between the two
                    // upgrade screens in onClick.
                    if (myMineBean.getLaravel_certification_code() == 4) {
                        tvUpgradeType.setTextColor(Color.RED);
                    } else {
                        tvUpgradeType.setTextColor(Color.parseColor("#ffacabab"));
                    }
                    if (myMineBean.getLaravel_certification_code() == 3) {
                        tvRzmd.setVisibility(View.VISIBLE);
                    } else {
                        tvRzmd.setVisibility(View.GONE);
                    }
                    // The withdrawal notice row appears only when the server sends a non-empty
                    // message; tapping its text opens the withdrawal records.
                    if (TextUtils.isEmpty(myMineBean.getWithdrawalNoticeMsg())) {
                        llTipsMoney.setVisibility(View.GONE);
                    } else {
                        llTipsMoney.setVisibility(View.VISIBLE);
                        tvTipsMoney.setText(myMineBean.getWithdrawalNoticeMsg());
                    }
                    tvPjWallet.setText(myMineBean.getAmdMoneyAll());
                }
            }
        }, TAG);

        //订单数量
        DhHttpUtil.getOrderRedPoints(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    // The counts come from the first data element; each one below gets the same
                    // visible/INVISIBLE treatment.
                    GetOrderCountBean countBean = JSON.parseObject(data[0], GetOrderCountBean.class);

                    int is_pending_pay = countBean.getPending_pay();
                    if (is_pending_pay > 0) {
                        tv_dfk.setVisibility(View.VISIBLE);
                        tv_dfk.setText(String.valueOf(is_pending_pay));
                    } else {
                        tv_dfk.setVisibility(View.INVISIBLE);
                    }
                    int is_be_delivered = countBean.getBe_delivered();
                    if (is_be_delivered > 0) {
                        tv_dfh.setVisibility(View.VISIBLE);
                        tv_dfh.setText(String.valueOf(is_be_delivered));
                    } else {
                        tv_dfh.setVisibility(View.INVISIBLE);
                    }
                    int is_be_received = countBean.getBe_received();
                    if (is_be_received > 0) {
                        tv_dsh.setVisibility(View.VISIBLE);
                        tv_dsh.setText(String.valueOf(is_be_received));
                    } else {
                        tv_dsh.setVisibility(View.INVISIBLE);
                    }
                    int is_completed = countBean.getCompleted();
                    if (is_completed > 0) {
                        tv_ywc.setVisibility(View.VISIBLE);
                        tv_ywc.setText(String.valueOf(is_completed));
                    } else {
                        tv_ywc.setVisibility(View.INVISIBLE);
                    }
                    // tv_shz reads be_received again, so it always shows the same number as
                    // tv_dsh.
                    int is_be_received1 = countBean.getBe_received();
                    if (is_be_received1 > 0) {
                        tv_shz.setVisibility(View.VISIBLE);
                        tv_shz.setText(String.valueOf(is_be_received1));
                    } else {
                        tv_shz.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }, TAG);

        //我的模块小红点
        DhHttpUtil.Bottom_menu_bar(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    // fastjson's getIntValue yields 0 when the key is missing, which hides the red
                    // dot.
                    int unreadPost = jsonObject.getIntValue("unread_post");
                    if (unreadPost > 0) {
                        viewPoint.setVisibility(View.VISIBLE);
                    } else {
                        viewPoint.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }, TAG);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding this fragment through a transaction does not call onResume, so the
        // data is reloaded here when the fragment becomes visible again.
        if (!hidden) {
            loadMineData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLogUtils.d("minefragment--->activityResult--->回调");
        // Only RESULT_OK with request code 0 acts; it sends the returned Uri to toCrop with
        // isCallBack true. Every other combination is only logged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 0:
                        MyLogUtils.d("修改用户头像，回调成功");
                        toCrop(data.getData(), true);
                        break;
                }
                break;
        }
    }
    @BindView(R.id.viewPoint)
    View viewPoint;
    /**
     * Cached reminder URL. It stays empty until homePointInfoResult receives a non-empty one and
     * then is kept for the life of the fragment.
     */
    private String latest_news_url; // 重点提醒地址

    @OnClick(R.id.iv_msg)
    public void toMsg(View view) {
        // The first tap with no cached URL asks the presenter; the URL opens once
        // homePointInfoResult arrives. Later taps open the cached URL directly without a request.
        if (TextUtils.isEmpty(latest_news_url)) {
            mPresenter.homePointInfo(); //获取首页重点提醒信息
        } else {
            WebActivity.startActivity("重点提醒", latest_news_url);
        }
    }

    @OnClick(R.id.iv_head)
    public void clickHead(View view) {
        // Opens the single-image picker with the argument 6. In this class, modifyUserPhoto reads
        // a PictureSelector result, which it receives as an EventBus Intent event.
        PictureSelectorConfig.initSingleConfig5(mActivity, 6);//编辑
    }

    private int md_wx_margin_type;

    @OnClick(R.id.ll_my_wallet)
    public void toWallet(View view) {
        // A tap made before the profile has loaded only starts loadMineData (the else branch); the
        // user must tap again once it arrives.
        if (myMineBean != null) {
            // Only a TxPw of exactly 1 allows the wallet; any other value gives the 没有权限 toast.
            if (myMineBean.getTxPw() == 1) {
                DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        if (code == 200 && data.length > 0) {
                            JSONObject jsonObject = JSON.parseObject(data[0]);
                            int jump_page = jsonObject.getIntValue("jump_page");
                            // Codes 0 and 13 open the wallet at once.
                            if (jump_page == 0||jump_page == 13) {
                                startActivity(new Intent(mContext, MasterMoneyActivity.class));
                            } else if (jump_page == 12) {
                                DialogUtils.showQuickExperienceDialog(mContext, new DialogUtils.OnDialogAddressListener() {
                                    @Override
                                    public void onSuccess(String address, String addressDetail) {
                                        DhHttpUtil.quickExperienceFillingInfo(address, addressDetail, new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] data) {
                                                ToastUtils.showShort(msg);
                                                if (code == 200) {
                                                    startActivity(new Intent(mContext, MasterMoneyActivity.class));
                                                }
                                            }

                                            // These two overrides supply a loading dialog and
                                            // return true from showLoadingDialog. The callbacks in
                                            // loadMineData do not override them.
                                            @Override
                                            public Dialog createLoadingDialog() {
                                                return DialogUtils.getLoadingDialog(mContext);
                                            }

                                            @Override
                                            public boolean showLoadingDialog() {
                                                return true;
                                            }
                                        }, TAG);

                                    }
                                });
                            } else {
                                // All other codes go to toInstall; a code it does not list
                                // produces no visible reaction.
                                toInstall(jump_page);
                            }
                        } else {
                            // Failure responses and empty data show the server's message.
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);
            } else {
                ToastUtils.showShort("没有权限");
            }
        } else {
            loadMineData();
        }
    }

    @OnClick(R.id.ll_project_fees)
    public void toProjectFee(View view) {
        if (myMineBean != null) {
            // contains("师傅") accepts any classification holding that text, including 师傅子账号. An
            // empty or null classification is refused with a toast.
            if (!TextUtils.isEmpty(myMineBean.getClassify()) && myMineBean.getClassify().contains("师傅")) {
                DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        if (code == 200 && data.length > 0) {
                            JSONObject jsonObject = JSON.parseObject(data[0]);
                            int jump_page = jsonObject.getIntValue("jump_page");
                            // Same jump_page routing as toWallet, but codes 0, 13 and a successful
                            // code-12 submission open NewBondDetailActivity.
                            if (jump_page == 0 ||jump_page == 13) {
                                NewBondDetailActivity.forward(mContext);
                            } else if (jump_page == 12) {
                                DialogUtils.showQuickExperienceDialog(mContext, new DialogUtils.OnDialogAddressListener() {
                                    @Override
                                    public void onSuccess(String address, String addressDetail) {
                                        DhHttpUtil.quickExperienceFillingInfo(address, addressDetail, new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] data) {
                                                ToastUtils.showShort(msg);
                                                if (code == 200) {
                                                    NewBondDetailActivity.forward(mContext);
                                                }
                                            }

                                            @Override
                                            public Dialog createLoadingDialog() {
                                                return DialogUtils.getLoadingDialog(mContext);
                                            }

                                            @Override
                                            public boolean showLoadingDialog() {
                                                return true;
                                            }
                                        }, TAG);

                                    }
                                });
                            } else {
                                toInstall(jump_page);
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);
            } else {
                ToastUtils.showShort("没有权限");
            }
        } else {
            loadMineData();
        }
    }

    @OnClick(R.id.ll_wait_pay_order)
    public void toWaitPayOrder(View view) {
        // The five order rows open the same routed activity and differ only in the tab extra. Pay,
        // post and receive use 0, 1 and 2, finished uses 4 and after-sale uses 3.
        ARouter.getInstance().build("/parts/activity/PartsOrderActivity").withInt("tab", 0).navigation();
    }

    @OnClick(R.id.ll_wait_post_order)
    public void toWaitPostOrder(View view) {
        ARouter.getInstance().build("/parts/activity/PartsOrderActivity").withInt("tab", 1).navigation();
    }

    @OnClick(R.id.ll_wait_receive_order)
    public void toWaitReceiveOrder(View view) {
        ARouter.getInstance().build("/parts/activity/PartsOrderActivity").withInt("tab", 2).navigation();
    }

    @OnClick(R.id.ll_already_finish_order)
    public void toAlFinishOrder(View view) {
        ARouter.getInstance().build("/parts/activity/PartsOrderActivity").withInt("tab", 4).navigation();
    }

    @OnClick(R.id.ll_after_sale_order)
    public void toAfterSaleOrder(View view) {
        ARouter.getInstance().build("/parts/activity/PartsOrderActivity").withInt("tab", 3).navigation();
    }

    @OnClick(R.id.ll_recommend)
    public void toRecommend(View view) {
        // Opens a fixed share page in WebViewActivity; nothing from the profile is added to it.
        WebViewActivity.forward(mContext, "https://server.app-host.example/appv4/Master/share/wxshareto?h5=1&hdid=1");
    }

    @OnClick(R.id.ll_yhj)
    public void toYhj(View view) {
        CouponListActivity.forward(mContext);
    }

    @OnClick(R.id.ll_oj_qb)
    public void toOJQB(View view) {
        // This handler reads no field of myMineBean, so it works before the profile has loaded.
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    int jump_page = jsonObject.getIntValue("jump_page");
                    // Codes 7, 14 and 15 show certification prompts or the checking screen. Every
                    // other code, including 0, 12 and 13, opens BusinessWalletActivity.
                    if (jump_page == 7) {
                        DialogUtils.showRegistration(mContext, "认证提示",
                                "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                                    @Override
                                    public void onSuccess() {
                                        // HOME_EVENT is a shared static set just before
                                        // forwarding. Its value depends on the path: 0 here, while
                                        // the code-15 branches of toUserInfo and toInstall set 1.
                                        CommonConstant.HOME_EVENT = 0;
                                        UserStoreCertificateActivity.forward(mContext, 1);
                                    }
                                });
                    } else if (jump_page == 14) {
                        startActivity(new Intent(mContext, StoreCheckingActivity.class));
                    } else if (jump_page == 15) {
                        DialogUtils.showRegistration(mContext, "审核未通过",
                                "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                                    @Override
                                    public void onSuccess() {
                                        CommonConstant.HOME_EVENT = 0;
                                        UserStoreCertificateActivity.forward(mContext, "审核不通过");
                                    }
                                });
                    } else {
                        startActivity(new Intent(mContext, BusinessWalletActivity.class));
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);


    }

    @OnClick(R.id.ll_gzjd)
    public void toGZJD(View view) {
        // The tap only shows the toast 暂不开放.
        ToastUtils.showShort("暂不开放");
    }

    @OnClick(R.id.ll_clpg)
    public void toCLPG(View view) {
        // Uses clickCarInspectionOrder instead of clickInstallationOrder, and here only code 0
        // leads straight to the assessment screen.
        DhHttpUtil.clickCarInspectionOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    int jump_page = jsonObject.getIntValue("jump_page");
                    if (jump_page == 0) {
                        ARouter.getInstance().build("/assessment/AssessIndexActivity").navigation();
                    } else {

                        // The flag is read and then set to true before the dialog appears. The
                        // prompt therefore shows at most once until SPUtils is cleared at logout,
                        // even if the user cancels it.
                        boolean isShowInspection = SPUtils.getInstance().getBoolean("IS_SHOW_Inspection", false);

                        SPUtils.getInstance().put("IS_SHOW_Inspection", true);
                        if (!isShowInspection) {
                            DialogUtils.showRenzDialog(mContext, "请先进行个人认证", new DialogUtils.OnDialogActionListener() {
                                @Override
                                public void onSuccess() {
                                    CommonConstant.HOME_EVENT = 2;
                                    // Codes 8 and 9 both open personal certification. Any other
                                    // non-zero code shows the one-time prompt, but confirming it
                                    // opens nothing, and later taps do nothing at all.
                                    if (jump_page == 8) {
                                        UserPersonalCertificationActivity.forward(mContext);
                                    } else if (jump_page == 9) {
                                        UserPersonalCertificationActivity.forward(mContext);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                        } else {
                            // After the first prompt has been shown, later taps skip the dialog
                            // but set HOME_EVENT and route in the same way.
                            CommonConstant.HOME_EVENT = 2;
                            if (jump_page == 8) {
                                UserPersonalCertificationActivity.forward(mContext);
                            } else if (jump_page == 9) {
                                UserPersonalCertificationActivity.forward(mContext);
                            }
                        }

                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);

    }

    @OnClick(R.id.ll_user_info)
    public void toUserInfo(View view) {
        // Unlike toWallet, a tap before the profile has loaded does nothing at all here, and it
        // does not start a reload.
        if (myMineBean != null) {
            if (!TextUtils.isEmpty(myMineBean.getClassify()) && myMineBean.getClassify().contains("师傅")) {
                DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        if (code == 200 && data.length > 0) {
                            JSONObject jsonObject = JSON.parseObject(data[0]);
                            int jump_page = jsonObject.getIntValue("jump_page");
                            // Codes 0, 13 and a successful code-12 submission open the certificate
                            // screen with the current certification text.
                            if (jump_page == 0 ||jump_page == 13) {
                                UserStoreCertificateActivity.forward(mContext, myMineBean.getStore_certification());
                            } else if (jump_page == 12) {
                                DialogUtils.showQuickExperienceDialog(mContext, new DialogUtils.OnDialogAddressListener() {
                                    @Override
                                    public void onSuccess(String address, String addressDetail) {
                                        DhHttpUtil.quickExperienceFillingInfo(address, addressDetail, new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] data) {
                                                ToastUtils.showShort(msg);
                                                if (code == 200) {
                                                    UserStoreCertificateActivity.forward(mContext, myMineBean.getStore_certification());
                                                }
                                            }

                                            @Override
                                            public Dialog createLoadingDialog() {
                                                return DialogUtils.getLoadingDialog(mContext);
                                            }

                                            @Override
                                            public boolean showLoadingDialog() {
                                                return true;
                                            }
                                        }, TAG);

                                    }
                                });
                            } else if (jump_page == 7) {
                                DialogUtils.showRegistration(mContext, "认证提示",
                                        "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                                            @Override
                                            public void onSuccess() {
                                                CommonConstant.HOME_EVENT = 0;
                                                UserStoreCertificateActivity.forward(mContext, 1);
                                            }
                                        });
                            } else if (jump_page == 14) {
                                startActivity(new Intent(mContext, StoreCheckingActivity.class));
                            } else if (jump_page == 15) {
                                DialogUtils.showRegistration(mContext, "审核未通过",
                                        "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                                            @Override
                                            public void onSuccess() {
                                                // This code-15 path sets HOME_EVENT to 1, while the
                                                // code-15 branch in toOJQB sets 0.
                                                CommonConstant.HOME_EVENT = 1;
                                                UserStoreCertificateActivity.forward(mContext, "审核不通过");
                                            }
                                        });
                            } else {
                                // Any code not listed above, for example 3 or 100, opens the
                                // certificate screen directly instead of going through toInstall.
                                UserStoreCertificateActivity.forward(mContext, myMineBean.getStore_certification());
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);
            } else {
                ToastUtils.showShort("没有权限");
            }
        }
    }

    /**
     * Shared fallback for jump_page codes that a handler does not treat itself. Codes 3, 4, 7, 12,
     * 14, 15 and 100 each lead to a prompt or screen; any other value does nothing. Its code-12
     * path ends at OrderSetActivity, not at the screen the caller was trying to reach.
     */
    private void toInstall(int jump_page) {
        // Codes 3 and 4 differ only in the dialog text; both confirm into
        // SelectProjectActivity.forwardRenZ with 0.
        if (jump_page == 3) {
            DialogUtils.showRegistration(mContext, "审核通过",
                    "您的门店已审核通过，现在开通项目即可优先派单", "马上开通", new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            CommonConstant.HOME_EVENT = 0;
                            SelectProjectActivity.forwardRenZ(mContext, 0);
                        }
                    });
        } else if (jump_page == 4) {
            DialogUtils.showRegistration(mContext, "",
                    "是否继续开通项目 ", "马上处理", new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            CommonConstant.HOME_EVENT = 0;
                            SelectProjectActivity.forwardRenZ(mContext, 0);
                        }
                    });
        } else if (jump_page == 7) {
            DialogUtils.showRegistration(mContext, "认证提示",
                    "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            CommonConstant.HOME_EVENT = 0;
                            UserStoreCertificateActivity.forward(mContext, 1);
                        }
                    });
        } else if (jump_page == 12) {
            // After a code-200 address submission, this path sets HOME_EVENT to 0 and opens the
            // order settings screen.
            DialogUtils.showQuickExperienceDialog(mContext, new DialogUtils.OnDialogAddressListener() {
                @Override
                public void onSuccess(String address, String addressDetail) {
                    DhHttpUtil.quickExperienceFillingInfo(address, addressDetail, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            ToastUtils.showShort(msg);
                            if (code == 200) {
                                CommonConstant.HOME_EVENT = 0;
                                OrderSetActivity.forward(mContext);
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }
                    }, TAG);

                }
            });
        } else if (jump_page == 14) {
            startActivity(new Intent(mContext, StoreCheckingActivity.class));
        } else if (jump_page == 15) {
            DialogUtils.showRegistration(mContext, "审核未通过",
                    "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            CommonConstant.HOME_EVENT = 1;
                            UserStoreCertificateActivity.forward(mContext, "审核不通过");
                        }
                    });
        } else if (jump_page == 100) {
            // Code 100 offers the deposit screen through a different dialog helper from the other
            // codes.
            DialogUtils.showGeneralTooltip4(mContext, "为保障车主服务质量，平台收取保证金，随存随退", "去存入", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    startActivity(new Intent(mContext, ServiceDepositActivity.class));
                }
            });
        }
    }

    @OnClick(R.id.ll_order_set)
    public void toOrderSet(View view) {
        if (myMineBean != null) {
            // An XgjdPw of exactly 1 is required; a tap before the profile has loaded only starts
            // a reload.
            if (myMineBean.getXgjdPw() == 1) {
                DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        if (code == 200 && data.length > 0) {
                            // Stores the response code, which is always 200 at this point, under
                            // certification_code in the default SPUtils store.
                            SPUtils.getInstance().put("certification_code", code);
                            JSONObject jsonObject = JSON.parseObject(data[0]);
                            int jump_page = jsonObject.getIntValue("jump_page");

                            // Codes 0 and 13 reset HOME_EVENT to 0 and open SetOrderTimeActivity;
                            // all others go to toInstall.
                            if (jump_page == 0 ||jump_page == 13) {
                                CommonConstant.HOME_EVENT = 0;
                                startActivity(new Intent(mContext, SetOrderTimeActivity.class));
                            } else {
                                toInstall(jump_page);
                            }

                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);

            } else {
                ToastUtils.showShort("没有权限");
            }
        } else {
            loadMineData();
        }
    }

    @OnClick(R.id.ll_staff_manage)
    public void toStaffManage(View view) {
        if (myMineBean != null) {
            // Same classification test as toProjectFee; with no profile loaded yet, the tap is
            // ignored.
            if (!TextUtils.isEmpty(myMineBean.getClassify()) && myMineBean.getClassify().contains("师傅")) {
                startActivity(new Intent(mContext, StaffManagementActivity.class));
            } else {
                ToastUtils.showShort("没有权限");
            }
        }
    }

    @OnClick(R.id.ll_feedback)
    public void toFeedback(View view) {
        ARouter.getInstance().build("/mine/SuggestActivity").navigation();
    }

    @OnClick(R.id.ll_bind_wx)
    public void bindWx(View view) {
        // An empty cached open id counts as not bound. logout resets it to an empty string, so
        // after logging out the bind dialog is offered again.
        if (TextUtils.isEmpty(CommonConstant.getOpenId())) {
            BindWxDialog bindWxDialog = new BindWxDialog(getContext());
            bindWxDialog.setOnBindWxClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before WxLogin starts.
                    bindWxDialog.dismiss();
                    WxShareAndLoginUtils.WxLogin(getContext());
                }
            });
            bindWxDialog.setOnDismissClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindWxDialog.dismiss();
                }
            });
            bindWxDialog.show();
        } else {
            ToastUtils.showShort("微信已绑定");
        }
    }

    @OnClick(R.id.ll_open_jurisdiction)
    public void openJurisdiction(View view) {
        if (myMineBean != null) {
            if (!TextUtils.isEmpty(myMineBean.getClassify()) && myMineBean.getClassify().contains("师傅")) {
                // Requires a classification containing 师傅; the tap is ignored while the profile is
                // missing.
                HomeReceiveOrderTypeActivity.forward(mContext);
            } else {
                ToastUtils.showShort("没有权限");
            }
        }
    }

    @OnClick(R.id.tv_version_name)
    public void versionCheck(View view) {
        DhHttpUtil.get_latest_version(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200) {
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    int latest_version_num = jsonObject.getIntValue("up_version_num");
                    // The server's up_version_num is compared with the fixed number 631. For
                    // example, 640 starts Beta.checkUpgrade(true, false), while 631 or lower only
                    // shows 当前已经是最新版本.
                    if (latest_version_num > 631) {
                        Beta.checkUpgrade(true, false);   // 手动调用检查升级的方法
                    } else {
                        ToastUtils.showShort("当前已经是最新版本");
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);
    }

    @OnClick(R.id.logout)
    public void logout(View view) {
        LoginOutDialog mDialog = new LoginOutDialog(mActivity);
        mDialog.show();
        // The confirm listener is attached after show(); the request starts only when the user
        // confirms.
        mDialog.setOnLoginOutConfirmListener(new LoginOutDialog.OnLoginOutConfirmListener() {
            @Override
            public void OnLoginOutConfirmListener(View v) {
                DhHttpUtil.logout(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        // Only code 200 signs the user out; any other response leaves everything
                        // as it was and shows no message.
                        if (code == 200) {
                            // Finishes the host activity first, then resets every cached
                            // credential and profile value in CommonConstant.
                            mActivity.finish();
                            CommonConstant.setUserType("1");
                            CommonConstant.setToken("");
                            CommonConstant.saveMyMine(null);
                            CommonConstant.setOpenId("");
                            CommonConstant.setUserName("");
                            CommonConstant.setPassword("");
                            CommonConstant.setUserId("");
                            CommonConstant.member_id = "";
                            // Clearing the default SPUtils store also drops account_type,
                            // certification_code and the IS_SHOW_Inspection flag set elsewhere in
                            // this class.
                            SPUtils.getInstance().clear();
                            // Opens the login screen through the router once all state is reset.
                            ARouter.getInstance().build("/login/LoginActivity").navigation();
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);
            }
        });
    }


    @OnClick(R.id.ll_phone)
    public void phone(View v) {
        String phone = "400-0000000";
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 头像上传回调
     */
    @Override
    public void getUserPhotoResult(String msg) {
        // Presenter callback after an avatar upload. It refetches the profile so iv_head shows the
        // icon stored by the server, replacing the local bitmap set in modifyUserPhoto, and toasts
        // the presenter's message.
        updateAvatar();
        ToastUtils.showShort(msg);

    }

    /**
     * Refetches the profile only to reload the avatar. It replaces myMineBean but refreshes no
     * other view and does not update CommonConstant.
     */
    private void updateAvatar() {
        DhHttpUtil.myMine(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                myMineBean = JSON.parseObject(data[0], MyMineBean.class);
                GlideUtils.loadAvatar(mContext, myMineBean.getIcon(), iv_head);
            }
        }, TAG);
    }

    @Override
    public void homePointInfoResult(HomePointInfoBean bean) {
        // The result is cached even when empty; an empty URL opens nothing, so the next tap on
        // iv_msg asks the presenter again.
        latest_news_url = bean.getLatest_news_url();
        if (TextUtils.isEmpty(latest_news_url))
            return;
        // 重点提醒
        WebActivity.startActivity("重点提醒", latest_news_url);
    }

    /**
     * 剪裁图片
     *
     * @param uri        图片路径
     * @param isCallBack 是否返回原Activity
     */
    private void toCrop(Uri uri, boolean isCallBack) {
        // With isCallBack false, nothing happens; the only caller passes true.
        if (isCallBack) {
            // The crop target is twice a 70dp icon converted to pixels. For example, at a screen
            // density of 3.0, 70dp is about 210px, so the crop asks for about 420×420.
            int ICON_SIZE = DensityUtil.dip2px(getActivity(), 70.0F);
            int WIDTH = ICON_SIZE * 2;
            int HEIGHT = ICON_SIZE * 2;
            Bundle bundle = new Bundle();
            bundle.putBoolean("RESPONSE1", true);// 是否返回上一个Activity
            bundle.putInt("RESPONSE2", WIDTH);// 剪裁的宽
            bundle.putInt("RESPONSE3", HEIGHT);// 剪裁的高
            bundle.putParcelable("RESPONSE4", uri);// 原图路径
            bundle.putString("RESPONSE5", pictureName);// 头像名称
            // Starts the crop screen with request code 1, passing the size, source Uri and file
            // name under the RESPONSE keys above.
            IntentUtils.startActivityForResult(getActivity(), CropActivity.class, bundle, 1);
        }
    }

    /**
     * Runs on the main thread for every Intent posted on the default EventBus, because EventBus
     * matches subscribers by event type. It treats the Intent as a PictureSelector result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyUserPhoto(Intent intent) {
        MyLogUtils.d("modifyUserPhoto");
        Bitmap newBitmap;
        String base64String;
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
        // An empty selection ends the method without upload or display; only the first picked item
        // is used.
        if (selectList.isEmpty()) return;
        String path = selectList.get(0).getPath();

        // Wraps the picked file path in a file Uri so that MediaStore can decode it through the
        // content resolver.
        Uri uri = Uri.fromFile(new File(path));
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
            // bitmapUtils reports a rotation in degrees for the file. Any non-zero value rotates
            // the bitmap before upload, so the image is shown and uploaded upright.
            final int degree = bitmapUtils.readPictureDegree(path);
            if (degree != 0) {
                newBitmap = bitmapUtils.rotaingImageView(degree, bitmap);
            } else {
                newBitmap = bitmap;
            }

            // The same rotated bitmap is Base64-encoded for the presenter's upload and also shown
            // at once. The server's copy then replaces it via getUserPhotoResult.
            base64String = ImageUtils.bitmapToBase64NONseal(newBitmap);
            mPresenter.uploadUserPhoto(base64String);
            iv_head.setImageBitmap(newBitmap);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("图片读取失败");
        }
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_mine;
    }

    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout, since the views must exist
        // for ButterKnife to find them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; EventBus stays registered until onDestroy.
        unbinder.unbind();
    }

    @BindView(R.id.agreement)
    LinearLayout agreement;

    @OnClick(R.id.agreement)
    public void agreement() {
        // Opens the product agreement screen through its router path.
        ARouter.getInstance().build("/mine/ProductAgreementActivity").navigation();
    }

    @BindView(R.id.set)
    LinearLayout set;

    @OnClick(R.id.set)
    public void setFunction() {
        // Opens the settings screen through its router path.
        ARouter.getInstance().build("/mine/set/SetActivity").navigation();
    }

    @OnClick(R.id.ll_repair_fees)
    public void ll_repair_fees() {
        // Reachable only while the row is visible, which loadMineData allows only for a non-zero
        // md_wx_margin_type.
        startActivity(new Intent(mContext, RepairFeeDetailedActivity.class));
    }

    @OnClick(R.id.ll_margin)
    public void ll_margin() {
        // Same routing as toWallet, but with no profile or permission check; codes 0, 13 and a
        // successful code-12 submission open ServiceDepositActivity.
        DhHttpUtil.clickInstallationOrder(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    int jump_page = jsonObject.getIntValue("jump_page");
                    if (jump_page == 0||jump_page == 13) {
                        startActivity(new Intent(mContext, ServiceDepositActivity.class));
                    } else if (jump_page == 12) {
                        DialogUtils.showQuickExperienceDialog(mContext, new DialogUtils.OnDialogAddressListener() {
                            @Override
                            public void onSuccess(String address, String addressDetail) {
                                DhHttpUtil.quickExperienceFillingInfo(address, addressDetail, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] data) {
                                        ToastUtils.showShort(msg);
                                        if (code == 200) {
                                            startActivity(new Intent(mContext, ServiceDepositActivity.class));
                                        }
                                    }

                                    @Override
                                    public Dialog createLoadingDialog() {
                                        return DialogUtils.getLoadingDialog(mContext);
                                    }

                                    @Override
                                    public boolean showLoadingDialog() {
                                        return true;
                                    }
                                }, TAG);

                            }
                        });
                    } else {
                        toInstall(jump_page);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG);


    }

    @OnClick(R.id.tv_modify_store)
    public void modifyStore() {
        // The type extra of 1 is the only data SelectStoreTypeActivity receives from this screen.
        Intent intent = new Intent(mContext, SelectStoreTypeActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_upgrade)
    public void onClick() {
        // the user data may not be loaded yet
        if (myMineBean == null) {
            loadMineData();
            return;
        }
        // A user_check_state of 1 blocks the upgrade with a toast before any request is made.
        if (myMineBean.getUser_check_state() == 1) {
            ToastUtils.showShort("暂不支持升级，请咨询客服");
            return;
        }
        // Only a md_margin_type of 0 needs the server's jump_page check. A non-zero value goes
        // straight to choosing the upgrade screen in the else branch.
        if (myMineBean.getMd_margin_type() == 0) {
            DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] data) {
                    if (code == 200 && data.length > 0) {
                        // As in toOrderSet, stores the response code, which is 200 here.
                        SPUtils.getInstance().put("certification_code", code);
                        JSONObject jsonObject = JSON.parseObject(data[0]);
                        int jump_page = jsonObject.getIntValue("jump_page");
                        if (jump_page == 0||jump_page == 13) {
                            // Certification codes 0, 5 and 6 open UpgradePayActivity; any other
                            // code, such as 3 or 4, opens UpgradePayImgActivity. The else branch
                            // below applies the same choice.
                            if (myMineBean.getLaravel_certification_code() == 0
                                    || myMineBean.getLaravel_certification_code() == 5
                                    || myMineBean.getLaravel_certification_code() == 6
                            ) {
                                startActivity(new Intent(mContext, UpgradePayActivity.class));
                            } else {
                                startActivity(new Intent(mContext, UpgradePayImgActivity.class));
                            }
                        } else if (jump_page == 12) {
                            // Unlike the other handlers, code 12 here shows the
                            // store-certification prompt instead of the address dialog.
                            DialogUtils.showRegistration(mContext, "认证提示",
                                    "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                                        @Override
                                        public void onSuccess() {
                                            CommonConstant.HOME_EVENT = 0;
                                            UserStoreCertificateActivity.forward(mContext, 1);
                                        }
                                    });
                        } else {
                            toInstall(jump_page);
                        }
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }

                @Override
                public Dialog createLoadingDialog() {
                    return DialogUtils.getLoadingDialog(mContext);
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }
            }, TAG);
        } else {
            if (myMineBean.getLaravel_certification_code() == 0
                    || myMineBean.getLaravel_certification_code() == 5
                    || myMineBean.getLaravel_certification_code() == 6
            ) {
                startActivity(new Intent(mContext, UpgradePayActivity.class));
            } else {
                startActivity(new Intent(mContext, UpgradePayImgActivity.class));
            }
        }

    }

    @OnClick(R.id.tv_tips_money)
    public void tv_tips_money() {
        // Tapping the withdrawal notice text opens the withdrawal records screen.
        startActivity(new Intent(mContext, WithdrawalsRecordActivity.class));
    }
}
