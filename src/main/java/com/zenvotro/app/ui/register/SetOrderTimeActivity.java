/*
 * Lets the user choose which two-hour slots on each weekday are open for taking orders, shown as a
 * 7 by 7 grid of cells. Each slot has a header (A to G) and each weekday has a header. The three
 * RecyclerViews are fed from shared lists: timeBeans holds the 49 cells day by day, while rowBeans
 * and columnBeans hold the slot and weekday headers. A header click forces every cell in its slot
 * or day to the header's new state, while a cell click toggles that cell alone. The saved schedule
 * is requested when the view is built and loaded into the grid, and the save button encodes the
 * chosen cells into one string for masterTake.
 */
package com.zenvotro.app.ui.register;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetTimeMotTakeDateBean;
import com.zenvotro.app.bean.SetTimeRowColumnTotalBean;
import com.zenvotro.app.utils.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置接单时间
 */
@Route(path = "/register/SetOrderTimeActivity")
public class SetOrderTimeActivity extends BaseActivity<SetOrderTimePresenter> implements SetOrderTimeContract.View {

    private static final String TAG = "SetOrderTimeActivity";

    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.commit_bt)
    TextView commitBt;

    @BindView(R.id.row_total_rv)
    RecyclerView rowTotalRv;

    @BindView(R.id.column_total_rv)
    RecyclerView columnTotalRv;

    @BindView(R.id.order_time_rv)
    RecyclerView orderTimeRv;

    /**
     * Grid cells are kept in day-major order, index = day * 7 + slot, so Mon holds 0 to 6 and Sun
     * holds 42 to 48. The index arithmetic in the select and update methods depends on this order
     * and on there being exactly 49 entries.
     */
    private List<SetTimeRowColumnTotalBean> timeBeans = new ArrayList<>();

    private SetTimeAdapter timeAdapter;

    private SetTimeRowTotalAdapter rowTotalAdapter;

    private SetTimeRowTotalAdapter columnTotalAdapter;

    /**
     * rowBeans has one entry per time slot (A is 7-9, G is 19-21) and columnBeans one per weekday,
     * Monday first. Their positions are the slot and day indices used against timeBeans.
     */
    private List<SetTimeRowColumnTotalBean> rowBeans;
    private List<SetTimeRowColumnTotalBean> columnBeans;

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        titleTv.setText("可接单时间");
        // Asks for the saved schedule before the lists below exist. getMasterTakeResult uses
        // timeAdapter, rowBeans and columnBeans, so it must not run before initView has finished
        // building them.
        mPresenter.getMasterTake();
        //列表
        rowBeans = new ArrayList<>();
        String[] rowNames = {"A", "B", "C", "D", "E", "F", "G"};
        for (int i = 0; i < rowNames.length; i++) {
            SetTimeRowColumnTotalBean bean = new SetTimeRowColumnTotalBean();
            bean.setChoice(true);
            bean.setName(rowNames[i]);
            rowBeans.add(bean);
        }
        rowTotalAdapter = new SetTimeRowTotalAdapter(rowBeans);

        // Seven spans put the seven slot headers in one line, matching the seven cells on each
        // line of the time grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rowTotalRv.setLayoutManager(gridLayoutManager);
        rowTotalRv.setAdapter(rowTotalAdapter);

        //list
        columnBeans = new ArrayList<>();
        String[] columnNames = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
        for (int i = 0; i < columnNames.length; i++) {
            SetTimeRowColumnTotalBean bean = new SetTimeRowColumnTotalBean();
            bean.setChoice(true);
            bean.setName(columnNames[i]);
            columnBeans.add(bean);
        }
        columnTotalAdapter = new SetTimeRowTotalAdapter(columnBeans);

        LinearLayoutManager columnTotalManager = new LinearLayoutManager(this);
        columnTotalManager.setOrientation(LinearLayoutManager.VERTICAL);
        columnTotalRv.setLayoutManager(columnTotalManager);
        columnTotalRv.setAdapter(columnTotalAdapter);

        //具体时间
        timeBeans = new ArrayList<>();
        String[] names = {"7-9", "9-11", "11-13", "13-15", "15-17", "17-19", "19-21"};
        String[] columnNamesEng = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        // The outer loop runs over days and the inner loop over slots, which produces the
        // day-major order. For example, index 9 is Tue (day 1) at slot 2, "11-13".
        for (int i1 = 0; i1 < columnNamesEng.length; i1++) {
            for (int i = 0; i < names.length; i++) {
                SetTimeRowColumnTotalBean bean = new SetTimeRowColumnTotalBean();
                // Every cell starts chosen, matching the headers, until getMasterTakeResult
                // replaces the cells with the saved schedule.
                bean.setChoice(true);
                bean.setName(names[i]);
                bean.setWeekEng(columnNamesEng[i1]);
                timeBeans.add(bean);
            }
        }
        timeAdapter = new SetTimeAdapter(timeBeans);

        // With seven spans, each grid line holds one day's seven slots. Each grid line therefore
        // pairs with one weekday header, and each grid column with one slot header.
        GridLayoutManager timeGridLayoutManager = new GridLayoutManager(this, 7);
        timeGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        orderTimeRv.setLayoutManager(timeGridLayoutManager);
        orderTimeRv.setAdapter(timeAdapter);
        orderTimeRv.addItemDecoration(new DividerGridItemDecoration(1, getResources().getColor(R.color.color_A5A5A5)));
        onRecyclerItemClickListener();
    }

    /**
     * item的点击事件，选中或者未选中
     */
    private void onRecyclerItemClickListener() {
        rowTotalAdapter.setOnRecyclerViewItemListener(new SetTimeRowTotalAdapter.OnRowRecyclerViewItemListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Flips the slot header and copies its new state onto that slot on all seven days,
                // overriding cells chosen one by one. For example, turning off B (position 1)
                // clears cells 1, 8, 15, 22, 29, 36 and 43, which is 9-11 on every day.
                if (rowBeans.get(position).isChoice()) {
                    rowBeans.get(position).setChoice(false);
                    rowUpdateTimeBeans(position, false);
                } else {
                    rowBeans.get(position).setChoice(true);
                    rowUpdateTimeBeans(position, true);
                }
                rowTotalAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
            }
        });

        columnTotalAdapter.setOnRecyclerViewItemListener(new SetTimeRowTotalAdapter.OnRowRecyclerViewItemListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Works the same way for a weekday: the new header state is written to all seven
                // slots of that day. For example, position 2 (Wednesday) sets cells 14 to 20.
                if (columnBeans.get(position).isChoice()) {
                    columnBeans.get(position).setChoice(false);
                    columnUpdateTimeBeans(position, false);
                } else {
                    columnBeans.get(position).setChoice(true);
                    columnUpdateTimeBeans(position, true);
                }
                columnTotalAdapter.notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
            }
        });

        timeAdapter.setOnRecyclerViewItemListener(new SetTimeAdapter.OnTimeRecyclerViewItemListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Toggles only this cell and leaves the headers as they are. Headers are
                // recomputed only by selectRowIsChoice and selectColumnIsChoice, which run after a
                // server load.
                if (timeBeans.get(position).isChoice()) {
                    timeBeans.get(position).setChoice(false);
                } else {
                    timeBeans.get(position).setChoice(true);
                }
                timeAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 判断是否全部选中还是未选中
     */
    private void selectRowIsChoice() {
        for (int i = 0; i < rowBeans.size(); i++) {
            // A slot header is chosen only when that slot is chosen on all seven days, that is,
            // cells i, i+7 and so on up to i+42. For i = 3 those are cells 3, 10, 17, 24, 31, 38
            // and 45, all of them 13-15.
            boolean isTimeChoice = timeBeans.get(i).isChoice() && timeBeans.get(i + 7).isChoice() && timeBeans.get(i + 14).isChoice() &&
                    timeBeans.get(i + 21).isChoice() && timeBeans.get(i + 28).isChoice() && timeBeans.get(i + 35).isChoice() && timeBeans.get(i + 42).isChoice();
            if (isTimeChoice) {
                rowBeans.get(i).setChoice(timeBeans.get(i).isChoice());
            } else {
                rowBeans.get(i).setChoice(false);
            }
        }
        rowTotalAdapter.notifyDataSetChanged();
    }

    /**
     * 判断是否全部选中还是未选中
     */
    private void selectColumnIsChoice() {
        for (int i = 0; i < columnBeans.size(); i++) {
            // A weekday header is chosen only when all seven of its cells are, that is, cells i*7
            // through i*7+6. For Saturday (i = 5) that is cells 35 to 41.
            boolean isTimeChoice = timeBeans.get(i * 7).isChoice() && timeBeans.get(i * 7 + 1).isChoice() && timeBeans.get(i * 7 + 2).isChoice() &&
                    timeBeans.get(i * 7 + 3).isChoice() && timeBeans.get(i * 7 + 4).isChoice() && timeBeans.get(i * 7 + 5).isChoice() && timeBeans.get(i * 7 + 6).isChoice();
            if (isTimeChoice) {
                columnBeans.get(i).setChoice(timeBeans.get(i * 7).isChoice());
            } else {
                columnBeans.get(i).setChoice(false);
            }
        }
        columnTotalAdapter.notifyDataSetChanged();
    }

    /**
     * 修改选中列表的状态
     */
    private void rowUpdateTimeBeans(int position, boolean isChoice) {
        for (int i = 0; i < timeBeans.size(); i++) {
            // Matches the seven cells whose index is position plus a multiple of 7. For positions
            // 0 to 6 this is the same test as i % 7 == position.
            if (i == position || i == position + 7 || i == position + 14 || i == position + 21 ||
                    i == position + 28 || i == position + 35 || i == position + 42) {
                timeBeans.get(i).setChoice(isChoice);
            }
        }
    }

    /**
     * 修改选中列表的状态
     */
    private void columnUpdateTimeBeans(int position, boolean isChoice) {
        for (int i = 0; i < timeBeans.size(); i++) {
            // Matches the seven consecutive cells of one day. For positions 0 to 6 this is the
            // same test as i / 7 == position.
            if (i == position * 7 || i == position * 7 + 1 || i == position * 7 + 2 || i == position * 7 + 3 || i == position * 7 + 4 || i == position * 7 + 5 || i == position * 7 + 6) {
                timeBeans.get(i).setChoice(isChoice);
            }
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_set_order_time;
    }

    @Override
    protected SetOrderTimePresenter initPresenter() {
        return new SetOrderTimePresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    /**
     * 保存
     */
    @OnClick(R.id.commit_bt)
    public void onSave(View view) {
        // 格式：Mon:7-9,9-11@Tue:...，未选中的日期不出现
        List<SetTimeRowColumnTotalBean> listsMon = new ArrayList<>();
        List<SetTimeRowColumnTotalBean> listsTue = new ArrayList<>();
        List<SetTimeRowColumnTotalBean> listsWed = new ArrayList<>();
        List<SetTimeRowColumnTotalBean> listsThu = new ArrayList<>();
        List<SetTimeRowColumnTotalBean> listsFri = new ArrayList<>();
        List<SetTimeRowColumnTotalBean> listsSat = new ArrayList<>();
        List<SetTimeRowColumnTotalBean> listsSun = new ArrayList<>();

        // Sorts the chosen cells into per-day lists by weekEng. Because timeBeans is day-major,
        // each day's list keeps slot order from 7-9 to 19-21.
        for (int i = 0; i < timeBeans.size(); i++) {
            if (timeBeans.get(i).isChoice()) {
                if (timeBeans.get(i).getWeekEng().equals("Mon")) {
                    listsMon.add(timeBeans.get(i));
                }
            }

            if (timeBeans.get(i).isChoice()) {
                if (timeBeans.get(i).getWeekEng().equals("Tue")) {
                    listsTue.add(timeBeans.get(i));
                }
            }

            if (timeBeans.get(i).isChoice()) {
                if (timeBeans.get(i).getWeekEng().equals("Wed")) {
                    listsWed.add(timeBeans.get(i));
                }
            }

            if (timeBeans.get(i).isChoice()) {
                if (timeBeans.get(i).getWeekEng().equals("Thu")) {
                    listsThu.add(timeBeans.get(i));
                }
            }

            if (timeBeans.get(i).isChoice()) {
                if (timeBeans.get(i).getWeekEng().equals("Fri")) {
                    listsFri.add(timeBeans.get(i));
                }
            }

            if (timeBeans.get(i).isChoice()) {
                if (timeBeans.get(i).getWeekEng().equals("Sat")) {
                    listsSat.add(timeBeans.get(i));
                }
            }

            if (timeBeans.get(i).isChoice()) {
                if (timeBeans.get(i).getWeekEng().equals("Sun")) {
                    listsSun.add(timeBeans.get(i));
                }
            }
        }

        // Each call yields either "@Day:slot,slot" or, for a day with nothing chosen, an empty
        // string.
        String StringMon = appendList(listsMon, "@Mon:");
        String StringTue = appendList(listsTue, "@Tue:");
        String StringWed = appendList(listsWed, "@Wed:");
        String StringThu = appendList(listsThu, "@Thu:");
        String StringFri = appendList(listsFri, "@Fri:");
        String StringSat = appendList(listsSat, "@Sat:");
        String StringSun = appendList(listsSun, "@Sun:");

        String getDateAppend = StringMon + StringTue + StringWed + StringThu + StringFri + StringSat + StringSun;

        String getDate = "";
        // Only the leading @ of the first day present is removed; the rest stay as separators.
        // Example: Mon 7-9 and 9-11 plus Wed 19-21 build "@Mon:7-9,9-11@Wed:19-21", which is sent
        // as "Mon:7-9,9-11@Wed:19-21".
        if (getDateAppend.startsWith("@")) {
            getDate = getDateAppend.substring(1, getDateAppend.length());
        } else {
            getDate = getDateAppend;
        }

        // An empty result means no cell is chosen, so nothing is sent and the user is asked to
        // pick a time.
        if (TextUtils.isEmpty(getDate)) {
            ToastUtils.showShort("请选择接单时间");
        } else {
            LogUtils.d("getDate:" + getDate);
            mPresenter.masterTake(getDate, "木有");
        }
    }

    /**
     * 拼接某一天选中的时间段，没有选中时返回空串
     */
    private String appendList(List<SetTimeRowColumnTotalBean> lists, String arg) {
        String StringMon = "";
        // A null or empty list returns the empty string without the prefix, which is what lets
        // onSave leave out days with nothing chosen.
        if (lists != null && lists.size() > 0) {
            StringBuilder sbMon = new StringBuilder();
            sbMon.append(arg);
            for (int i = 0; i < lists.size(); i++) {
                // Commas go only between names, never after the last one. For names 7-9 and 9-11
                // with arg "@Mon:", the result is "@Mon:7-9,9-11".
                if (i < lists.size() - 1) {
                    sbMon.append(lists.get(i).getName() + ",");
                } else {
                    sbMon.append(lists.get(i).getName());
                }
            }
            StringMon = String.valueOf(sbMon);
        }
        return StringMon;
    }

    @Override
    public void setMasterTakeResult(String data) {
        // Closes the screen on this callback without inspecting the message.
        finish();
    }

    @Override
    public void getMasterTakeResult(GetTimeMotTakeDateBean getTimeMotTakeDateBean) {
        // Clears and refills the list instance that initView handed to SetTimeAdapter, rather than
        // assigning a new list. Every cell starts unchosen so that only the saved slots end up
        // selected.
        timeBeans.clear();
        String[] names = {"7-9", "9-11", "11-13", "13-15", "15-17", "17-19", "19-21"};
        String[] columnNamesEng = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        for (int i1 = 0; i1 < columnNamesEng.length; i1++) {
            for (int i = 0; i < names.length; i++) {
                SetTimeRowColumnTotalBean bean = new SetTimeRowColumnTotalBean();
                bean.setChoice(false);
                bean.setName(names[i]);
                bean.setWeekEng(columnNamesEng[i1]);
                timeBeans.add(bean);
            }
        }
        // Each saved entry gives a week and its slot names. A cell is marked when its weekEng and
        // name equal them exactly, so week "Tue" with "9-11" marks cell 8. Values that match no
        // cell are skipped.
        for (int i = 0; i < getTimeMotTakeDateBean.getMot_take_date().size(); i++) {
            GetTimeMotTakeDateBean.WeekTimeBean weekTimeBean = getTimeMotTakeDateBean.getMot_take_date().get(i);
            String week = weekTimeBean.getWeek();
            List<String> timelist = weekTimeBean.getTimelist();
            for (int j = 0; j < timelist.size(); j++) {
                String value = timelist.get(j);
                for (int k = 0; k < timeBeans.size(); k++) {
                    String weekEng = timeBeans.get(k).getWeekEng();
                    String name = timeBeans.get(k).getName();
                    if (name.equals(value) && weekEng.equals(week)) {
                        timeBeans.get(k).setChoice(true);
                        // Each week and slot pair occurs only once in timeBeans, so the search can
                        // stop at the first match.
                        break;
                    }
                }
            }
        }
        timeAdapter.notifyDataSetChanged();
        // Recomputes the headers from the freshly loaded cells, so a header shows chosen only
        // where its whole slot or whole day is chosen.
        selectRowIsChoice();
        selectColumnIsChoice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
