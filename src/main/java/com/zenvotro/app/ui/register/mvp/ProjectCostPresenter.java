/*
 * Issues the margin-payment requests and forwards their results to the view. The rule queries and
 * the margin submission use the create9 factory; agreement text, the deposit summary and both
 * payments use create. Each request shows loading and hides it in whichever consumer runs. On code
 * 200 the data goes to the view, any other code goes to showFailed with the server message, and
 * thrown errors are logged and shown as a fixed message. pay_margin and wechat_pay are public but
 * absent from the contract, so callers can reach them only through a ProjectCostPresenter
 * reference.
 */
package com.zenvotro.app.ui.register.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.AliPayResultBean;
import com.zenvotro.app.bean.OneDepositBean;
import com.zenvotro.app.bean.OrderRuleBean;
import com.zenvotro.app.bean.WechatResultBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ProjectCostPresenter extends BasePresenter<ProjectCostContract.View> implements ProjectCostContract.Presenter {

    @Override
    public void getOrderRule() {
        // Loading is shown before the request and cleared as the first step of both consumers, so
        // a rejection or a network failure does not leave the view stuck in loading.
        mView.showLoading();
        RetrofitManager.create9(ApiService.class).getOrderRule()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<OrderRuleBean>>() {
                    @Override
                    public void accept(BaseResult<OrderRuleBean> result) {
                        mView.hideLoading();
                        // A non-200 code stops here, so getOrderRuleList only sees data from
                        // accepted responses.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // Both this method and getOrderOldRule deliver through getOrderRuleList,
                        // so the callback alone does not tell the view which request produced the
                        // data.
                        mView.getOrderRuleList(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });

    }

    @Override
    public void commit(int margin_rule_id, int pay_type, int margin_count, String beizhu) {
        mView.showLoading();
        // The arguments map by position onto marginSelection; the rule id, pay type and count are
        // sent as ints and the string as given.
        RetrofitManager.create9(ApiService.class).marginSelection(margin_rule_id,pay_type,margin_count,beizhu)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // Because non-200 codes have already returned, getCommitResult always
                        // receives 200 here; msg + "" turns a null message into the text "null".
                        mView.getCommitResult(result.getCode(), result.getMsg()+"");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }


    @Override
    public void getOrderOldRule() {
        mView.showLoading();
        // Follows the same flow as getOrderRule but calls getOrderOldRule, with the same
        // OrderRuleBean type and the same view callback.
        RetrofitManager.create9(ApiService.class).getOrderOldRule()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<OrderRuleBean>>() {
                    @Override
                    public void accept(BaseResult<OrderRuleBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.getOrderRuleList(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getDesRule(String code) {
        mView.showLoading();
        // The code is passed straight to getProtocol and the list is handed over unfiltered, so an
        // empty list reaches getDesRuleResult as it is.
        RetrofitManager.create(ApiService.class).getProtocol(code)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<AgreementBean>>>() {
                    @Override
                    public void accept(BaseResult<List<AgreementBean>> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.getDesRuleResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void OneDeposit() {
        mView.showLoading();
        // Sends no arguments; the response bean goes to OneDepositResult unchanged.
        RetrofitManager.create(ApiService.class).OneDeposit()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<OneDepositBean>>() {
                    @Override
                    public void accept(BaseResult<OneDepositBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.OneDepositResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * 支付宝支付保证金
     */
    public void pay_margin(String enterpriseCertificationId,String payAccountType) {
        // Unlike the contract methods, this tests for code == 200 with an else branch instead of
        // an early return; the outcomes are the same.
        mView.showLoading();
        // Both ids are forwarded as strings in the order given; the AliPayResultBean is passed to
        // AliPayResult without reading its fields.
        RetrofitManager.create(ApiService.class).pay_margin(enterpriseCertificationId,payAccountType)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<AliPayResultBean>>() {
                    @Override
                    public void accept(BaseResult<AliPayResultBean> baseResultBean) {
                        mView.hideLoading();
                        if (baseResultBean.getCode() == 200) {
                            mView.AliPayResult(baseResultBean.getData());
                        } else {
                            mView.showFailed("" + baseResultBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The error is logged by its message before the view is updated; the text
                        // the view shows is fixed and does not include the error.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * 微信支付保证金
     */
    public void wechat_pay(String id) {
        // Shows loading at once; a second call before the first completes starts another request,
        // and each request hides loading when its consumer runs.
        mView.showLoading();
        // The single id is forwarded unchanged, and the WechatResultBean from a code-200 response
        // goes to WechatPayResult; any other code shows the server message.
        RetrofitManager.create(ApiService.class).wechat_pay(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<WechatResultBean>>() {
                    @Override
                    public void accept(BaseResult<WechatResultBean> baseResultBean) {
                        mView.hideLoading();
                        if (baseResultBean.getCode() == 200) {
                            mView.WechatPayResult(baseResultBean.getData());
                        } else {
                            mView.showFailed("" + baseResultBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Handles errors the same way as pay_margin: log, hide loading, then show
                        // the fixed message.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
