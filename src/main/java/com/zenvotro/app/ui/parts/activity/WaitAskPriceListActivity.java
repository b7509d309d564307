/*
 * Shows a pull-to-refresh list of GetWaitAskPriceListBean rows fetched through the presenter,
 * where rows can be ticked and then sent to a commit screen or deleted. initView registers with
 * EventBus, sets up the adapter and its click handlers, and requests the first load. The presenter
 * answers through getWaitAskPriceListResult, whose type argument decides whether the data replaces
 * or extends the adapter's rows. Selection lives in each bean's sel flag. showSelCount rebuilds
 * selList from those flags after each change, and commit and delete read selList. A successful
 * delete posts RefreshAskPriceCountEvent, which this activity also receives and answers by
 * reloading.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.app.event.RefreshAskPriceCountEvent;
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

/**
 * Registered with ARouter under this path, so other screens open it by path string rather than by
 * class.
 */
@Route(path = "/parts/activity/WaitAskPriceListActivity")
public class WaitAskPriceListActivity extends BaseActivity<WaitAskPriceListPresenter> implements WaitAskPriceListContract.View {
    @BindView(R.id.rv_wait_ask_price)
    RecyclerView rv_wait_ask_price;
    @BindView(R.id.crl_wait_ask_price)
    CommonRefreshLayout crl_wait_ask_price;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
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

    /**
     * Its data list holds the shown beans and their sel flags, which every selection method reads.
     */
    private WaitAskPriceListAdapter waitAskPriceListAdapter;

    /**
     * Holds the same bean objects as the adapter, in adapter order, for those with sel set. It is
     * passed as a parcelable list on commit and joined into an id string on delete.
     */
    private ArrayList<GetWaitAskPriceListBean> selList = new ArrayList<>();
    /**
     * Only decides whether the commit or the delete button is shown. Rows can be ticked in either
     * mode.
     */
    private boolean isEdit = false;
    /**
     * Set only by clickSelAll. It is cleared when a row is unticked or when the data is replaced.
     */
    private boolean isSelAll = false;


    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. refreshAskPriceCountEvent is the subscriber
        // method that registration relies on.
        EventBus.getDefault().register(this);
        rv_wait_ask_price.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        waitAskPriceListAdapter = new WaitAskPriceListAdapter(new ArrayList<>());
        rv_wait_ask_price.setAdapter(waitAskPriceListAdapter);
        waitAskPriceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tick icon toggles selection. Other taps on the row go to the item click
                // listener below.
                if (view.getId() == R.id.iv_sel) {
                    // Ignores positions outside the current data rather than throwing.
                    if (waitAskPriceListAdapter.getData().size() > position) {
                        GetWaitAskPriceListBean getWaitAskPriceListBean = waitAskPriceListAdapter.getData().get(position);
                        getWaitAskPriceListBean.setSel(!getWaitAskPriceListBean.isSel());
                        // One unticked row means not every row is ticked, so the select-all state
                        // and icon are reset. Ticking a row leaves them as they were.
                        if (!getWaitAskPriceListBean.isSel()) {
                            isSelAll = false;
                            iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
                        }
                        // Redraws only this row, then showSelCount recounts from all flags.
                        waitAskPriceListAdapter.notifyItemChanged(position);
                        showSelCount();
                    }
                }
            }
        });

        waitAskPriceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (waitAskPriceListAdapter.getData().size() > position) {
                    GetWaitAskPriceListBean getWaitAskPriceListBean = waitAskPriceListAdapter.getData().get(position);
                    String goods_id = getWaitAskPriceListBean.getGoods_id();
                    // Rows without a goods id open nothing. Otherwise the id goes to the detail
                    // screen under the RESPONSE1 key.
                    if (!TextUtils.isEmpty(goods_id)) {
                        ARouter.getInstance()
                                .build("/parts/activity/PartsDetailActivity")
                                .withString("RESPONSE1", goods_id)
                                .navigation();
                    }
                }

            }
        });

        crl_wait_ask_price.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh uses type 1, so the result both ends the refresh animation and
                // replaces the rows.
                mPresenter.getWaitAskPriceList(1, "list", 0, 20);
            }

        });

        // The first load uses type 0, so the result replaces the rows without touching the refresh
        // header.
        mPresenter.getWaitAskPriceList(0, "list", 0, 20);
    }

    @Override
    protected void onDestroy() {
        // Unregisters after super.onDestroy, so no event reaches a destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected WaitAskPriceListPresenter initPresenter() {
        return new WaitAskPriceListPresenter();
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_edit)
    public void clickEditList() {
        // Only swaps the buttons. Ticked rows stay ticked across mode changes.
        isEdit = !isEdit;
        showEditMode();
    }

    @OnClick(R.id.ll_sel_all)
    public void clickSelAll() {
        // Unticking a single row clears isSelAll and its icon, so the next press selects all again.
        isSelAll = !isSelAll;
        // selList is emptied here and rebuilt by showSelCount at the end from the flags set below.
        selList.clear();
        if (isSelAll) {
            iv_sel_all.setImageResource(R.mipmap.ic_sel_blue);
            selList.addAll(waitAskPriceListAdapter.getData());
            // Every bean's flag is set so that the rows redrawn by notifyDataSetChanged show the
            // tick and showSelCount counts them all. For example, with 5 rows the label then shows
            // 5.
            for (GetWaitAskPriceListBean getWaitAskPriceListBean : waitAskPriceListAdapter.getData()) {
                getWaitAskPriceListBean.setSel(true);
            }
        } else {
            iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
            for (GetWaitAskPriceListBean getWaitAskPriceListBean : waitAskPriceListAdapter.getData()) {
                getWaitAskPriceListBean.setSel(false);
            }
        }
        waitAskPriceListAdapter.notifyDataSetChanged();
        showSelCount();
    }

    @OnClick(R.id.tv_commit_ask_price)
    public void clickCommitAskPrice() {
        // Requires at least one ticked row. The ticked beans are sent under RESPONSE1, and the
        // screen is started for a result.
        if (selList.size() > 0) {
            ARouter.getInstance()
                    .build("/parts/activity/CommitAskPriceActivity")
                    .withParcelableArrayList("RESPONSE1", selList)
                    .navigation(this, 10000);
        } else {
            // With nothing ticked, a short toast is shown and nothing is opened.
            ToastUtils.showShort("请选择要询价的配件");
        }
    }

    @OnClick(R.id.tv_del_wait_ask_price)
    public void clickDelList() {
        // The left button only closes the dialog. The right button deletes the rows in selList as
        // it stands at the moment of that click.
        MyAlertDialog myAlertDialog = new MyAlertDialog(this);
        myAlertDialog.setContent("您确定要删除吗");
        myAlertDialog.setRight("删除");
        myAlertDialog.setLeft("再想想");
        myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins goods ids with '@' in selList order. For example, ids a, b, c become
                // "a@b@c", and a single id is sent unchanged.
                String ids = "";
                for (int i = 0; i < selList.size(); i++) {
                    GetWaitAskPriceListBean getWaitAskPriceListBean = selList.get(i);
                    if (i == 0) {
                        ids = getWaitAskPriceListBean.getGoods_id();
                    } else {
                        ids = ids + "@" + selList.get(i).getGoods_id();
                    }
                }
                // The rows are not removed locally. They change only when delWaitAskPriceResult's
                // event triggers a reload.
                mPresenter.delWaitAskPrice(ids);
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.show();
    }

    /**
     * 获取待询价列表结果
     *
     * @param list
     */
    @Override
    public void getWaitAskPriceListResult(int type, List<GetWaitAskPriceListBean> list) {
        // Type 1 ends a refresh and type 2 ends a load-more. Type 0, the initial load, ends
        // neither.
        if (type == 1) {
            crl_wait_ask_price.finishRefresh();
        } else if (type == 2) {
            crl_wait_ask_price.finishLoadMore();
        }

        if (type == 1 || type == 0) {
            // Replacing the rows means the old selection no longer applies. The select-all state
            // and icon are reset, and showSelCount recounts from the new beans' own flags.
            waitAskPriceListAdapter.replaceData(list);
            isSelAll = false;
            iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
            showSelCount();
        } else if (type == 2) {
            // Appended rows leave selList, the count and the select-all state unchanged until the
            // next selection change.
            waitAskPriceListAdapter.addData(list);
        }

    }

    /**
     * 删除待询价
     */
    @Override
    public void delWaitAskPriceResult() {
        // refreshAskPriceCountEvent below receives this event on the main thread and reloads the
        // list, which is how deleted rows leave the screen.
        EventBus.getDefault().post(new RefreshAskPriceCountEvent());
    }


    /**
     * Rebuilds selList from scratch from the adapter's flags, so it never keeps beans that were
     * unticked or replaced, and writes the count into tv_sel_count. For example, flags [true,
     * false, true] give the first and third beans and a count of 2.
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

    private void showEditMode() {
        // Edit mode swaps the commit button for the delete button and changes the toggle's label.
        // Leaving edit mode swaps them back.
        if (isEdit) {
            tv_edit.setText("取消");
            tv_commit_ask_price.setVisibility(View.GONE);
            tv_del_wait_ask_price.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setText("编辑");
            tv_commit_ask_price.setVisibility(View.VISIBLE);
            tv_del_wait_ask_price.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAskPriceCountEvent(RefreshAskPriceCountEvent refreshAskPriceCountEvent) {
        // Reloads with type 0 and passes the current row count where the first load passes 20. For
        // example, 35 rows on screen send 35.
        mPresenter.getWaitAskPriceList(0, "list", 0, waitAskPriceListAdapter.getData().size());
    }

    @Override
    protected int getActivityLayoutID() {
        // Returns the layout that holds the ids bound by the view binding.
        return R.layout.activity_wait_ask_price_list;
    }
}
