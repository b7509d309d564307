/*
 * Defines the calls between the feedback screen and its presenter: submitting text with joined
 * image URLs, uploading one Base64 image and fetching a page of replies, with one result callback
 * for each.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ReplyBean;

import java.util.List;

public interface SuggestContract {

    interface View extends BaseContract.BaseView {

        void feedbackResult(String msg);

        void upload_imageResult(String imgUrl);

        void getResult(List<ReplyBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void feedback(String content, String type, String img);

        void upload_image(String url, String app_key, String app_secret, String id, String type, String img);

        void getFeedBack( String type, int page , int size);

    }

}
