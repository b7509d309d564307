/*
 * Shows the store's standard tariff and routes the user from three order entries according to
 * server checks. initView requests the tariff and fills the bound text views from the first result
 * parsed as HomeCostBean. Each of the accessories, install and offer rows calls
 * clickInstallationOrder with a loading dialog and branches on the returned jump_page: install
 * hands codes other than 0 and 13 to toInstall, while offer makes a second getCheckOpenMaster call
 * before choosing a screen. Confirming any showRegistration prompt resets the static
 * CommonConstant.HOME_EVENT to 0 before forwarding.
 */
package com.zenvotro.app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.HomeCostBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.info.UserStoreCertificateActivity;
import com.zenvotro.app.ui.mine.margin.ServiceDepositActivity;
import com.zenvotro.app.ui.newhome.SelectProjectActivity;
import com.zenvotro.app.ui.newhome.StoreCheckingActivity;
import com.zenvotro.app.ui.offer.OfferActivity;
import com.zenvotro.app.ui.order.install.InstallOrderActivity;
import com.zenvotro.app.ui.parts_new.NewPartsOrderActivity;
import com.zenvotro.app.ui.register.ProjectCostActivity;
import com.zenvotro.app.utils.DialogUtils;

/**
 * Registers the activity with ARouter under this path so it can be opened by path.
 */
@Route(path = "/home/HomeCostActivity")
public class HomeCostActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ins_order)
    TextView insOrder;
    @BindView(R.id.acc_order)
    TextView accOrder;
    @BindView(R.id.quo_order)
    TextView quoOrder;
    @BindView(R.id.project_activation_fee)
    TextView projectActivationFee;
    @BindView(R.id.insurance)
    TextView insurance;
    @BindView(R.id.tv_order_install)
    LinearLayout tvOrderInstall;
    @BindView(R.id.tv_order_accessories)
    LinearLayout tvOrderAccessories;
    @BindView(R.id.tv_order_offer)
    LinearLayout tvOrderOffer;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * ButterKnife.bind fills every BindView field and hooks up the OnClick methods; until it runs
     * the view fields are null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still places the
     * call and no call permission is needed.
     */
    @OnClick(R.id.iv_contact)
    public void onViewClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "400-0000000");
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_cost_standard;
    }

    @Override
    protected void initView() {

        DhHttpUtil.getStandardTariff(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] results) {
                // The views are filled only when the reply has code 200 and at least one result;
                // otherwise this callback leaves them with their layout text.
                if (code == 200 && results.length > 0) {
                    HomeCostBean homeCostBean = JSON.parseObject(results[0], HomeCostBean.class);
                    // Concatenating with an empty string hands setText a String whatever the
                    // getter returns; a bare int would be read as a string resource id.
                    insOrder.setText(homeCostBean.getIns_order() + "");
                    accOrder.setText(homeCostBean.getAcc_order() + "");
                    quoOrder.setText(homeCostBean.getQuo_order() + "");
                    projectActivationFee.setText(homeCostBean.getProject_activation_fee());
                    insurance.setText(homeCostBean.getInsurance());
                    // Only margin type 2 swaps the select label for the one-time activation fee
                    // wording; any other type leaves the label from the layout.
                    if (homeCostBean.getMd_margin_type() == 2){
                        tvSelect.setText("一次性提交项目开通费");
                    }
                    // The store type is put in front of the class-store suffix, so a type of A
                    // shows as A类门店.
                    tvType.setText(String.format("%s类门店", homeCostBean.getType()));
                }
            }
        }, "HomeCostActivity");
    }

    /**
     * Overload without a parameter, bound to the back icon; it just closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * All three rows ask the same clickInstallationOrder endpoint with a loading dialog and differ
     * only in how they route on jump_page from the first result.
     */
    @OnClick({R.id.tv_order_accessories, R.id.tv_order_install, R.id.tv_order_offer})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_accessories:
                DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] results) {
                        if (code == 200 && results.length > 0) {
                            JSONObject jsonObject = JSON.parseObject(results[0]);
                            // fastjson's getIntValue gives 0 when the key is missing, so a reply
                            // without jump_page lands in the final else branch and opens the parts
                            // order screen.
                            int jump_page = jsonObject.getIntValue("jump_page");
                            // Accessories handles only 7, 14 and 15 specially; every other code,
                            // including the 3, 4, 12 and 100 that toInstall handles, goes straight
                            // to NewPartsOrderActivity.
                            if (jump_page == 7) {// 未认证
                                DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                                    @Override
                                    public void onSuccess() {
                                        // The shared static HOME_EVENT is cleared before leaving
                                        // for certification.
                                        CommonConstant.HOME_EVENT = 0;
                                        UserStoreCertificateActivity.forward(mContext, 1);
                                    }
                                });
                            } else if (jump_page == 14) {
                                // Code 14 opens the store checking screen directly, with no
                                // prompt.
                                startActivity(new Intent(mContext, StoreCheckingActivity.class));
                            } else if (jump_page == 15) { // 审核不通过
                                DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                                    @Override
                                    public void onSuccess() {
                                        CommonConstant.HOME_EVENT = 0;
                                        // This overload takes the rejection text instead of the
                                        // int 1 used for the first-time certification path.
                                        UserStoreCertificateActivity.forward(mContext, "审核不通过");
                                    }
                                });
                            } else {
                                NewPartsOrderActivity.forward(mContext);
                            }
                        } else {
                            // A non-200 code, or code 200 with no results, only toasts the server
                            // message.
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        // These overrides supply a loading dialog built on the activity context
                        // and return true from showLoadingDialog, opting this request into it.
                        return DialogUtils.getLoadingDialog(HomeCostActivity.this.mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);


                break;
            case R.id.tv_order_install:
                DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] results) {
                        if (code == 200 && results.length > 0) {
                            JSONObject jsonObject = JSON.parseObject(results[0]);
                            int jump_page = jsonObject.getIntValue("jump_page");
                            // Codes 0 and 13 open the install order screen at once; a missing
                            // jump_page reads as 0 and does the same.
                            if (jump_page == 0 || jump_page == 13) {
                                InstallOrderActivity.forward(HomeCostActivity.this.mContext);
                            } else {
                                // Any code toInstall does not match, such as 5, leaves the user on
                                // this screen with no message.
                                toInstall(jump_page);
                            }

                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(HomeCostActivity.this.mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);
                break;
            case R.id.tv_order_offer:
                DhHttpUtil.clickInstallationOrder(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] results) {
                        if (code == 200 && results.length > 0) {
                            JSONObject jsonObject = JSON.parseObject(results[0]);
                            int jump_page = jsonObject.getIntValue("jump_page");
                            // Same certification checks as the accessories row; only the
                            // fall-through differs.
                            if (jump_page == 7) {// 未认证
                                DialogUtils.showRegistration(mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                                    @Override
                                    public void onSuccess() {
                                        CommonConstant.HOME_EVENT = 0;
                                        UserStoreCertificateActivity.forward(mContext, 1);
                                    }
                                });
                            } else if (jump_page == 14) {
                                startActivity(new Intent(mContext, StoreCheckingActivity.class));
                            } else if (jump_page == 15) { // 审核不通过
                                DialogUtils.showRegistration(mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                                    @Override
                                    public void onSuccess() {
                                        CommonConstant.HOME_EVENT = 0;
                                        UserStoreCertificateActivity.forward(mContext, "审核不通过");
                                    }
                                });
                            } else {
                                // 判断是否开通项目
                                CZHttpUtil.getCheckOpenMaster(new HttpCallback() {
                                    // This second request overrides no loading-dialog methods,
                                    // unlike the outer one.
                                    @Override
                                    public void onSuccess(int code, String msg, String[] results) {
                                        // The inner jump_page shadows the outer one: 4 opens
                                        // project selection, 99 opens ProjectCostActivity with the
                                        // returned enter_type, and anything else, 0 included,
                                        // opens OfferActivity.
                                        if (code == 200) {
                                            JSONObject jsonObject = JSON.parseObject(results[0]);
                                            int jump_page = jsonObject.getIntValue("jump_page");
                                            // enter_type is passed on only to ProjectCostActivity
                                            // in the 99 branch; it reads as 0 when absent.
                                            int enter_type = jsonObject.getIntValue("enter_type");
                                            if (jump_page == 4) {
                                                SelectProjectActivity.forwardRenZ(mContext, 0);
                                            } else if (jump_page == 99) {
                                                ProjectCostActivity.forward(mContext, enter_type, true);
                                            } else {
                                                startActivity(new Intent(mContext, OfferActivity.class));
                                            }
                                        } else {
                                            ToastUtils.showShort(msg);
                                        }
                                    }
                                }, TAG);
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(HomeCostActivity.this.mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);
                break;
        }
    }


    /**
     * Routes install-row codes other than 0 and 13: 3 and 4 both lead to project selection after
     * differently worded prompts, 7 and 15 to certification, 12 to a quick-experience address
     * form, 14 straight to store checking and 100 to the service deposit screen. Any other value
     * does nothing.
     */
    private void toInstall(int jump_page) {
        if (jump_page == 3) { // 未开通
            DialogUtils.showRegistration(HomeCostActivity.this.mContext, "审核通过", "您的门店已认证，现在开通项目即可优先派单 ", "马上处理", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    CommonConstant.HOME_EVENT = 0;
                    SelectProjectActivity.forwardRenZ(HomeCostActivity.this.mContext, 0);
                }
            });
        } else if (jump_page == 4) {
            // Code 4 asks whether to continue opening projects and, on confirm, goes to the same
            // selection screen as code 3.
            DialogUtils.showRegistration(HomeCostActivity.this.mContext, "", "是否继续开通项目 ", "马上处理", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    CommonConstant.HOME_EVENT = 0;
                    SelectProjectActivity.forwardRenZ(HomeCostActivity.this.mContext, 0);
                }
            });
        } else if (jump_page == 7) {// 未认证
            DialogUtils.showRegistration(HomeCostActivity.this.mContext, "认证提示", "请先完成门店基本资料认证", "马上认证", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    CommonConstant.HOME_EVENT = 0;
                    UserStoreCertificateActivity.forward(HomeCostActivity.this.mContext, 1);
                }
            });
        } else if (jump_page == 12) {// 快速体验

            // The dialog hands back the entered address name and detail, which are submitted; the
            // server message is always toasted, and the install order screen opens only on code
            // 200.
            DialogUtils.showQuickExperienceDialog(HomeCostActivity.this.mContext, new DialogUtils.OnDialogAddressListener() {
                @Override
                public void onSuccess(String addressName, String addressDetail) {
                    DhHttpUtil.quickExperienceFillingInfo(addressName, addressDetail, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] results) {
                            ToastUtils.showShort(msg);
                            if (code == 200) {
                                InstallOrderActivity.forward(HomeCostActivity.this.mContext);
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(HomeCostActivity.this.mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }

                    }, TAG);
                }
            });
        } else if (jump_page == 14) {
            startActivity(new Intent(HomeCostActivity.this.mContext, StoreCheckingActivity.class));
        } else if (jump_page == 15) { // 审核不通过
            DialogUtils.showRegistration(HomeCostActivity.this.mContext, "审核未通过", "您所提交的认证资料未通过审核，请立即处理并重新提交", "马上处理", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    CommonConstant.HOME_EVENT = 0;
                    UserStoreCertificateActivity.forward(HomeCostActivity.this.mContext, "审核不通过");
                }
            });
        } else if (jump_page == 100) {//缴纳保证金
            // Confirming the deposit prompt opens ServiceDepositActivity without touching
            // HOME_EVENT.
            DialogUtils.showGeneralTooltip4(HomeCostActivity.this.mContext, "为保障车主服务质量，平台收取服务保证金，随存随退", "去存入", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    startActivity(new Intent(HomeCostActivity.this.mContext, ServiceDepositActivity.class));
                }
            });
        }
    }
}
