/*
 * Shows the gift page, built from HTML_BASE_URL plus "gift.html", in an AgentWeb hosted inside
 * fl_web, and uses no presenter. The back button first steps back through the web history and
 * closes the screen only when no earlier page is left. The commit button opens the address screen
 * and closes this one. The static GiftNewActivity points at the live instance and is cleared on
 * destroy only while it still refers to that instance.
 */
package com.zenvotro.app.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.common.CommonConstant;

@Route(path = "/mine/GiftNewActivity")
public class GiftNewActivity extends BaseActivity {
    public static GiftNewActivity GiftNewActivity;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.commit_bt)
    Button commitBt;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    private AgentWeb mAgentWeb;

    /**
     * Routes to /web/WebActivity, passing title and url as string extras.
     */
    public static void startActivity(String title, String url) {
        ARouter.getInstance()
                .build("/web/WebActivity")
                .withString("title", title)
                .withString("url", url)
                .navigation();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_gift_new;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        GiftNewActivity = this;
        titleTv.setText("领取礼物");
        // AgentWeb fills fl_web through MATCH_PARENT layout params, shows its default loading
        // indicator and starts loading the gift page at once.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(CommonConstant.HTML_BASE_URL + "gift.html");
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        // AgentWeb.back() returns true when it consumed the press by going back in the web
        // history; only a false return closes the screen.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @OnClick(R.id.commit_bt)
    public void onCommit(View view) {
        ARouter.getInstance().build("/mine/AddressActivity").navigation();
        // Closing here means that leaving the address screen does not return to this page.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (GiftNewActivity == this) { GiftNewActivity = null; }
        if (mAgentWeb != null) {
            // The cache is cleared before destroy, and nulling mAgentWeb makes the guard skip this
            // block if it is reached again.
            mAgentWeb.clearWebCache();
            mAgentWeb.destroy();
            mAgentWeb = null;
        }
    }
}
