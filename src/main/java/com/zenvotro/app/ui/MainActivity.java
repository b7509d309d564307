/*
 * Hosts four tab fragments in one container, switching them with showTab and creating each on
 * first use. initView wires the tab views, shows the tab named by Config.homeIndex and fires three
 * presenter requests; their answers arrive in getLatestVersionResult, userUnreadPostResult and
 * marginMethodResult. Unread posts are then shown one dialog at a time, each removed after
 * readPostsResult. EventBus links this activity and its tabs both ways: it listens for red-dot
 * updates and posts picker results the tabs subscribe to. showTab keeps Config.homeIndex equal to
 * mIndex, which lets onResume spot a tab change requested elsewhere.
 */
package com.zenvotro.app.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AnnouncementBean;
import com.zenvotro.app.bean.BottomMenuPointBean;
import com.zenvotro.app.bean.LatestVersionBean;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.event.AddPhotosIntentEvent;
import com.zenvotro.app.event.NoticeMainPointEvent;
import com.zenvotro.app.ui.chat.YouMaChatFragment;
import com.zenvotro.app.ui.home.MainContract;
import com.zenvotro.app.ui.home.MainPresenter;
import com.zenvotro.app.ui.home.fragment.NewHomeFragment;
import com.zenvotro.app.ui.mine.fragment.MineFragment;
import com.zenvotro.app.ui.order.OrderFragment;
import com.zenvotro.app.utils.Config;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.UpdateApkUtils;
import com.zenvotro.app.widget.NewBondDialog;
import com.zenvotro.app.widget.VersionDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：首页框架：底部 首页/订单/消息/我的 四个tab。启动时检查新版本、弹出未读公告、查询保证金缴纳方式。
 * Config.homeIndex 选中要显示的tab（推送打开时设置）。
 */
@Route(path = "/Main/MainActivity")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    private static final String VERSION_TYPE = "master_app_az";

    /**
     * Indexed like mTabs: 0 home, 1 order, 2 chat, 3 mine. A slot stays null until its tab is
     * first shown.
     */
    private final Fragment[] mFragments = new Fragment[4];
    private TextView[] mTabs;
    /**
     * Slot 2 is null: the chat tab has no dot, and onNoticeMainPointEvent never touches it.
     */
    private View[] mPoints;
    /**
     * -1 means nothing is shown yet, so the first showTab always runs a transaction, and
     * getCurrentTab returns -1 before that.
     */
    private int mIndex = -1;
    /**
     * Queue of unread posts; the head is the post whose dialog is open.
     */
    private final List<AnnouncementBean> mPosts = new ArrayList<>();

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so it matches the activity's lifetime.
        EventBus.getDefault().register(this);
        mTabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_order),
                findViewById(R.id.tab_chat), findViewById(R.id.tab_mine)};
        mPoints = new View[]{findViewById(R.id.home_point), findViewById(R.id.order_point), null, findViewById(R.id.mine_point)};
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setOnClickListener(v -> showTab(index));
        }
        // An out-of-range Config.homeIndex falls back to the home tab inside showTab.
        showTab(Config.homeIndex);
        // The three requests run independently; their results return through the Result callbacks
        // below.
        mPresenter.getLatestVersion(VERSION_TYPE);
        mPresenter.userUnreadPost();
        mPresenter.marginMethod();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A push may have asked for another tab before bringing this screen back.
        if (Config.homeIndex != mIndex) {
            showTab(Config.homeIndex);
        }
    }

    /**
     * Any index other than 1 to 3 yields the home fragment.
     */
    private Fragment newFragment(int index) {
        switch (index) {
            case 1:
                return new OrderFragment();
            case 2:
                return new YouMaChatFragment();
            case 3:
                return new MineFragment();
            default:
                return new NewHomeFragment();
        }
    }

    /**
     * 切换tab，已创建的fragment只隐藏不销毁
     */
    public void showTab(int index) {
        // For example, index 7 or -1 is treated as 0, the home tab.
        if (index < 0 || index >= mFragments.length) {
            index = 0;
        }
        // Written back before the early return so that Config.homeIndex matches mIndex and
        // onResume does not switch again.
        Config.homeIndex = index;
        // Re-selecting the visible tab does nothing, which avoids adding the same fragment twice.
        if (index == mIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mIndex >= 0 && mFragments[mIndex] != null) {
            transaction.hide(mFragments[mIndex]);
        }
        // Fragments are added once and later only shown or hidden, so each tab keeps its state
        // across switches.
        if (mFragments[index] == null) {
            mFragments[index] = newFragment(index);
            transaction.add(R.id.main_content, mFragments[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        // Allows the commit after state has been saved, though the change is then lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
        mIndex = index;
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
    }

    public int getCurrentTab() {
        return mIndex;
    }

    /**
     * 底部tab的小红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeMainPointEvent(NoticeMainPointEvent event) {
        // A null bean leaves every dot as it is; otherwise any count above zero shows a dot and
        // zero or less hides it.
        BottomMenuPointBean bean = event.getBottomMenuPointBean();
        if (bean == null) {
            return;
        }
        mPoints[0].setVisibility(bean.getHome() > 0 ? View.VISIBLE : View.GONE);
        mPoints[1].setVisibility(bean.getOrder_man() > 0 ? View.VISIBLE : View.GONE);
        mPoints[3].setVisibility(bean.getMy() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Pickers that the tabs open on this activity answer here: the photo picker's result goes to
     * the order tab as AddPhotosIntentEvent, the avatar picker's (request 0) to the mine tab as the
     * result Intent itself, any other result to the tab on screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // initSingleConfig uses CHOOSE_REQUEST too, so single picks also reach subscribers as
        // AddPhotosIntentEvent.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(new AddPhotosIntentEvent(data));
            }
        } else if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(data);
            }
        } else if (mIndex >= 0 && mFragments[mIndex] != null) {
            mFragments[mIndex].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getLatestVersionResult(LatestVersionBean latestVersionBean) {
        // For example, a server up_version_num of 26 against installed version code 25 shows the
        // dialog; 25 or less returns silently.
        if (latestVersionBean == null || latestVersionBean.getUp_version_num() <= AppUtils.getAppVersionCode()) {
            return;
        }
        final VersionDialog versionDialog = new VersionDialog(this, latestVersionBean);
        versionDialog.setVersionListener(view -> {
            UpdateApkUtils.download(latestVersionBean.getUp_resource());
            versionDialog.dismiss();
        });
        versionDialog.show();
    }

    @Override
    public void userUnreadPostResult(List<AnnouncementBean> announcementBeanList) {
        // A new list replaces any posts still queued.
        mPosts.clear();
        if (announcementBeanList != null) {
            mPosts.addAll(announcementBeanList);
        }
        showNextPost();
    }

    /**
     * 依次弹出未读公告，点确定后标为已读
     */
    private void showNextPost() {
        if (mPosts.isEmpty()) {
            return;
        }
        // Only peeked, not removed: removal waits for readPostsResult, so the next dialog appears
        // only after the read call answers.
        final AnnouncementBean post = mPosts.get(0);
        DialogUtils.showGeneralTooltip4(this, post.getTitle(), post.getContent(),
                () -> mPresenter.readPosts(String.valueOf(post.getId())));
    }

    @Override
    public void readPostsResult(String id) {
        // The guard keeps a result arriving with an empty queue from throwing.
        if (!mPosts.isEmpty()) {
            mPosts.remove(0);
        }
        showNextPost();
    }

    /**
     * 还没选保证金缴纳方式（select 为 3）时提示去选择
     */
    @Override
    public void marginMethodResult(MarginMethodBean marginMethodBean) {
        // No data, or any select other than 3, shows nothing.
        if (marginMethodBean == null || marginMethodBean.getSelect() != 3) {
            return;
        }
        final NewBondDialog dialog = new NewBondDialog(this);
        dialog.show();
        dialog.setOnCancalListener(view -> dialog.dismiss());
        dialog.setOnConfirmListener(view -> {
            dialog.dismiss();
            // The target screen gets select and protocol_url from the response.
            ARouter.getInstance().build("/mine/NewBondActivity")
                    .withInt("select", marginMethodBean.getSelect())
                    .withString("protocol_url", marginMethodBean.getProtocol_url())
                    .navigation();
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
