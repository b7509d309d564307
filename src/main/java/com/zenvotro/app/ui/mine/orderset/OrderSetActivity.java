/*
 * Screen for order-taking settings. It shows three on/off switches, store hours, the dates on
 * which no orders are taken, the remaining counts of brand and fault-type choices, a grid of
 * projects and a tutorial video link. Server state arrives through the presenter in
 * orderSettingParametersResult, which stores each switch's state as the ImageView's tag. The
 * switch handlers read those tags and send the toggled value through the presenter, and
 * checkOrderType writes the confirmed value back to the tag and icon. Chosen dates come back over
 * EventBus. onResume re-fetches the parameters and the order-taking status every time the screen
 * becomes visible.
 */
package com.zenvotro.app.ui.mine.orderset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OrderSetHeadAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.BaseDateEntity;
import com.zenvotro.app.bean.HomeStairOneBean;
import com.zenvotro.app.bean.OrderSettingParametersBean;
import com.zenvotro.app.bean.SetOrderTimeBean;
import com.zenvotro.app.event.RefuseOrdersSetEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.WebActivity;
import com.zenvotro.app.ui.mine.orderset.mvp.OrderSetContract;
import com.zenvotro.app.ui.mine.orderset.mvp.OrderSetPresenter;
import com.zenvotro.app.ui.newhome.SelectProjectActivity;
import com.zenvotro.app.ui.register.GoodFaultTypeActivity;
import com.zenvotro.app.ui.register.SelectCarBrandActivity;
import com.zenvotro.app.ui.register.SetOrderTimeActivity;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.widget.CalendarDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSetActivity extends BaseActivity<OrderSetContract.Presenter> implements OrderSetContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.iv_ddsz)
    ImageView ivDdsz;
    @BindView(R.id.tv_ddsz)
    TextView tvDdsz;
    @BindView(R.id.iv_gzjd)
    ImageView ivGzjd;
    @BindView(R.id.tv_gzjd)
    TextView tvGzjd;
    @BindView(R.id.iv_smyc)
    ImageView ivSmyc;
    @BindView(R.id.tv_smyc)
    TextView tvSmyc;
    @BindView(R.id.tv_scpp)
    TextView tvScpp;
    @BindView(R.id.tv_scgzlx)
    TextView tvScgzlx;
    @BindView(R.id.tv_xjbjd)
    TextView tvXjbjd;
    @BindView(R.id.tv_jxsp)
    TextView tvJxsp;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    /**
     * Grid of home projects; tapping an item opens the project picker with request code 102 and
     * the item's single id.
     */
    private OrderSetHeadAdapter mAdapter;
    /**
     * Tutorial video URL from the latest parameters result; null until the first result arrives.
     */
    private String video;
    private int takeOrderType;
    /**
     * Dates on which no orders are taken. The same list instance is passed to CalendarDialog and
     * is cleared and refilled in place, both by the parameters result and by the calendar event.
     */
    private List<BaseDateEntity> unReceiptDateList = new ArrayList<>();

    public static void forward(Context mContext) {
        mContext.startActivity(new Intent(mContext, OrderSetActivity.class));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_order_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleTv.setText("接单设置");
        // Registered here and unregistered in onDestroy, so onCalendarDialogEvent only receives
        // events between those two points.
        EventBus.getDefault().register(this);
        mAdapter = new OrderSetHeadAdapter();
        // Four projects per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeStairOneBean.DataBean item = mAdapter.getItem(position);
                if (item != null) {
                    SelectProjectActivity.forwardSet(OrderSetActivity.this, 102, item.getSingle_id());
                }
            }
        });

        // Loads the project list for the grid; a non-200 response leaves the grid as it was.
        DhHttpUtil.HomeProject(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] results) {
                if (code == 200) {
                    HomeStairOneBean homeStairOneBean = JSON.parseObject(results[0], HomeStairOneBean.class);
                    List<HomeStairOneBean.DataBean> data = homeStairOneBean.getData();
                    mAdapter.setNewData(data);
                }
            }
        }, TAG);

        // each switch's tag holds its current state (0 = off); a click sends the toggled state
        ivDdsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ivDdsz's tag is checked because orderSettingParametersResult sets all three
                // tags together. A non-null tag here means the parameters have loaded and the
                // other two casts are also backed by values.
                if (ivDdsz.getTag() == null) {
                    return;
                }
                int tagDdsz = (Integer) ivDdsz.getTag();
                int tagGzjd = (Integer) ivGzjd.getTag();
                int tagSmyc = (Integer) ivSmyc.getTag();

                // The argument order is (ddsz, smyc, gzjd, type, new value). Type 1 names this
                // switch, and the last argument repeats its new value. For example, tag 0 sends 1
                // in both places while the other two switches pass their current tags unchanged.
                mPresenter.checkOrderType(mContext,
                        tagDdsz == 0 ? 1 : 0, tagSmyc, tagGzjd, 1,
                        tagDdsz == 0 ? 1 : 0
                );
            }
        });
        ivGzjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivDdsz.getTag() == null) {
                    return;
                }
                int tagDdsz = (Integer) ivDdsz.getTag();
                int tagGzjd = (Integer) ivGzjd.getTag();
                int tagSmyc = (Integer) ivSmyc.getTag();

                // Type 2; the toggled gzjd value goes in the third position and again as the last
                // argument.
                mPresenter.checkOrderType(mContext,
                        tagDdsz, tagSmyc, tagGzjd == 0 ? 1 : 0, 2,
                        tagGzjd == 0 ? 1 : 0
                );
            }
        });

        ivSmyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivDdsz.getTag() == null) {
                    return;
                }
                int tagDdsz = (Integer) ivDdsz.getTag();
                int tagGzjd = (Integer) ivGzjd.getTag();
                int tagSmyc = (Integer) ivSmyc.getTag();

                // Type 3; the toggled smyc value goes in the second position and again as the last
                // argument.
                mPresenter.checkOrderType(mContext,
                        tagDdsz, tagSmyc == 0 ? 1 : 0, tagGzjd, 3,
                        tagSmyc == 0 ? 1 : 0
                );
            }
        });

        tvXjbjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog edits the shared date list, and its result comes back as a
                // RefuseOrdersSetEvent rather than through a return value here.
                new CalendarDialog(mContext, unReceiptDateList).show();
            }
        });
        tvScpp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the brand and fault-type pickers use request code 100. The counts shown on
                // this screen are refreshed by the parameters request in onResume when the picker
                // closes.
                SelectCarBrandActivity.forward(OrderSetActivity.this, 100, true);
            }
        });
        tvScgzlx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodFaultTypeActivity.forward(OrderSetActivity.this, 100, false);
            }
        });
        tvJxsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivity("教学视频",video);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected OrderSetPresenter initPresenter() {
        return new OrderSetPresenter();
    }

    @Override
    public void orderSettingParametersResult(OrderSettingParametersBean dataReceive) {
        // Each switch's raw server value becomes its tag. A value of 2 hides the switch and shows
        // the text view in its place; 0 shows the closed icon, and any other value shows the open
        // icon.
        video = dataReceive.getVideo();
        int start_car_set = dataReceive.getStart_car_set();
        ivDdsz.setTag(start_car_set);
        int start_consulting = dataReceive.getStart_consulting();
        ivGzjd.setTag(start_consulting);
        int start_used_car = dataReceive.getStart_used_car();
        ivSmyc.setTag(start_used_car);
        if (start_car_set == 2) {
            tvDdsz.setVisibility(View.VISIBLE);
            ivDdsz.setVisibility(View.INVISIBLE);
        } else {
            tvDdsz.setVisibility(View.INVISIBLE);
            ivDdsz.setVisibility(View.VISIBLE);

            if (start_car_set == 0) {
                ivDdsz.setImageResource(R.mipmap.ic_order_time_close);
            } else {
                ivDdsz.setImageResource(R.mipmap.ic_order_time_open);
            }
        }
        if (start_consulting == 2) {
            tvGzjd.setVisibility(View.VISIBLE);
            ivGzjd.setVisibility(View.INVISIBLE);
        } else {
            tvGzjd.setVisibility(View.INVISIBLE);
            ivGzjd.setVisibility(View.VISIBLE);

            if (start_consulting == 0) {
                ivGzjd.setImageResource(R.mipmap.ic_order_time_close);
            } else {
                ivGzjd.setImageResource(R.mipmap.ic_order_time_open);
            }
        }
        if (start_used_car == 2) {
            tvSmyc.setVisibility(View.VISIBLE);
            ivSmyc.setVisibility(View.INVISIBLE);
        } else {
            tvSmyc.setVisibility(View.INVISIBLE);
            ivSmyc.setVisibility(View.VISIBLE);

            if (start_used_car == 0) {
                ivSmyc.setImageResource(R.mipmap.ic_order_time_close);
            } else {
                ivSmyc.setImageResource(R.mipmap.ic_order_time_open);
            }
        }
        // store_hours is split on "至", so "08:00至18:00" sets the start to "08:00" and the end to
        // "18:00". A null value throws before either view changes. A value without "至" sets the
        // start to the whole string and then fails on split[1]; both failures are caught, leaving
        // the end time unchanged.
        String store_hours = "";
        try {
            store_hours = dataReceive.getStore_hours();
            String[] split = store_hours.split("至");
            tvStartTime.setText(split[0]);
            tvEndTime.setText(split[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each date string is shown joined by "、" and is also split on "-" into year, month and
        // day. An entry that fails to parse still appears in the text but is left out of the
        // calendar list.
        List<String> mot_take_date = dataReceive.getMot_take_date();
        unReceiptDateList.clear();
        StringBuilder builder = new StringBuilder();
        for (String one : mot_take_date) {
            builder.append(one);
            builder.append("、");
            BaseDateEntity baseDateEntity = new BaseDateEntity();
            try {
                String[] split = one.split("-");
                baseDateEntity.year = Integer.parseInt(split[0]);
                baseDateEntity.month = Integer.parseInt(split[1]);
                baseDateEntity.day = Integer.parseInt(split[2]);
                unReceiptDateList.add(baseDateEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Removes the trailing separator, so "a、b、" becomes "a、b"; an empty date list yields ""
        // and is left as is.
        String result = builder.toString().trim();
        if (result.length() > 1) {
            result = result.substring(0, result.length() - 1);
        }
        tvXjbjd.setText(result);

        // A count of 0 shows "（全部擅长）". Otherwise the remaining count is rendered in orange between
        // grey text, so 3 becomes "（还可选3项)".
        int car_can_check = dataReceive.getCar_can_check();
        if (car_can_check == 0) {
            tvScpp.setText("（全部擅长）");
        } else {
            String color1 = "<font color=\"#333333\">（还可选</font>";
            String color2 = "<font color=\"#FF9D02\">" + car_can_check + "</font>";
            String color3 = "<font color=\"#333333\">项)</font>";
            String wholeColor = color1 + color2 + color3;
            tvScpp.setText(Html.fromHtml(wholeColor));
        }
        int class_can_check = dataReceive.getClass_can_check();
        if (class_can_check == 0) {
            tvScgzlx.setText("（全部擅长）");
        } else {
            String color1 = "<font color=\"#333333\">（还可选</font>";
            String color2 = "<font color=\"#FF9D02\">" + class_can_check + "</font>";
            String color3 = "<font color=\"#333333\">项)</font>";
            String wholeColor = color1 + color2 + color3;
            tvScgzlx.setText(Html.fromHtml(wholeColor));
        }

        takeOrderType = dataReceive.getTake_orders();

    }

    @Override
    public void getModifyStoreInfosResult(int type, String info) {

    }

    /**
     * Called once the presenter has applied a switch change. The type selects the switch (1 ddsz,
     * 2 gzjd, 3 smyc). Updating the tag together with the icon makes the next click toggle from
     * the confirmed state; 0 shows the closed icon and any other value the open one.
     */
    @Override
    public void checkOrderType(int type, int isCheck) {
        if (type == 1) {
            ivDdsz.setTag(isCheck);

            if (isCheck == 0) {
                ivDdsz.setImageResource(R.mipmap.ic_order_time_close);
            } else {
                ivDdsz.setImageResource(R.mipmap.ic_order_time_open);
            }
        } else if (type == 2) {
            ivGzjd.setTag(isCheck);

            if (isCheck == 0) {
                ivGzjd.setImageResource(R.mipmap.ic_order_time_close);
            } else {
                ivGzjd.setImageResource(R.mipmap.ic_order_time_open);
            }
        } else if (type == 3) {
            ivSmyc.setTag(isCheck);

            if (isCheck == 0) {
                ivSmyc.setImageResource(R.mipmap.ic_order_time_close);
            } else {
                ivSmyc.setImageResource(R.mipmap.ic_order_time_open);
            }
        }
    }

    @Override
    public void getOrderDateResult(String result) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarDialogEvent(RefuseOrdersSetEvent event) {
        MyLogUtils.d("设置好每周接单日期后的回调");
        // The event's dates are copied into the shared list, so the next CalendarDialog opens with
        // them. The joined string is then both displayed and sent to the server through the
        // presenter.
        ArrayList<BaseDateEntity> entityList = new ArrayList<>(event.getDateEntityList());
        unReceiptDateList.clear();
        unReceiptDateList.addAll(entityList);
        String result = listToString(unReceiptDateList);
        tvXjbjd.setText(result);
        mPresenter.setOrderDate(result, "设置每周接单日期");
    }

    /**
     * Writes each entry as year-month-day joined by "、", with no separator after the last one and
     * no zero padding (month 3 prints as "3"). An empty list returns "".
     */
    private String listToString(List<BaseDateEntity> unReceiptDateList) {
        LogUtils.d("listToString:" + unReceiptDateList.size());
        StringBuilder builder = new StringBuilder();
        if (unReceiptDateList.size() > 0) {
            for (int i = 0; i < unReceiptDateList.size(); i++) {
                if (i < unReceiptDateList.size() - 1) {
                    builder.append(unReceiptDateList.get(i).getYear());
                    builder.append("-");
                    builder.append(unReceiptDateList.get(i).getMonth());
                    builder.append("-");
                    builder.append(unReceiptDateList.get(i).getDay());
                    builder.append("、");
                } else {
                    builder.append(unReceiptDateList.get(i).getYear());
                    builder.append("-");
                    builder.append(unReceiptDateList.get(i).getMonth());
                    builder.append("-");
                    builder.append(unReceiptDateList.get(i).getDay());
                }
            }
        }
        return builder.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_order_type)
    public void onClick() {
        // The new order-taking status is shown on return, because onResume re-fetches it.
        startActivity(new Intent(mContext, SetOrderTimeActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from any picker or sub-screen refreshes
        // the whole page.
        mPresenter.orderSettingParameters();
        //获取接单设置
        CZHttpUtil.getOrderTime(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] results) {
                // results[0] is parsed without checking the code. start_take_order 1 shows normal
                // taking, 0 shows paused, and any other value shows "以后不接单".
                SetOrderTimeBean bean = JSON.parseObject(results[0], SetOrderTimeBean.class);
                if (bean.getStart_take_order() == 1) {
                    tvOrderType.setText("正常接单");
                } else if (bean.getStart_take_order() == 0) {
                    tvOrderType.setText("暂停接单");
                } else {
                    tvOrderType.setText("以后不接单");

                }

            }
        }, TAG);


    }
}
