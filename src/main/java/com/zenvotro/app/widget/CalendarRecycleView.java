/*
 * Shows one month as a 7-column RecyclerView grid. build() refills the shared days list from the
 * month field and the records list, and the inline adapter draws each entry as a TextView. The
 * list starts with blank cells for the weekdays before day 1, followed by one entry per day of the
 * month, each flagged for today and for any matching record. lastMonthListener and
 * nextMonthListener move month by one, rebuild the grid, then report the new year and month to the
 * listener; taps on real days go to its onDateItemClick.
 */
package com.zenvotro.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvotro.app.bean.BaseDateEntity;
import com.zenvotro.app.bean.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述：月历：每行 7 天（周日起），标出记录里的日期（不接单日），可切换上/下一个月
 */
public class CalendarRecycleView extends RecyclerView {
    /**
     * Kept at day 1 of the shown month, so DAY_OF_WEEK gives the weekday the month starts on, and
     * adding or subtracting months never lands on a day that the shorter month lacks.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Grid cells in display order. build() rebuilds it and the adapter reads it by position, so
     * its size is the item count.
     */
    private final List<DateEntity> days = new ArrayList<>();
    /**
     * Replaced, not copied, by initRecordList; build() scans the whole list once for each day of
     * the month.
     */
    private List<BaseDateEntity> records = new ArrayList<>();
    private OnCalendarDateListener listener;

    public CalendarRecycleView(Context context) {
        this(context, null);
    }

    public CalendarRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        month.set(Calendar.DAY_OF_MONTH, 1);
        setLayoutManager(new GridLayoutManager(context, 7));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setGravity(Gravity.CENTER);
                // Padding is in raw pixels.
                tv.setPadding(0, 20, 0, 20);
                return new ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                DateEntity d = days.get(position);
                TextView tv = (TextView) holder.itemView;
                // Blank lead-in cells carry day 0 and isSelfMonthDate false, so they show no text
                // and get no click listener.
                tv.setText(d.isSelfMonthDate ? String.valueOf(d.day) : "");
                tv.setBackgroundColor(d.hasRecord ? Color.parseColor("#FF9800") : Color.TRANSPARENT);
                tv.setTextColor(d.isNowDate ? Color.BLUE : Color.DKGRAY);
                // Whether a cell is clickable is decided when it is bound, so a listener set later
                // reaches only cells bound after that.
                tv.setOnClickListener(d.isSelfMonthDate && listener != null ? v -> listener.onDateItemClick(d) : null);
            }

            @Override
            public int getItemCount() {
                return days.size();
            }
        });
        // Fills days for the current month at once, so the grid has content before any records are
        // given.
        build();
    }

    public void setOnCalendarDateListener(OnCalendarDateListener listener) {
        this.listener = listener;
    }

    /** The days to mark; the list is read again on every redraw. */
    public void initRecordList(List<BaseDateEntity> records) {
        this.records = records;
        build();
    }

    public void lastMonthListener() {
        month.add(Calendar.MONTH, -1);
        // The grid is rebuilt before the listener hears of the change, so the listener already
        // sees the new month's cells.
        build();
        notifyMonth();
    }

    public void nextMonthListener() {
        month.add(Calendar.MONTH, 1);
        build();
        notifyMonth();
    }

    private void notifyMonth() {
        if (listener != null) {
            // Point x is the year and y the 1-based month; for a shown March this passes
            // Point(year, 3), 3 and 31, and both disabled flags are always false here.
            listener.onDateChange(new Point(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1),
                    month.get(Calendar.MONTH) + 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), false, false);
        }
    }

    private void build() {
        days.clear();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so adding 1 gives m in 1..12, matching DateEntity and the
        // records' getMonth().
        int year = month.get(Calendar.YEAR), m = month.get(Calendar.MONTH) + 1;
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a month starting on a Wednesday (4)
        // gets 3 blank cells and day 1 lands in column 3 of a Sunday-first row.
        int blanks = month.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < blanks; i++) days.add(new DateEntity(year, m, 0));
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            DateEntity d = new DateEntity(year, m, day);
            d.isSelfMonthDate = true;
            // Packs the day as yyyymmdd; day 5 of month 3 gives year * 10000 + 305.
            d.date = year * 10000 + m * 100 + day;
            // Column 0..6 of the day; with 3 blanks, day 1 gives 3 and day 5 gives (3 + 4) % 7 =
            // 0, the next Sunday.
            d.weekDay = (blanks + day - 1) % 7;
            d.isNowDate = year == today.get(Calendar.YEAR) && m == today.get(Calendar.MONTH) + 1 && day == today.get(Calendar.DAY_OF_MONTH);
            // Every record is checked with no early exit; duplicate records only set the flag
            // again.
            for (BaseDateEntity r : records) {
                if (r.getYear() == year && r.getMonth() == m && r.getDay() == day) d.hasRecord = true;
            }
            days.add(d);
        }
        // Redraws the whole grid, because a month change or new records can alter every cell.
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }
}
