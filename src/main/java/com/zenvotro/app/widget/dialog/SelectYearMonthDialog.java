/*
 * Bottom-anchored picker with two wheels, one for the year and one for the month, each starting at
 * the current date when that date is in range. On confirm it reads both wheel positions, joins the
 * chosen texts as year-month and passes the result to the optional listener before closing; cancel
 * just closes. Both wheels are filled by the inner Adapter, which serves items from a plain string
 * list.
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

public class SelectYearMonthDialog extends AbsDialogFragment {

    private TextView tvCancel, tvSure;
    private WheelView yearWheel;
    private List<String> years;
    private WheelView monthWheel;
    private List<String> months;
    /**
     * Optional receiver of the confirmed "year-month" string; when it is null, confirming only
     * closes the dialog.
     */
    private OnSelectBankListener onSelectBankListener;
    private List<String> days;

    public void setOnSelectBankListener(OnSelectBankListener onSelectBankListener) {
        this.onSelectBankListener = onSelectBankListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_year_month;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full-width, content-height window pinned to the bottom of the screen, entering with the
        // bottom-to-top animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

        //当前日期
        Calendar c = Calendar.getInstance();
        //年份
        years = new ArrayList<>();
        // The upper bound is exclusive, giving 15 years, 2020 through 2034.
        for (int i = 2020; i < 2035; i++) {
            years.add(String.valueOf(i));
        }
        final SelectYearMonthDialog.Adapter yearAdapter = new SelectYearMonthDialog.Adapter(mContext, years);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setVisibleItems(7);
        // Selects the entry equal to the current year; if the year falls outside 2020 to 2034, no
        // match is found and the wheel keeps its own starting item.
        for (int i = 0; i < years.size(); i++) {
            if (years.get(i).equals(String.valueOf(c.get(Calendar.YEAR)))) {
                yearWheel.setCurrentItem(i);
            }
        }
        //月份
        months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(String.valueOf(i));
        }
        final SelectYearMonthDialog.Adapter monthAdapter = new SelectYearMonthDialog.Adapter(mContext, months);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setVisibleItems(7);
        for (int i = 0; i < months.size(); i++) {
            // Calendar.MONTH counts from 0, so adding 1 matches the list's texts 1 to 12: March is
            // 2 and selects "3".
            if (months.get(i).equals(String.valueOf(c.get(Calendar.MONTH)+1))) {
                monthWheel.setCurrentItem(i);
            }
        }


        days = new ArrayList<>();
        for (int i = 1; i <= 31; i++) {
            days.add(String.valueOf(i));
        }


        // Cancel closes without calling the listener.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wheel positions are indexes into the lists, turned back into text by the same
                // adapters.
                int yearPos = yearWheel.getCurrentItem();
                int monthPos = monthWheel.getCurrentItem();
                String ss;
                // Months are not zero-padded: index 4 on the year wheel and index 2 on the month
                // wheel give "2024-3".
                ss = yearAdapter.getItemText(yearPos) + "-"
                        + monthAdapter.getItemText(monthPos);

                if (onSelectBankListener != null) {
                    onSelectBankListener.onSelectBank(ss);
                }
                dismiss();
            }
        });
    }

    private void initView() {
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        yearWheel = (WheelView) findViewById(R.id.hour);
        monthWheel = (WheelView) findViewById(R.id.minute);
    }

    public interface OnSelectBankListener {
        void onSelectBank(String posStr);
    }

    /**
     * Serves wheel items straight from the list it is given; the item count is the list size, so
     * each index the wheel asks for is within 0 to size-1.
     */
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
}
