/*
 * Pairs a presenter that requests a parts picture with a view that receives it, together with the
 * position the request was made for.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsChildPicBean;

public interface PartsSortChildView {
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * pos is only echoed back to getPartsChildPicSuc.
         */
        void getPartsChildPic(int pos, String vin, int epcId, String token, String param, long accessTime, String partnum);
    }

    interface View extends BaseContract.BaseView {
        /**
         * Called only when the result code is 200.
         */
        void getPartsChildPicSuc(int pos, GetPartsChildPicBean data);
    }
}
