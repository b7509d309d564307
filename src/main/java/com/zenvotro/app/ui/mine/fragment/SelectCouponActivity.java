/*
 * Lists the user's usable coupons fetched from the server, lets the user pick one whose amount
 * range fits the money passed in, and hands the chosen coupon back to the caller. forward starts
 * the screen for a result with request code 100 and passes the current coupon id and the money.
 * initView reads those extras, sets up the click handlers and then calls loadData, whose response
 * preselects the coupon matching currId. The confirm button returns result code 200 with extras
 * r_money and ru_id.
 */
package com.zenvotro.app.ui.mine.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.CouponSelectAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.UserBeUsableRoll;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.util.Arrays;
import java.util.List;

public class SelectCouponActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.linear_bottom)
    LinearLayout linear_bottom;

    private CouponSelectAdapter mAdapter;
    private int currId;
    private float money;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_coupon;
    }

    /**
     * The caller must handle request code 100 in its result callback; the result code set on
     * confirm is 200, not RESULT_OK.
     */
    public static void forward(Activity activity, int currId, float money) {
        Intent intent = new Intent(activity, SelectCouponActivity.class);
        intent.putExtra("currId", currId);
        intent.putExtra("money", money);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void initView() {
        titleTv.setText("优惠劵");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CouponSelectAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // A missing extra gives 0 for both values, so with no money passed, any coupon with a
        // nonzero upper bound and a positive lower bound is rejected.
        currId = getIntent().getIntExtra("currId", 0);
        money = getIntent().getFloatExtra("money", 0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserBeUsableRoll userBeUsableRoll = mAdapter.getItem(position);
                if (userBeUsableRoll != null) {
                    // Only the first tier of the ladder amounts is checked against the money.
                    List<Float> list = userBeUsableRoll.getLadderDiscountAmount().get(0);
                    if (list != null && list.size() != 0) {
                        // Amount range [min, max]; a max of 0 puts no limit on the amount
                        Float m1 = list.get(0);
                        Float m2 = list.get(1);
                        // Example with m1=50, m2=200: money 30 or 250 shows a toast and keeps the
                        // old selection, while 120 passes; with m2=0, any money passes whatever m1
                        // is.
                        if (m2 != 0 && (money < m1 || money > m2)) {
                            ToastUtils.showShort("不符合使用优惠券金额");
                            return;
                        }
                    }

                    // Clearing every item first keeps at most one coupon selected after a tap.
                    for (UserBeUsableRoll usableRoll : mAdapter.getData()){
                        usableRoll.setSelect(false);
                    }
                    userBeUsableRoll.setSelect(true);
                    mAdapter.notifyDataSetChanged();

                    tvTips.setText("已选择1张，可抵扣");
                    tvMoney.setText("￥" + userBeUsableRoll.getMoney());
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the first selected coupon's money string and id; if nothing is selected,
                // the tap does nothing and the screen stays open.
                for (UserBeUsableRoll usableRoll : mAdapter.getData()){
                    if (usableRoll.isSelect()) {
                        String money = usableRoll.getMoney();
                        int id = usableRoll.getId();
                        Intent intent = new Intent();
                        intent.putExtra("r_money", money);
                        intent.putExtra("ru_id", id);
                        setResult(200, intent);
                        finish();

                    }
                }
            }
        });
        loadData();
    }

    private void loadData() {

        DhHttpUtil.getUserBeUsableRoll(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    // The response strings are joined with Arrays.toString into "[a, b]" and
                    // parsed as a JSON array, which works when each element is itself a JSON
                    // object.
                    final List<UserBeUsableRoll> list = JSON.parseArray(Arrays.toString(data), UserBeUsableRoll.class);
                    boolean has = false;
                    for (UserBeUsableRoll u : list) {
                        // Preselecting by id sets only the item's flag and the bottom totals; it
                        // does not check the amount range the way a tap does.
                        if (u.getId() == currId) {
                            u.setSelect(true);
                            tvTips.setText("已选择1张，可抵扣");
                            tvMoney.setText("￥" + u.getMoney());
                            has = true;
                            break;
                        }
                    }
                    // The bottom bar is hidden only for an empty list; the has flag cannot be true
                    // then, so this depends on the size check alone.
                    if (!has && list.size() == 0) {
                        linear_bottom.setVisibility(View.GONE);
                    }
                    mAdapter.setNewData(list);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }
        }, TAG);
    }
}
