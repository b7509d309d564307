/*
 * Shows a list of top-level projects under a banner image, loaded by
 * ProjectFirstPresenter.stairOneN, whose result arrives in stairOneNResult and replaces the list
 * the adapter reads. Tapping a row opens ProjectSecondActivity with that row's single_id. When
 * that screen posts ProjectSecondFinishEvent, this activity asks the presenter for the data again,
 * so the counts reflect the saved choices. The activity registers on EventBus in initView and
 * unregisters in onDestroy, so the subscription lasts as long as the activity. The finish button
 * opens a TimerDialog.
 */
package com.zenvotro.app.ui.register;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ProjectFirstBean;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.event.ProjectSecondFinishEvent;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.widget.TimerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/register/ProjectFirstActivity")
public class ProjectFirstActivity extends BaseActivity<ProjectFirstPresenter> implements ProjectFirstContract.View {
    /**
     * Sent as the ENTER_FROM extra when this screen opens the second-level screen.
     */
    private static final String TAG = "ProjectFirstActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ability_iv)
    ImageView abilityIv;
    @BindView(R.id.project_first_rv)
    RecyclerView projectFirstRv;
    @BindView(R.id.register_over)
    Button registerOver;

    private ProjectFirstAdapter projectFirstAdapter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced; assigning a new list here would leave the adapter drawing the old one.
     */
    private List<ProjectFirstBean.ProjectBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        // Must happen before ProjectSecondActivity can post its finish event, and is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        titleTv.setText("项目管理");
        projectFirstAdapter = new ProjectFirstAdapter(list);
        LinearLayoutManager columnManager = new LinearLayoutManager(this);
        columnManager.setOrientation(LinearLayoutManager.VERTICAL);
        projectFirstRv.setLayoutManager(columnManager);
        projectFirstRv.setAdapter(projectFirstAdapter);

        projectFirstAdapter.setOnRecyclerViewItemListener(new ProjectFirstAdapter.OnProjectFirstItemListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The position is the holder's layout position at tap time, so it indexes the same
                // list the adapter is drawing.
                ARouter.getInstance()
                        .build("/register/ProjectSecondActivity")
                        .withString(SPConstant.ENTER_FROM, TAG)
                        .withInt("singleId", list.get(position).getSingle_id())
                        .navigation();
            }
        });
        mPresenter.stairOneN();
    }

    /**
     * Delivered on the main thread because it goes straight into the presenter, which calls
     * showLoading on the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectSecondFinishEvent(ProjectSecondFinishEvent projectSecondFinishEvent) {
        mPresenter.stairOneN();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_project_first;
    }

    @Override
    protected ProjectFirstPresenter initPresenter() {
        return new ProjectFirstPresenter();
    }


    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.register_over)
    public void onRegisterOver(View view) {
        new TimerDialog(this, "register", "注册完成！", "秒后进入首页").show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Called only on a 200 response. The banner uses the same colour for placeholder and error
     * image, then the rows are swapped in place and the whole list is redrawn.
     */
    @Override
    public void stairOneNResult(ProjectFirstBean projectFirstBean) {
        GlideUtils.loadIcon(mContext, projectFirstBean.getBanner(), abilityIv, R.color.color_000C54, R.color.color_000C54);
        list.clear();
        list.addAll(projectFirstBean.getProject());
        projectFirstAdapter.notifyDataSetChanged();
    }
}
