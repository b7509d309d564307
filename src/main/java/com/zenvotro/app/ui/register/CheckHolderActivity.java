/*
 * Shows two grids of sample photos: standard examples, and below-mark examples that carry a
 * caption under each image. initView sets the title and asks the presenter for the data, and
 * setImageInstance, the view callback, gives each TagFlowLayout its own TagAdapter. Both adapters
 * size every tile the same way: a third of the screen width less 50dp, with a 4:3 ratio. They load
 * each image URL through GlideUtils.
 */
package com.zenvotro.app.ui.register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ImageInstance;
import com.zenvotro.app.ui.register.mvp.CheckHolde;
import com.zenvotro.app.ui.register.mvp.CheckHoldePresenter;
import com.zenvotro.app.utils.DensityUtil;
import com.zenvotro.app.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CheckHolderActivity extends BaseActivity<CheckHoldePresenter> implements CheckHolde.View,
        View.OnClickListener {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.id_flowlayout_error)
    TagFlowLayout idFlowlayoutError;
    @BindView(R.id.id_flowlayout_right)
    TagFlowLayout idFlowlayoutRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        titleTv.setText("查看示例");
        // Nothing is shown in either grid until setImageInstance runs with the loaded
        // ImageInstance.
        mPresenter.getImageInstance();

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_check_holder;
    }

    @Override
    protected CheckHoldePresenter initPresenter() {
        return new CheckHoldePresenter();
    }


    /**
     * Each call builds new adapters for both grids, replacing whatever was shown before.
     */
    @Override
    public void setImageInstance(final ImageInstance data) {

        // Each StandardExampleBean becomes one image-only tile inflated from list_item_right.
        idFlowlayoutRight.setAdapter(new TagAdapter<ImageInstance.StandardExampleBean>(data.getStandard_example()) {
            @Override
            public View getView(FlowLayout parent, int position, final ImageInstance.StandardExampleBean twoBean) {
                View view = View.inflate(CheckHolderActivity.this, R.layout.list_item_right, null);

                // Three tiles share the screen width after 50dp is taken off for spacing. For
                // example, on a 1080px screen where dip2px turns 50dp into 150px, this gives (1080
                // - 150) / 3 = 310px.
                int width = (DensityUtil.getWidth(CheckHolderActivity.this) - DensityUtil.dip2px(CheckHolderActivity.this, 50)) / 3;
                // Height is three quarters of the width in integer math, so a 310px width gives
                // 232px.
                int height = width * 3 / 4;
                ImageView img = view.findViewById(R.id.img);
                // The inflated ImageView's own layout params are reused and overwritten, so the
                // size is in place before Glide loads into it.
                ViewGroup.LayoutParams ps = img.getLayoutParams();
                ps.width = width;
                ps.height = height;
                img.setLayoutParams(ps);
                GlideUtils.loadImageView(CheckHolderActivity.this, twoBean.getImg(), img);
                return view;
            }

        });


        // Below-mark examples use list_item_error and, unlike the standard grid, also put the
        // bean's title in the tv caption under the image.
        idFlowlayoutError.setAdapter(new TagAdapter<ImageInstance.BelowMarkBean>(data.getBelow_mark()) {
            @Override
            public View getView(FlowLayout parent, int position, final ImageInstance.BelowMarkBean twoBean) {
                View view = View.inflate(CheckHolderActivity.this, R.layout.list_item_error, null);

                int width = (DensityUtil.getWidth(CheckHolderActivity.this) - DensityUtil.dip2px(CheckHolderActivity.this, 50)) / 3;
                int height = width * 3 / 4;
                ImageView img = view.findViewById(R.id.img);
                ViewGroup.LayoutParams ps = img.getLayoutParams();
                ps.width = width;
                ps.height = height;
                img.setLayoutParams(ps);
                TextView tv = view.findViewById(R.id.tv);
                GlideUtils.loadImageView(CheckHolderActivity.this, twoBean.getImg(), img);
                tv.setText(twoBean.getTitle());
                return view;
            }

        });

    }


    /**
     * ButterKnife binds this to the back view. It finishes the screen without setting a result.
     */
    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        finish();
    }


}
