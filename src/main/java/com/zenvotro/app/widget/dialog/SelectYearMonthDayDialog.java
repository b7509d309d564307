package com.zenvotro.app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lljjcoder.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.citypickerview.widget.wheel.adapters.AbstractWheelTextAdapter;
import com.zenvotro.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom sheet with year, month and day wheels; the field names are kept from the hours picker. On
 * Sure it hands back one string, such as "2023年5月17日".
 */
public class SelectYearMonthDayDialog extends AbsDialogFragment {

    private TextView tvCancel;
    private TextView tvSure;
    private WheelView houor;
    private WheelView minute;
    private WheelView endHour;

    private List<String> hours;
    private List<String> hoursStr;
    private List<String> minutes;

    private OnSelectBankListener onSelectBankListener;

    public void setOnSelectBankListener(OnSelectBankListener onSelectBankListener) {
        this.onSelectBankListener = onSelectBankListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_year_month_day;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

        Calendar calendar = Calendar.getInstance();
        hours = new ArrayList<>();
        // Years run from 2021 to 2029; the upper bound is exclusive. Index 0 is 2021.
        for (int i = 2021; i < 2030; i++) {
            hours.add(String.valueOf(i));
        }
        Adapter houoradapter = new Adapter(mContext, hours);
        houor.setViewAdapter(houoradapter);
        houor.setVisibleItems(7);

        int year = calendar.get(Calendar.YEAR);
        for (int i = 0; i < hours.size(); i++) {
            if (hours.get(i).equals(String.valueOf(year))) {
                houor.setCurrentItem(i);
            }
        }

        minutes = new ArrayList<>();
        // Month labels are not padded: "1" to "12".
        for (int i = 1; i <= 12; i++) {
            minutes.add(String.valueOf(i));
        }
        Adapter minuteadapter = new Adapter(mContext, minutes);
        minute.setViewAdapter(minuteadapter);
        minute.setVisibleItems(7);

        // Calendar.MONTH counts from zero, so 1 is added to match the labels. For example, MONTH 4
        // matches "5" at index 4.
        int month = calendar.get(Calendar.MONTH);
        for (int i = 0; i < minutes.size(); i++) {
            if (minutes.get(i).equals(String.valueOf(month+1))) {
                minute.setCurrentItem(i);
            }
        }

        hoursStr = new ArrayList<>();
        // The day list always has 31 entries, whatever month is chosen.
        for (int i = 1; i <= 31; i++) {
            hoursStr.add(String.valueOf(i));
        }
        Adapter hourAdapter = new Adapter(mContext, hoursStr);
        endHour.setViewAdapter(hourAdapter);
        endHour.setVisibleItems(7);

        // DAY_OF_MONTH counts from one, so it matches the day labels directly.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < hoursStr.size(); i++) {
            if (hoursStr.get(i).equals(String.valueOf(day))) {
                endHour.setCurrentItem(i);
            }
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currenthoour = houor.getCurrentItem();
                int currentminute = minute.getCurrentItem();
                int currentminute2 = endHour.getCurrentItem();

                Calendar selected = Calendar.getInstance();
                selected.clear();
                selected.set(Calendar.YEAR, Integer.parseInt(hours.get(currenthoour)));
                selected.set(Calendar.MONTH, currentminute);
                int maxDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
                currentminute2 = Math.min(currentminute2, maxDay - 1);

                // Built from the adapter texts, which are unpadded. For example, year "2023",
                // month "5" and day "7" give "2023年5月7日".
                String finalDate = houoradapter.getItemText(currenthoour) + "年" + minuteadapter.getItemText(currentminute) +
                        "月" + hourAdapter.getItemText(currentminute2) + "日";

                if (onSelectBankListener != null) {
                    onSelectBankListener.onSelectBank(finalDate);
                }
                dismiss();
            }
        });

    }

    private void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        houor = findViewById(R.id.hour);
        minute = findViewById(R.id.minute);
        endHour = findViewById(R.id.endHour);
    }

    public interface OnSelectBankListener {
        void onSelectBank(String date);
    }

    private class Adapter extends AbstractWheelTextAdapter {

        private List<String> data;

        protected Adapter(Context context, List<String> data) {
            super(context);
            this.data = data;
        }

        @Override
        protected CharSequence getItemText(int i) {
            return data.get(i);
        }

        @Override
        public int getItemsCount() {
            return data.size();
        }
    }
}
