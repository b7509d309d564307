/*
 * Shows a bottom-sheet picker with an hour wheel and a minute wheel and reports the confirmed time
 * as an "HH:MM" string. onActivityCreated builds zero-padded hour labels and a minute list in
 * ten-minute steps, then wraps each list in the inner Adapter. The confirm handler reads both
 * wheels' current indices back into the same lists to build the string. The listener receives only
 * the text, not numbers.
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
import java.util.List;

public class SelectHoursDialog extends AbsDialogFragment{

    private WheelView houor;
    private WheelView minute;
    /**
     * Hour labels run from "00" to "23"; index i holds hour i, so the wheel index equals the hour.
     */
    private List<String> hours;
    private List<String> hoursStr;
    private List<String> minutes;
    private TextView tvSure;
    private TextView tvCancel;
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
        return R.style.dialog2;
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
        return R.layout.dialog_select_hours;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        hours = new ArrayList<>();
        // Hours below 10 get a leading zero: 5 becomes "05", while 14 stays "14".
        for (int i = 0; i < 24; i++) {
            if (i < 10){
                hours.add("0"+i);
            }else {
                hours.add(String.valueOf(i));
            }
        }
        hoursStr = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hoursStr.add("0"+i);
            } else {
                hoursStr.add(String.valueOf(i));
            }
        }

        Adapter daterHoureAdapter = new Adapter(mContext, hours);
        houor.setViewAdapter(daterHoureAdapter);
        houor.setVisibleItems(7);
        minutes = new ArrayList<>();
        // Keeps only multiples of ten, which gives six entries: 0 is padded to "00", 10 through 50
        // are added as they are, and every other minute is skipped.
        for (int i = 0; i < 60; i++) {
            if (i == 0){
                minutes.add("0"+i);
            }else if (i == 10 || i == 20 || i== 30 || i ==  40 || i == 50){
                minutes.add(""+i);
            }
        }
        Adapter dateMinuteAdapter = new Adapter( mContext, minutes);
        minute.setViewAdapter(dateMinuteAdapter);
        minute.setVisibleItems(7);


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both indices come from the wheels that display these same lists, so they index
                // the lists directly. For example, hour index 9 and minute index 3 give "09:30".
                int houorPos = houor.getCurrentItem();
                int minutePos = minute.getCurrentItem();
                String minuteStr = minutes.get(minutePos);
                String currentTime = hours.get(houorPos) + ":"+minuteStr;
                if (onSelectBankListener != null){
                    onSelectBankListener.onSelectBank(currentTime);
                }
                dismiss();
            }
        });
    }

    private void initView() {
        tvCancel = (TextView)findViewById(R.id.tv_cancel);
        tvSure = (TextView)findViewById(R.id.tv_sure);
        houor = (WheelView)findViewById(R.id.hour);
        minute = (WheelView)findViewById(R.id.minute);
    }

    /**
     * Plain string adapter: the label for an index is that list entry, and the count is the list
     * size.
     */
    private class Adapter extends AbstractWheelTextAdapter {
        private List<String> data;

        protected Adapter(Context context, List<String> data) {
            super(context);
            this.data = data;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return this.data.get(index);
        }

        @Override
        public int getItemsCount() {
            return this.data.size();
        }
    }

    /**
     * Receives the "HH:MM" text built in the confirm handler.
     */
    public interface OnSelectBankListener{
        void onSelectBank(String date);
    }
}
