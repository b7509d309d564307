/*
 * Contract for the profile screen: the presenter uploads a user photo, and the view receives the
 * upload reply message and the home point info.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.HomePointInfoBean;

import retrofit2.http.Query;

public interface MineContract {

    interface View extends BaseContract.BaseView {

        /**
         * 上传头像返回
         */
        void getUserPhotoResult(String msg);

        void homePointInfoResult(HomePointInfoBean bean);
    }


    interface Presenter extends BaseContract.BasePresenter<View> {
        void uploadUserPhoto(@Query("is_img") String is_img);


    }


}
