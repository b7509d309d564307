/*
 * Shows a bottom-sheet date picker with year, month and day wheels and reports the confirmed date
 * in two forms: "yyyy-MM-dd" and the same digits without separators. onActivityCreated builds the
 * three lists and wraps each in the inner Adapter. On confirm, the handler turns the wheels'
 * indices back into list entries, first pulling a day past the month's end back to that month's
 * last valid day. The year list ends in a text label instead of a number.
 */
package com.zenvotro.app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class SelectIdDateDialog extends AbsDialogFragment {
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private TextView tvcancel;
    private TextView tvsure;
    /**
     * Holds the years 1990 to 2049 as numbers, followed by one text entry in place of 2050, for 61
     * entries in all. Index i stands for year 1990 + i.
     */
    private List<String> listYear;
    private List<String> listMonth;
    private List<String > listDay;
    private OnSelectBankListener onSelectBankListener;

    public void setOnSelectBankListener(OnSelectBankListener onSelectBankListener) {
        this.onSelectBankListener = onSelectBankListener;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog3;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_id_date;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

        //年
        listYear = new ArrayList<>();
        // The loop runs through 2050 so that the last slot, index 60, carries the text label
        // instead of a year number.
        for (int i = 1990; i < 2051; i++) {
            if (i == 2050){
                listYear.add("长期");
            }else {
                listYear.add(String.valueOf(i));
            }
        }
        Adapter yearAdapter = new Adapter( mContext, listYear);
        year.setViewAdapter(yearAdapter);
        year.setVisibleItems(5);
        //月
        listMonth = new ArrayList<>();
        String monthStr = "";
        // Months are zero-padded, so 1 becomes "01" and 12 stays "12". Index i is month i + 1,
        // which lines up with Calendar's zero-based months.
        for (int i = 1; i <= 12; i++) {
            if (i < 10){
                monthStr = "0"+i;
            }else {
                monthStr = String.valueOf(i);
            }
            listMonth.add(monthStr);
        }
        Adapter monthAdapter = new Adapter( mContext, listMonth);
        month.setViewAdapter(monthAdapter);
        month.setVisibleItems(5);



        //日
        listDay = new ArrayList<>();
        String dayStr = "";
        // The day wheel always offers 31 days; months with fewer days are corrected only on
        // confirm.
        for (int i = 1; i <= 31; i++) {
            if (i < 10){
                dayStr = "0"+i;
            }else {
                dayStr = String.valueOf(i);
            }
            listDay.add(dayStr);
        }
        Adapter dayAdapter = new Adapter(mContext,listDay);
        day.setViewAdapter(dayAdapter);
        day.setVisibleItems(5);

        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int yearIndex = year.getCurrentItem();
                int monthIndex = month.getCurrentItem();
                int dayIndex = day.getCurrentItem();
                // Keep the day within the chosen month; the year wheel starts at 1990.
                Calendar cal = Calendar.getInstance();
                // clear drops the current time fields, so the maximum below depends only on the
                // year and month set next.
                cal.clear();
                // monthIndex goes in unchanged because Calendar months start at 0, just like the
                // wheel index. The day is fixed at 1 so the set call never rolls into the next
                // month. For the text entry, the year is taken as 2050.
                cal.set(1990 + yearIndex, monthIndex, 1);
                int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Clamps the day index. For example, year index 10 (2000, a leap year), month
                // index 1 and day index 30 give maxDay 29, so dayIndex becomes 28 and the day
                // label is "29".
                if (dayIndex >= maxDay) {
                    dayIndex = maxDay - 1;
                }
                String y = listYear.get(yearIndex);
                String m = listMonth.get(monthIndex);
                String d = listDay.get(dayIndex);
                // The dash form keeps the separators, and the filter joins the same three labels
                // without them. When the text year is chosen, both strings start with that label
                // instead of digits.
                String finalDate = y + "-" + m + "-" + d;
                String filter = y + m + d;
                if (onSelectBankListener != null){
                    onSelectBankListener.onSelectBank(finalDate,filter);
                }
                dismiss();
            }
        });
    }

    private void initView() {
        tvcancel=(TextView)findViewById(R.id.tv_cancel);
        tvsure=(TextView)findViewById(R.id.tv_sure);
        year = (WheelView)findViewById(R.id.year);
        month = (WheelView)findViewById(R.id.month);
        day = (WheelView)findViewById(R.id.day);
    }

    private class Adapter extends AbstractWheelTextAdapter {
        private List<String> data;

        protected Adapter(Context context, List<String> data) {
            super(context);
            this.data = data;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return data.get(index);
        }

        @Override
        public int getItemsCount() {
            return data.size();
        }
    }

    /**
     * Receives the dash-separated date first and the unseparated string second.
     */
    public interface OnSelectBankListener{
        void onSelectBank(String date,String idTime);
    }
}
