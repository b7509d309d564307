/*
 * Collects a deposit request for an order: one reason from a fixed list, an amount, a free-text
 * reason, a date and an hour. initView fills the reason list and wires single selection and the
 * character counter. onDateSet and the hours dialog write the date and time text views. onClick
 * reads all of these, validates them and calls CZHttpUtil.getDeposit. A state of 200 opens
 * DifferencePriceQRCodeActivity with type 1, posts DepositEvent(1) and finishes this screen.
 */
package com.zenvotro.app.ui.special.serving;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SpecialDepositAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.SpecialDepositBean;
import com.zenvotro.app.event.DepositEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.special.wait.DifferencePriceQRCodeActivity;
import com.zenvotro.app.widget.dialog.SelectHoursDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DepositActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private String orderNo;
    /**
     * Holds the fixed reason list. The select flags on its beans are the only record of which
     * reason is chosen.
     */
    private SpecialDepositAdapter mAdapter;

    public static void forward(Context context, String orderNo) {
        Intent intent = new Intent(context, DepositActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void initView() {
        titleTv.setText("交定金");

        orderNo = getIntent().getStringExtra("orderNo");
        mAdapter = new SpecialDepositAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        initData();

        // Keeps single selection by clearing every flag and then setting the tapped one. After any
        // tap, at most one bean is selected.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                SpecialDepositBean datum = mAdapter.getItem(position);
                List<SpecialDepositBean> data = mAdapter.getData();

                if (datum == null)
                    return;

                for (SpecialDepositBean bean : data)
                    bean.setSelect(false);

                datum.setSelect(true);

                mAdapter.notifyDataSetChanged();
            }
        });

        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed length, so surrounding spaces are not counted: "  ab " shows
                // 2/100. This only displays the count and does not enforce the limit.
                tvNumber.setText(editable.toString().trim().length() + "/100");
            }
        });
    }

    /**
     * The second constructor argument, 0 to 3, is the id that onClick sends as the reason id.
     */
    private void initData() {
        List<SpecialDepositBean> data = new ArrayList<>();
        data.add(new SpecialDepositBean("车主临时要用车", 0));
        data.add(new SpecialDepositBean("配件采购时间较长，配件到店再回来施工", 1));
        data.add(new SpecialDepositBean("车主同意添加项目，先支付配件金额", 2));
        data.add(new SpecialDepositBean("其他", 3));

        mAdapter.setNewData(data);
    }

    @OnClick(R.id.tv_date)
    public void setTvDate() {
        Calendar calendar = Calendar.getInstance();
        // Opens on today's date. The picked date arrives in onDateSet because this activity is the
        // listener.
        new DatePickerDialog(this, 4, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.tv_next)
    public void onClick() {

        String reason = "";
        int id = 0;
        boolean isNo = false;

        // The loop keeps the id of the last selected bean. With the single-selection listener,
        // that is the tapped reason.
        for (SpecialDepositBean datum : mAdapter.getData()) {
            if (datum.isSelect()) {
                id = datum.getId();
                isNo = true;
            }
        }

        // Checks run in this order: reason, amount, date, time. The first one missing shows a
        // toast and stops. The free-text reason may be empty.
        if (!isNo) {
            ToastUtils.showShort("请选择原因");
            return;
        }

        String price = etPrice.getText().toString().trim();
        reason = etReason.getText().toString().trim();
        String date = tvDate.getText().toString().trim();
        String time = tvTime.getText().toString().trim();

        if (TextUtils.isEmpty(price)) {
            ToastUtils.showShort("请输入补差价金额");
            return;
        }

        if (TextUtils.isEmpty(date)) {
            ToastUtils.showShort("请选择日期");
            return;
        }

        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShort("请选择时间");
            return;
        }

        // Joins the date and time with a space, for example "year-month-day" followed by the hour
        // text that ends in ":00".
        date = date + " " + time;

        CZHttpUtil.getDeposit(orderNo, price, id, reason, date, new HttpCallback() {
            @Override
            public void onSuccess(int state, String msg, String[] data) {
                if (state == 200) {
                    DifferencePriceQRCodeActivity.forward(mContext, orderNo, 1);
                    EventBus.getDefault().post(new DepositEvent(1));
                    finish();
                } else
                    ToastUtils.showShort(msg);
            }
        }, TAG);
    }

    /**
     * setOnDateSetListener监听事件
     *
     * @param datePicker datePicker
     * @param year       选择的年份
     * @param month      选择的月份
     * @param day        选择的日期
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, so 1 is added: month 0 is shown as 1. No zero padding
        // is done, so single-digit months and days stay one digit.
        String msg = String.format("%d-%d-%d", year, (month + 1), day);
        tvDate.setText(msg);
    }

    @OnClick(R.id.tv_time)
    public void setTvTime() {

        SelectHoursDialog dialog = new SelectHoursDialog();
        dialog.show(getSupportFragmentManager(), "SelectHoursDialog");
        dialog.setOnSelectBankListener(new SelectHoursDialog.OnSelectBankListener() {
            @Override
            public void onSelectBank(String time) {
                // Appends ":00" to whatever the dialog returns. onClick later joins this text to
                // the date.
                tvTime.setText(time + ":00");
            }
        });

    }
}
