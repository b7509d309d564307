/*
 * Shows a banner and a paged list of ask-price orders, both requested from the presenter in
 * initView. Pull-to-refresh asks again from offset 0, and load-more asks from the current row
 * count. Each request carries a type that getAskPriceOrderListSuc uses to stop the matching
 * spinner and to choose between replacing and appending rows. setHomeBannerResult fills the
 * banner, or hides it when no pages arrive. Tapping a row's ll_item opens the detail route with
 * that row's po_related_orders.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetListInquiryDataBean;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.ui.home.BannerViewHolder;
import com.zenvotro.app.ui.parts.adapter.PartsAskPriceAdapter;
import com.zenvotro.app.ui.parts.presenter.NewPartsAskPriceContract;
import com.zenvotro.app.ui.parts.presenter.NewPartsAskPricePresenter;
import com.zenvotro.app.widget.banner.BannerView;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts inquiries opened from the home page through EmptyFragmentActivity: the parts-order
 * banner above the inquiries with their quote state, ten at a time (0 = first load, 1 = refresh,
 * 2 = load more). Tapping a row opens its quotes.
 */
public class NewPartsAskPriceFragment extends BaseFragment<NewPartsAskPricePresenter> implements NewPartsAskPriceContract.View {

    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.crl_ask_price)
    CommonRefreshLayout crl_ask_price;
    @BindView(R.id.rv_ask_price)
    RecyclerView rv_ask_price;

    /**
     * Created in initView and starting empty; its data size also serves as the load-more offset.
     */
    private PartsAskPriceAdapter partsAskPriceAdapter;
    /**
     * Cleared on every banner result, so each result replaces the earlier pages rather than adding
     * to them.
     */
    private final List<HomeBannerBean> bannerList = new ArrayList<>();

    @Override
    protected NewPartsAskPricePresenter initPresenter() {
        return new NewPartsAskPricePresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_new_parts_ask_price;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        rv_ask_price.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        partsAskPriceAdapter = new PartsAskPriceAdapter(new ArrayList<>());
        rv_ask_price.setAdapter(partsAskPriceAdapter);
        // Only clicks on the ll_item child do anything; the size check skips a position that is
        // past the end of the current data.
        partsAskPriceAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.ll_item && partsAskPriceAdapter.getData().size() > position) {
                String poRelatedOrders = partsAskPriceAdapter.getData().get(position).getPo_related_orders();
                // A row with empty related orders opens nothing.
                if (!TextUtils.isEmpty(poRelatedOrders)) {
                    ARouter.getInstance().build("/parts/activity/NewAlGetPriceOrderDetailActivity")
                            .withString("poRelatedOrders", poRelatedOrders)
                            .navigation();
                }
            }
        });
        // Refresh restarts at offset 0 with type 1; load-more passes type 2 and the row count, so
        // after 20 rows it asks for ten rows starting at 20.
        crl_ask_price.setOnRefreshListener(refreshLayout -> mPresenter.getAskPriceOrderList(1, 0, 10))
                .setOnLoadMoreListener(refreshLayout -> mPresenter.getAskPriceOrderList(2, partsAskPriceAdapter.getData().size(), 10));
        mPresenter.getHomeBannerList();
        // The first load uses type 0, which replaces the list like a refresh but stops no spinner.
        mPresenter.getAskPriceOrderList(0, 0, 10);
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        getActivity().finish();
    }

    @Override
    public void getAskPriceOrderListSuc(int requestType, List<GetListInquiryDataBean> list) {
        // Type 0 matches neither branch, since no refresh or load-more gesture is running on the
        // first load.
        if (requestType == 1) {
            crl_ask_price.finishRefresh();
        } else if (requestType == 2) {
            crl_ask_price.finishLoadMore();
        }
        // Only type 2 appends. Types 0 and 1 replace the whole list, so a refresh drops the rows
        // that earlier pages added.
        if (requestType == 2) {
            partsAskPriceAdapter.addData(list);
        } else {
            partsAskPriceAdapter.replaceData(list);
        }
    }

    @Override
    public void getShowResult(int status) {
    }

    @Override
    public void setHomeBannerResult(List<HomeBannerBean> homeBannerBeans) {
        bannerList.clear();
        // A null result counts as empty, and an empty list hides the banner on the next line.
        if (homeBannerBeans != null) bannerList.addAll(homeBannerBeans);
        banner.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
        if (!bannerList.isEmpty()) {
            // Pages are set and the banner started only when there is something to show.
            banner.setPages(bannerList, BannerViewHolder::new);
            banner.start();
        }
    }
}
