/*
 * Shows a letter-indexed list of car brands loaded from the presenter and lets the user toggle any
 * number of them before submitting. The check field of each bean in mList (1 selected, 0 not) is
 * the shared state: taps flip it, the "selected N" counter is recounted from it, and save
 * serializes it. Save sends "q_id:check" pairs joined by "@" to checkGoodAtBrands, and a
 * successful reply sets result 200 and closes the screen. Callers open it through forward, whose
 * isHome flag shows the counter and starts the save button disabled.
 */
package com.zenvotro.app.ui.register;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SelectCarBrandAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;
import com.zenvotro.app.ui.register.mvp.SelectCarBrandContract;
import com.zenvotro.app.ui.register.mvp.SelectCarBrandPresenter;
import com.zenvotro.app.widget.CarBrandSideLetterBar;
import com.zenvotro.app.widget.CarBrandSortListView;

import java.util.ArrayList;
import java.util.List;

public class SelectCarBrandActivity extends BaseActivity<SelectCarBrandPresenter> implements SelectCarBrandContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.tv_hoverTitle)
    TextView tvHoverTitle;
    @BindView(R.id.car_lv)
    CarBrandSortListView carLv;
    @BindView(R.id.car_nv)
    CarBrandSideLetterBar carNv;
    @BindView(R.id.tv_save)
    TextView tvSave;


    /**
     * Created in initView and filled by the load result; the same list is given to the adapter,
     * and click positions index straight into it.
     */
    private List<GetIndividualCertificationMsgBean.CarListBean> mList;
    private SelectCarBrandAdapter mAdapter;

    private boolean isHome;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_car_brand;
    }


    @Override
    protected void initView() {
        titleTv.setText("可多选擅长品牌");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by back still returns 200 if any brand is checked, so the caller sees a
                // result even without a save.
                for (GetIndividualCertificationMsgBean.CarListBean carListBean : mList) {
                    if (carListBean.getCheck() == 1) {
                        SelectCarBrandActivity.this.setResult(200);
                    }
                }
                SelectCarBrandActivity.this.finish();
            }
        });

        isHome = getIntent().getBooleanExtra("isHome", false);
        if (isHome) {

            saveTv.setVisibility(View.VISIBLE);
            saveTv.setText("已选0个");
        }
        // Links the hover letter view, side letter bar and list so the bar can drive the list and
        // show the current letter.
        carNv.setOverlay(tvHoverTitle);
        carLv.setTv_hoverTitle(tvHoverTitle);
        carLv.setSide_letterbar(carNv);
        mList = new ArrayList<>();

        mAdapter = new SelectCarBrandAdapter(this);
        carLv.setAdapter(mAdapter);

        carLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips between 1 and 0, so a second tap on the same brand unselects it.
                GetIndividualCertificationMsgBean.CarListBean carListBean = mList.get(position);

                if (carListBean.getCheck() == 1) {
                    carListBean.setCheck(0);
                } else {
                    carListBean.setCheck(1);
                }
                mAdapter.notifyDataSetChanged();
                // Any tap enables save, even one that clears the last brand; the save handler
                // re-checks for a selection.
                tvSave.setEnabled(true);
                tvSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_blue));
                // Recounted over the whole list on each tap; with three brands and two checked the
                // text reads "已选2个".
                int appCount = 0;
                for (GetIndividualCertificationMsgBean.CarListBean carListBean1 : mList) {
                    if (carListBean1.getCheck() == 1) {
                        appCount++;
                    }
                }
                saveTv.setText(String.format("已选%s个", appCount));

            }
        });
        // Only the isHome case starts with save disabled and grey; otherwise it is active at once.
        if (isHome) {
            tvSave.setEnabled(false);
            tvSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
        }

        tvSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 格式: q_id:check@q_id:check...
                StringBuilder ids = new StringBuilder();
                boolean appCount = false;

                // Every brand is written, checked or not: brands 3 and 5 with only 5 checked give
                // "3:0@5:1@".
                for (GetIndividualCertificationMsgBean.CarListBean carListBean : mList) {
                    ids.append(carListBean.getQ_id());
                    ids.append(":");
                    ids.append(carListBean.getCheck());
                    ids.append("@");
                    if (carListBean.getCheck() == 1) {
                        appCount = true;
                    }

                }
                // The builder is empty when the list has not loaded, and appCount is false when
                // nothing is checked; either case stops here.
                if (ids.toString().isEmpty() || !appCount) {
                    ToastUtils.showShort("请选择擅长故障类型");
                    return;
                }
                // Drops the trailing separator, turning "3:0@5:1@" into "3:0@5:1".
                String substring = ids.substring(0, ids.lastIndexOf("@"));
                mPresenter.checkGoodAtBrands(substring);



            }
        });

        // The load is requested after the adapter and listeners are set, so the result lands in a
        // ready list.
        mPresenter.getIndividualCertificationMsg();


    }


    @Override
    protected SelectCarBrandPresenter initPresenter() {
        return new SelectCarBrandPresenter();
    }


    @Override
    public void getIndividualCertificationMsgResult(GetIndividualCertificationMsgBean getIndividualCertificationMsgBean) {
        List<GetIndividualCertificationMsgBean.CarListBean> carList = getIndividualCertificationMsgBean.getCar_list();
        // Appends to what is already in mList, so each result adds its brands after any earlier
        // ones.
        mList.addAll(carList);
        mAdapter.setCarList(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void checkGoodAtBrandsResult() {
        setResult(200);
        finish();

    }

    /**
     * The caller gets 200 in onActivityResult for requestCode when brands were saved, or when back
     * is pressed with brands checked.
     */
    public static void forward(Activity activity, int requestCode, boolean isHome) {
        Intent intent = new Intent(activity, SelectCarBrandActivity.class);
        intent.putExtra("isHome", isHome);
        activity.startActivityForResult(intent, requestCode);
    }
}
