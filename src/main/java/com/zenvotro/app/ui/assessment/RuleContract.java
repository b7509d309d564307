/*
 * Pairs RuleActivity's callbacks with RulePresenter's requests: get_Protocol answers through
 * get_ProtocolResult, and read answers through getReadResult.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AgreementBean;

import java.util.List;

public interface RuleContract {

    interface View extends BaseContract.BaseView {

        void get_ProtocolResult(List<AgreementBean> list);

        void getReadResult(int code, String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void get_Protocol(String classfiy);

        void read(String classfiy, String pl_id);
    }




}
