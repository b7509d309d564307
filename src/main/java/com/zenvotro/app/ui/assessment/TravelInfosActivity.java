/*
 * Shows a form of vehicle-licence fields for the order whose id arrives in the "RESPONSE1" intent
 * extra, and sends the edited values on. On start the presenter loads any stored licence, and the
 * result fills the form through getDriverLicense. The registration date is not typed in but picked
 * from a year-month-day picker built once in initDate. On next, the activity saves the form
 * through the presenter if any field has text, and navigation follows a 200 reply in getResult. If
 * every field is blank, it goes straight to the image/video step and closes.
 */
package com.zenvotro.app.ui.assessment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.DriverInfoBean;
import com.zenvotro.app.utils.MyLogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Route(path = "/assessment/TravelInfosActivity")
public class TravelInfosActivity extends BaseActivity<TravelPresenter> implements TravelContract.View {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.et_input_number)
    EditText mEtNumber;
    @BindView(R.id.et_input_person)
    EditText mEtPerson;
    @BindView(R.id.et_input_type)
    EditText mEtType;
    @BindView(R.id.et_input_code)
    EditText mEtCode;
    @BindView(R.id.et_input_power_number)
    EditText mEtPowerNumber;
    @BindView(R.id.tv_bottom_tip)
    TextView mTvBottomTip;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_date)
    TextView mTvDate;

    private String orderId;
    /**
     * Guidance text that initView puts in the bottom tip view under the form.
     */
    private String bottomTip = "若扫描信息有误，请编辑和确认后提交。（准确的行驶证信息有助于缩短评估时间和提高评估准确度）";
    /**
     * Built in initView before initDate, so it exists before the picker can report a date; gives
     * the "yyyy-MM-dd" text shown in mTvDate and sent on save.
     */
    private SimpleDateFormat sDateFormat;
    /**
     * Null until initDate runs in initView, so slectDate depends on initView having run first.
     */
    private TimePickerView timePickerView;


    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_dat)
    public void slectDate() {
        timePickerView.show();
    }

    /**
     * Both branches hand the order id on as "RESPONSE1". When isOk is false, no save is attempted
     * and the activity finishes at once. When it is true, it stays open, and navigation waits for
     * getResult.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        if (isOk()) {
            String number = mEtNumber.getText().toString().trim();
            String person = mEtPerson.getText().toString().trim();
            String type = mEtType.getText().toString().trim();
            String code = mEtCode.getText().toString().trim();
            String powerNumber = mEtPowerNumber.getText().toString().trim();
            // The date comes from the TextView that the picker writes, not from an EditText, so it
            // is either empty, server text, or a picker-formatted date.
            String date = mTvDate.getText().toString().trim();

            mPresenter.saveDrivingLicense(orderId, number, person, type, code, powerNumber, date);
        } else {
            ARouter.getInstance().build("/assessment/ImageVideoActivity").withString("RESPONSE1", orderId).navigation();
            finish();
        }
    }

    @Override
    protected void initView() {
        mTvTitle.setText("行驶证信息");
        mTvBottomTip.setText(bottomTip);

        // Read before getDriverLicense below, which needs it; a missing extra leaves it null, and
        // that null is passed on to both requests.
        orderId = getIntent().getStringExtra("RESPONSE1");
        MyLogUtils.d("orderId = " + orderId);
        sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        initDate();

        mPresenter.getDriverLicense(orderId);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_travel_layout;
    }

    @Override
    protected TravelPresenter initPresenter() {
        return new TravelPresenter();
    }

    /**
     * Only reached from the presenter after a 200 reply, which opens the image/video step; this
     * activity is not finished here, unlike the blank-form branch in next.
     */
    @Override
    public void getResult(int code, String msg) {
        if (200 == code) {
            ARouter.getInstance().build("/assessment/ImageVideoActivity").withString("RESPONSE1", orderId).navigation();
        }
    }

    @Override
    public void getDriverLicense(DriverInfoBean bean) {
        // A null bean, such as a 200 reply with no data, leaves the form blank so the user can
        // fill it in by hand.
        if (bean != null) {
            showInfos(bean);
        }
    }

    private void showInfos(DriverInfoBean bean) {
        mEtNumber.setText(bean.getL_number_plate());
        mEtPerson.setText(bean.getL_everyone());
        mEtType.setText(bean.getL_model_number());
        mEtCode.setText(bean.getL_vehicle_ide_code());
        mEtPowerNumber.setText(bean.getL_engine_number());
        mTvDate.setText(bean.getL_reg_date());
    }

    // True when at least one of the fields has been filled in.
    private boolean isOk() {
        String number = mEtNumber.getText().toString().trim();
        String person = mEtPerson.getText().toString().trim();
        String type = mEtType.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String powerNumber = mEtPowerNumber.getText().toString().trim();
        String date = mTvDate.getText().toString().trim();

        // Example: a form with only the plate number filled gives true, so next saves; six blank
        // or whitespace-only fields give false.
        return !TextUtils.isEmpty(number) || !TextUtils.isEmpty(person)
                || !TextUtils.isEmpty(type) || !TextUtils.isEmpty(code)
                || !TextUtils.isEmpty(powerNumber) || !TextUtils.isEmpty(date);
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 is the second month; the picker
        // range starts here.
        startCalendar.set(1970, 1, 23);
        Calendar endCalendar = Calendar.getInstance();
        // The month argument 2 is the third month; dates after this end bound cannot be picked.
        endCalendar.set(2040, 2, 28);
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Called by the picker library, including through returnData in the custom layout,
                // and writes the formatted date into mTvDate.
                String dateText = sDateFormat.format(date);
                mTvDate.setText(dateText);
            }
        })
                .setDate(calendar)// 设置默认时间
                .setRangDate(startCalendar, endCalendar) // 起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_date_layout, new CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        // The custom layout's finish button confirms the choice: returnData pushes
                        // the wheel value to onTimeSelect, and dismiss then closes the picker.
                        TextView buttonCancel = (TextView) view.findViewById(R.id.tv_finish);
                        buttonCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否显示标签
                .setDividerColor(Color.RED)
                .build();
    }
}
