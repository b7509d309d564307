/*
 * Shows a bottom-sheet picker for a year and a month and reports the confirmed choice in two text
 * forms. onActivityCreated builds the year list for 2018 through 2029 and an unpadded month list,
 * then wraps each in the inner Adapter. It also moves both wheels to the current year and month
 * when those are in range. The confirm handler reads the wheels' indices back into the same lists.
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
import com.zenvotro.app.utils.DpUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectStaffDateDialog extends AbsDialogFragment {
    private WheelView year;
    private WheelView month;

    private TextView tvcancel;
    private TextView tvsure;
    private List<String> listYear;
    private List<String> listMonth;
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
        // The height is fixed by DpUtil.dp2Px(315), whereas the other pickers size their windows
        // to the content.
        int height = DpUtil.dp2Px(315);
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_staff_date;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        Calendar date = Calendar.getInstance();
        //年
        listYear = new ArrayList<>();
        // Builds twelve years, 2018 to 2029, so index i is year 2018 + i.
        for (int i = 2018; i < 2030; i++) {
            listYear.add(String.valueOf(i));
        }
        Adapter yearAdapter = new Adapter( mContext, listYear);
        year.setViewAdapter(yearAdapter);
        year.setVisibleItems(5);

        // Selects the entry that matches the current year. If the year falls outside the list, no
        // entry matches and the wheel keeps its initial item.
        for (int i = 0; i < listYear.size(); i++) {
            if (listYear.get(i).equals(String.valueOf(date.get(Calendar.YEAR)))){
                year.setCurrentItem(i);
                break;
            }
        }
        //月
        listMonth = new ArrayList<>();
        // Month labels are unpadded, "1" to "12", so they compare directly with String.valueOf of
        // a month number.
        for (int i = 1; i <= 12; i++) {
            listMonth.add(String.valueOf(i));
        }
        Adapter monthAdapter = new Adapter( mContext, listMonth);
        month.setViewAdapter(monthAdapter);
        month.setVisibleItems(5);

        for (int i = 0; i < listMonth.size(); i++) {
            // Calendar.MONTH is zero-based, hence the +1; the current month therefore lands on
            // entry index MONTH.
            if (listMonth.get(i).equals(String.valueOf(date.get(Calendar.MONTH)+1))){
                month.setCurrentItem(i);
                break;
            }
        }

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
                String y = listYear.get(yearIndex);
                String m = listMonth.get(monthIndex);
                // With year "2020" and month "3", the dash form is "2020-3", and the other form
                // puts the year and month characters after each number: "2020年3月".
                String finalDateY = y + "-" + m ;
                String finalDateC = y + "年" + m+"月";
                if (onSelectBankListener != null){
                    onSelectBankListener.onSelectBank(finalDateY,finalDateC);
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
     * Called with the dash form first and the form with the year and month characters second.
     */
    public interface OnSelectBankListener{
        void onSelectBank(String filter,String date );
    }
}
