/*
 * Shows the parts shopping cart, keeps selection and quantities in the list of ShoppingCartBean,
 * and recomputes the piece count and total each time they change. The presenter fills the list
 * through getListResult. The adapter reports +, - and selection taps back through a
 * CommonCallBack. Quantity changes go to the server first, and the local list is updated only when
 * getUpdateResult sees 200. Depending on the edit toggle, the bottom button either deletes the
 * checked goods or passes them to the order confirmation screen, while tag and index carry the
 * clicked row from the callback to the server result.
 */
package com.zenvotro.app.ui.parts;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ShoppingCartBean;
import com.zenvotro.app.common.CommonCallBack;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.utils.UiUtils;
import com.zenvotro.app.utils.UtilHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 配件购物车页面
 */
@Route(path = "/parts/ShoppingCartActivity")
public class ShoppingCartActivity extends BaseActivity<ShoppingCartPresenter> implements ShoppingCartContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.save_tv)
    TextView mTvEdit;//编辑
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_check_all)
    ImageView mIvCheckAll;
    @BindView(R.id.tv_total_price)
    TextView mTvTotal;
    @BindView(R.id.btn_ok)
    Button btn;

    private LinearLayoutManager manager;
    private ShoppingCartAdapter adapter;
    private List<ShoppingCartBean> mlist;
    private UiUtils uiUtils;
    /**
     * Tracks the state of the check-all icon and is flipped only by checkAll.
     */
    private boolean isCheckAll;//是否全选
    private boolean isEdit;//是否编辑
    /**
     * Both are written in the adapter callback and read back in getUpdateResult, so the server
     * reply is applied to the row that was tapped.
     */
    private int index = -1;//点击添加或减商品位置
    private String tag;//添加或者减商品标志

    @OnClick(R.id.back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.iv_check_all)
    public void clickCheckAll() {
        checkAll();
        setTotalPrice();
    }

    @OnClick(R.id.btn_ok)
    public void clickBtn() {
        if (uiUtils.hasCheck(mlist)) {
            ArrayList<ShoppingCartBean> mlist1 = (ArrayList<ShoppingCartBean>) uiUtils.getCheckedList(mlist);
            if (mlist1 != null && mlist1.size() > 0) {
                if (isEdit) {
                    // In edit mode the checked goods ids are joined with @ and no trailing
                    // separator, e.g. ids 5, 8 and 9 give 5@8@9, and the result is sent for
                    // deletion.
                    StringBuilder builder = new StringBuilder();
                    int size = mlist1.size();
                    for (int i = 0; i < size; i ++) {
                        if (i == size - 1) {
                            builder.append(mlist1.get(i).getGoods_id());
                        } else {
                            builder.append(mlist1.get(i).getGoods_id() + "@");
                        }
                    }
                    mPresenter.delOrder(builder.toString());
                } else {
                    // Outside edit mode the checked beans travel to the next screen as a
                    // parcelable list under RESPONSE1.
                    ARouter.getInstance()
                            .build("/parts/OrderSureActivity")
                            .withParcelableArrayList("RESPONSE1", mlist1)
                            .navigation();
                }
            } else {
                ToastUtils.showShort("请选择商品");
            }
        } else {
            ToastUtils.showShort("请选择商品");
        }
    }

    @OnClick(R.id.save_tv)
    public void clickEdit() {
        // Entering edit mode turns the bottom button into a red delete button and the toggle label
        // into done; leaving it restores the confirm label and the blue background.
        if (!isEdit) {
            isEdit = true;
            mTvEdit.setText("完成");
            btn.setText("删除");
            btn.setBackgroundResource(R.drawable.shape_corner_red);
        } else {
            isEdit = false;
            mTvEdit.setText("编辑");
            btn.setText("确认地址");
            btn.setBackgroundResource(R.drawable.shape_blue_round_cornor_bg);
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_car_price_shopping_cart_layout;
    }

    @Override
    protected void initView() {
        mTvTitle.setText(mContext.getResources().getString(R.string.tv_goods_car));
        swipeRefreshLayout.setOnRefreshListener(this);
        mIvCheckAll.setImageResource(R.mipmap.ic_round_unchecked);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        mlist = new ArrayList<>();
        uiUtils = new UiUtils(this);
        isCheckAll = false;
        isEdit = false;
        mTvEdit.setVisibility(View.VISIBLE);
        mTvEdit.setText("编辑");
        btn.setText("确认地址");
        // The cart is loaded once here; after that it is reloaded only after a delete.
        mPresenter.getShoppingCartList();
    }

    @Override
    protected ShoppingCartPresenter initPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getListResult(List<ShoppingCartBean> mlist) {
        // A null list leaves the current cart untouched; any other list, even an empty one,
        // replaces the adapter and recalculates the total.
        if (mlist != null) {
            this.mlist = mlist;
            adapter = new ShoppingCartAdapter(mContext, mlist);
            recyclerView.setAdapter(adapter);
            adapter.setCommonCallBack(new CommonCallBack() {
                @Override
                public void back(Object tag, Object position) {
                    if (tag != null && position != null) {
                        ShoppingCartActivity.this.tag = (String) tag;
                        index = (int) position;
                        if (((String) tag).equals("-")) {
                            //减商品
                            if (mlist.get(index).getProject_number() - 1 != 0) {
                                mPresenter.updateCount(mlist.get(index).getGoods_id(), "" + (mlist.get(index).getProject_number() - 1));
                            }
                        } else if (((String) tag).equals("+")) {
                            //添加商品
                            mPresenter.updateCount(mlist.get(index).getGoods_id(), "" + (mlist.get(index).getProject_number() + 1));
                        } else {
                            //选择商品
                            MyLogUtils.d("选择商品");
                            setTotalPrice();
                        }
                    }
                }
            });
            setTotalPrice();
        }
    }

    @Override
    public void getCreateOrderResult(String r) {
        MyLogUtils.d("创建订单回调成功");
    }

    @Override
    public void getUpdateResult(int result) {
        MyLogUtils.d("更新商品数量" + result);
        if (200 == result) {
            // The server has accepted the new quantity, so the same +1 or -1 is applied to the
            // local bean before recounting and redrawing.
            showCount(tag, index);
            setTotalPrice();
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("修改商品数量失败");
        }
    }

    @Override
    public void getDelResult(String r) {
        MyLogUtils.d("删除商品" + r);
        ToastUtils.showShort(r);
        // Reloading replaces the list and the adapter, so deleted goods disappear and the total is
        // recomputed.
        mPresenter.getShoppingCartList();
    }

    /**
     * 全选或取消全选
     */
    private void checkAll() {
        // With no goods, the flag and the icon are left as they are.
        if (mlist == null || mlist.size() == 0) {
            return;
        }
        if (isCheckAll) {
            isCheckAll = false;
            mIvCheckAll.setImageResource(R.mipmap.ic_round_unchecked);
            int size = mlist.size();
            for (int i = 0; i < size; i++) {
                mlist.get(i).setIsCheck(false);
            }
        } else {
            isCheckAll = true;
            mIvCheckAll.setImageResource(R.mipmap.ic_round_checked);
            int size = mlist.size();
            for (int i = 0; i < size; i++) {
                mlist.get(i).setIsCheck(true);
            }
        }
        // A non-empty list only comes from getListResult, which also creates the adapter, so
        // adapter is set whenever this line is reached.
        adapter.notifyDataSetChanged();
    }

    /**
     * 计算总金额
     */
    private void setTotalPrice() {
        if (mlist == null || mlist.size() == 0) {
            mTvTotal.setText("共0件 合计：￥0");
            return;
        }
        int size = mlist.size();
        double total = 0;
        int count = 0;
        // Only checked goods count; e.g. a checked bean at 2.5 with quantity 2 and another at 10
        // with quantity 1 give 3 pieces and a total of 15.0 before formatting.
        for (int i = 0; i < size; i ++) {
            ShoppingCartBean bean = mlist.get(i);
            if (bean.getIsCheck()) {
                count += bean.getProject_number();
                total += bean.getPrice() * bean.getProject_number();
            }
        }
        mTvTotal.setText("共" + count + "件 合计：\u00a5" + UtilHelpers.doubleToString(total));
    }

    /**
     * 更新本地商品数量
     */
    private void showCount(Object tag, Object position) {
        if (tag == null || position == null) {
            return;
        }
        // Uses the position stored along with tag; the bean's quantity is changed in memory only.
        int index = (int) position;
        ShoppingCartBean bean = mlist.get(index);
        if ("+".equals(tag)) {
            bean.setProject_number(bean.getProject_number() + 1);
        } else if ("-".equals(tag)) {
            bean.setProject_number(bean.getProject_number() - 1);
        }
    }
}
