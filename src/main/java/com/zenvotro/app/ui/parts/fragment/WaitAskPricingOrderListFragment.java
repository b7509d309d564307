/*
 * Shows parts waiting for a price inquiry, lets the user tick rows or tick all, and then either
 * sends the ticked rows to the inquiry-commit screen or deletes them after a confirm dialog. The
 * presenter loads rows through getWaitAskPriceList and answers through getWaitAskPriceListResult,
 * which replaces or appends adapter data depending on the load type. Selection lives in each
 * bean's sel flag. showSelCount rebuilds selList from those flags, and the commit and delete
 * actions read selList. The public isEdit flag only takes effect when showEditMode is called. The
 * EventBus subscription runs from initView to onDestroyView, and a commit event reloads the first
 * page.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.app.event.CommitAskPriceEvent;
import com.zenvotro.app.ui.parts.adapter.WaitAskPriceListAdapter;
import com.zenvotro.app.ui.parts.presenter.WaitAskPriceListContract;
import com.zenvotro.app.ui.parts.presenter.WaitAskPriceListPresenter;
import com.zenvotro.app.widget.MyAlertDialog;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitAskPricingOrderListFragment extends BaseFragment<WaitAskPriceListPresenter> implements WaitAskPriceListContract.View {

    @BindView(R.id.crl_wait_ask_price)
    CommonRefreshLayout crl_wait_ask_price;
    @BindView(R.id.rv_wait_ask_price)
    RecyclerView rv_wait_ask_price;
    @BindView(R.id.tv_sel_count)
    TextView tv_sel_count;
    @BindView(R.id.ll_sel_all)
    LinearLayout ll_sel_all;
    @BindView(R.id.iv_sel_all)
    ImageView iv_sel_all;
    @BindView(R.id.tv_del_wait_ask_price)
    TextView tv_del_wait_ask_price;
    @BindView(R.id.tv_commit_ask_price)
    TextView tv_commit_ask_price;

    private WaitAskPriceListAdapter waitAskPriceListAdapter;
    /**
     * Ticked beans, rebuilt from the adapter's sel flags by showSelCount, so it matches the list
     * only as of the last call to that method.
     */
    private ArrayList<GetWaitAskPriceListBean> selList = new ArrayList<>();
    /**
     * Read only by showEditMode, so setting it from outside changes nothing on screen until
     * showEditMode is called.
     */
    public boolean isEdit = false;
    /**
     * Mirrors the select-all icon. It is toggled by clickSelAll and cleared when a row is unticked
     * or the first page is reloaded.
     */
    private boolean isSelAll = false;

    @Override
    protected WaitAskPriceListPresenter initPresenter() {
        return new WaitAskPriceListPresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_wait_ask_price_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        rv_wait_ask_price.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        waitAskPriceListAdapter = new WaitAskPriceListAdapter(new ArrayList<>());
        rv_wait_ask_price.setAdapter(waitAskPriceListAdapter);
        waitAskPriceListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.iv_sel: {
                    // The guard skips a click whose position no longer exists in the current data,
                    // for example after the data has been replaced.
                    if (waitAskPriceListAdapter.getData().size() > position) {
                        GetWaitAskPriceListBean getWaitAskPriceListBean = waitAskPriceListAdapter.getData().get(position);
                        getWaitAskPriceListBean.setSel(!getWaitAskPriceListBean.isSel());
                        // Unticking any row drops select-all, but ticking the last unticked row
                        // does not turn it back on, so the icon can stay unselected while every
                        // row is ticked.
                        if (!getWaitAskPriceListBean.isSel()) {
                            isSelAll = false;
                            iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
                        }
                        waitAskPriceListAdapter.notifyItemChanged(position);
                        // Recounts so that selList and the label follow the flag that just
                        // changed.
                        showSelCount();
                    }
                    break;
                }
            }
        });
        waitAskPriceListAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            if (waitAskPriceListAdapter.getData().size() > position) {
                String po_goods_id = waitAskPriceListAdapter.getData().get(position).getGoods_id();
                if (!TextUtils.isEmpty(po_goods_id)) {
                    // Opens the part detail screen with the goods id under key RESPONSE1; rows
                    // with an empty id do nothing.
                    ARouter.getInstance().build("/parts/activity/PartsDetailActivity").withString("RESPONSE1", po_goods_id).navigation();
                }
            }
        }));

        // load types: 0 = first load, 1 = pull-to-refresh, 2 = load more
        crl_wait_ask_price.setOnRefreshListener(refreshLayout -> {
            // Uses the same arguments as the first load, except that load type 1 makes the result
            // call finishRefresh.
            mPresenter.getWaitAskPriceList(1, "list", 0, 20);
        });
        mPresenter.getWaitAskPriceList(0, "list", 0, 20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_sel_all})
    public void clickSelAll() {
        // Besides here, isSelAll is cleared when a single row is unticked and when the first page
        // is reloaded.
        isSelAll = !isSelAll;
        // selList is filled directly here, and showSelCount rebuilds it from the flags again at
        // the end, giving the same contents.
        selList.clear();
        if (isSelAll) {
            iv_sel_all.setImageResource(R.mipmap.ic_sel_blue);
            selList.addAll(waitAskPriceListAdapter.getData());
            for (GetWaitAskPriceListBean getWaitAskPriceListBean : waitAskPriceListAdapter.getData()) {
                getWaitAskPriceListBean.setSel(true);
            }
        } else {
            iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
            for (GetWaitAskPriceListBean getWaitAskPriceListBean : waitAskPriceListAdapter.getData()) {
                getWaitAskPriceListBean.setSel(false);
            }
        }
        // Every row's flag may have changed, so the whole list is redrawn instead of single items.
        waitAskPriceListAdapter.notifyDataSetChanged();
        showSelCount();
    }

    @OnClick({R.id.tv_commit_ask_price})
    public void clickCommitAskPrice() {
        // With nothing ticked, the user only gets a toast and no navigation happens.
        if (selList.size() > 0) {
            // withParcelableArrayList requires the beans to be Parcelable; the ticked list goes
            // under key RESPONSE1.
            ARouter.getInstance().build("/parts/activity/CommitAskPriceActivity").withParcelableArrayList("RESPONSE1", selList).navigation();
        } else {
            ToastUtils.showShort("请选择要询价的配件");
        }
    }

    @OnClick({R.id.tv_del_wait_ask_price})
    public void clickDelList() {
        MyAlertDialog myAlertDialog = new MyAlertDialog(mContext);
        myAlertDialog.setContent("您确定要删除吗");
        myAlertDialog.setLeft("再想想");
        myAlertDialog.setRight("删除");
        // In this dialog the left button only cancels and the right button deletes.
        myAlertDialog.setOnLeftClickListener(v -> myAlertDialog.dismiss());
        myAlertDialog.setOnRightClickListener(v -> {
            // Joins the goods ids with "@": ids a, b, c give "a@b@c". With no rows ticked, the
            // empty string is passed to the presenter.
            String delIds = "";
            for (int i = 0; i < selList.size(); i++) {
                if (i == 0) {
                    delIds = selList.get(i).getGoods_id();
                } else {
                    delIds = delIds + "@" + selList.get(i).getGoods_id();
                }
            }
            mPresenter.delWaitAskPrice(delIds);
            myAlertDialog.dismiss();
        });
        myAlertDialog.show();
    }

    @Override
    public void getWaitAskPriceListResult(int loadType, List<GetWaitAskPriceListBean> waitAskPriceList) {
        // Type 1 stops the refresh animation and type 2 stops load-more; type 0, the first or
        // silent load, has nothing to stop.
        if (loadType == 1) {
            crl_wait_ask_price.finishRefresh();
        } else if (loadType == 2) {
            crl_wait_ask_price.finishLoadMore();
        }
        if (loadType == 1 || loadType == 0) {
            // A replaced list starts with select-all off and a recount based on the new beans' own
            // flags.
            waitAskPriceListAdapter.replaceData(waitAskPriceList);
            isSelAll = false;
            iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
            showSelCount();
        } else if (loadType == 2) {
            // Appended rows are not counted until the next showSelCount call.
            waitAskPriceListAdapter.addData(waitAskPriceList);
        }
    }

    @Override
    public void delWaitAskPriceResult() {
        // After a delete, the list reloads from the start with type 0, so no refresh animation
        // needs finishing.
        mPresenter.getWaitAskPriceList(0, "list", 0, 20);
    }

    /**
     * Rebuilds selList from the sel flags and shows its size in the label; three ticked rows out
     * of ten put 3 into the text.
     */
    private void showSelCount() {
        selList.clear();
        for (GetWaitAskPriceListBean getWaitAskPriceListBean : waitAskPriceListAdapter.getData()) {
            if (getWaitAskPriceListBean.isSel()) {
                selList.add(getWaitAskPriceListBean);
            }
        }
        tv_sel_count.setText("共" + selList.size() + "件");
    }

    /**
     * Edit mode shows only the delete button, and normal mode shows only the commit button.
     */
    public void showEditMode() {
        if (isEdit) {
            tv_commit_ask_price.setVisibility(View.GONE);
            tv_del_wait_ask_price.setVisibility(View.VISIBLE);
        } else {
            tv_commit_ask_price.setVisibility(View.VISIBLE);
            tv_del_wait_ask_price.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread, so the reload starts there after an inquiry has been committed
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommitAskPriceEvent(CommitAskPriceEvent commitAskPriceEvent) {
        mPresenter.getWaitAskPriceList(0, "list", 0, 20);
    }
}
