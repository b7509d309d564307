/*
 * Shows a full-screen price breakdown for a project, sliding in with a window animation. onCreate
 * sets the layout, stretches the window to match the parent with top gravity and binds the
 * annotated views through ButterKnife. The binding is dropped in onDetachedFromWindow and rebuilt
 * in onStart, so the view fields are valid only while the dialog is attached.
 */
package com.zenvotro.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.ServiceFeeBean;

public class ProjectServiceFeeDialog extends Dialog {

    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_pro_service_fee)
    TextView tvProServiceFee;
    @BindView(R.id.tv_pro_price)
    TextView tvProPrice;
    @BindView(R.id.tv_pro_service_content)
    TextView tvProServiceContent;
    @BindView(R.id.tv_pro_service_remined)
    TextView tvProServiceRemined;
    @BindView(R.id.tv_service_tag)
    TextView tvServiceTag;
    @BindView(R.id.tv_remind_tag)
    TextView tvRemindTag;
    @BindView(R.id.title_tv)
    TextView mTvTitle;
    private Unbinder mUnBinder;
    private Activity mContext;

    public ProjectServiceFeeDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen_bottom);
        this.mContext = context;
    }

    @OnClick(R.id.back)
    public void clickBack() {
        dismiss();
    }

    /**
     * Writes into the bound views, so it must run after onCreate has bound them, that is after the
     * dialog has been created or shown. The title, the name prefix and the currency sign are fixed
     * strings; every other text comes from the bean.
     */
    public void setServiceFeeData(ServiceFeeBean serviceFeeBean) {
        mTvTitle.setText("价格详情");
        tvProName.setText("项目名称：" + serviceFeeBean.getProject_title());
        tvProPrice.setText("￥ " + serviceFeeBean.getPrice2g());
        tvProServiceFee.setText(serviceFeeBean.getPrice_msg());
        tvProServiceContent.setText(serviceFeeBean.getServe_msg());
        tvProServiceRemined.setText(serviceFeeBean.getRemark_msg());
        tvRemindTag.setText(serviceFeeBean.getRemark_title());
        tvServiceTag.setText(serviceFeeBean.getServe_title());
    }



    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mUnBinder!=null){
            // Clearing the reference lets onStart tell that the views must be bound again.
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start onCreate has already bound the views, so this skips the bind; after a
        // detach it binds them again.
        if (mUnBinder == null) {
            mUnBinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_project_service_fee);
        Window win = getWindow();
        android.view.WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        win.setWindowAnimations(R.style.mystyle1);
        mUnBinder = ButterKnife.bind(this);
    }
}
