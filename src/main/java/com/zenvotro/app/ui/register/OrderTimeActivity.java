/*
 * Runs the screen where a user turns order-taking on or off, picks the two service modes, and
 * chooses dates on which no orders are taken. Every server call goes through OrderTimePresenter,
 * and each reply comes back through one of the OrderTimeContract.View callbacks. When the intent's
 * ENTER_FROM extra is "HomeFragment", the screen first loads the saved settings, labels the button
 * as a save, and finishes after saving; otherwise a save moves on to ProjectFirstActivity. Dates
 * chosen in CalendarDialog arrive as a RefuseOrdersSetEvent over EventBus, which is registered in
 * initView and unregistered in onDestroy. unReceiptDateList is shared by the adapter, the
 * home-case CalendarDialog and listToString.
 */
package com.zenvotro.app.ui.register;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.adapter.OrderTimeAdapter;
import com.zenvotro.app.bean.BaseDateEntity;
import com.zenvotro.app.bean.TakeOrderHomeBean;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.event.RefuseOrdersSetEvent;
import com.zenvotro.app.widget.CalendarDialog;
import com.zenvotro.app.widget.DescriptionDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置接单时间
 */
@Route(path = "/register/OrderTimeActivity")
public class OrderTimeActivity extends BaseActivity<OrderTimePresenter> implements OrderTimeContract.View {

    private static final String TAG = "OrderTimeActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tb_order)
    ToggleButton tbOrder;
    @BindView(R.id.to_door_iv)
    ImageView toDoorIv;
    @BindView(R.id.to_door_layout)
    LinearLayout toDoorLayout;
    @BindView(R.id.to_store_iv)
    ImageView toStoreIv;
    @BindView(R.id.to_store_layout)
    LinearLayout toStoreLayout;
    @BindView(R.id.explain_layout)
    RelativeLayout explainLayout;
    @BindView(R.id.choose_oder_time)
    Button chooseOderTime;
    @BindView(R.id.choose_oder_date)
    Button chooseOderDate;
    @BindView(R.id.order_off)
    RelativeLayout orderOff;
    @BindView(R.id.order_on)
    LinearLayout orderOn;
    @BindView(R.id.next_bt)
    Button nextBt;
    @BindView(R.id.refuse_orders_set_rv)
    RecyclerView refuseOrdersSetRv;

    /**
     * isOrder drives showOrderStatus and the toggle listener; it starts true, so the "on" panel
     * shows until a loaded setting or a confirmed switch-off changes it.
     */
    private boolean isOrder = true;
    /**
     * The two mode flags start unselected and are only combined into a request string in
     * onRegisterNext or the toggle listener.
     */
    private boolean isToDoor = false;
    private boolean isToStore = false;
    /**
     * enter_from is replaced in initView by the intent extra and decides four things: whether
     * settings load on open, the button label, which CalendarDialog is built, and where a
     * successful save goes.
     */
    private String enter_from = "";

    private OrderTimeAdapter orderTimeAdapter;

    /**
     * The same list instance is given to the adapter and, from the home screen, to CalendarDialog,
     * so it is always cleared and refilled in place; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<BaseDateEntity> unReceiptDateList = new ArrayList<>();

    @Override
    protected void initView() {

        // Registered before any dialog can be opened, so no RefuseOrdersSetEvent is missed;
        // onDestroy removes it.
        EventBus.getDefault().register(this);

        enter_from = getIntent().getStringExtra(SPConstant.ENTER_FROM);

        if (enter_from.equals("HomeFragment")) {
            // The load is asynchronous; takeOrderHomeGetResult later overwrites the mode flags,
            // isOrder and the date list.
            mPresenter.takeOrderHomeGet();
            nextBt.setText("保存");
        } else {
            nextBt.setText("下一步");
        }

        titleTv.setText("接单时间");

        toStoreIv.setSelected(isToStore);
        toDoorIv.setSelected(isToDoor);

        // The checked state is set before the listener is attached, so this first setChecked does
        // not run onCheckedChanged and send a request.
        tbOrder.setChecked(isOrder);
        showOrderStatus();
        tbOrder.setOnCheckedChangeListener(onCheckedChangeListener);

        orderTimeAdapter = new OrderTimeAdapter(unReceiptDateList);

        //设置布局管理器
        LinearLayoutManager columnManager = new LinearLayoutManager(this);
        columnManager.setOrientation(LinearLayoutManager.VERTICAL);
        refuseOrdersSetRv.setLayoutManager(columnManager);
        refuseOrdersSetRv.setAdapter(orderTimeAdapter);

    }

    /**
     * Visibility follows isOrder, not the toggle itself: when order-taking is on, the settings
     * panel and button show; when it is off, the "off" panel shows and the button hides.
     */
    private void showOrderStatus() {
        if (isOrder) {
            orderOn.setVisibility(View.VISIBLE);
            orderOff.setVisibility(View.GONE);
            nextBt.setVisibility(View.VISIBLE);
        } else {
            orderOn.setVisibility(View.GONE);
            orderOff.setVisibility(View.VISIBLE);
            nextBt.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_order_time;
    }

    @Override
    protected OrderTimePresenter initPresenter() {
        return new OrderTimePresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.explain_layout)
    public void onExplainLayout(View view) {
        // The reply is shown by getProtocolResult, which opens a dialog with the first agreement's
        // text.
        mPresenter.getProtocol("master_to_door");
    }

    @OnClick(R.id.to_store_layout)
    public void onToStore(View view) {
        // Only the flag and the icon's selected state change here; nothing is sent until next_bt
        // is pressed.
        isToStore = !isToStore;
        toStoreIv.setSelected(isToStore);
    }

    @OnClick(R.id.to_door_layout)
    public void onToDoor(View view) {
        isToDoor = !isToDoor;
        toDoorIv.setSelected(isToDoor);
    }

    @OnClick(R.id.next_bt)
    public void onRegisterNext(View view) {
        // The mode string is built like this: door only gives "上门", store only gives "到店", and
        // both give the two joined by "@". With neither chosen, a toast is shown and no request is
        // sent. takeOrder "1" asks for order-taking to be on.
        String OrderWay = "", takeOrder = "1";
        if (isToDoor && !isToStore) {
            OrderWay = "上门";
        } else if (!isToDoor && isToStore) {
            OrderWay = "到店";
        } else if (isToDoor && isToStore) {
            OrderWay = "上门@到店";
        } else if (!isToDoor && !isToStore) {
            ToastUtils.showShort("请至少选择一种接单方式");
            return;
        }
        // The presenter passes the same takeOrder back to takeOrderHomeSetResult, which uses it to
        // choose between closing and moving on.
        mPresenter.takeOrderHomeSet(OrderWay, takeOrder);
    }

    @OnClick(R.id.choose_oder_time)
    public void onChooseOderTime(View view) {
        ARouter.getInstance().build("/register/SetOrderTimeActivity").navigation();
    }

    @OnClick(R.id.choose_oder_date)
    public void onChooseOderDate(View view) {
        // From the home screen the dialog gets the shared list, so it can start from the loaded
        // dates; otherwise it is built without a list.
        if (enter_from.equals("HomeFragment")) {
            new CalendarDialog(this, unReceiptDateList).show();
        } else {
            new CalendarDialog(this).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarDialogEvent(RefuseOrdersSetEvent event) {
        String motTakeDate;

        // In the home case the event's list is not read; the string comes from unReceiptDateList,
        // the list that was handed to the dialog.
        if (enter_from.equals("HomeFragment")) {
            motTakeDate = listToString(unReceiptDateList);
        } else {
            // The dates are copied out before clear, so they survive even if the event carries the
            // same list instance as unReceiptDateList.
            List<BaseDateEntity> list = new ArrayList<>();
            list.addAll(event.getDateEntityList());
            unReceiptDateList.clear();
            unReceiptDateList.addAll(list);
            orderTimeAdapter.notifyDataSetChanged();
            motTakeDate = listToString(unReceiptDateList);
        }

        // Entries (y1,m1,d1) and (y2,m2,d2) are sent as "y1-m1-d1@y2-m2-d2", with the fixed remark
        // string; an empty list sends "".
        mPresenter.refuseOrdersSet(motTakeDate, "木有……");

    }

    @Override
    public void setrefuseOrdersSetResult(String result) {
        ToastUtils.showShort(result);
        // The list was already changed and shown before the request; this refreshes it again once
        // the server has accepted the dates.
        orderTimeAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeOrderHomeGetResult(TakeOrderHomeBean takeOrderHomeBean) {
        // The list is emptied first so a reload replaces the dates instead of appending to them.
        unReceiptDateList.clear();
        // Only the three known mode strings change the flags; any other value keeps the current
        // selection.
        if (takeOrderHomeBean.getO2o().equals("上门")) {
            isToDoor = true;
            isToStore = false;
        } else if (takeOrderHomeBean.getO2o().equals("到店")) {
            isToDoor = false;
            isToStore = true;
        } else if (takeOrderHomeBean.getO2o().equals("上门@到店")) {
            isToDoor = true;
            isToStore = true;
        }
        toStoreIv.setSelected(isToStore);
        toDoorIv.setSelected(isToDoor);
        // A Take_orders value of 1 means on, and any other value means off.
        if (takeOrderHomeBean.getTake_orders() == 1) {
            isOrder = true;
        } else {
            isOrder = false;
        }
        // The listener is attached by now, so if the checked state changes here, onCheckedChanged
        // runs with isOrder already holding the loaded value.
        tbOrder.setChecked(isOrder);
        showOrderStatus();

        List<String> takeDate = takeOrderHomeBean.getNot_take().getMot_take_date();
        for (int i = 0; i < takeDate.size(); i++) {
            // 年-月-日
            String temp[] = takeDate.get(i).split("-");
            if (temp.length == 3) {
                BaseDateEntity baseDateEntity = new BaseDateEntity();
                baseDateEntity.setYear(Integer.valueOf(temp[0]));
                baseDateEntity.setMonth(Integer.valueOf(temp[1]));
                baseDateEntity.setDay(Integer.valueOf(temp[2]));
                unReceiptDateList.add(baseDateEntity);
            }
        }

        orderTimeAdapter.notifyDataSetChanged();

    }

    @Override
    public void takeOrderHomeSetResult(String result, String takeOrder) {
        // takeOrder "0" is sent only by the toggle listener, so the server has accepted switching
        // off and the "off" panel is shown. "1" comes from onRegisterNext, which either returns to
        // the caller or moves on to registration.
        if (takeOrder.equals("0")) {
            isOrder = false;
            showOrderStatus();
        } else {
            if (enter_from.equals("HomeFragment")) {
                finish();
            } else {
                ARouter.getInstance().build("/register/ProjectFirstActivity").navigation();
            }
        }
    }

    @Override
    public void getProtocolResult(List<AgreementBean> agreementBean) {
        // An empty list shows nothing, and only the first agreement is displayed.
        if (agreementBean.size() > 0) {
            DescriptionDialog descriptionDialog = new DescriptionDialog(this, agreementBean.get(0).getPl_text());
            descriptionDialog.show();
        }
    }

    /**
     * The branch is chosen by isOrder, which still holds the state from before the flip. If it is
     * on, this asks the server to switch off with the current mode string (which may be empty),
     * and the panel changes only once takeOrderHomeSetResult confirms. If it is off, only the
     * panels follow the toggle, and isOrder is not changed here.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (isOrder) {
                String OrderWay = "", takeOrder = "0";
                if (isToDoor && !isToStore) {
                    OrderWay = "上门";
                } else if (!isToDoor && isToStore) {
                    OrderWay = "到店";
                } else if (isToDoor && isToStore) {
                    OrderWay = "上门@到店";
                }

                mPresenter.takeOrderHomeSet(OrderWay, takeOrder);
            } else {
                if (tbOrder.isChecked()) {
                    orderOn.setVisibility(View.VISIBLE);
                    orderOff.setVisibility(View.GONE);
                    nextBt.setVisibility(View.VISIBLE);
                } else {
                    orderOn.setVisibility(View.GONE);
                    orderOff.setVisibility(View.VISIBLE);
                    nextBt.setVisibility(View.GONE);
                }
            }

        }
    };

    /**
     * @param list
     * @return 按@分隔转换成的字符串
     */

    public static String listToString(List<BaseDateEntity> list) {
        // Entries are joined with "@" and no trailing separator; month and day are not
        // zero-padded, so month 3 gives "3". A null or empty list gives "".
        LogUtils.d("listToString:" + (list == null ? 0 : list.size()));
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i).getYear() + "-" + list.get(i).getMonth() + "-" + list.get(i).getDay() + "@");
                } else {
                    sb.append(list.get(i).getYear() + "-" + list.get(i).getMonth() + "-" + list.get(i).getDay());
                }
            }
        }
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initView, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
