/*
 * Shows the security-deposit screen: the amount paid in against its cap, a web page describing the
 * deposit, and actions to top up, withdraw, or open the gift screen. The amounts live in the
 * static fields CommonConstant.margin and max_margin, which setView reads and queryMoneyResult
 * overwrites. A top-up leads to the pay screen; when a PaySuccessEvent arrives on EventBus, the
 * activity asks BondPresenter for fresh amounts and redraws. initView registers with EventBus and
 * stores the instance in a static field, and onDestroy undoes both.
 */
package com.zenvotro.app.ui.mine;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.PaySuccessEvent;
import com.zenvotro.app.utils.UtilHelpers;
import com.zenvotro.app.widget.BackCashDialog;
import com.zenvotro.app.widget.BondDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/BondActivity")
public class BondActivity extends BaseActivity<BondPresenter> implements BondContract.View {
    private static final String TAG = "BondActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.total_income_tv)
    TextView totalIncomeTv;
    @BindView(R.id.fillup_tv)
    TextView fillupTv;
    @BindView(R.id.gift_layout)
    RelativeLayout giftLayout;
    @BindView(R.id.bond_description)
    WebView bondDescription;
    @BindView(R.id.return_bond_layout)
    RelativeLayout returnBondLayout;
    /**
     * Public static reference to the instance that ran initView last; onDestroy clears it only
     * while it still points at that same instance, so a newer instance's value survives.
     */
    public static BondActivity BondActivity_2=null;

    public BondActivity() {
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bond;
    }

    @Override
    protected BondPresenter initPresenter() {
        return new BondPresenter();
    }


    @Override
    protected void initView() {
        BondActivity_2 = this;
        // Pairs with the unregister in onDestroy; without it onPaySuccessEvent is never called.
        EventBus.getDefault().register(this);
        titleTv.setText("保障金");
        setView();
        // The page address is CommonConstant.HTML_BASE_URL with the file name appended;
        // LOAD_NO_CACHE makes the WebView load it from the network rather than from its cache.
        bondDescription.loadUrl(CommonConstant.HTML_BASE_URL + "cash_deposit.html");
        WebSettings webSettings = bondDescription.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);//开启web页面缩放
        webSettings.setBuiltInZoomControls(true);
        //不显示缩放按钮
        webSettings.setDisplayZoomControls(false);
    }

    private void setView() {
        // The top-up link shows only while the paid amount is below the cap; for example, 300 of
        // 500 shows it, and 500 of 500 hides it.
        if (CommonConstant.margin < CommonConstant.max_margin) {
            fillupTv.setVisibility(View.VISIBLE);

        } else {
            fillupTv.setVisibility(View.GONE);
        }
        // The text reads "￥ paid/cap"; for example, margin 300 and max_margin 500 give "￥ "
        // followed by both values as UtilHelpers.doubleToString formats them, split by "/".
        totalIncomeTv.setText("￥ " + UtilHelpers.doubleToString(CommonConstant.margin) + "/" + UtilHelpers.doubleToString(CommonConstant.max_margin));
    }


    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.gift_layout)
    public void onGiftLayout(View view) {
        ARouter.getInstance()
                .build("/mine/GiftActivity")
                .navigation();
    }

    @OnClick(R.id.return_bond_layout)
    public void onReturnBondLayout(View view) {
        // The presenter call runs only when the dialog reports confirmation, and a successful
        // withdrawal then closes this screen through backCashDepositResult.
        BackCashDialog backCashDialog = new BackCashDialog(this);
        backCashDialog.show();
        backCashDialog.setOnBackCashConfirmListener(new BackCashDialog.OnBackCashConfirmListener() {
            @Override
            public void OnBackCashConfirmListener(View view) {
                mPresenter.backCashDeposit();
            }
        });
    }

    @OnClick(R.id.fillup_tv)
    public void onFillupTv(View view) {
        // The dialog gets the missing amount, max_margin minus margin (for example, 500 − 300 =
        // 200); the pay screen's payCount is computed again from the static fields when the user
        // confirms.
        BondDialog bondDialog = new BondDialog(this, CommonConstant.max_margin - CommonConstant.margin);
        bondDialog.show();
        bondDialog.setOnBondConfirmListener(new BondDialog.OnBondConfirmListener() {
            @Override
            public void OnBondConfirmListener(View view) {
                ARouter.getInstance().build("/mine/PayActivity")
                        .withDouble("payCount",CommonConstant.max_margin - CommonConstant.margin)
                        .navigation();
            }
        });
    }

    /**
     * Delivered on the main thread because the answer ends in view updates; the fresh amounts come
     * back through queryMoneyResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent paySuccessEvent) {
        mPresenter.queryMoney();
    }

    @Override
    public void queryMoneyResult(PocketMoneyBean data) {
        // Writing the shared static fields before setView means this screen and any other code
        // that reads CommonConstant sees the new amounts.
        CommonConstant.margin = data.getMargin();
        CommonConstant.max_margin = data.getMax_margin();
        setView();
    }
    @Override
    public void backCashDepositResult(String data) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (BondActivity_2 == this) {
            BondActivity_2 = null;
        }
        // Destroying the WebView releases its resources, and the null check stops a second pass
        // from touching it again.
        if (bondDescription != null) {
            bondDescription.destroy();
            bondDescription = null;
        }
    }
}
