/*
 * Declares the three presenter calls for the second-level page: listing projects for a single id,
 * fetching a protocol by classify, and saving selections. Each call is paired with a view callback
 * that carries its result.
 */
package com.zenvotro.app.ui.register;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.ProjectSecondBean;

import java.util.List;

public interface ProjectSecondContract {

    interface Presenter extends BaseContract.BasePresenter<View> {


        /**
         * 二级页面
         *
         * @param singleId
         */
        void queryMasterProjectList(String singleId);


        /**
         * @param classify
         */
        void getProtocol(String classify);

        /**
         * @param single_ids
         */
        void updateMasterAbilityMany(String single_ids);
    }

    interface View extends BaseContract.BaseView {

        /**
         * Receives the full project list for the requested single id; the activity replaces its
         * shared list with it.
         */
        void queryMasterProjectListResult(List<ProjectSecondBean> result);

        void getProtocolResult(List<AgreementBean> result);

        /**
         * Receives the save response string; the activity uses its arrival only as the signal to
         * post the finish event and close.
         */
        void updateMasterAbilityManyResult(String result);

    }

}
