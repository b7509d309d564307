/*
 * Hosts the purchase-order screen: five tabs of PurchaseStateFragment, each filtering orders by a
 * state value, paged by a ViewPager under a sliding tab strip. The activity registers with
 * EventBus in initView and unregisters in onDestroy. Between those calls, a PurchaseSuccessEvent
 * posted by a fragment after payment triggers getAgentPayInfo, which leads to a dialog, the
 * pay-success page or a toast, depending on the response code. The type extra passed to forward
 * decides which screen finish opens after closing this one, so exits after payment go through that
 * choice too.
 */
package com.zenvotro.app.ui.home.mall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AgentPayInfoBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.event.PurchaseSuccessEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.ui.WebActivity3;
import com.zenvotro.app.ui.parts.activity.MallPaySuccessActivity;
import com.zenvotro.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc   采购单
 */
public class PurchaseOrderActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.stl_order)
    SlidingTabLayout stlOrder;


    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    /**
     * Copied from the "type" extra in initView, and 0 when the extra is absent; only finish reads
     * it.
     */
    private int type;

    /**
     * Entry point. Type 1 makes finish open MainActivity, and any other value opens
     * MallHomeActivity.
     */
    public static void forward(Context context, int type) {
        Intent intent = new Intent(context, PurchaseOrderActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_purchase_order;
    }

    @Override
    protected void initView() {
        titleTv.setText("采购单");
        type = getIntent().getIntExtra("type", 0);
        // Without this registration getSuccess never receives the events that the fragments post
        // after payment.
        EventBus.getDefault().register(this);
        // Fragment order must match mTitles: position 0 holds state -1 for all orders, then states
        // 0 to 3 for awaiting payment, paid, shipped and completed.
        List<RxFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PurchaseStateFragment(-1));//全部
        fragmentList.add(new PurchaseStateFragment(0));
        fragmentList.add(new PurchaseStateFragment(1));
        fragmentList.add(new PurchaseStateFragment(2));
        fragmentList.add(new PurchaseStateFragment(3));

        String[] mTitles = {"全部", "待支付", "已支付", "已发货", "已完成"};
        // A limit equal to the page count keeps all five fragments alive, so swiping between tabs
        // does not tear them down and reload them.
        vpOrder.setOffscreenPageLimit(mTitles.length);
        vpOrder.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mTitles, fragmentList));
        // The strip gets the same titles as the adapter, so each label lines up with its page.
        stlOrder.setViewPager(vpOrder, mTitles);
    }


    @OnClick(R.id.tv_contact)
    public void tv_contact() {
        // Falls back to the placeholder nickname when none is stored. Only the nickname is
        // URL-encoded; the user id and token are appended as they are.
        String nickName = "新用户";
        if (!TextUtils.isEmpty(CommonConstant.getNickName())) {
            nickName = CommonConstant.getNickName();
        }
        String format = CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatMsg?from_user_id=" + CommonConstant.getUserId()
                + "&from_user_nickname=" + Uri.encode(nickName) + "&to_user_id=3b3aceb5d586c2b8669443502c532709&to_user_nickname=门店服务&x_token="
                + CommonConstant.getToken() +
                "&to_user_phone=4000000000&type_id=1&type_subid=13&order_type_id=2&from_user_classify=师傅&to_user_classify=职员";
        WebActivity3.startActivity(format);
    }

    @Override
    public void finish() {
        // The next screen is started after super.finish. Each call, whether from back navigation
        // or after payment, therefore opens a fresh MainActivity or MallHomeActivity depending on
        // type.
        super.finish();
        if (type == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
        }else {
            startActivity(new Intent(mContext, MallHomeActivity.class));
        }

    }

    /**
     * Runs on the main thread because it leads to dialogs and activity starts. event.getOrders
     * carries the order number the fragment just paid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuccess(PurchaseSuccessEvent event) {
        showFirstDialog(event.getOrders());
    }

    private void showFirstDialog(String orders) {

        // Code 200 parses data[0] into AgentPayInfoBean and shows its text, time, current time and
        // remaining amount in a dialog; confirming that dialog opens the pay-success page. Code
        // 11000 skips the dialog and opens that page directly. Any other code shows the server
        // message.
        CZHttpUtil.getAgentPayInfo(orders, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    AgentPayInfoBean agentPayInfoBean =
                            JSON.parseObject(data[0], AgentPayInfoBean.class);
                    DialogUtils.show_agent_pay_info(mContext, agentPayInfoBean.getText(), agentPayInfoBean.getTime(), agentPayInfoBean.getCurrent_time(), agentPayInfoBean.getRema_amount(), new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            startActivity(new Intent(mContext, MallPaySuccessActivity.class));
                            finish();
                        }
                    });

                } else if (code == 11000) {
                    startActivity(new Intent(mContext, MallPaySuccessActivity.class));
                    finish();
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so a destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
