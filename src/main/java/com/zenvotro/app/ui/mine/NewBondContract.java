/*
 * Declares the view and presenter pair for the margin selection and one-time deposit requests; the
 * presenter reports each result back through a view callback.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OneDepositBean;

public interface NewBondContract {

    interface View extends BaseContract.BaseView {

        void MarginSelectionResult(String bean);

        void OneDepositResult(OneDepositBean bean);

    }

    interface Presenter extends BaseContract.BasePresenter<NewBondContract.View> {

        void MarginSelection(int num);

        void OneDeposit();

    }
}
