/*
 * Wallet screen showing a paged RecyclerView of money movements under a header that holds the
 * balance, the history earnings and a withdraw button, driven by WalletPresenter. initView wires
 * the adapter, the header, pull-to-refresh and load-more to the presenter's refresh and more, and
 * onResume queries the balance and refreshes again. The presenter answers through
 * queryMoneyResult, which keeps the PocketMoneyBean and copies margin values into CommonConstant,
 * and through loadMoneyChangeResult, which hands each page to setLoadDataResult. Withdrawal is
 * opened from the header button after server verification, from a HomeFragmentEvent with event 3,
 * or from an activity result of 100/200, each passing the stored balance.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.bean.WalletWaterBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.HomeFragmentEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.WalletWaterAdapter;
import com.zenvotro.app.ui.mine.info.UserStoreCertificateActivity;
import com.zenvotro.app.ui.mine.wallet.mvp.WalletContract;
import com.zenvotro.app.ui.mine.wallet.mvp.WalletPresenter;
import com.zenvotro.app.ui.offer.cancel.CancelOfferDetailActivity;
import com.zenvotro.app.ui.offer.completed.CompletedOfferDetailActivity;
import com.zenvotro.app.ui.order.install.InstallOrderDetailActivity;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.utils.UtilHelpers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/WalletActivity")
public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    /**
     * Passed with the withdrawal-verification request in the header click handler.
     */
    private static final String TAG = "WalletActivity";
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.running_water_rv)
    RecyclerView runningWaterRv;
    @BindView(R.id.srl_running_water)
    SwipeRefreshLayout srlRunningWater;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private WalletWaterAdapter walletWaterAdapter;
    /**
     * Latest balance from queryMoneyResult; every withdrawal path reads it to pass the balance to
     * WithdrawActivity.
     */
    private PocketMoneyBean mPocketMoneyBean;
    /**
     * These three header views live in a separately inflated layout, so ButterKnife does not bind
     * them; initHeaderView assigns them.
     */
    TextView pocketMoneyTv;
    TextView tvTotalMoney;
    TextView withdrawTv;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        titleTv.setText("钱包");
        walletWaterAdapter = new WalletWaterAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        runningWaterRv.setLayoutManager(layoutManager);
        runningWaterRv.setAdapter(walletWaterAdapter);

        // Must run after the adapter is created, because the header is added to that adapter.
        initHeaderView();

        srlRunningWater.setColorSchemeColors(getResources().getColor(R.color.color_000C54));
        srlRunningWater.setRefreshing(false);
        // Pull-to-refresh reloads the list from the first page through the presenter.
        srlRunningWater.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        });
        // Registered with the RecyclerView so the adapter can ask the presenter for the next page
        // when the list scrolls to its end.
        walletWaterAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.more();
            }
        }, runningWaterRv);
        //设置点击跳转事件
        walletWaterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断身份
                if(!CommonConstant.user_type.equals("1")){
                   ToastUtils.showShort("没有权限");
                    return;
                }
                WalletWaterBean bean = walletWaterAdapter.getItem(position);
                if (null == bean) return;
                // Rows are routed in this order: classify_type VMAR_master opens the
                // completed-offer detail and amd_refund opens the cancelled-offer detail, both
                // using connect_id. Otherwise a non-empty order_id_ opens the install-order
                // detail, and any other row does nothing.
                if (TextUtils.equals(bean.getClassify_type(), "VMAR_master")){//已完成
                    CompletedOfferDetailActivity.forward(mContext, bean.getConnect_id());
                    return;
                }
                if (TextUtils.equals(bean.getClassify_type(), "amd_refund")){//已取消
                    CancelOfferDetailActivity.forward(mContext, bean.getConnect_id(),"已取消");
                    return;
                }
                if (!TextUtils.isEmpty(bean.getOrder_id_())){
                    InstallOrderDetailActivity.forward(mContext, bean.getOrder_id_(),3,8,"");
                }
            }
        });

        mPresenter.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balance and list are reloaded each time the screen comes back to the front, so returning
        // from a withdrawal shows the new figures.
        mPresenter.queryMoney();
        mPresenter.refresh();
    }

    private void initHeaderView() {
        // Inflated with a null parent because the adapter, not a view group, owns the header.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.activity_wallet_header, null);
        pocketMoneyTv = headerView.findViewById(R.id.pocket_money_tv);
        tvTotalMoney = headerView.findViewById(R.id.tv_total_money);
        withdrawTv = headerView.findViewById(R.id.withdraw_tv);
        walletWaterAdapter.addHeaderView(headerView);

        // One listener serves the header and picks its action by view id.
        withdrawTv.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.withdraw_tv) {
                // Same user_type rule as row clicks: only "1" may start a withdrawal.
                if(!CommonConstant.user_type.equals("1")){//判断身份
                    ToastUtils.showShort("没有权限");
                    return;
                }
                // The withdrawal opens only when the reply has code 200 and a non-empty ret; any
                // other reply leaves the screen unchanged. The first element of ret is parsed as
                // JSON, and its jump_page value decides between withdrawing now and showing the
                // tips dialog.
                DhHttpUtil.WithdrawalVerification(new HttpCallback(){
                    @Override
                    public void onSuccess(int code,String msg,String[] ret) {
                        if(code==200){
                            if(ret.length>0) {
                                JSONObject obj = JSON.parseObject(ret[0]);
                                // fastjson's getIntValue gives 0 when jump_page is missing, so a
                                // reply without that key goes straight to withdrawal.
                                if(obj.getIntValue("jump_page")==0) {
                                    WithdrawActivity.forward(mContext, String.valueOf(mPocketMoneyBean.getBalance()));
                                }else{
                                    // The dialog's value picks the next screen: "0" opens the
                                    // store-certificate page marked 未认证, and any other value opens
                                    // FullUserInfoActivity.
                                    DialogUtils.showWalletTipsDialog(mContext, new DialogUtils.OnDialogListener() {
                                        @Override
                                        public void onSuccess(String value) {
                                            if (TextUtils.equals(value, "0")) {
                                                UserStoreCertificateActivity.forward(mContext,"未认证");
                                            } else {
                                                FullUserInfoActivity.forward(WalletActivity.this);
                                            }
                                        }

                                    });
                                }
                            }
                        }
                    }
                }, TAG);
            }
        }
    };

    /**
     * EventBus delivers this on the main thread; event 3 opens the withdrawal and every other
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(HomeFragmentEvent event) {
        if (event.event == 3) {//提现
            WithdrawActivity.forward(mContext,String.valueOf(mPocketMoneyBean.getBalance()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 100 and result code 200 opens the withdrawal with the stored
        // balance.
        if (requestCode == 100 && resultCode == 200) {
                WithdrawActivity.forward(mContext,String.valueOf(mPocketMoneyBean.getBalance()));
        }
    }

    @Override
    protected WalletPresenter initPresenter() {
        return new WalletPresenter();
    }

    @OnClick(R.id.img_back)
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void loadMoneyChangeResult(List<WalletWaterBean> walletWaterBeans, int allCounts) {
        setLoadDataResult(walletWaterAdapter, srlRunningWater, walletWaterBeans, allCounts);
    }

    @Override
    public void queryMoneyResult(PocketMoneyBean pocketMoneyBean) {
        MyLogUtils.d("queryMoneyResult");
        // Stored in static CommonConstant fields, so the margin values stay available after this
        // activity is gone.
        CommonConstant.margin = pocketMoneyBean.getMargin();
        CommonConstant.max_margin = pocketMoneyBean.getMax_margin();
        mPocketMoneyBean = pocketMoneyBean;
        // The header shows getBalance2, while the withdrawal paths pass getBalance; both amounts
        // go through UtilHelpers.doubleToString before display.
        pocketMoneyTv.setText(String.format("我的零钱：¥%s", UtilHelpers.doubleToString(pocketMoneyBean.getBalance2())));
        tvTotalMoney.setText(String.format("历史收益：¥%s", UtilHelpers.doubleToString(pocketMoneyBean.getTotal_money())));
    }

    /**
     * Part of the view contract; this screen does nothing with margin-method results.
     */
    @Override
    public void marginMethodResult(MarginMethodBean mMarginMethodBean) {

    }
}
