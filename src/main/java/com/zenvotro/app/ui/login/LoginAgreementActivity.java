/*
 * Screen that inflates the agreement layout and creates its own LoginAgreementPresenter; as the
 * contract's view, it receives protocol lists fetched by that presenter through getProtocolResult.
 */
package com.zenvotro.app.ui.login;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AgreementBean;

import java.util.List;

public class LoginAgreementActivity extends BaseActivity<LoginAgreementPresenter> implements LoginAgreementContract.View {

    @Override
    protected void initView() {

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_agreement;
    }

    @Override
    protected LoginAgreementPresenter initPresenter() {
        return new LoginAgreementPresenter();
    }

    @Override
    public void getProtocolResult(List<AgreementBean> agreementBean) {

    }
}
