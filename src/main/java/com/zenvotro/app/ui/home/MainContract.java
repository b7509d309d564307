/*
 * Declares the contract between the main screen's presenter and its view, with both sides
 * extending the BaseContract types. Each presenter request has a View callback of the same name
 * plus Result that receives the parsed response.
 */
package com.zenvotro.app.ui.home;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AnnouncementBean;
import com.zenvotro.app.bean.LatestVersionBean;
import com.zenvotro.app.bean.MarginMethodBean;

import java.util.List;

import retrofit2.http.Query;

public interface MainContract {

    /**
     * Implemented by MainPresenter, where each call starts one network request and calls the
     * matching View callback only when the response code is 200.
     */
    interface Presenter extends BaseContract.BasePresenter<MainContract.View> {

        /**
         * 获取最新版本
         */
        void getLatestVersion(@Query("type") String type);

        /**
         * 用户未读文章
         */
        void userUnreadPost();

        /**
         * 阅读文章
         */
        void readPosts(String id);

        /**
         * 保证金缴纳方式
         */
        void marginMethod();
    }


    /**
     * The Result callbacks receive the response data as parsed; showLoading and showFailed come
     * from BaseView.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 得到最新版本结果
         */
        void getLatestVersionResult(LatestVersionBean latestVersionBean);

        /**
         * 用户未读文章结果
         */
        void userUnreadPostResult(List<AnnouncementBean> announcementBeanList);

        /**
         * 阅读文章结果
         */
        void readPostsResult(String id);

        /**
         * 保证金缴纳方式结果
         */
        void marginMethodResult(MarginMethodBean marginMethodBean);
    }


}
