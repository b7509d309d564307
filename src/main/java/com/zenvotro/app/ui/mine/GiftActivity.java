/*
 * Shows the user's deposit against its cap, with a description web page, and lets the user top the
 * deposit up or move on to the address screen. The deposit values live in the shared statics
 * CommonConstant.margin and max_margin. initView fetches them through the presenter only while
 * max_margin is still 0; otherwise it renders the cached values at once. queryMoneyResult writes
 * fetched values back into those statics and redraws through setView. A PaySuccessEvent triggers a
 * new fetch, so the figures refresh after a payment.
 */
package com.zenvotro.app.ui.mine;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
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
import com.zenvotro.app.widget.BondDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/GiftActivity")
public class GiftActivity extends BaseActivity<GiftPresenter> implements GiftContract.View {
    private static final String TAG = "BondActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.total_income_tv)
    TextView totalIncomeTv;
    @BindView(R.id.fullup_layout)
    RelativeLayout fullupLayout;
    @BindView(R.id.gift_description)
    WebView giftDescription;
    @BindView(R.id.commit_bt)
    Button commitBt;
    @BindView(R.id.bond_status_iv)
    ImageView bondStatusIv;
    @BindView(R.id.bond_status_tv)
    TextView bondStatusTv;
    /**
     * Points at the live instance. onDestroy clears it only if it still refers to this one, so
     * destroying an older instance leaves a newer instance's reference intact.
     */
    public static GiftActivity GiftActivity;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_gift;
    }

    @Override
    protected GiftPresenter initPresenter() {
        return new GiftPresenter();
    }

    @Override
    protected void initView() {
        GiftActivity = this;
        // EventBus delivers PaySuccessEvent to onPaySuccessEvent only while this registration
        // lasts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        titleTv.setText("领礼物");
        // A max_margin of 0 is taken to mean the values are not loaded yet. The fetch answers
        // through queryMoneyResult, which then calls setView.
        if (CommonConstant.max_margin == 0) {
            mPresenter.queryMoney();
        } else {
            setView();
        }
        giftDescription.loadUrl(CommonConstant.HTML_BASE_URL + "gift.html");
        WebSettings webSettings = giftDescription.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //显示放大缩小控制器
        webSettings.setDisplayZoomControls(false); //不显示放大缩小控制
    }

    private void setView() {
        // Below the cap, the row shows the top-up state and is clickable. At or above the cap it
        // shows the full state and ignores clicks. For example, margin 200 and max 500 gives the
        // top-up state and a label built from 200 and 500 through doubleToString.
        if (CommonConstant.margin < CommonConstant.max_margin) {
            bondStatusTv.setText("现在补满");
            fullupLayout.setClickable(true);
            bondStatusIv.setBackgroundResource(R.mipmap.full_up_icon);
        } else {
            bondStatusTv.setText("已存保证金");
            fullupLayout.setClickable(false);
            bondStatusIv.setBackgroundResource(R.mipmap.full_bond_icon);
        }
        totalIncomeTv.setText("￥ " + UtilHelpers.doubleToString(CommonConstant.margin) + "/" + UtilHelpers.doubleToString(CommonConstant.max_margin));
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.fullup_layout)
    public void onFillupTv(View view) {
        // The dialog is given the shortfall, e.g. 500 - 200 = 300. The listener recomputes the
        // same difference from the statics when the user confirms, and passes it to the pay screen
        // as payCount.
        BondDialog bondDialog = new BondDialog(GiftActivity.this, CommonConstant.max_margin - CommonConstant.margin);
        bondDialog.show();
        bondDialog.setOnBondConfirmListener(new BondDialog.OnBondConfirmListener() {
            @Override
            public void OnBondConfirmListener(View view) {
                ARouter.getInstance().build("/mine/PayActivity").withDouble("payCount", CommonConstant.max_margin - CommonConstant.margin).navigation();
            }
        });
    }

    @OnClick(R.id.commit_bt)
    public void onCommitBt(View view) {
        ARouter.getInstance().build("/mine/AddressActivity").navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // A payment makes the cached margin stale, so it is fetched again; the result reaches the
        // screen through queryMoneyResult.
        mPresenter.queryMoney();
    }

    @Override
    public void queryMoneyResult(PocketMoneyBean pocketMoneyBean) {
        // Storing the values in the shared statics makes max_margin nonzero, so later openings
        // skip the fetch in initView.
        CommonConstant.margin = pocketMoneyBean.getMargin();
        CommonConstant.max_margin = pocketMoneyBean.getMax_margin();
        setView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and then nulled, so the null check keeps a repeated pass from
        // touching a destroyed view.
        if (giftDescription != null) {
            giftDescription.destroy();
            giftDescription = null;
        }
        EventBus.getDefault().unregister(this);
        if (GiftActivity == this) {
            GiftActivity = null;
        }
    }
}
