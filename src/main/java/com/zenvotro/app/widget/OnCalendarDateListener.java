/*
 * Callbacks from CalendarRecycleView for a month change and for a tap on a day of the shown month.
 */
package com.zenvotro.app.widget;

import android.graphics.Point;

import com.zenvotro.app.bean.DateEntity;

/**
 * 描述：日历监听：换月（date.x 年、date.y 月）与点击某天
 */
public interface OnCalendarDateListener {
    void onDateChange(Point date, int currentMonthNumber, int currentMonthDateSize, boolean firstDisabled, boolean lastDisabled);

    void onDateItemClick(DateEntity date);
}
