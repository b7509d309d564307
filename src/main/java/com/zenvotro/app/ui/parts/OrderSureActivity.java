/*
 * Order confirmation screen: it shows the cart items passed in the launching intent, the receiving
 * address and the totals, and submits the order. initView reads the items, sums quantity and price
 * once, then asks the presenter for the default address. That result, or an address posted later
 * on the EventBus, is stored in addressInfoBean. Submitting needs both an address and a non-empty
 * item list. On success it opens the payment screen with the new order id and the totals computed
 * at start. The EventBus registration made in initView is released in onDestroy.
 */
package com.zenvotro.app.ui.parts;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddressInfoBean;
import com.zenvotro.app.bean.CreateOrderBean;
import com.zenvotro.app.bean.ShoppingCartBean;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.utils.UiUtils;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parts/OrderSureActivity")
public class OrderSureActivity extends BaseActivity<OrderSurePresenter> implements OrderSureContract.View {
    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_name_number)
    TextView mTvNameNumber;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_address)
    TextView mTvNoAddress;
    private OrderSureAdapter adapter;
    private LinearLayoutManager manager;
    private List<ShoppingCartBean> mList;
    private AddressInfoBean addressInfoBean;
    private UiUtils uiUtils;
    /**
     * Quantity and price totals are filled by showTotal and used only when opening the payment
     * screen. They start at zero and are added to, so each extra showTotal call would count the
     * items again.
     */
    private int totalCount;
    private double totalPrice;

    @OnClick(R.id.back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.rl_address_info)
    public void moreAddress() {
        // No activity result is awaited here; a newly chosen address only arrives through the
        // EventBus handler getSelectAddress.
        ARouter.getInstance().build("/parts/ReceiveGoodsInfosActivity")
                .withInt("RESPONSE", 1)
                .navigation();
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        commitOrder();
    }


    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mTvTitle.setText("订单确认");
        // The item list comes from the parcelable extra RESPONSE1. If it is absent or empty, no
        // list or totals are shown, but the address is still requested.
        mList = getIntent().getParcelableArrayListExtra("RESPONSE1");
        manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        uiUtils = new UiUtils(mContext);
        if (mList != null && mList.size() > 0) {
            MyLogUtils.d("确定的订单数量：" + mList.size());
            showList();
            showTotal();
        }
        mPresenter.getAddress();
    }

    @Override
    protected OrderSurePresenter initPresenter() {
        return new OrderSurePresenter();
    }


    @Override
    public void getAddressResult(AddressInfoBean addressInfoBean) {
        if (addressInfoBean != null) {
            this.addressInfoBean = addressInfoBean;
            showAddress(addressInfoBean);
        } else {
            // With no default address, addressInfoBean stays null, so commitOrder refuses to
            // submit until an address is picked.
            mTvNoAddress.setText("地址");
        }
    }

    @Override
    public void getAddOrderResult(CreateOrderBean bean) {
        // A null order body does nothing and the screen stays open.
        if (bean != null) {
            ARouter.getInstance().build("/parts/PayActivity")
                    .withString("RESPONSE", bean.getPo_order_id())
                    .withInt("RESPONSE1", totalCount)
                    .withDouble("RESPONSE2", totalPrice)
                    .navigation();
        }
    }

    @Override
    public void getGoodsInfosResult(List<ShoppingCartBean> mList) {
        if (mList != null && mList.size() > 0) {
            this.mList = mList;
            showList();
        }
    }

    private void showAddress(AddressInfoBean bean) {
        mTvNameNumber.setText(bean.getSa_name() + "  " + bean.getSa_phone());
        mTvAddress.setText(bean.getSa_province() + bean.getSa_city() + bean.getSa_district()
                + bean.getSa_address());
    }

    private void showList() {
        if (mList == null || mList.size() == 0) return;
        MyLogUtils.d("mList.size = " + mList.size());
        adapter = new OrderSureAdapter(mList);
        recyclerView.setAdapter(adapter);
    }


    private void showTotal() {
        if (mList == null || mList.size() == 0) return;
        int size = mList.size();

        for (int i = 0; i < size; i++) {
            totalCount += mList.get(i).getProject_number();
            // Each line's price × quantity is computed in BigDecimal before being added as a
            // double. For example, items (12.5 × 2) and (3.0 × 1) give totalCount 3 and totalPrice
            // 28.0.
            totalPrice += BigDecimal.valueOf(mList.get(i).getPrice()).multiply(BigDecimal.valueOf(mList.get(i).getProject_number())).doubleValue();
        }
    }

    private void commitOrder() {
        if (addressInfoBean == null) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        if (mList == null || mList.size() == 0) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        int size = mList.size();
        StringBuilder builder = new StringBuilder();
        // Goods ids are joined with @ and no trailing separator: ids 3, 7 and 9 give "3@7@9", and
        // a single item gives just its id.
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                builder.append(mList.get(i).getGoods_id());
            } else {
                builder.append(mList.get(i).getGoods_id());
                builder.append("@");
            }
        }

        String addressId = "" + addressInfoBean.getSa_id();
        String goodsIds = builder.toString();

        mPresenter.addOrder(addressId, goodsIds);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectAddress(AddressInfoBean addressInfoBean) {
        MyLogUtils.d("选择地址回调成功");
        if (addressInfoBean != null) {
            this.addressInfoBean = addressInfoBean;
            showAddress(this.addressInfoBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_order_sure_layout;
    }
}
