/*
 * Bottom-sheet dialog fragment with four wheels that picks an opening and a closing time and hands
 * both to a listener as "HH:mm" strings. onActivityCreated binds the views first, then fills the
 * hours and minutes lists and gives each wheel its own Adapter over one of them. The Sure handler
 * reads the wheel indexes back through the same lists, so the lists must keep the order the wheels
 * were built with. Cancel closes without calling the listener.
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
import java.util.List;

public class SelectStoreHoursDialog extends AbsDialogFragment {

    private TextView tvCancel;
    private TextView tvSure;
    private WheelView houor;
    private WheelView minute;
    private WheelView endHour;
    private WheelView endMinute;

    /**
     * Zero-padded hour labels "00" to "23", so a wheel index equals the hour itself: index 9 reads
     * "09".
     */
    private List<String> hours;
    private List<String> hoursStr;
    /**
     * Holds only six entries, "00", "10" up to "50", so minutes move in ten-minute steps and a
     * minute-wheel index of 3 means "30".
     */
    private List<String> minutes;

    /**
     * Optional; while null, Sure only dismisses.
     */
    private OnSelectBankListener onSelectBankListener;

    public void setOnSelectBankListener(OnSelectBankListener onSelectBankListener) {
        this.onSelectBankListener = onSelectBankListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_store_hours;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full-width, content-high window pinned to the bottom edge, entering with
        // bottomToTopAnim.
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
        // Views are bound first, since every later step sets adapters or listeners on them.
        initView();
        hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(String.valueOf(i));
            }
        }
        hoursStr = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hoursStr.add("0" + i);
            } else {
                hoursStr.add(String.valueOf(i));
            }
        }
        Adapter houoradapter = new Adapter(mContext, hours);
        houor.setViewAdapter(houoradapter);
        houor.setVisibleItems(7);
        minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            // Index 0 is padded to "00" to match the two-digit hours; of 1 to 59 only the
            // multiples of ten are kept.
            if (i == 0){
                minutes.add("0" + i);
            }else {
                if (i == 10 || i == 20 || i == 30 || i == 40 || i == 50)
                    minutes.add(i +"");
            }
        }
        Adapter minuteadapter = new Adapter(mContext, minutes);
        minute.setViewAdapter(minuteadapter);
        minute.setVisibleItems(7);

        // Both hour wheels get their own Adapter, but both read the same hours list.
        Adapter hourAdapter = new Adapter(mContext, hours);
        endHour.setViewAdapter(hourAdapter);
        endHour.setVisibleItems(7);

        Adapter minuteadapter2 = new Adapter(mContext, minutes);
        endMinute.setViewAdapter(minuteadapter2);
        endMinute.setVisibleItems(7);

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
                // currentminute2 holds the end-hour index and currentminute3 the end-minute index;
                // each index is looked up in the list its wheel was built from.
                int currentminute2 = endHour.getCurrentItem();
                int currentminute3 = endMinute.getCurrentItem();
                String minutes2 = minutes.get(currentminute);
                String minutes3 = minutes.get(currentminute3);

                // Example: hour index 9 and minute index 3 give "09:30"; end indexes 18 and 0 give
                // "18:00". The two times are not compared, so an end before the start is passed on
                // unchanged.
                String start  = hours.get(currenthoour) + ":" + minutes2;
                String end  = hours.get(currentminute2) + ":" + minutes3;

                if (onSelectBankListener != null) {
                    onSelectBankListener.onSelectBank(start,end);
                }
                dismiss();
            }
        });
    }

    /**
     * Must run before any wheel or button is touched; the ids tie each field to the
     * dialog_select_store_hours layout.
     */
    private void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        houor = findViewById(R.id.hour);
        minute = findViewById(R.id.minute);
        endHour = findViewById(R.id.endHour);
        endMinute = findViewById(R.id.endMinute);
    }

    public interface OnSelectBankListener {
        void onSelectBank(String start,String end);
    }

    /**
     * Read-only text adapter: item i is data.get(i) and the count is the list size, so a wheel
     * shows its list in order and its index maps straight back into that list.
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
