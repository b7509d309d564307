/*
 * Shows the single image whose address arrives in the "pic" extra, loaded into iv_pic through
 * GlideUtils, and closes when the fl_content area is tapped.
 */
package com.zenvotro.app.ui.parts.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.utils.GlideUtils;

/**
 * 单张图片
 */
@Route(path = "/parts/activity/ShowPicActivity")
public class ShowPicActivity extends BaseActivity {
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    private String pic;

    @OnClick(R.id.fl_content)
    public void clickFinish() {
        finish();
    }

    /**
     * No presenter is returned; the screen makes no requests and only reads its intent.
     */
    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_show_pic;
    }

    @Override
    protected void initView() {
        initReceive();
        GlideUtils.loadImageView(this, pic, iv_pic);
    }

    private void initReceive() {
        pic = getIntent().getStringExtra("pic");
    }
}
