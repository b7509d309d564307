/*
 * Lists the second-level projects for the singleId passed in the intent, and lets the user toggle
 * each one or all of them at once before submitting the full set of choices. Item states live in
 * the list that ProjectSecondAdapter draws, so every toggle edits a bean and then redraws the
 * list. The question mark fetches the master_to_door protocol and shows its first entry's text in
 * a dialog. After a successful submit the activity posts ProjectSecondFinishEvent, which
 * ProjectFirstActivity uses to reload, and then closes.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.ProjectSecondBean;
import com.zenvotro.app.event.ProjectSecondFinishEvent;
import com.zenvotro.app.widget.DescriptionDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/register/ProjectSecondActivity")
public class ProjectSecondActivity extends BaseActivity<ProjectSecondPresenter> implements ProjectSecondContract.View {
    private static final String TAG = "ProjectSecondActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.question_mark_iv)
    ImageView questionMarkIv;//问号
    @BindView(R.id.project_second_rv)
    RecyclerView projectSecondRv;
    @BindView(R.id.commit_bt)
    Button commitBt;
    @BindView(R.id.choose_all)
    RelativeLayout chooseAll;
    @BindView(R.id.choose_all_iv)
    ImageView chooseAllIv;//全选
    private ProjectSecondAdapter projectSecondAdapter;
    private List<ProjectSecondBean> list = new ArrayList<>();
    /**
     * Select-all flag, 0 or 1. Only the select-all tap changes it, so toggling single items
     * updates neither the flag nor its icon.
     */
    private int isChooseAll = 0;
    /**
     * Defaults to 0 when the intent carries no singleId extra.
     */
    int singleId;

    @Override
    protected void initView() {
        titleTv.setText("可做项目");
        singleId = getIntent().getIntExtra("singleId", 0);
        projectSecondAdapter = new ProjectSecondAdapter(this, list);
        LinearLayoutManager columnManager = new LinearLayoutManager(this);
        columnManager.setOrientation(LinearLayoutManager.VERTICAL);
        projectSecondRv.setLayoutManager(columnManager);
        projectSecondRv.setAdapter(projectSecondAdapter);
        projectSecondAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.choose_layout:
                        // Items with cant_click 1 ignore taps. For the rest, state 1 becomes 0 and
                        // any other value becomes 1.
                        if (list.get(position).getCant_click() != 1) {
                            if (list.get(position).getState() == 1) {
                                list.get(position).setState(0);
                            } else {
                                list.get(position).setState(1);
                            }
                            projectSecondAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        // The id goes to the presenter as a string; for example, 12 becomes "12".
        mPresenter.queryMasterProjectList(singleId + "");
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_project_second;
    }

    @Override
    protected ProjectSecondPresenter initPresenter() {
        return new ProjectSecondPresenter();
    }


    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.question_mark_iv)
    public void onQuestionMark(View view) {
        mPresenter.getProtocol("master_to_door");
    }


    /**
     * 全选
     *
     * @param view
     */
    @OnClick(R.id.choose_all)
    public void onChooseAll(View view) {
        // Each tap toggles the flag and then writes it into the state of every item that accepts taps.
        if (isChooseAll == 0) {
            isChooseAll = 1;
            chooseAllIv.setSelected(true);
        } else {
            isChooseAll = 0;
            chooseAllIv.setSelected(false);
        }
        // Items with cant_click 1 keep their current state, so select-all does not change locked
        // items.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCant_click() != 1) {
                list.get(i).setState(isChooseAll);
            }
        }
        projectSecondAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.commit_bt)
    public void onCommit(View view) {
        //1:默认可以，如为0，则为默认不可以
        StringBuilder data = new StringBuilder();
        // Every item is encoded, not just the checked ones, as single_id:state:brief_name joined
        // by "@", and state is written as 1 only when it is exactly 1. For example, ids 5 (state
        // 1, name A) and 7 (state 0, name B) give "5:1:A@7:0:B". An empty list sends an empty
        // string.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getState() == 1) {
                if (data.length() == 0) {
                    data.append(list.get(i).getSingle_id() + ":1:" + list.get(i).getBrief_name());
                } else {
                    data.append("@" + list.get(i).getSingle_id() + ":1:" + list.get(i).getBrief_name());
                }
            } else {
                if (data.length() == 0) {
                    data.append(list.get(i).getSingle_id() + ":0:" + list.get(i).getBrief_name());
                } else {
                    data.append("@" + list.get(i).getSingle_id() + ":0:" + list.get(i).getBrief_name());
                }
            }
        }
        mPresenter.updateMasterAbilityMany(data.toString());
    }

    @Override
    public void queryMasterProjectListResult(List<ProjectSecondBean> projectSecondBean) {
        list.clear();
        list.addAll(projectSecondBean);
        projectSecondAdapter.notifyDataSetChanged();
    }

    @Override
    public void getProtocolResult(List<AgreementBean> agreementBean) {
        // An empty protocol list shows nothing; only the first entry's text is used.
        if (agreementBean.size()>0){
            DescriptionDialog descriptionDialog = new DescriptionDialog(this, agreementBean.get(0).getPl_text());
            descriptionDialog.show();
        }
    }

    @Override
    public void updateMasterAbilityManyResult(String result) {
        // The event is posted before finish so the first screen reloads its counts; the result
        // string itself is not read.
        EventBus.getDefault().post(new ProjectSecondFinishEvent(0));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
