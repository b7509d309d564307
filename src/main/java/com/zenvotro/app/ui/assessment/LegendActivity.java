/*
 * Shows a single legend image whose URL arrives as the "RESPONSE" string extra, under a fixed
 * title, with a back button that finishes the activity.
 */
package com.zenvotro.app.ui.assessment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.MyLogUtils;

@Route(path = "/assessment/LegendActivity")
public class LegendActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.iv)
    ImageView imageView;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_legend_layout;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is attached, because this screen makes no requests.
        return null;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("图例");
        // A missing extra yields null here, which is logged and then handed to GlideUtils as is.
        String url = getIntent().getStringExtra("RESPONSE");
        MyLogUtils.d("图例："+url);
        GlideUtils.loadUrlWithDefault(mContext,url,imageView);
    }

}
