/*
 * Lets the user tick several fault types and submit them. initView wires the back button, the list
 * adapter and the save button, then asks the presenter for certification data;
 * getIndividualCertificationMsgResult fills the adapter with its classify list. Each item's check
 * field is the only selection state: taps flip it between 0 and 1, and the header count and save
 * encoding are recomputed from the adapter data. A successful submit arrives in
 * checkGoodAtFaultTypesResult, which returns result code 200 to the caller and closes the screen.
 */
package com.zenvotro.app.ui.register;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.GoodFaultTypeAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;
import com.zenvotro.app.ui.register.mvp.GoodFaultTypeContract;
import com.zenvotro.app.ui.register.mvp.GoodFaultTypePresenter;

import java.util.List;

/**
 * @Description: 可多选擅长故障类型
 */
public class GoodFaultTypeActivity extends BaseActivity<GoodFaultTypePresenter> implements GoodFaultTypeContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private GoodFaultTypeAdapter mAdapter;
    private boolean isHome;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_good_fault_type;
    }


    /**
     * Starts this screen for a result. isHome turns on the selection counter in the header and
     * keeps the save button disabled until the first tap.
     */
    public static void forward(Activity activity, int requestCode, boolean isHome) {
        Intent intent = new Intent(activity, GoodFaultTypeActivity.class);
        intent.putExtra("isHome", isHome);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void initView() {

        titleTv.setText("可多选擅长故障类型");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by back reports result 200 when at least one item is ticked, without
                // sending anything. With no ticks, no result is set before finishing.
                List<GetIndividualCertificationMsgBean.ClassifyBean> list = mAdapter.getData();
                for (GetIndividualCertificationMsgBean.ClassifyBean classifyBean : list) {
                    if (classifyBean.getCheck() == 1) {
                        setResult(200);
                    }
                }
                finish();
            }
        });
        isHome = getIntent().getBooleanExtra("isHome", false);

        if (isHome) {
            saveTv.setVisibility(View.VISIBLE);
            saveTv.setText("已选0个");
        }


        mAdapter = new GoodFaultTypeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetIndividualCertificationMsgBean.ClassifyBean classifyBean = mAdapter.getItem(position);
                // A null item is skipped, but the button and counter below are still refreshed.
                if (classifyBean != null) {
                    if (classifyBean.getCheck() == 1) {
                        classifyBean.setCheck(0);
                    } else {
                        classifyBean.setCheck(1);
                    }

                    mAdapter.notifyItemChanged(position);

                }


                // Any tap enables the save button and turns it blue, even a tap that unticks the
                // last item. The save handler checks again for at least one tick.
                tvSave.setEnabled(true);
                tvSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_blue));
                // The count is rebuilt from all items rather than adjusted, so three items with
                // checks 1, 0, 1 show 2.
                int index = 0;
                List<GetIndividualCertificationMsgBean.ClassifyBean> list = mAdapter.getData();
                for (GetIndividualCertificationMsgBean.ClassifyBean classify : list) {
                    if (classify.getCheck() == 1) {
                        index++;
                    }
                }
                saveTv.setText(String.format("已选%s个", index));

            }
        });

        // Only in home mode does the button start disabled and grey; otherwise it keeps the state
        // the layout gives it.
        if (isHome) {
            tvSave.setEnabled(false);
            tvSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
        }


        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item is encoded, ticked or not, as ay_id:check followed by @. For example,
                // id 3 (ticked) and id 5 (not ticked) give 3:1@5:0@.
                StringBuilder builder = new StringBuilder();
                List<GetIndividualCertificationMsgBean.ClassifyBean> list = mAdapter.getData();
                boolean isCheck = false;

                for (GetIndividualCertificationMsgBean.ClassifyBean classify : list) {

                    builder.append(classify.getAy_id());
                    builder.append(":");
                    builder.append(classify.getCheck());
                    builder.append("@");

                    if (classify.getCheck() == 1) {
                        isCheck = true;
                    }

                }
                // An empty list, or one with no ticks, stops here with a toast. Passing this check
                // also means the builder holds at least one @ for the trim below.
                if (builder.toString().isEmpty() || !isCheck) {
                    ToastUtils.showShort("请选择擅长故障类型");
                    return;
                }

                // Drops the trailing @, so 3:1@5:0@ is sent as 3:1@5:0.
                String ids = builder.substring(0, builder.lastIndexOf("@"));

                mPresenter.checkGoodAtFaultTypes(ids);


            }
        });

        mPresenter.getIndividualCertificationMsg();
    }

    @Override
    protected GoodFaultTypePresenter initPresenter() {
        return new GoodFaultTypePresenter();
    }

    @Override
    public void getIndividualCertificationMsgResult(GetIndividualCertificationMsgBean data) {
        // Replaces the adapter data with the classify list, whose check values are what the
        // toggles, counter and save encoding read.
        mAdapter.setNewData(data.getClassify());

    }

    @Override
    public void checkGoodAtFaultTypesResult() {
        setResult(200);
        finish();
    }
}
