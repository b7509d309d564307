/*
 * Pairs the category screen with its presenter: getList(brand, epc) sends its answer back through
 * getListResult.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ClassificationBean;

public interface ClassificationContract {
    interface View extends BaseContract.BaseView{
        void getListResult(ClassificationBean classificationBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getList(String brand,String epc);
    }
}
