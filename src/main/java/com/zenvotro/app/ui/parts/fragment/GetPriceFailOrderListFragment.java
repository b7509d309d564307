/*
 * Shows a paged list of ask-price orders whose quoting has ended, filtered by the fixed type
 * string, and lets the user open or delete an order. initView wires row clicks to the detail
 * screen, the delete icon to a confirmation dialog, and pull-to-refresh and load-more to the
 * presenter, then makes the first request. Results come back through getAskPriceOrderListResult
 * keyed by loadType: 0 is the first load, 1 a refresh and 2 an append. A successful delete posts a
 * bus event that this fragment also receives, and that event reloads the rows currently shown.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetAskPriceOrderListBean;
import com.zenvotro.app.event.RefreshAskPriceCountEvent;
import com.zenvotro.app.ui.parts.adapter.GetPriceFailOrderAdapter;
import com.zenvotro.app.ui.parts.presenter.AskPriceOrderListContract;
import com.zenvotro.app.ui.parts.presenter.AskPriceOrderListPresenter;
import com.zenvotro.app.widget.MyAlertDialog;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetPriceFailOrderListFragment extends BaseFragment<AskPriceOrderListPresenter> implements AskPriceOrderListContract.View {

    @BindView(R.id.crl_ask_pricing)
    CommonRefreshLayout crl_ask_pricing;

    @BindView(R.id.rv_ask_pricing)
    RecyclerView rv_ask_pricing;

    /**
     * Filter value sent with every list request from this fragment.
     */
    private String type = "报价结束";

    private GetPriceFailOrderAdapter getPriceFailOrderAdapter;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_ask_priceing_list;
    }

    @Override
    protected AskPriceOrderListPresenter initPresenter() {
        return new AskPriceOrderListPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        rv_ask_pricing.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        getPriceFailOrderAdapter = new GetPriceFailOrderAdapter(new ArrayList<>());
        rv_ask_pricing.setAdapter(getPriceFailOrderAdapter);

        getPriceFailOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions beyond the current data so get(position) cannot throw.
                if (getPriceFailOrderAdapter.getData().size() > position) {
                    String po_order_id = getPriceFailOrderAdapter.getData().get(position).getPo_order_id();

                    ARouter.getInstance().build("/parts/activity/GetPriceFailOrderDetailActivity")
                            .withString("RESPONSE", po_order_id).navigation();
                }
            }
        });

        getPriceFailOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a row triggers deletion; other child views are
                // ignored.
                if (view.getId() == R.id.iv_del_get_price_fail_order) {
                    if (getPriceFailOrderAdapter.getData().size() > position) {
                        // The order id is read now and captured, so the dialog deletes the row
                        // that was tapped even if the list changes while it is open.
                        final String poOrderId = getPriceFailOrderAdapter.getData().get(position).getPo_order_id();
                        final MyAlertDialog myAlertDialog = new MyAlertDialog(mContext);
                        myAlertDialog.setContent("您确定要删除吗");
                        myAlertDialog.setLeft("删除");
                        myAlertDialog.setRight("再想想");
                        myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The left button deletes: the dialog closes first, then the
                                // request is sent, and the outcome arrives in
                                // delAskPriceFailOrderResult.
                                myAlertDialog.dismiss();

                                mPresenter.delAskPriceFailOrder(poOrderId);
                            }
                        });
                        myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The right button only closes the dialog; nothing is deleted.
                                myAlertDialog.dismiss();
                            }
                        });
                        myAlertDialog.show();
                    }
                }
            }
        });

        crl_ask_pricing.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getAskPriceOrderList(1, type, 0, 10);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the count already shown, e.g. 20 rows loaded requests rows 20 to
                // 29 with loadType 2.
                mPresenter.getAskPriceOrderList(2, type, getPriceFailOrderAdapter.getData().size(), 10);
            }
        });

        if (!TextUtils.isEmpty(type))
            mPresenter.getAskPriceOrderList(0, type, 0, 10);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView, so the event handler stops firing once the views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getAskPriceOrderListResult(int loadType, List<GetAskPriceOrderListBean> result) {
        // Stops only the indicator that started the request; loadType 0 started none.
        if (loadType == 1) {
            crl_ask_pricing.finishRefresh();
        } else if (loadType == 2) {
            crl_ask_pricing.finishLoadMore();
        }

        if (loadType == 0 || loadType == 1) {
            getPriceFailOrderAdapter.replaceData(result);
        } else if (loadType == 2) {
            getPriceFailOrderAdapter.addData(result);
        }
    }

    @Override
    public void delAskPriceFailOrderResult() {

        // Posted on the default bus, so every registered subscriber to this event type is
        // notified, including this fragment's own handler below.
        EventBus.getDefault().post(new RefreshAskPriceCountEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAskPriceCountEvent(RefreshAskPriceCountEvent event) {
        // Reloads from offset 0 with the current row count as page size and replaces the data,
        // e.g. 12 rows before a delete asks for 12 and shows what the server returns.
        mPresenter.getAskPriceOrderList(0, type, 0, getPriceFailOrderAdapter.getData().size());
    }

}
