/*
 * Shows the installer's deposit summary above a two-page ViewPager of deposit and deduction
 * records. The pages are OhyDetailFragment instances of type 0 and 1. loadData fetches the summary
 * in initView and again after a successful exit request. It fills the labels and stores
 * pay_button, refund, least, url and ohy_msg for the click handlers. The two header tabs and the
 * pager stay in step: tapping a tab moves the pager, and swiping recolors the tabs. The bottom
 * button opens RechargeMarginActivity with the stored minimum and url, or asks for confirmation
 * and sends the exit request.
 */
package com.zenvotro.app.ui.mine.margin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OhyDetailBean;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceDepositActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_buckle)
    TextView tvBuckle;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.tv_save_type)
    TextView tvSaveType;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_state_text)
    TextView tvStateText;


    /**
     * Read from the intent. When true, finish also starts MainActivity.
     */
    private boolean isJiGuang;
    /**
     * pay_button and refund both stay 0 until a summary loads, so the bottom button does nothing
     * before then.
     */
    private int pay_button;
    private int refund;
    private float least = 0;
    private String url;
    private String ohy_msg;

    public static void forward(Context mContext, boolean isJiGuang) {
        Intent intent = new Intent(mContext, ServiceDepositActivity.class);
        intent.putExtra("isJiGuang", isJiGuang);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("安装保证金");
        isJiGuang = getIntent().getBooleanExtra("isJiGuang", false);
        // The fragment order matches arr: index 0 holds deposit records (type 0) and index 1 holds
        // deduction records (type 1).
        List<RxFragment> list = new ArrayList<>();
        list.add(new OhyDetailFragment(0));
        list.add(new OhyDetailFragment(1));

        String[] arr = {"存入记录", "划扣记录"};

        // A limit of 2 keeps both pages alive while the user switches between them.
        vpOrder.setOffscreenPageLimit(arr.length);
        vpOrder.setAdapter(new FragmentAdapter(getSupportFragmentManager(), arr, list));

        // Only colors tab 0, because the pager already starts on page 0.
        setBackGroundColor(0, false);
        loadData();


        vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // shouldScroll is false because the pager is already on this page.
                setBackGroundColor(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_service_deposit;
    }

    /**
     * Any position other than 0 highlights the deduction tab.
     */
    private void setBackGroundColor(int position, boolean shouldScroll) {
        if (position == 0) {
            tvSave.setTextColor(Color.parseColor("#7AE2FF"));
            tvSave.setBackgroundColor(Color.parseColor("#E9FBFF"));
            tvBuckle.setTextColor(Color.BLACK);
            tvBuckle.setBackgroundColor(Color.WHITE);
        } else {
            tvBuckle.setTextColor(Color.parseColor("#7AE2FF"));
            tvBuckle.setBackgroundColor(Color.parseColor("#E9FBFF"));
            tvSave.setTextColor(Color.BLACK);
            tvSave.setBackgroundColor(Color.WHITE);
        }
        // Only tab clicks pass true. The page listener passes false, so it never calls
        // setCurrentItem.
        if (shouldScroll) {
            vpOrder.setCurrentItem(position);
        }

    }

    @Override
    public void finish() {
        super.finish();
        if (isJiGuang) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void loadData() {
        CZHttpUtil.getOhyDetail(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] result) {
                if (code == 200) {
                    // Only the first result element is parsed.
                    OhyDetailBean ohyDetailBean = JSON.parseObject(result[0], OhyDetailBean.class);

                    OhyDetailBean.HeaderBean header = ohyDetailBean.getHeader();
                    tvNeedPay.setText("需缴金额：￥" + String.format("%s", header.getOhy_money()));
                    tvStateText.setText(header.getState_text());
                    tvSaveType.setText(header.getTitle());


                    // is_full 0 shows the saved balance. Any other value shows the fully-paid
                    // text.
                    if (header.getIs_full() == 0) {
                        tvSave.setText(String.format("已存（¥%s）", header.getOhy_bal()));
                    } else {
                        tvSave.setText("成功缴满");
                    }
                    tvBuckle.setText(String.format("划扣（¥%s）", header.getOut_total_money()));
                    pay_button = header.getPay_button();
                    refund = header.getRefund();

                    // When both flags are 1, the refund text and background win because they are
                    // applied second.
                    if (pay_button == 1) {
                        tvExit.setText("充值");
                        tvExit.setBackgroundResource(R.drawable.shape_blue_20);
                    }
                    if (refund == 1) {
                        tvExit.setText("申请退出");
                        tvExit.setBackgroundResource(R.drawable.shape_gray_20);
                    }
                    // The button is shown when either flag is 1 and hidden when both are 0.
                    if (pay_button == 1 || refund == 1) {
                        tvExit.setVisibility(View.VISIBLE);
                    } else {
                        tvExit.setVisibility(View.GONE);
                    }

                    // Kept for the recharge screen (least, url) and for the info dialog (ohy_msg).
                    least = header.getMin_money();
                    url = header.getAgreement();
                    ohy_msg = header.getOhy_msg();


                    // The state label is hidden when the server sends no state text.
                    if (TextUtils.isEmpty(header.getState_text())) {
                        tvStateText.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
    }

    //    pay_button=1 refund=0 充值
//    pay_button=0,refund=1  申请退款
//    pay_button=0,refund=0  隐藏充值退款
    @OnClick(R.id.tv_exit)
    public void onClick() {
        // The two checks are independent. With both flags 1, the recharge screen opens and the
        // exit confirmation is also shown.
        if (pay_button == 1) {
            RechargeMarginActivity.forward(mContext, least, url);
        }
        if (refund == 1) {
            // Only the confirm action sends the exit request. Cancel does nothing.
            DialogUtils.showProjectCostDialog(mContext, "申请退回保证金，等同于退出平台不再接单，退出成功后平台将不再开放此账号的接单功能（收入提现要15天到账，保证金提现24小时到账），请谨慎操作！", new DialogUtils.OnDialogActionListener() {
                @Override
                public void onSuccess() {
                    CZHttpUtil.getOhyOut(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] result) {
                            // On 200 the summary reloads so the button reflects the new flags. The
                            // server message is toasted in every case.
                            if (code == 200) {
                                loadData();
                            }
                            ToastUtils.showShort(message);
                        }
                    }, TAG);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @OnClick(R.id.img_right)
    public void img_right() {
        // No dialog opens until a summary has supplied a non-empty message.
        if (TextUtils.isEmpty(ohy_msg)) return;
        DialogUtils.showRequestDialog2(mContext, ohy_msg);
    }

    @OnClick({R.id.tv_buckle, R.id.tv_save})
    public void onClick(View view) {
        // Tab taps pass true, so the pager scrolls to the chosen page as well.
        switch (view.getId()) {
            case R.id.tv_buckle:
                setBackGroundColor(1, true);
                break;
            case R.id.tv_save:
                setBackGroundColor(0, true);
                break;
        }
    }
}
