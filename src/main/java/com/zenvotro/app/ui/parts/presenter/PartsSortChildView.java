package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsChildPicBean;

public interface PartsSortChildView {
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * pos is only echoed back to getPartsChildPicSuc; type is sent as the category id.
         */
        void getPartsChildPic(int pos, String type, int pageNum, String categoryName, String imgArr, long times, String imei);
    }

    interface View extends BaseContract.BaseView {
        void getPartsChildPicSuc(int pos, GetPartsChildPicBean data);
    }
}
