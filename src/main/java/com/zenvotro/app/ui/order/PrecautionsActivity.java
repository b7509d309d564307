/*
 * Shows the project notes for one item and opens a note's web page when a row is tapped. initView
 * reads the id from the launching intent, wires the adapter to the activity's own list, then asks
 * the presenter to load notes. getProjectNotesResult later refills that same list in place and
 * refreshes the adapter. The adapter and the click handler both read this one list, so a new list
 * instance would leave them out of step.
 */
package com.zenvotro.app.ui.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PrecautionsBean;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.ui.WebActivity;

import java.util.ArrayList;
import java.util.List;

//注意事项
@Route(path = "/order/PrecautionsActivity")
public class PrecautionsActivity extends BaseActivity<PrecautionsPresenter> implements PrecautionsContract.View {
    private static final String TAG = "PrecautionsActivity";

    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.precautions_rv)
    RecyclerView precautionsRv;

    private PrecautionsAdapter precautionsAdapter;
    private List<PrecautionsBean> list = new ArrayList<>();

    private String singleId;

    @Override
    protected void initView() {
        // getExtras is dereferenced directly, so the screen must be started with extras that hold
        // SINGLE_ID.
        singleId = getIntent().getExtras().getString(SPConstant.SINGLE_ID);

        titleTv.setText("注意事项");

        // The adapter keeps this list instance; later results are copied into it rather than
        // replacing it.
        precautionsAdapter = new PrecautionsAdapter(list);

        final LinearLayoutManager columnManager = new LinearLayoutManager(this);
        columnManager.setOrientation(LinearLayoutManager.VERTICAL);
        precautionsRv.setLayoutManager(columnManager);
        precautionsRv.setAdapter(precautionsAdapter);

        LogUtils.d(TAG, "singleId=" + singleId);

        // Loading starts only after the adapter is attached, so the result callback always has a
        // view to refresh.
        mPresenter.getProjectNotes(singleId);


        precautionsAdapter.setOnRecyclerViewItemListener(new PrecautionsAdapter.OnPrecautionsItemListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Opens the tapped note's URL in WebActivity, under the same heading as this
                // screen.
                WebActivity.startActivity("注意事项", list.get(position).getT_url());
            }
        });

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_precautions;
    }

    @Override
    protected PrecautionsPresenter initPresenter() {
        return new PrecautionsPresenter();
    }

    @OnClick({R.id.back})
    public void onBack(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
        }
    }

    @Override
    public void getProjectNotesResult(List<PrecautionsBean> lists) {
        // Clearing and then adding drops earlier results while keeping the list object the adapter
        // holds.
        list.clear();
        list.addAll(lists);
        precautionsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
