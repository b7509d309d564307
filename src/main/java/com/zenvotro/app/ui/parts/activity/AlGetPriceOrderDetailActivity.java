/*
 * Shows the quotes received for one parts-price order, identified by the "RESPONSE" intent extra,
 * and keeps a cart-count badge current. initView reads the order id, sets up an empty quote list,
 * then asks the presenter for the quotes and the cart count. The presenter answers through
 * getQuotationAgencyResult and getPartsShopCartCountResult. Adding a quote to the cart posts a
 * RefreshShopCartCountEvent, which this activity also receives, so it asks for the count again.
 * The EventBus registration made in initView is released in onDestroy.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.GetPartsShopCartCountBean;
import com.zenvotro.app.bean.GetQuotationAgencyBean;
import com.zenvotro.app.event.RefreshShopCartCountEvent;
import com.zenvotro.app.ui.parts.adapter.AlGetPriceOrderQuoteAdapter;
import com.zenvotro.app.ui.parts.presenter.AlGetPriceOrderDetailContract;
import com.zenvotro.app.ui.parts.presenter.AlGetPriceOrderDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parts/activity/AlGetPriceOrderDetailActivity")
public class AlGetPriceOrderDetailActivity extends BaseActivity<AlGetPriceOrderDetailPresenter> implements AlGetPriceOrderDetailContract.View {
    @BindView(R.id.tv_shop_cart_count)
    TextView tv_shop_cart_count;
    @BindView(R.id.tv_parts_name)
    TextView tv_parts_name;
    @BindView(R.id.tv_car_mode_name)
    TextView tv_car_mode_name;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_number_quotes)
    TextView tv_number_quotes;
    @BindView(R.id.rv_quote)
    RecyclerView rv_quote;

    /**
     * Starts with an empty list and is only filled by getQuotationAgencyResult, so rows appear
     * only after the presenter answers.
     */
    private AlGetPriceOrderQuoteAdapter alGetPriceOrderQuoteAdapter;
    /**
     * Comes from the "RESPONSE" extra and is null if the caller did not supply it. It is sent
     * unchanged to the presenter and to the confirm-order screen.
     */
    private String poOrderId;

    @Override
    protected AlGetPriceOrderDetailPresenter initPresenter() {
        return new AlGetPriceOrderDetailPresenter();
    }

    @Override
    protected void initView() {
        // Without this registration onRefreshShopCartCountEvent never fires, and the badge would
        // not update after an add-to-cart.
        EventBus.getDefault().register(this);

        // Must run before the presenter call below and before any click, because both read
        // poOrderId.
        initReceive();

        rv_quote.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        alGetPriceOrderQuoteAdapter = new AlGetPriceOrderQuoteAdapter(new ArrayList<GetQuotationAgencyBean.QuoteBean>());
        rv_quote.setAdapter(alGetPriceOrderQuoteAdapter);
        // One child-click listener serves both row buttons, and the clicked view's id picks the
        // action.
        alGetPriceOrderQuoteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_add_parts_shop_cart) {
                    // Skips the click if the position is no longer inside the adapter's data, so
                    // get(position) cannot go out of range.
                    if (alGetPriceOrderQuoteAdapter.getData().size() > position) {
                        int pq_id = alGetPriceOrderQuoteAdapter.getData().get(position).getPq_id();
                        // The outcome comes back in addPartsShopCartResult.
                        mPresenter.addPartsShopCart(poOrderId, String.valueOf(pq_id));
                    }
                } else if (view.getId() == R.id.tv_buy_now) {
                    if (alGetPriceOrderQuoteAdapter.getData().size() > position) {
                        int pq_id = alGetPriceOrderQuoteAdapter.getData().get(position).getPq_id();
                        // Passes the order id and the quote id as strings under "RESPONSE" and
                        // "RESPONSE1". The parts detail screen's buy-now sends the same pair under
                        // the same keys.
                        ARouter.getInstance()
                                .build("/parts/activity/PartsConfirmOrderActivity")
                                .withString("RESPONSE", poOrderId)
                                .withString("RESPONSE1", String.valueOf(pq_id))
                                .navigation();
                    }
                }
            }
        });

        mPresenter.getQuotationAgency(poOrderId);
        // The count arrives in getPartsShopCartCountResult.
        mPresenter.getPartsShopCartCount("sum");
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_al_get_price_order_detail;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so a destroyed activity is no longer sent
        // events.
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.iv_to_shop_cart)
    public void clickToShopCart() {
        ARouter.getInstance()
                .build("/parts/activity/PartsShopcartActivity")
                .navigation();
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @Override
    public void getPartsShopCartCountResult(GetPartsShopCartCountBean result) {
        int sum = result.getSum();
        // For example, a sum of 3 shows "3". A sum of 0 or less hides the badge with INVISIBLE,
        // which keeps its layout space.
        if (sum > 0) {
            tv_shop_cart_count.setVisibility(View.VISIBLE);
            tv_shop_cart_count.setText(sum + "");
        } else {
            tv_shop_cart_count.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getQuotationAgencyResult(GetQuotationAgencyBean result) {
        String po_parts_name = result.getPo_parts_name();
        // With no else branch, an empty name leaves whatever text the view already had.
        if (!TextUtils.isEmpty(po_parts_name)) {
            tv_parts_name.setText(po_parts_name);
        }
        String po_brand_mod = result.getPo_brand_mod();
        if (!TextUtils.isEmpty(po_brand_mod)) {
            // When the model is empty, the prefix is still written, so the label never shows stale
            // text.
            tv_car_mode_name.setText("品牌车型：" + po_brand_mod);
        } else {
            tv_car_mode_name.setText("品牌车型：");
        }

        String po_frame_num = result.getPo_frame_num();
        // With no frame number the row is collapsed with GONE rather than left as a bare label.
        if (!TextUtils.isEmpty(po_frame_num)) {
            tv_car_number.setText("车架号：" + po_frame_num);
            tv_car_number.setVisibility(View.VISIBLE);
        } else {
            tv_car_number.setVisibility(View.GONE);
        }

        int number_quotes = result.getNumber_quotes();
        tv_number_quotes.setText("报价数量：" + number_quotes + "个");

        List<GetQuotationAgencyBean.QuoteBean> quote = result.getQuote();
        // addData appends, so a second result would add duplicate rows. A null list leaves the
        // adapter unchanged.
        if (quote != null) {
            alGetPriceOrderQuoteAdapter.addData(quote);
        }
    }

    @Override
    public void addPartsShopCartResult(AddPartsShopCartBean result) {
        // Any registered subscriber receives this, including this activity, which then reloads the
        // badge count.
        EventBus.getDefault().post(new RefreshShopCartCountEvent());
        ToastUtils.showShort("加入成功");
    }

    private void initReceive() {
        Intent intent = getIntent();
        poOrderId = intent.getStringExtra("RESPONSE");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshShopCartCountEvent(RefreshShopCartCountEvent event) {
        mPresenter.getPartsShopCartCount("sum");
    }

}
