/*
 * Picks a model year and then a model for a car series, and opens the parts-sorting screen for the
 * chosen model. initView builds two lists and requests years with "3" and lastId. When years
 * arrive, the first one is preselected and its models are requested with "4", so the model list
 * fills without a tap. Tapping a year moves the single selection and reloads models. Tapping a
 * model asks the presenter for vinGroup2, whose answer in getCheckResult2 routes onward with the
 * brand name and brandId from the intent.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ChoiceCarModelAdapter;
import com.zenvotro.app.adapter.ChoiceCarYearAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ChoiceCarAudiBean;
import com.zenvotro.app.bean.ChoiceCarModelBean;
import com.zenvotro.app.bean.ChoiceCarYearBean;
import com.zenvotro.app.bean.VinGroupBean2;
import com.zenvotro.app.ui.parts.activity.mvp.ChoiceCarAudiContract;
import com.zenvotro.app.ui.parts.activity.mvp.ChoiceCarAudiPresenter;

import java.util.List;

public class ChoiceCarModelActivity extends BaseActivity<ChoiceCarAudiContract.Presenter> implements ChoiceCarAudiContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private String lastId;
    private ChoiceCarYearAdapter mAdapter;
    private ChoiceCarModelAdapter modelAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    private int brandId;
    private String name;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_choice_car_model;
    }

    /**
     * Uses the same extra keys as ChoiceCarAudiActivity.forward, so either screen can pass lastId,
     * name and brandId along.
     */
    public static void forward(Context mContext, String lastId, String name, int brandId) {
        Intent intent = new Intent(mContext, ChoiceCarModelActivity.class);
        intent.putExtra("lastId", lastId);
        intent.putExtra("name", name);
        intent.putExtra("brandId", brandId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("选择车系");
        lastId = getIntent().getStringExtra("lastId");
        name = getIntent().getStringExtra("name");
        brandId = getIntent().getIntExtra("brandId", 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChoiceCarYearAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every selection first so that only one year is ever marked, and then
                // marks the tapped one.
                for (ChoiceCarYearBean data : mAdapter.getData()) {
                    data.setSelect(false);
                }
                ChoiceCarYearBean choiceCarYearBean = mAdapter.getItem(position);
                if (choiceCarYearBean != null) {
                    choiceCarYearBean.setSelect(true);
                    // Loads models for the tapped year: its last_id as a String plus its
                    // q_car_year, under "4", the same call used for the preselected first year.
                    mPresenter.getBrandModel("4", String.valueOf(choiceCarYearBean.getLast_id()), choiceCarYearBean.getQ_car_year());
                }
                // Runs even when no item was found, so the list then redraws with all selections
                // cleared.
                mAdapter.notifyDataSetChanged();
            }
        });

        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        modelAdapter = new ChoiceCarModelAdapter();
        mRecyclerView1.setAdapter(modelAdapter);
        modelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChoiceCarModelBean choiceCarModelBean = modelAdapter.getItem(position);
                if (choiceCarModelBean != null) {
                    // Sends the series name, q_car_year_v and q_icon. The presenter's answer comes
                    // back in getCheckResult2.
                    mPresenter.vinGroup2(choiceCarModelBean.getQ_series_name(),choiceCarModelBean.getQ_car_year_v(),choiceCarModelBean.getQ_icon());
                }
            }
        });
        // Requested last, once both adapters and their listeners exist, since the result callbacks
        // write into both lists.
        mPresenter.getBrandYear("3", lastId);
    }

    @Override
    protected ChoiceCarAudiPresenter initPresenter() {
        return new ChoiceCarAudiPresenter();
    }

    @Override
    public void getBrandCarSeriesYearResult(List<ChoiceCarAudiBean> response) {

    }

    @Override
    public void getBrandYearResult(List<ChoiceCarYearBean> data) {
        // For a non-empty answer the first year is marked and its models are requested at once. A
        // null or empty answer skips this and requests no models.
        if (data != null && data.size() > 0) {
            ChoiceCarYearBean yearBean = data.get(0);
            yearBean.setSelect(true);
            mPresenter.getBrandModel("4", String.valueOf(yearBean.getLast_id()), yearBean.getQ_car_year());
        }
        // The list is filled after the first item's flag is set, so it is drawn already selected.
        mAdapter.setNewData(data);
    }

    @Override
    public void getBrandModelResult(List<ChoiceCarModelBean> data) {
        modelAdapter.setNewData(data);
    }

    @Override
    public void getCheckResult2(VinGroupBean2 response, String name, String carYear, String url) {
        // Opens AddPartsSortActivity by route. RESPONSE1 is this.name, the brand name from the
        // intent, while RESPONSE6 is the name parameter passed in by the callback. RESPONSE4
        // carries the response object, which must be Serializable for withSerializable. This
        // screen stays open underneath.
        ARouter.getInstance().build("/parts/activity/AddPartsSortActivity").
                withString("RESPONSE", "").
                withString("RESPONSE1", this.name).
                withInt("RESPONSE2", brandId).
                withInt("RESPONSE3", 0).
                withSerializable("RESPONSE4", response).
                withString("RESPONSE5", url).
                withString("RESPONSE6", name).
                withString("RESPONSE7", carYear).
                navigation();
    }
}
