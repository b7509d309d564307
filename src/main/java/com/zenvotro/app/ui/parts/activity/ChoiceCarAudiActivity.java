/*
 * Shows the car series under a chosen brand node as a four-column grid and passes the tapped
 * series on to the model-picking screen. The extras lastId, name and brandId arrive through
 * forward. initView reads them, builds the grid with a header showing the name, and then asks the
 * presenter for series with "2" and lastId. The presenter answers through
 * getBrandCarSeriesYearResult, which fills the grid. A tap then forwards that item's last_id with
 * the same name and brandId.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ChoiceCarAudiAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ChoiceCarAudiBean;
import com.zenvotro.app.bean.ChoiceCarModelBean;
import com.zenvotro.app.bean.ChoiceCarYearBean;
import com.zenvotro.app.bean.VinGroupBean2;
import com.zenvotro.app.ui.parts.activity.mvp.ChoiceCarAudiContract;
import com.zenvotro.app.ui.parts.activity.mvp.ChoiceCarAudiPresenter;

import java.util.List;

public class ChoiceCarAudiActivity extends BaseActivity<ChoiceCarAudiContract.Presenter> implements ChoiceCarAudiContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private ChoiceCarAudiAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private String lastId;
    private int brandId;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_choice_car_audi;
    }

    /**
     * Packs the three values as extras under the same key strings that initView reads back, so the
     * keys must stay matched on both sides.
     */
    public static void forward(Context mContext, String lastId, String name, int brandId) {
        Intent intent = new Intent(mContext, ChoiceCarAudiActivity.class);
        intent.putExtra("lastId", lastId);
        intent.putExtra("name", name);
        intent.putExtra("brandId", brandId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("选择车系");
        String name = getIntent().getStringExtra("name");
        lastId = getIntent().getStringExtra("lastId");
        // A missing brandId extra falls back to 0.
        brandId = getIntent().getIntExtra("brandId", 0);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new ChoiceCarAudiAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Inflated against the RecyclerView with attachToRoot false, so it takes the list's layout
        // params but is added only by setHeaderView.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_choice_car_audi_title, mRecyclerView, false);
        mAdapter.setHeaderView(headView);
        TextView tv_brand = (TextView) headView.findViewById(R.id.tv_brand);
        tv_brand.setText(name);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips forwarding when no item is found at this position.
                ChoiceCarAudiBean choiceCarAudiBean = mAdapter.getItem(position);
                if (choiceCarAudiBean != null) {
                    // The id is turned into a String by concatenation. name is the local read from
                    // the intent, so the brand label travels on unchanged to the next screen.
                    ChoiceCarModelActivity.forward(mContext, "" + choiceCarAudiBean.getLast_id(), name, brandId);
                }
            }
        });
        // Requested last, after the adapter exists, because the result callback writes straight
        // into mAdapter.
        mPresenter.getBrandCarSeriesYear("2", lastId);
    }

    @Override
    public void getBrandYearResult(List<ChoiceCarYearBean> data) {

    }

    @Override
    public void getBrandModelResult(List<ChoiceCarModelBean> data) {

    }

    @Override
    public void getCheckResult2(VinGroupBean2 response, String name, String carYear, String url) {

    }

    @Override
    protected ChoiceCarAudiPresenter initPresenter() {
        return new ChoiceCarAudiPresenter();
    }

    @Override
    public void getBrandCarSeriesYearResult(List<ChoiceCarAudiBean> response) {
        // Replaces the grid items with the fetched series, while the header set in initView stays
        // in place.
        mAdapter.setNewData(response);
    }
}
