/*
 * Declares the home screen's view and presenter pair: the view takes banner, advertise, notice,
 * message and point-info results, and the presenter, bound to that view type, offers five
 * argument-free request methods.
 */
package com.zenvotro.app.ui.home;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.bean.HomeMesBean;
import com.zenvotro.app.bean.HomePointInfoBean;
import com.zenvotro.app.bean.NoticeBean;

import java.util.List;

public interface HomeContract {
    interface View extends BaseContract.BaseView {
        void setHomeBannerResult(List<HomeBannerBean> data);

        void setHomeAdvertiseResult(List<HomeBannerBean> data);

        void getNoticeResult(NoticeBean data);

        void homeMsgResult(List<HomeMesBean> data);

        void homePointInfoResult(HomePointInfoBean data);
    }

    /**
     * The View type argument is the nested interface above, not android.view.View.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getHomeBannerList();

        void getHomeAdvertise();

        void orderNotice();

        void getHomeMsg();

        void homePointInfo();
    }
}
