/*
 * Shows the merchant's wallet balance and a promotional banner, and opens the wallet recharge
 * screen. initView first sets up the banner and its click handling. It then issues two independent
 * CZHttpUtil requests tagged with TAG. The first fetches merchant details, and its first info
 * element is parsed into MerchantDetailsBean for the balance text. The second fetches banner
 * entries under a fixed key. Banner items are kept in mBannerList, which the page click listener
 * indexes by position, so the list has to match the pages handed to the banner.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.bean.MerchantDetailsBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity;
import com.zenvotro.app.ui.WebViewActivity;
import com.zenvotro.app.ui.home.BannerViewHolder;
import com.zenvotro.app.widget.banner.BannerHolder;
import com.zenvotro.app.widget.banner.BannerHolderCreator;
import com.zenvotro.app.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusinessMoneyActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * Created in initBanner and refilled on each successful banner response; the click listener
     * reads entries from it by page position.
     */
    private List<HomeBannerBean> mBannerList;
    @BindView(R.id.home_banner)
    BannerView<HomeBannerBean> mHomeBanner;
    /**
     * Passed to BannerView.setDelayedTime, while BANNER_DURATION goes to setDuration; both are in
     * the units BannerView expects.
     */
    private static final int BANNER_DELAY_TIME = 11000;
    private static final int BANNER_DURATION = 500;

    @Override
    protected void initView() {
        titleTv.setText("配件交易钱包");
        // initBanner has to run before the banner request, because the response handler clears
        // mBannerList, and initBanner is what creates it.
        initBanner();
        CZHttpUtil.getMerchantDetails(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {
                    // Only the first element of info is parsed, and the balance shown is whatever
                    // getAmdMoneyAll returns.
                    MerchantDetailsBean bean = JSON.parseObject(info[0], MerchantDetailsBean.class);
                    tvBalance.setText(bean.getAmdMoneyAll());
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

        CZHttpUtil.getHomeBannerList("Master_APP_AmdMoney_1", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {
                    // Arrays.toString joins the strings as "[a, b]", so when each element is a
                    // JSON object the result is a JSON array. Two entries give "[{...}, {...}]",
                    // and an empty info gives "[]", which parses to an empty list.
                    List<HomeBannerBean> list = com.alibaba.fastjson.JSONArray.parseArray(Arrays.toString(info), HomeBannerBean.class);
                    if (list.isEmpty()) {
                        // With no entries the banner is hidden and no pages are set.
                        mHomeBanner.setVisibility(View.GONE);
                        return;
                    }
                    // Clearing before adding keeps the list positions aligned with the pages set
                    // just below.
                    mBannerList.clear();
                    mBannerList.addAll(list);
                    mHomeBanner.setPages(mBannerList, new BannerHolderCreator<HomeBannerBean>() {
                        @Override
                        public BannerHolder<HomeBannerBean> createViewHolder() {
                            return new BannerViewHolder();
                        }
                    });

                    // With one page the indicator is hidden and cycling is not started; with two
                    // or more pages the banner starts cycling.
                    if (list.size() == 1) {
                        if (mHomeBanner != null) mHomeBanner.setIndicatorVisible(false);

                    } else {
                        if (mHomeBanner != null) mHomeBanner.start();
                    }

                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_recharge)
    public void onClick() {
        startActivity(new Intent(mContext, BusinessWalletActivity.class));
    }

    private void initBanner() {
        mBannerList = new ArrayList<>();
        mHomeBanner.setBannerPageClickListener(new BannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // A URL containing the fixed substring opens in WebViewActivity. Any other
                // non-empty URL opens in WebActivity with a blank-space title, and an empty or
                // null URL does nothing.
                if (!TextUtils.isEmpty(mBannerList.get(position).getB_url()) && mBannerList.get(position).getB_url().contains("partner.example")) {
                    WebViewActivity.forward(mContext, mBannerList.get(position).getB_url());
                } else {
                    if (!TextUtils.isEmpty(mBannerList.get(position).getB_url())) {
                        WebActivity.startActivity("    ", mBannerList.get(position).getB_url());
                    }
                }

            }
        });
        mHomeBanner.setDelayedTime(BANNER_DELAY_TIME);
        mHomeBanner.setIndicatorVisible(true);
        mHomeBanner.setIndicatorAlign(BannerView.IndicatorAlign.CENTER);
        mHomeBanner.setIndicatorRes(R.mipmap.ic_banner_normal, R.mipmap.ic_banner_selected);
        mHomeBanner.setDuration(BANNER_DURATION);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_business_money;
    }
}
