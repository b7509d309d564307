/*
 * Declares the single request-and-result pair for loading the post company list, implemented by
 * PostCompanyListPresenter.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPostCompanyListBean;

import java.util.List;

public interface PostCompanyListContract {
    interface View extends BaseContract.BaseView {
        void getPostCompanyListResult(List<GetPostCompanyListBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<PostCompanyListContract.View> {
        void getPostCompanyList();
    }
}
