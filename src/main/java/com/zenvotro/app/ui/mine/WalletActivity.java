/*
 * Wallet screen: a header with total income, margin over maximum margin, pocket money and a
 * withdraw action, above a paged list of money-change records. initView builds the list and
 * header, wires refresh and load-more to the presenter and starts the first refresh. onResume
 * re-queries the balance and margin method on every resume. The results fill mPocketMoneyBean,
 * mMarginMethodBean and withdraw_card, which the header click handler then reads to choose a
 * route. A static field points at the live instance until it is destroyed.
 */
package com.zenvotro.app.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.bean.WalletWaterBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.utils.UtilHelpers;
import com.zenvotro.app.widget.NewBondDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/WalletActivity")
public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {
    private static final String TAG = "WalletActivity";
    /**
     * Set in initView and cleared in onDestroy only while it still points at the instance being
     * destroyed, so an older instance's teardown cannot clear a newer one.
     */
    public static WalletActivity WalletActivity_2;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.running_water_rv)
    RecyclerView runningWaterRv;
    @BindView(R.id.srl_running_water)
    SwipeRefreshLayout srlRunningWater;

    /**
     * These header views are looked up by hand in initHeaderView because they live in a separately
     * inflated layout added to the adapter, not in the activity layout that BindView covers.
     */
    TextView totalIncomeTv;
    TextView notSelectedTv;

    TextView marginAccountTv;
    RelativeLayout marginAccountLayout;
    TextView pocketMoneyTv;
    TextView withdrawTv;

    /**
     * Starts as a default object so the click handler can call getSelect before marginMethodResult
     * has arrived, without a null check.
     */
    private MarginMethodBean mMarginMethodBean = new MarginMethodBean();
    private PocketMoneyBean mPocketMoneyBean;
    private List<WalletWaterBean> waterBeanList;
    private WalletWaterAdapter walletWaterAdapter;
    /**
     * Route selector for withdrawals: 0, 1 and 2 each map to one screen, and any other value
     * navigates nowhere; it stays 0 until queryMoneyResult sets it.
     */
    private int withdraw_card = 0;


    @Override
    protected void initView() {
        WalletActivity_2 = this;
        titleTv.setText("钱包");

        waterBeanList = new ArrayList<>();
        walletWaterAdapter = new WalletWaterAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        runningWaterRv.setLayoutManager(manager);
        runningWaterRv.setAdapter(walletWaterAdapter);

        initHeaderView();

        srlRunningWater.setColorSchemeColors(getResources().getColor(R.color.color_000C54));
        srlRunningWater.setRefreshing(false);
        // The pull gesture starts disabled, so the listener below only runs once something enables
        // the layout again.
        srlRunningWater.setEnabled(false);
        srlRunningWater.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        });

        walletWaterAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The presenter moves to the next page before requesting, and steps back if that
                // page fails.
                mPresenter.more();
            }
        }, runningWaterRv);

        walletWaterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only user_type "1" may open order details; a null user_type would throw
                // NullPointerException on equals.
                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
                waterBeanList = adapter.getData();
                // Rows with an empty order id are ignored; otherwise the id is passed to the
                // completed-order screen.
                if (!TextUtils.isEmpty(waterBeanList.get(position).getOrder_id_()))
                    ARouter.getInstance().build("/order/OrderDetailsCompletedActivity").withString(SPConstant.ORDER_ID, waterBeanList.get(position).getOrder_id_()).navigation();
            }
        });

        mPresenter.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so the header and the margin choice are
        // fetched again each time the screen comes back to the foreground.
        mPresenter.queryMoney();
        mPresenter.marginMethod();
    }

    private void initHeaderView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_wallet_header, null);
        totalIncomeTv = view.findViewById(R.id.total_income_tv);
        marginAccountTv = view.findViewById(R.id.margin_account_tv);
        marginAccountLayout = view.findViewById(R.id.margin_account_layout);
        pocketMoneyTv = view.findViewById(R.id.pocket_money_tv);
        withdrawTv = view.findViewById(R.id.withdraw_tv);

        notSelectedTv = view.findViewById(R.id.not_selected_tv);

        // Added as a header, the view scrolls with the list instead of staying fixed above it.
        walletWaterAdapter.addHeaderView(view);

        withdrawTv.setOnClickListener(onClickListener);
        marginAccountLayout.setOnClickListener(onClickListener);
    }

    /**
     * One listener serves both header views and picks the action by view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.withdraw_tv:
                    if (!CommonConstant.user_type.equals("1")) {
                        ToastUtils.showShort("没有权限");
                        return;
                    }
                    // mPocketMoneyBean is assigned only in queryMoneyResult, so the tap does
                    // nothing until that answer has arrived. The gate reads getBalance, while the
                    // header displays getBalance2.
                    if (mPocketMoneyBean == null) {
                        return;
                    }
                    // Zero or negative balance stops here with a toast, before any dialog or
                    // navigation.
                    if (mPocketMoneyBean.getBalance() <= 0) {
                        ToastUtils.showShort("您的零钱不足，无法体现");
                        return;
                    }
                    // Select 3 opens a dialog: confirm leads to bond setup, and cancel dismisses
                    // it and goes on to the same withdraw route as the branch without the dialog.
                    if (mMarginMethodBean.getSelect() == 3) {
                        NewBondDialog newBondDialog = new NewBondDialog(WalletActivity.this);
                        newBondDialog.show();
                        newBondDialog.setOnCancalListener(new NewBondDialog.OnCancalListener() {
                            @Override
                            public void OnCancalListener(View view) {
                                newBondDialog.dismiss();
                                // Balance and withdraw_card are read when cancel is tapped, not
                                // when the dialog opened, so a newer queryMoneyResult in between
                                // is used.
                                if (withdraw_card == 0)
                                    ARouter.getInstance().build("/mine/WithdrawWayActivity").withDouble("money", mPocketMoneyBean.getBalance()).navigation();
                                else if (withdraw_card == 1)
                                    ARouter.getInstance().build("/mine/WithdrawAliActivity").withDouble("money", mPocketMoneyBean.getBalance()).navigation();
                                else if (withdraw_card == 2)
                                    ARouter.getInstance().build("/mine/WithdrawBankActivity").withDouble("money", mPocketMoneyBean.getBalance()).navigation();
                            }
                        });
                        newBondDialog.setOnConfirmListener(new NewBondDialog.OnConfirmListener() {
                            @Override
                            public void OnConfirmListener(View view) {
                                newBondDialog.dismiss();
                                ARouter.getInstance().build("/mine/NewBondActivity").withInt("select", mMarginMethodBean.getSelect()).withString("protocol_url", mMarginMethodBean.getProtocol_url()).navigation();
                            }
                        });
                    } else {
                        // For example, withdraw_card 2 with a balance of 15.5 opens
                        // WithdrawBankActivity with money=15.5; 0 opens the generic way screen and
                        // 1 the Ali screen.
                        if (withdraw_card == 0)
                            ARouter.getInstance().build("/mine/WithdrawWayActivity").withDouble("money", mPocketMoneyBean.getBalance()).navigation();
                        else if (withdraw_card == 1)
                            ARouter.getInstance().build("/mine/WithdrawAliActivity").withDouble("money", mPocketMoneyBean.getBalance()).navigation();
                        else if (withdraw_card == 2)
                            ARouter.getInstance().build("/mine/WithdrawBankActivity").withDouble("money", mPocketMoneyBean.getBalance()).navigation();
                    }
                    break;
                case R.id.margin_account_layout:
                    if (!CommonConstant.user_type.equals("1")) {
                        ToastUtils.showShort("没有权限");
                        return;
                    }
                    // Same permission rule as withdrawal; select 3 opens bond setup with the
                    // select value and protocol URL, and any other value opens the bond detail
                    // with only the URL.
                    if (mMarginMethodBean.getSelect() == 3) {
                        ARouter.getInstance().build("/mine/NewBondActivity").withInt("select", mMarginMethodBean.getSelect()).withString("protocol_url", mMarginMethodBean.getProtocol_url()).navigation();
                    } else {
                        ARouter.getInstance().build("/mine/NewBondDetailActivity").withString("protocol_url", mMarginMethodBean.getProtocol_url()).navigation();
                    }
                    break;
            }
        }
    };

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_wallet;
    }

    @Override
    protected WalletPresenter initPresenter() {
        return new WalletPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (WalletActivity_2 == this) {
            WalletActivity_2 = null;
        }
        super.onDestroy();
    }

    @Override
    public void loadMoneyChangeResult(List<WalletWaterBean> result, int loadType) {
        // loadType comes from WalletPresenter, 1 for a refresh and 3 for a next page; the
        // inherited setLoadDataResult applies it to the adapter and the refresh layout.
        setLoadDataResult(walletWaterAdapter, srlRunningWater, result, loadType);
    }

    @Override
    public void queryMoneyResult(PocketMoneyBean pocketMoneyBean) {
        // Margin and max margin go into shared static CommonConstant fields, and the header text
        // below is built from those fields.
        CommonConstant.margin = pocketMoneyBean.getMargin();
        CommonConstant.max_margin = pocketMoneyBean.getMax_margin();
        this.mPocketMoneyBean = pocketMoneyBean;
        totalIncomeTv.setText("￥" + UtilHelpers.doubleToString(pocketMoneyBean.getTotal_money()));
        marginAccountTv.setText("￥" + UtilHelpers.doubleToString(CommonConstant.margin) + "/" + UtilHelpers.doubleToString(CommonConstant.max_margin));
        // The header shows getBalance2, while the withdraw gate and the amount passed on use
        // getBalance.
        pocketMoneyTv.setText("￥" + UtilHelpers.doubleToString(pocketMoneyBean.getBalance2()));
        withdraw_card = pocketMoneyBean.getWithdraw_card();
    }

    @Override
    public void marginMethodResult(MarginMethodBean marginMethodBean) {
        mMarginMethodBean = marginMethodBean;
        // Select 3 shows the not-selected label, the same value that sends clicks to bond setup.
        if (mMarginMethodBean.getSelect() == 3)
            notSelectedTv.setVisibility(View.VISIBLE);
        else
            notSelectedTv.setVisibility(View.GONE);
    }
}
