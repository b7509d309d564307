/*
 * Defines the two-way contract between the bank-photo screen and its presenter: the presenter
 * takes the screen's requests (delete a photo, save, load stored info), and the View receives each
 * result.
 */
package com.zenvotro.app.ui.mine.wallet;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AuthInfoBean;

import java.util.List;

public interface ProvideBankPhotoContract {
    interface View extends BaseContract.BaseView{

        void deletePhotoResult(String photoId);

        void bankCardPicResult();

        void authInfoResult(List<AuthInfoBean> authInfoBeanList);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void setDelPhoto(String photoId);

        /**
         * Start and end arrive as strings, and the end may be "长期" instead of a converted date.
         */
        void saveBankCardPic(String authId, String sTime, String eTiem, String sfzOnUrl, String sfzBackUrl, String bankBackUrl, String bankAdress);

        void getAuthInfo(String authId);
    }
}
