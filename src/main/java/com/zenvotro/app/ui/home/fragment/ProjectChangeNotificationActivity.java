/*
 * Loads change notices once when the view is set up and shows them as groups, each with a total, a
 * date and a list of records. Groups with more than five records are replaced in the displayed
 * list by copies that hold only the first five, while the full parsed groups stay in
 * projectChangeNotificationBeans. Pressing the more button on a row copies that group's full
 * record list back in from the stored response and refreshes the adapter. Both lists get one entry
 * per group in the same order, so a row position indexes either one.
 */
package com.zenvotro.app.ui.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ProjectChangeNotificationAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ProjectChangeNotificationBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @ClassName: ProjectChangeNotificationActivity
 * @Description: 变更通知
 */
public class ProjectChangeNotificationActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private ProjectChangeNotificationAdapter mAdapter;
    /**
     * List handed to the adapter; it holds original groups or truncated copies.
     */
    private List<ProjectChangeNotificationBean> list = new ArrayList<>();
    /**
     * Parsed response kept as received, so a truncated group can be expanded later by its
     * position.
     */
    private List<ProjectChangeNotificationBean> projectChangeNotificationBeans;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_project_change_notification;
    }

    @Override
    protected void initView() {
        titleTv.setText("变更通知");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ProjectChangeNotificationAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_2, null));
        CZHttpUtil.getMasterNotice(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] response) {
                // On any other code nothing is added and no message is shown, so the empty view
                // stays.
                if (code == 200) {
                    projectChangeNotificationBeans = JSON.parseArray(Arrays.toString(response), ProjectChangeNotificationBean.class);
                    for (ProjectChangeNotificationBean bean : projectChangeNotificationBeans) {
                        // Long groups are shown truncated to their first five records
                        if (bean.getRecord().size()>5) {
                            // The copy carries only total, date and each record's brief_name,
                            // content and title; a group of 8 records is shown as records 0 to 4.
                            ProjectChangeNotificationBean bean1 = new ProjectChangeNotificationBean();
                            List<ProjectChangeNotificationBean.RecordBean> recordBeans = new ArrayList<>();
                            bean1.setTotal(bean.getTotal());
                            bean1.setDate(bean.getDate());
                            for (int i = 0; i < 5; i++) {
                                ProjectChangeNotificationBean.RecordBean recordBean = new ProjectChangeNotificationBean.RecordBean();
                                recordBean.setBrief_name(bean.getRecord().get(i).getBrief_name());
                                recordBean.setContent(bean.getRecord().get(i).getContent());
                                recordBean.setTitle(bean.getRecord().get(i).getTitle());
                                recordBeans.add(recordBean);
                            }
                            // The show flag marks a truncated copy; the more handler clears it
                            // when the group is expanded.
                            bean1.setShow(true);
                            bean1.setRecord(recordBeans);
                            list.add(bean1);
                        }else {
                            list.add(bean);
                        }
                    }
                    // Called once, after every group has been processed, so the adapter gets the
                    // finished list.
                    mAdapter.setNewData(list);
                }
            }
        }, TAG);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectChangeNotificationBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.tv_more) {
                    // This is the same object as item; getData and the stored response share row
                    // positions, which lets the following lines pick the matching full group.
                    ProjectChangeNotificationBean bean = mAdapter.getData().get(position);
                    bean.setShow(false);
                    bean.getRecord().clear();
                    bean.setRecord(projectChangeNotificationBeans.get(position).getRecord());
                    // Refreshes the whole list because this row's record count has changed.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
