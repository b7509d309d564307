/*
 * Lets the user choose which parts of a parts order go into an after-sale request, and shows the
 * running count and refund total for the choice. initView reads the order, order ID and after-sale
 * type from the launching Intent, presets each part's selected quantity, and fills the list.
 * Tapping a part's selector, or an AfterSaleChooseCountChangeEvent arriving on the EventBus,
 * recomputes the totals through changeGoodsCount. Submitting builds an "oid:count" string joined
 * by "@" and sends it through the presenter. On success, chooseAccessoriesAfterSaleSuc forwards
 * the updated order to the exchange or return-money screen according to the type, then closes. The
 * EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.zenvotro.app.ui.parts.activity;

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
import com.zenvotro.app.bean.ChooseAccessoriesAfterSaleBean;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.event.AfterSaleChooseCountChangeEvent;
import com.zenvotro.app.ui.parts.adapter.AfterSaleChoosePartsAdapter;
import com.zenvotro.app.ui.parts.presenter.AfterSaleChoosePartsContract;
import com.zenvotro.app.ui.parts.presenter.AfterSaleChoosePartsPresenter;
import com.zenvotro.app.widget.MyAlertDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parts/activity/AfterSaleChoosePartsActivity")
public class AfterSaleChoosePartsActivity extends BaseActivity<AfterSaleChoosePartsPresenter> implements AfterSaleChoosePartsContract.View {
    @BindView(R.id.rv_parts)
    RecyclerView rvParts;
    @BindView(R.id.tv_parts_count)
    TextView tvPartsCount;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_get_service_after_sale)
    TextView tvGetServiceAfterSale;

    /**
     * Order passed in through the Intent; its project list feeds the adapter and is later replaced
     * with the adapter's data before being forwarded.
     */
    private GetPartsOrderDetailBean getPartsOrderDetailBean;
    private AfterSaleChoosePartsAdapter afterSaleChoosePartsAdapter;
    private String poOrderId;
    /**
     * Chooses where a successful request leads: 0 goes to the exchange screen and 1 to the
     * return-money screen, while any other value makes the success callback do nothing. Defaults
     * to 0 when the Intent has no extra.
     */
    private int afterType = 0;


    @Override
    protected void initView() {
        // Registered here so count-change events reach goodsCountChangeEvent; onDestroy
        // unregisters so the bus does not keep a finished activity.
        EventBus.getDefault().register(this);
        // Must run before the lines below, because they read getPartsOrderDetailBean, which
        // initReceive sets.
        initReceive();

        // Default the selected quantity of each part to its ordered quantity
        List<GetPartsOrderDetailBean.ProjectBean> project_list = getPartsOrderDetailBean.getProject_list();
        if (project_list != null) {
            for (GetPartsOrderDetailBean.ProjectBean getPartsOrderDetailBean : project_list) {
                // The selected quantity starts at the ordered quantity, so an ordered quantity of
                // 3 counts as 3 once that part is selected.
                getPartsOrderDetailBean.setSelNumber(getPartsOrderDetailBean.getPo_number());
            }
        }

        rvParts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty and is filled with the order's parts further down, after the click listener
        // is attached.
        afterSaleChoosePartsAdapter = new AfterSaleChoosePartsAdapter(new ArrayList<>());
        rvParts.setAdapter(afterSaleChoosePartsAdapter);

        afterSaleChoosePartsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_sel) {
                    // Guards against a position outside the current data before toggling.
                    if (afterSaleChoosePartsAdapter.getData().size() > position) {
                        GetPartsOrderDetailBean.ProjectBean projectBean = afterSaleChoosePartsAdapter.getData().get(position);
                        // Flips the part's selection, redraws only that row, then recomputes the
                        // footer totals.
                        projectBean.setSel(!projectBean.isSel());
                        afterSaleChoosePartsAdapter.notifyItemChanged(position);
                        changeGoodsCount();
                    }
                }
            }
        });

        List<GetPartsOrderDetailBean.ProjectBean> afterSalePartsList = getPartsOrderDetailBean.getProject_list();
        if (afterSalePartsList != null) {
            // When the order has no project list, the list stays empty and a submit only shows the
            // choose-a-part toast.
            afterSaleChoosePartsAdapter.replaceData(afterSalePartsList);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected AfterSaleChoosePartsPresenter initPresenter() {
        return new AfterSaleChoosePartsPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_after_sale_choose_parts;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_get_service_after_sale)
    public void getServiceAfterSale() {
        // Collects the selected parts as "oid:count" pairs joined by "@". For example, oid 11 with
        // count 2 and oid 15 with count 1 give "11:2@15:1". Unselected parts are skipped.
        String oidNumber = "";
        boolean isSel = false;
        boolean isOriginal = false;
        List<GetPartsOrderDetailBean.ProjectBean> data = afterSaleChoosePartsAdapter.getData();
        for (GetPartsOrderDetailBean.ProjectBean getPartsOrderDetailBean : data) {
            if (getPartsOrderDetailBean.isSel()) {
                if (TextUtils.isEmpty(oidNumber)) {
                    oidNumber = getPartsOrderDetailBean.getOid() + ":" + getPartsOrderDetailBean.getSelNumber();
                } else {
                    oidNumber += "@" + getPartsOrderDetailBean.getOid() + ":" + getPartsOrderDetailBean.getSelNumber();
                }
                isSel = true;

                // If any selected part's quality requirement equals this literal, a confirmation
                // dialog is shown before the request is sent.
                if (TextUtils.equals("原厂件", getPartsOrderDetailBean.getPo_quality_req())) {
                    isOriginal = true;
                }
            }
        }

        // Nothing selected: show a toast and send no request.
        if (!isSel) {
            ToastUtils.showShort("请选择申请售后的配件");
            return;
        }

        if (isOriginal) {
            MyAlertDialog myAlertDialog = new MyAlertDialog(this);
            myAlertDialog.setContent("原厂件退货不能有任何标识");
            myAlertDialog.setLeft("取消");
            myAlertDialog.setRight("确定");
            myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myAlertDialog.dismiss();
                }
            });
            // The listener needs an effectively final copy, because oidNumber is reassigned in the
            // loop above.
            String finalOidNumber = oidNumber;
            myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myAlertDialog.dismiss();
                    // The request is sent only from the right button; the left button just closes
                    // the dialog.
                    mPresenter.chooseAccessoriesAfterSale(poOrderId, finalOidNumber);
                }
            });
            myAlertDialog.show();
        } else {
            mPresenter.chooseAccessoriesAfterSale(poOrderId, oidNumber);
        }
    }

    @Override
    public void chooseAccessoriesAfterSaleSuc(ChooseAccessoriesAfterSaleBean chooseAccessoriesAfterSaleBean) {
        // The project list written back carries each part's selection flag and selected quantity,
        // so the next screen sees the user's choice. Type 1 also forwards the refund amount from
        // the response. Both branches close this screen.
        if (afterType == 0) {
            getPartsOrderDetailBean.setProject_list(afterSaleChoosePartsAdapter.getData());
            ARouter.getInstance().build("/parts/activity/ExchangeGoodsActivity").withString("poOrderId", poOrderId).withSerializable("getPartsOrderDetailBean", getPartsOrderDetailBean).navigation();
            finish();

        } else if (afterType == 1) {
            getPartsOrderDetailBean.setProject_list(afterSaleChoosePartsAdapter.getData());
            ARouter.getInstance().build("/parts/activity/ReturnGoodsMoneyActivity").withString("poOrderId", poOrderId).withString("returnMoney", chooseAccessoriesAfterSaleBean.getReturn_money()).withSerializable("getPartsOrderDetailBean", getPartsOrderDetailBean).navigation();
            finish();
        }
    }

    private void initReceive() {
        // All three values come from the launching Intent; afterType falls back to 0.
        poOrderId = getIntent().getStringExtra("poOrderId");
        afterType = getIntent().getIntExtra("afterType", 0);
        getPartsOrderDetailBean = (GetPartsOrderDetailBean) getIntent().getSerializableExtra("getPartsOrderDetailBean");
    }

    /**
     * Adds unit price × selected quantity over the selected parts in BigDecimal, and also sums the
     * quantities. For example, price 12.5 × 2 plus price 3 × 1 gives a count of 3 and a total of
     * 28.
     */
    private void changeGoodsCount() {
        List<GetPartsOrderDetailBean.ProjectBean> data = afterSaleChoosePartsAdapter.getData();

        BigDecimal allPrice = new BigDecimal("0");
        int allCount = 0;
        for (GetPartsOrderDetailBean.ProjectBean getPartsOrderDetailBean : data) {
            if (getPartsOrderDetailBean.isSel()) {
                BigDecimal onePrice = new BigDecimal(getPartsOrderDetailBean.getPo_purchase_one());
                int selNumber = getPartsOrderDetailBean.getSelNumber();
                allPrice = allPrice.add(onePrice.multiply(new BigDecimal(selNumber)));
                allCount += selNumber;
            }
        }

        tvPartsCount.setText("共" + allCount + "件");
        tvRefundMoney.setText("¥" + allPrice.toString());

    }

    /**
     * Delivered on the main thread because the handler updates TextViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsCountChangeEvent(AfterSaleChooseCountChangeEvent afterSaleGoodsCountChangeEvent) {
        changeGoodsCount();
    }

}
