/*
 * Bottom-sheet dialog fragment that picks a date on three wheels and returns it as one string.
 * Each wheel starts at today's value when that value is in its list. onActivityCreated binds the
 * views, builds each label list with its own Adapter, then moves each wheel to the entry equal to
 * today's year, month and day. The Sure handler reads the three indexes, caps the day to the
 * chosen month's length and builds the text from the same adapters.
 */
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
 * Bottom sheet with year, month and day wheels. On Sure it hands back one string, such as "2023年5月17日".
 */
public class SelectYearMonthDayDialog extends AbsDialogFragment {

    private TextView tvCancel;
    private TextView tvSure;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    private List<String> years;
    private List<String> days;
    /**
     * Labels "1" to "12", so a wheel index equals Calendar's 0-based month.
     */
    private List<String> months;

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
        years = new ArrayList<>();
        // The bound is exclusive, so the list runs 2021 to 2029; for a year outside that range no
        // entry matches today and the year wheel keeps its starting index.
        for (int i = 2021; i < 2030; i++) {
            years.add(String.valueOf(i));
        }
        Adapter yearAdapter = new Adapter(mContext, years);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setVisibleItems(7);

        int year = calendar.get(Calendar.YEAR);
        for (int i = 0; i < years.size(); i++) {
            if (years.get(i).equals(String.valueOf(year))) {
                yearWheel.setCurrentItem(i);
            }
        }

        months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(String.valueOf(i));
        }
        Adapter monthAdapter = new Adapter(mContext, months);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setVisibleItems(7);

        // Calendar.MONTH counts from 0, so May comes back as 4 and is matched against the label
        // "5".
        int month = calendar.get(Calendar.MONTH);
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).equals(String.valueOf(month+1))) {
                monthWheel.setCurrentItem(i);
            }
        }

        days = new ArrayList<>();
        // Always 31 days whatever the month; the Sure handler, not this list, keeps the day inside
        // the month.
        for (int i = 1; i <= 31; i++) {
            days.add(String.valueOf(i));
        }
        Adapter dayAdapter = new Adapter(mContext, days);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setVisibleItems(7);

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).equals(String.valueOf(day))) {
                dayWheel.setCurrentItem(i);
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
                int currentYear = yearWheel.getCurrentItem();
                int currentMonth = monthWheel.getCurrentItem();
                int currentDay = dayWheel.getCurrentItem();

                Calendar selected = Calendar.getInstance();
                // clear() drops the current time fields, so only the year and month set below
                // decide the month length.
                selected.clear();
                selected.set(Calendar.YEAR, Integer.parseInt(years.get(currentYear)));
                // The month index serves directly as Calendar's 0-based month, because the list
                // begins at "1".
                selected.set(Calendar.MONTH, currentMonth);
                int maxDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Example: February 2023 gives maxDay 28, so a day index of 30 ("31") becomes 27
                // and the text is "2023年2月28日"; in 2024 the cap is 29. Only the returned string is
                // capped; the day wheel itself is not moved.
                currentDay = Math.min(currentDay, maxDay - 1);

                String finalDate = yearAdapter.getItemText(currentYear) + "年" + monthAdapter.getItemText(currentMonth) +
                        "月" + dayAdapter.getItemText(currentDay) + "日";

                if (onSelectBankListener != null) {
                    onSelectBankListener.onSelectBank(finalDate);
                }
                dismiss();
            }
        });

    }

    /**
     * The year, month and day wheels are found under the ids hour, minute and endHour of
     * dialog_select_year_month_day.
     */
    private void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        yearWheel = findViewById(R.id.hour);
        monthWheel = findViewById(R.id.minute);
        dayWheel = findViewById(R.id.endHour);
    }

    public interface OnSelectBankListener {
        void onSelectBank(String date);
    }

    /**
     * Item i is data.get(i), so the Sure handler can read a label back with getItemText at the
     * wheel's current index.
     */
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
