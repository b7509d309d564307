/*
 * Shows the parts shopping cart in a pull-to-refresh list where the user can tick rows, see how
 * many are ticked and their summed price, and then check out or delete them. The presenter loads
 * the list when the view is set up and on each refresh, and its result replaces the adapter data
 * and resets the select-all toggle. selList is the shared selection state: showSelCount rebuilds
 * it from each bean's sel flag, and the pay and delete handlers join its goods ids with "@".
 * EventBus registration in initView pairs with unregistration in onDestroy. A quantity-change
 * event sends every row's quantity to the presenter, and a refresh event reloads the list.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetPartsShopCartBean;
import com.zenvotro.app.event.GoodsCountChangeEvent;
import com.zenvotro.app.event.RefreshShopCartCountEvent;
import com.zenvotro.app.ui.parts.adapter.PartsShopCartAdapter;
import com.zenvotro.app.ui.parts.presenter.PartsShopCartContract;
import com.zenvotro.app.ui.parts.presenter.PartsShopCartPresenter;
import com.zenvotro.app.widget.MyAlertDialog;
import com.zenvotro.app.widget.commonrefresh.CommonRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartsShopCartFragment extends BaseFragment<PartsShopCartPresenter> implements
        PartsShopCartContract.View {

    /**
     * Tapping this toggles edit mode, in which the delete button replaces the pay button.
     */
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.crl_parts_shop_cart)
    CommonRefreshLayout crl_parts_shop_cart;
    @BindView(R.id.rv_parts_shop_cart)
    RecyclerView rv_parts_shop_cart;
    @BindView(R.id.iv_sel_all)
    ImageView iv_sel_all;
    @BindView(R.id.tv_sel_count)
    TextView tv_sel_count;
    @BindView(R.id.tv_shop_cart_price)
    TextView tv_shop_cart_price;
    @BindView(R.id.tv_pay_shop_cart)
    TextView tv_pay_shop_cart;
    @BindView(R.id.tv_del_shop_cart)
    TextView tv_del_shop_cart;

    private PartsShopCartAdapter partsShopCartAdapter;

    /**
     * Read only by showEditMode to decide which bottom button is visible.
     */
    private boolean isEdit = false;
    /**
     * Reset to false when a new list loads and whenever a single row is unticked.
     */
    private boolean isSelAll = false;

    /**
     * Ticked beans in adapter order; showSelCount clears and refills it, so it is rebuilt after
     * every selection change that calls it.
     */
    private ArrayList<GetPartsShopCartBean> selList = new ArrayList<>();

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_parts_shop_cart;
    }

    @Override
    protected PartsShopCartPresenter initPresenter() {
        return new PartsShopCartPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The two @Subscribe methods receive events only between this call and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        rv_parts_shop_cart.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        partsShopCartAdapter = new PartsShopCartAdapter(new ArrayList<>());
        rv_parts_shop_cart.setAdapter(partsShopCartAdapter);
        partsShopCartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check skips a click on a position that is no longer in the data, for
                // example after replaceData shrank the list.
                if (partsShopCartAdapter.getData().size() > position) {
                    String id = partsShopCartAdapter.getData().get(position).getGoods_id();
                    if (!TextUtils.isEmpty(id)) {
                        // The detail screen opens only for a row with a non-empty goods id, which
                        // is passed under the key RESPONSE1.
                        ARouter.getInstance().build("/parts/activity/PartsShopCartDetailActivity")
                                .withString("RESPONSE1", id)
                                .navigation();
                    }
                }
            }
        });
        partsShopCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_sel) {
                    if (partsShopCartAdapter.getData().size() > position) {
                        GetPartsShopCartBean bean = partsShopCartAdapter.getData().get(position);
                        // Unticking a bean also clears the select-all flag and icon.
                        bean.setSel(!bean.isSel());
                        if (!bean.isSel()) {
                            isSelAll = false;
                            iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
                        }
                        // Only the tapped row is redrawn, but showSelCount recomputes the count
                        // and total from every bean.
                        partsShopCartAdapter.notifyItemChanged(position);
                        showSelCount();
                    }
                }
            }
        });
        // Only pull-to-refresh is enabled, and each refresh reloads the whole cart through the
        // presenter.
        crl_parts_shop_cart.setEnableLoadMore(false);
        crl_parts_shop_cart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getShoppingCartList();
            }
        });

        // The initial load's result arrives in getShoppingCartListResult.
        mPresenter.getShoppingCartList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        getActivity().finish();
    }

    @OnClick(R.id.tv_edit)
    public void clickEditList() {
        isEdit = !isEdit;
        showEditMode();
    }

    @OnClick(R.id.ll_sel_all)
    public void clickSelAll() {
        // With three rows, the first tap ticks all three and the count reads 3; the next tap
        // unticks them all and the count reads 0.
        isSelAll = !isSelAll;
        selList.clear();
        if (isSelAll) {
            iv_sel_all.setImageResource(R.mipmap.ic_sel_blue);
            selList.addAll(partsShopCartAdapter.getData());
            for (GetPartsShopCartBean bean : partsShopCartAdapter.getData()) {
                bean.setSel(true);
            }
        } else {
            iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
            for (GetPartsShopCartBean bean : partsShopCartAdapter.getData()) {
                bean.setSel(false);
            }
        }
        // A full redraw is needed because every row's tick may have changed.
        partsShopCartAdapter.notifyDataSetChanged();
        showSelCount();
    }

    @OnClick(R.id.tv_pay_shop_cart)
    public void clickPayShopCart() {
        // Selected ids 11, 12 and 15 become "11@12@15" and go to the order confirmation screen as
        // goodsId; with nothing selected, only a toast is shown.
        if (selList.size() > 0) {
            String goodsId = "";
            for (int i = 0; i < selList.size(); i++) {
                if (i == 0) {
                    goodsId = selList.get(i).getGoods_id();
                } else {
                    goodsId = goodsId + "@" + selList.get(i).getGoods_id();
                }
            }
            ARouter.getInstance().build("/parts/activity/PartsConfirmOrderActivity")
                    .withString("goodsId", goodsId)
                    .navigation();
        } else {
            ToastUtils.showShort("请选择要结算的商品");
        }
    }

    @OnClick(R.id.tv_del_shop_cart)
    public void clickDelShopCart() {
        // With an empty selection the user gets a toast and no dialog opens.
        if (selList.isEmpty()) {
            ToastUtils.showShort("请选择要删除的商品");
            return;
        }
        MyAlertDialog myAlertDialog = new MyAlertDialog(mContext);
        myAlertDialog.setContent("您确定要删除吗");
        // The left button deletes and the right button only closes the dialog.
        myAlertDialog.setLeft("删除");
        myAlertDialog.setRight("再想想");
        myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same "@"-joined id string as the pay handler, from selList as it
                // stands when delete is confirmed.
                String goodsId = "";
                for (int i = 0; i < selList.size(); i++) {
                    if (i == 0) {
                        goodsId = selList.get(i).getGoods_id();
                    } else {
                        goodsId = goodsId + "@" + selList.get(i).getGoods_id();
                    }
                }
                mPresenter.delPartsShopCart(goodsId);
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.show();
    }

    @Override
    public void getShoppingCartListResult(List<GetPartsShopCartBean> list) {
        // Stops the refresh spinner before the data is replaced.
        crl_parts_shop_cart.finishRefresh();
        partsShopCartAdapter.replaceData(list);
        // The new beans' own sel flags decide the selection shown, while the select-all toggle is
        // set back to off.
        showSelCount();
        isSelAll = false;
        iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
    }

    @Override
    public void changeShopCartGoodsCountResult() {
    }

    @Override
    public void delPartsShopCartResult() {
        // This fragment also receives the event, and onRefreshShopCartCountEvent answers it by
        // reloading the cart.
        EventBus.getDefault().post(new RefreshShopCartCountEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsCountChangeEvent(GoodsCountChangeEvent event) {
        // Recomputes the total first, because a changed quantity alters the price sum of the
        // ticked rows.
        showSelCount();

        // Every row is sent, not just ticked ones, as two parallel "@"-joined strings: ids 11 and
        // 12 with quantities 2 and 5 give "11@12" and "2@5". An empty list sends two empty
        // strings.
        String goodsIds = "";
        String counts = "";
        for (int i = 0; i < partsShopCartAdapter.getData().size(); i++) {
            if (i == 0) {
                goodsIds = partsShopCartAdapter.getData().get(i).getGoods_id();
                counts = partsShopCartAdapter.getData().get(i).getProject_number() + "";
            } else {
                goodsIds += "@" + partsShopCartAdapter.getData().get(i).getGoods_id();
                counts += "@" + partsShopCartAdapter.getData().get(i).getProject_number();
            }
        }
        mPresenter.changeShopCartGoodsCount(goodsIds, counts);
    }

    /**
     * Reloads the cart whenever this event is posted, including after this fragment deletes items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshShopCartCountEvent(RefreshShopCartCountEvent event) {
        mPresenter.getShoppingCartList();
    }

    /**
     * Walks all beans, collecting the ticked ones into selList and summing price times quantity
     * with BigDecimal; a price of 12.50 at quantity 2 plus 3.00 at quantity 1 gives a count of 2
     * and a total of 28.
     */
    private void showSelCount() {
        selList.clear();
        BigDecimal bigDecimal = new BigDecimal("0");
        for (GetPartsShopCartBean bean : partsShopCartAdapter.getData()) {
            if (bean.isSel()) {
                selList.add(bean);
                bigDecimal = bigDecimal.add(new BigDecimal(bean.getPrice()).multiply(new BigDecimal(bean.getProject_number())));
            }
        }
        // The count is the number of ticked rows, not the sum of their quantities.
        tv_sel_count.setText("共" + selList.size() + "件");
        // The total is prefixed with the yuan/yen sign.
        tv_shop_cart_price.setText("\u00a5" + bigDecimal);
    }

    /**
     * Switching modes keeps the current selection; it only relabels the toggle and swaps the pay
     * and delete buttons.
     */
    private void showEditMode() {
        if (isEdit) {
            tv_edit.setText("取消");
            tv_pay_shop_cart.setVisibility(View.GONE);
            tv_del_shop_cart.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setText("编辑");
            tv_pay_shop_cart.setVisibility(View.VISIBLE);
            tv_del_shop_cart.setVisibility(View.GONE);
        }
    }
}
