/*
 * Declares the view and presenter for choosing and paying a margin: current or old order rules,
 * agreement text by code, a deposit summary, and submitting the margin choice.
 */
package com.zenvotro.app.ui.register.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.AliPayResultBean;
import com.zenvotro.app.bean.OneDepositBean;
import com.zenvotro.app.bean.OrderRuleBean;
import com.zenvotro.app.bean.WechatResultBean;

import java.util.List;

public interface ProjectCostContract {

    interface View extends BaseContract.BaseView {
        /**
         * The shown presenter calls this only after a code-200 response, so code is always 200
         * here.
         */
        void getCommitResult(int code, String msg);
        void getOrderRuleList(OrderRuleBean orderRuleBeans);
        void getDesRuleResult(List<AgreementBean> getOneRule);
        void OneDepositResult(OneDepositBean getOneDeposit);
        /**
         * Payment results come from presenter methods outside this interface, so only holders of
         * the concrete presenter can trigger them.
         */
        void WechatPayResult(WechatResultBean wechatBean);
        void AliPayResult(AliPayResultBean wechatBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getOrderRule();
        void commit(int margin_rule_id,int pay_type,int margin_count,String beizhu);
        void getOrderOldRule();
        void getDesRule(String code);
        void OneDeposit();
    }
}
