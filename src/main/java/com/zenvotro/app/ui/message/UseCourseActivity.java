/*
 * Routed screen that shares the activity_new_message layout with NewMessageActivity but sets its
 * own title text in initView, and closes when the back view is clicked.
 * UseCourseActivity_ViewBinding fills the annotated fields and connects the back click to onBack.
 * UseCoursePresenter supplies no members beyond BasePresenter.
 */
package com.zenvotro.app.ui.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.ui.car.CarAdapter;

/**
 * 使用教程
 */
@Route(path = "/message/UseCourseActivity")
public class UseCourseActivity extends BaseActivity<UseCoursePresenter> implements UseCourseContract.View {
    private static final String TAG = "UseCourseActivity";
    /**
     * These fields stay non-private, because the binding class writes them directly and sets them
     * to null again when it unbinds.
     */
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.message_layout)
    RelativeLayout messageLayout;
    @BindView(R.id.platform_rules_layout)
    RelativeLayout platformRulesLayout;
    @BindView(R.id.message_rv)
    RecyclerView messageRv;
    @BindView(R.id.srl_message)
    SwipeRefreshLayout srlMessage;
    private CarAdapter carAdapter;

    @Override
    protected void initView() {
        titleTv.setText("使用教程");
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_new_message;
    }

    @Override
    protected UseCoursePresenter initPresenter() {
        return new UseCoursePresenter();
    }

    /**
     * Called through the debouncing click listener that the binding class attaches to the back
     * view; its only action is finishing the activity.
     */
    @OnClick(R.id.back)
    public void onBack(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
