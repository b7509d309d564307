/*
 * Declares the view and presenter pair for the one-time shop deposit screen: the presenter runs
 * two requests, and each result comes back through the matching view callback.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OneTimeShopBean;

import java.util.List;

public interface BondTwoContract {
  interface View extends BaseContract.BaseView {

    void oneTimeShopDepositResult(List<OneTimeShopBean> results);

    void selectProjectResult(String result);

  }

  interface Presenter extends BaseContract.BasePresenter<View> {
    void oneTimeShopDeposit();

    void selectProject(String single_id_data);

  }
}
