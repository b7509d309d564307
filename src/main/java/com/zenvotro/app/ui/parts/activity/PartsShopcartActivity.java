/*
 * Lists the parts shopping cart and lets the user select rows, see the total count and price, pay
 * or delete the selection, and open an item's details. Selection lives in each bean's isSel flag.
 * showSelCount rebuilds selList and the totals from those flags, and pay and delete read only
 * selList. The activity registers with EventBus in initView and unregisters in onDestroy. A
 * finished delete posts RefreshShopCartCountEvent, which this same activity receives to reload the
 * list. A GoodsCountChangeEvent recomputes the totals and sends every row's count to the
 * presenter.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

/**
 * 描述：配件购物车
 */
@Route(path = "/parts/activity/PartsShopcartActivity")
public class PartsShopcartActivity extends BaseActivity<PartsShopCartPresenter> implements PartsShopCartContract.View {
    @BindView(R.id.iv_sel_all)
    ImageView iv_sel_all;
    @BindView(R.id.tv_sel_count)
    TextView tv_sel_count;
    @BindView(R.id.tv_shop_cart_price)
    TextView tv_shop_cart_price;
    @BindView(R.id.tv_del_shop_cart)
    TextView tv_del_shop_cart;
    @BindView(R.id.tv_pay_shop_cart)
    TextView tv_pay_shop_cart;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.crl_parts_shop_cart)
    CommonRefreshLayout crl_parts_shop_cart;
    @BindView(R.id.rv_parts_shop_cart)
    RecyclerView rv_parts_shop_cart;

    /**
     * When true, the bottom bar shows delete instead of pay. The selection itself is shared by
     * both modes.
     */
    private boolean isEdit = false;
    /**
     * Tracks only the select-all icon state. Selecting every row one by one does not set it, but
     * clearing any single row resets it.
     */
    private boolean isSelAll = false;
    private PartsShopCartAdapter partsShopCartAdapter;

    /**
     * A derived list: showSelCount clears it and refills it from the isSel flags, so any change
     * made directly here is lost on the next recount.
     */
    private ArrayList<GetPartsShopCartBean> selList = new ArrayList<>();

    @Override
    protected int getActivityLayoutID() {
        return R.layout.fragment_parts_shop_cart;
    }

    @Override
    protected PartsShopCartPresenter initPresenter() {
        return new PartsShopCartPresenter();
    }

    @Override
    protected void initView() {
        // Registration happens before the first list request, so events posted while that request
        // runs are not missed.
        EventBus.getDefault().register(this);

        rv_parts_shop_cart.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        partsShopCartAdapter = new PartsShopCartAdapter(new ArrayList<>());
        rv_parts_shop_cart.setAdapter(partsShopCartAdapter);
        partsShopCartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a stale position from a tap that arrives after the data has
                // shrunk.
                if (partsShopCartAdapter.getData().size() > position) {
                    String goodsId = partsShopCartAdapter.getData().get(position).getGoods_id();
                    if (!TextUtils.isEmpty(goodsId)) {
                        // The key "RESPONSE1" is the one PartsShopCartDetailActivity reads in
                        // initReceive.
                        ARouter.getInstance().build("/parts/activity/PartsShopCartDetailActivity")
                                .withString("RESPONSE1", goodsId)
                                .navigation();
                    }
                }
            }
        });
        partsShopCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's select icon changes the selection. Other child clicks do nothing
                // here.
                if (view.getId() == R.id.iv_sel) {
                    if (partsShopCartAdapter.getData().size() > position) {
                        GetPartsShopCartBean getPartsShopCartBean = partsShopCartAdapter.getData().get(position);
                        getPartsShopCartBean.setSel(!getPartsShopCartBean.isSel());
                        // Deselecting any row clears the select-all state. Selecting a row never
                        // sets it back on.
                        if (!getPartsShopCartBean.isSel()) {
                            isSelAll = false;
                            iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
                        }
                        partsShopCartAdapter.notifyItemChanged(position);
                        // Rebuilds selList and the total price from all flags, not just this row.
                        showSelCount();
                    }
                }
            }
        });
        // Load-more is turned off, so each refresh fetches the entire cart in one list.
        crl_parts_shop_cart.setEnableLoadMore(false);
        crl_parts_shop_cart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getShoppingCartList();
            }
        });

        mPresenter.getShoppingCartList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView. Without it, the bus would keep a reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_edit)
    public void clickEditList() {
        isEdit = !isEdit;
        showEditMode();
    }

    @OnClick(R.id.rl_sel_all)
    public void clickSelAll() {
        isSelAll = !isSelAll;
        // Clearing first makes the deselect branch end with an empty selection. showSelCount below
        // rebuilds selList from the flags in either branch.
        selList.clear();
        if (isSelAll) {
            iv_sel_all.setImageResource(R.mipmap.ic_sel_blue);

            selList.addAll(partsShopCartAdapter.getData());
            for (GetPartsShopCartBean getPartsShopCartBean : partsShopCartAdapter.getData()) {
                getPartsShopCartBean.setSel(true);
            }
        } else {
            iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);

            for (GetPartsShopCartBean getPartsShopCartBean : partsShopCartAdapter.getData()) {
                getPartsShopCartBean.setSel(false);
            }
        }
        // A full refresh is used because every row's check state may have changed.
        partsShopCartAdapter.notifyDataSetChanged();
        showSelCount();
    }

    @OnClick(R.id.tv_pay_shop_cart)
    public void clickPayShopCart() {
        // Selected ids are joined with "@". For example, rows with ids 11, 12 and 13 give
        // "11@12@13". A single row gives just its id.
        if (selList.size() > 0) {
            String goodsId = "";
            for (int i = 0; i < selList.size(); i++) {
                if (i == 0) {
                    goodsId = selList.get(i).getGoods_id();
                } else {
                    goodsId += ("@" + selList.get(i).getGoods_id());
                }
            }
            ARouter.getInstance().build("/parts/activity/PartsConfirmOrderActivity")
                    .withString("goodsId", goodsId)
                    .navigation();
        } else {
            // With nothing selected, no navigation happens and only a prompt is shown.
            ToastUtils.showShort("请选择要结算的商品");
        }
    }

    @OnClick(R.id.tv_del_shop_cart)
    public void clickDelShopCart() {
        // Checked before building the dialog, so a confirmation is never shown for an empty
        // selection.
        if (selList.isEmpty()) {
            ToastUtils.showShort("请选择要删除的商品");
            return;
        }
        // The left button deletes and the right button ("think again") only closes the dialog.
        MyAlertDialog myAlertDialog = new MyAlertDialog(mContext);
        myAlertDialog.setContent("您确定要删除吗");
        myAlertDialog.setLeft("删除");
        myAlertDialog.setRight("再想想");
        myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same "@" joining as in clickPayShopCart.
                String gId = "";
                for (int i = 0; i < selList.size(); i++) {
                    if (i == 0) {
                        gId = selList.get(i).getGoods_id();
                    } else {
                        gId += ("@" + selList.get(i).getGoods_id());
                    }
                }
                // Deletion is by the joined id string. The list is reloaded later through
                // delPartsShopCartResult, not here.
                mPresenter.delPartsShopCart(gId);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsCountChangeEvent(GoodsCountChangeEvent event) {
        // Totals are recomputed first from each bean's current project_number, so the screen
        // updates before the server request finishes.
        showSelCount();

        String goodsId = "";
        String nums = "";
        // Builds two parallel "@"-joined strings over every row, not only the selected ones. For
        // example, rows (11, count 2) and (12, count 5) give goodsId "11@12" and nums "2@5". An
        // empty cart sends two empty strings.
        for (int i = 0; i < partsShopCartAdapter.getData().size(); i++) {
            if (i == 0) {
                goodsId = partsShopCartAdapter.getData().get(i).getGoods_id();
                nums = String.valueOf(partsShopCartAdapter.getData().get(i).getProject_number());
            } else {
                goodsId += ("@" + partsShopCartAdapter.getData().get(i).getGoods_id());
                nums += ("@" + partsShopCartAdapter.getData().get(i).getProject_number());
            }
        }
        mPresenter.changeShopCartGoodsCount(goodsId, nums);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshShopCartCountEvent(RefreshShopCartCountEvent event) {
        // Reloads the whole list. delPartsShopCartResult reaches this handler through its own
        // post.
        mPresenter.getShoppingCartList();
    }

    @Override
    public void getShoppingCartListResult(List<GetPartsShopCartBean> beanList) {
        // Stops the pull-to-refresh indicator. This is harmless when the load was not started by a
        // pull.
        crl_parts_shop_cart.finishRefresh();

        // The new beans bring their own isSel flags, so showSelCount derives the selection and
        // totals from the fresh data.
        partsShopCartAdapter.replaceData(beanList);
        showSelCount();

        // The select-all icon is reset after every reload, even if every new row arrives already
        // selected.
        isSelAll = false;
        iv_sel_all.setImageResource(R.drawable.stroke_ccc_1_all_50);
    }

    @Override
    public void delPartsShopCartResult() {
        // This activity is registered for this event, so posting it triggers a full list reload
        // here. Any other subscriber also receives it.
        EventBus.getDefault().post(new RefreshShopCartCountEvent());
    }

    @Override
    public void changeShopCartGoodsCountResult() {

    }

    private void showSelCount() {
        selList.clear();
        // BigDecimal keeps decimal prices exact. For example, price "12.5" with count 3 plus price
        // "4" with count 2 gives 37.5 + 8 = 45.5, shown as "¥45.5".
        BigDecimal totalPrice = new BigDecimal("0");
        for (GetPartsShopCartBean getPartsShopCartBean : partsShopCartAdapter.getData()) {
            if (getPartsShopCartBean.isSel()) {
                selList.add(getPartsShopCartBean);
                BigDecimal outPrice = new BigDecimal(getPartsShopCartBean.getPrice());
                totalPrice = totalPrice.add(outPrice.multiply(new BigDecimal(getPartsShopCartBean.getProject_number())));
            }
        }

        // This counts selected rows, not units. Two selected rows with counts 3 and 2 show 2
        // items.
        tv_sel_count.setText("共" + selList.size() + "件");
        tv_shop_cart_price.setText("¥" + totalPrice);
    }

    private void showEditMode() {
        // Edit mode swaps the pay button for the delete button and changes the toggle's text to
        // "cancel". Leaving edit mode reverses this.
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
