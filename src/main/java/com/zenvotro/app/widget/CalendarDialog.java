/*
 * Lets the user toggle days on a month calendar to build a list of dates with no orders. Confirm
 * posts that list in a RefuseOrdersSetEvent over EventBus. The list given to the constructor is
 * kept by reference and edited in place on every tap. Cancel only dismisses, but any toggles
 * already made stay in the caller's list. Month navigation is handled by CalendarRecycleView,
 * which reports each new month back through onDateChange to update the header.
 */
package com.zenvotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.BaseDateEntity;
import com.zenvotro.app.bean.DateEntity;
import com.zenvotro.app.event.RefuseOrdersSetEvent;
import com.zenvotro.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CalendarDialog extends Dialog {

    private Context mContext;

    private RelativeLayout lastMonth;
    private TextView tvDate;
    private RelativeLayout nextMonth;
    private CalendarRecycleView calendarView;
    private TextView cancalTv;
    private TextView confirmTv;

    /**
     * Starts empty, so the one-argument constructor still has a list to toggle into and post.
     */
    private List<BaseDateEntity> unReceiptDateList = new ArrayList<>();//无接单时间段

    public CalendarDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
    }

    public CalendarDialog(@NonNull Context context, List<BaseDateEntity> unReceiptDateList) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
        this.unReceiptDateList = unReceiptDateList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_calendar_dialog);
        lastMonth = findViewById(R.id.last_month);
        tvDate = findViewById(R.id.tv_date);
        nextMonth = findViewById(R.id.next_month);
        calendarView = findViewById(R.id.calendar_view);
        cancalTv = (TextView) findViewById(R.id.cancal_tv);
        confirmTv = (TextView) findViewById(R.id.confirm_tv);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added for display. For example, March reads 2
        // and shows as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        tvDate.setText(year + "年" + month + "月");

        // Passes the initial dates so the calendar can mark them before any tap.
        calendarView.initRecordList(unReceiptDateList);
        calendarView.setOnCalendarDateListener(new OnCalendarDateListener() {
            @Override
            public void onDateChange(Point date, int currentMonthNumber, int currentMonthDateSize, boolean firstDisabled, boolean lastDisabled) {
                //月选择监听
                tvDate.setText(date.x + "年" + date.y + "月");
            }

            @Override
            public void onDateItemClick(DateEntity date) {
                //点击item监听
                String currentDate = DateUtil.newInstance().getCurrentDateFormatDefult();
                // Taps on dates before today are ignored. The current date string is parsed with
                // Integer.valueOf and compared as a number with date.date, so both must use the
                // same digit layout for the order to hold. A non-numeric string would throw
                // NumberFormatException.
                int nowDate = date.date;
                LogUtils.d("currentDate:" + currentDate);
                LogUtils.d("nowDate:" + nowDate);
                if (nowDate<Integer.valueOf(currentDate)){
                    return;
                }

                // Toggles the date. The size is recorded, and the first entry with the same year,
                // month and day is removed. If the size did not change, nothing matched, so the
                // date is added. For example, with two saved dates, tapping a saved one leaves one
                // entry, and tapping a new date adds a third. If a day appears twice, one tap
                // removes only one copy.
                int intDefer = unReceiptDateList.size();
                for (int i = 0; i < unReceiptDateList.size(); i++) {
                    if (unReceiptDateList.get(i).getYear()==date.getYear()
                    &&unReceiptDateList.get(i).getMonth()==date.getMonth()
                            &&unReceiptDateList.get(i).getDay()==date.getDay()){
                        unReceiptDateList.remove(i);
                        break;
                    }
                }
                if (intDefer == unReceiptDateList.size()){
                    BaseDateEntity baseDateEntity = new BaseDateEntity();
                    baseDateEntity.setYear(date.getYear());
                    baseDateEntity.setMonth(date.getMonth());
                    baseDateEntity.setDay(date.getDay());
                    unReceiptDateList.add(baseDateEntity);
                }

                // The edited list is handed back to the view so that its marks match the list.
                calendarView.initRecordList(unReceiptDateList);
            }
        });
        lastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view changes its month and reports back through onDateChange, which updates
                // the header text.
                calendarView.lastMonthListener();//上一个月
            }
        });
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.nextMonthListener();//下一个月
            }
        });
        cancalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("size:"+unReceiptDateList.size());
                // The same list instance is posted, and then the dialog closes.
                EventBus.getDefault().post(new RefuseOrdersSetEvent(unReceiptDateList));
                dismiss();
            }
        });
    }
}
