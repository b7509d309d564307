/*
 * Shows a part purchase request and forwards the part to the next step. The part name, OME number
 * and icon arrive as the intent extras RESPONSE, RESPONSE2 and RESPONSE3. The frame number and car
 * text come from Config. buy passes the same three values, under the same keys, to
 * PrePhotoNumberActivity.
 */
package com.zenvotro.app.ui.parts;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.utils.Config;

@Route(path = "/parts/PartsBuyActivity")
public class PartsBuyActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_part_name)
    TextView mTvName;
    @BindView(R.id.tv_part_ome)
    TextView mTvOme;

    private String partName;
    private String ome;
    private String icon;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Bound by a numeric resource id rather than an R constant. The click starts the next screen
     * without further checks.
     */
    @OnClick(2131296415)
    public void buy() {
        ARouter.getInstance().build("/parts/PrePhotoNumberActivity")
                .withString("RESPONSE", partName)
                .withString("RESPONSE2", ome)
                .withString("RESPONSE3", icon)
                .navigation();
    }

    @Override
    protected void initView() {
        partName = getIntent().getStringExtra("RESPONSE");
        ome = getIntent().getStringExtra("RESPONSE2");
        icon = getIntent().getStringExtra("RESPONSE3");

        mTvTitle.setText("配件求购");
        mTv1.setText("车架号 " + Config.chejiaNumber);
        mTv2.setText(Config.carDescripe);
        mTvName.setText("配件名称：" + partName);
        mTvOme.setText("OME号：" + ome);
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is created; the screen only reads extras and navigates.
        return null;
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_part_buy_layout;
    }
}
