/*
 * Shows one product's stock split across three tabs, each a GoodsStockFragment, along with the
 * verified sale totals and an announcement banner. initView reads product_id from the intent, and
 * every request on this screen is scoped to it. A search, started from the keyboard or by picking
 * a month, reloads the totals here and posts a GoodsStockEvent carrying the key and month, which
 * each registered fragment uses to reload its list. When a fragment verifies an item it posts
 * GoodsStockUpdateEvent, and close answers it by re-fetching the tab badge counts.
 */
package com.zenvotro.app.ui.home.stock;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.event.GoodsStockEvent;
import com.zenvotro.app.event.GoodsStockUpdateEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.widget.MarqueeTextView;
import com.zenvotro.app.widget.dialog.SelectYearMonthDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class GoodsStockActivity extends BaseActivity {

    @BindView(R.id.stlOrder)
    SlidingTabLayout stlOrder;
    @BindView(R.id.vpOrder)
    ViewPager vpOrder;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.tips)
    MarqueeTextView tips;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_total_out_money)
    TextView tv_total_out_money;
    @BindView(R.id.tv_cal_out_money)
    TextView tv_cal_out_money;
    /**
     * Read from the intent in initView; callers set it through forward under the "product_id"
     * extra.
     */
    private String product_id;

    /**
     * Year-month picked in the dialog; it stays empty until one is picked, and that empty value is
     * what the first totals request sends.
     */
    private String month = "";

    /**
     * Starts this screen for one product; initView reads the same "product_id" key back.
     */
    public static void forward(Context context,String product_id) {
        Intent intent = new Intent(context, GoodsStockActivity.class);
        intent.putExtra("product_id",product_id);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_goods_stock;
    }

    @Override
    protected void initView() {
        titleTv.setText("我的库存");
        product_id = getIntent().getStringExtra("product_id");
        // Registered here and unregistered in onDestroy, so close receives update events only
        // while this screen exists.
        EventBus.getDefault().register(this);

        CZHttpUtil.getAnnouncementText(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    // Only the first element of the response array is read, as an object with a
                    // "content" field.
                    JSONObject obj = JSON.parseObject(t[0]);
                    String content = obj.getString("content");
                    tips.setText(content);
                }
            }
        },TAG);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search and consumes the event; other
                // actions return false so default handling goes on.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        search();
                        return true;
                }
                return false;
            }
        });

        // Tabs are matched by position: the fragment with state 3 sits under 总库存, state 0 under
        // 可出售 and state 1 under 已出售, matching the titles below and the badge indices in redMsg.
        List<RxFragment> fragments = new ArrayList<>();
        fragments.add(new GoodsStockFragment(3,product_id));
        fragments.add(new GoodsStockFragment(0,product_id));
        fragments.add(new GoodsStockFragment(1,product_id));

        final String[] titles = new String[3];
        titles[0] = "总库存";
        titles[1] = "可出售";
        titles[2] = "已出售";
        // A limit of 3 keeps all three pages alive, so every fragment stays registered and reloads
        // on a search event, not only the visible tab.
        vpOrder.setOffscreenPageLimit(titles.length);
        vpOrder.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, fragments));
        stlOrder.setViewPager(vpOrder, titles);

        redMsg();

        getMoney();
    }

    /**
     * Fetches the all-time and monthly verified amounts for this product, sending the current
     * month filter.
     */
    private void getMoney(){
        CZHttpUtil.getMallSaleAmount(product_id,
                month,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] t) {
                        if (code == 200) {
                            JSONObject obj = JSON.parseObject(t[0]);
                            String total_out_money = obj.getString("total_out_money");
                            String cal_out_money = obj.getString("cal_out_money");

                            tv_total_out_money.setText("总核销："+"¥"+total_out_money);
                            tv_cal_out_money.setText("月核销："+"¥"+cal_out_money);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                },TAG);
    }

    private void search() {
        // The key is not kept as a field; it travels only inside the posted event, so each
        // fragment holds its own copy.
        String key = et_search.getText().toString().trim();
        getMoney();
        EventBus.getDefault().post(new GoodsStockEvent(key,month));
    }

    /**
     * Fired after a fragment verifies an item; re-fetching the header counts keeps the tab badges
     * in step with the changed state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(GoodsStockUpdateEvent event) {
        redMsg();

    }

    /**
     * Sets each tab's badge from counts keyed by the tab titles; e.g. a count of 4 under 可出售 shows
     * 4 on tab 1, while 0 or a missing key (getIntValue reads it as 0) hides that badge.
     */
    private void redMsg() {
        CZHttpUtil.inventoryListHeader(product_id,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] t) {
                if (code == 200) {
                    JSONObject obj = JSON.parseObject(t[0]);
                    int ratioNum1 = obj.getIntValue("总库存");
                    int ratioNum2 = obj.getIntValue("可出售");
                    int ratioNum3 = obj.getIntValue("已出售");
                    if (ratioNum1 > 0) {
                        stlOrder.showMsg(0, ratioNum1);
                    } else {
                        stlOrder.hideMsg(0);
                    }

                    if (ratioNum2 > 0) {
                        stlOrder.showMsg(1, ratioNum2);
                    } else {
                        stlOrder.hideMsg(1);
                    }

                    if (ratioNum3 > 0) {
                        stlOrder.showMsg(2, ratioNum3);
                    } else {
                        stlOrder.hideMsg(2);
                    }

                    // Margins are applied to all three tabs on every successful call, after the
                    // badges are shown or hidden.
                    stlOrder.setMsgMargin(0, 15, 10);
                    stlOrder.setMsgMargin(1, 15, 10);
                    stlOrder.setMsgMargin(2, 15, 10);
                }
            }
        },TAG);
    }

    @OnClick({R.id.select_date})
    public void onClick() {
        SelectYearMonthDialog dialog = new SelectYearMonthDialog();
        dialog.show(getSupportFragmentManager(), "SelectYearMonthDialog");
        dialog.setOnSelectBankListener(new SelectYearMonthDialog.OnSelectBankListener() {
            @Override
            public void onSelectBank(String dateStr) {
                // The picked month replaces the filter before search runs, so both the totals and
                // the fragments' lists use it.
                month = dateStr;
                search();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
