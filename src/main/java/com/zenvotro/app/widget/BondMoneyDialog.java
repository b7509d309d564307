/*
 * A home-page dialog for choosing a deposit, built entirely from images whose URLs come from a
 * HomeDialogBean. onCreate runs three steps in order: initView, then setParams, then showData.
 * initView has to run first because the other two use the views it finds. The left and right
 * images dismiss the dialog and report 0 or 1 through ClickInterface. The bottom image only
 * displays.
 */
package com.zenvotro.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.HomeDialogBean;
import com.zenvotro.app.common.ClickInterface;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.MyLogUtils;

/**
 * *首页选择保证金的弹窗
 */

public class BondMoneyDialog extends Dialog implements View.OnClickListener {


    private Activity mContext;
    private HomeDialogBean homeDialogBean;
    /**
     * Receives 0 for the left image and 1 for the right. It may stay null, and taps then only
     * dismiss.
     */
    private ClickInterface clickInterface;
    private ImageView mIvBig;
    private ImageView mIvBottom;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private RelativeLayout root;


    public void setClickInterface(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public BondMoneyDialog(@NonNull Activity context, HomeDialogBean homeDialogBean) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
        this.homeDialogBean = homeDialogBean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_index_bondmoney_layout);
        initView();
        setParams();
        showData();

    }


    private void initView() {
        mIvBig = (ImageView) findViewById(R.id.iv_big);
        mIvBottom = (ImageView) findViewById(R.id.iv_bottom);
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        root = (RelativeLayout) findViewById(R.id.rl_root);

        mIvRight.setOnClickListener(this);
        mIvLeft.setOnClickListener(this);
        // Touching outside the panel does not dismiss it, so the user leaves through the left or
        // right image.
        setCanceledOnTouchOutside(false);//点击外部不能销毁
    }


    private void setParams() {

        // The cast needs rl_root's parent in the layout to be a LinearLayout. With any other
        // parent it would throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root.getLayoutParams();
        int width = Common.screenWidth - 200;
        // The height is 6/5 of the width, and the multiply comes before the integer divide. For
        // example, a 1080 px screen gives width 880 and height 6*880/5 = 1056. Width 881 gives
        // 5286/5 = 1057.
        int height = 6 * width / 5;
        MyLogUtils.d("width =" + width + ",height =" + height);

        layoutParams.width = width;
        layoutParams.height = height;
        // Centres the panel inside its LinearLayout parent.
        layoutParams.gravity = Gravity.CENTER;

        root.setLayoutParams(layoutParams);
    }


    private void showData() {
        // With no bean, all four images keep their layout content.
        if (homeDialogBean != null) {

            GlideUtils.loadImageView(mContext, homeDialogBean.getBanner(), mIvBig);
            GlideUtils.loadImageView(mContext, homeDialogBean.getButton_rep(), mIvBottom);
            GlideUtils.loadImageView(mContext, homeDialogBean.getButton1(), mIvLeft);
            GlideUtils.loadImageView(mContext, homeDialogBean.getButton2(), mIvRight);

        }

    }


    @Override
    public void onClick(View v) {


        // Only iv_left and iv_right register this listener. Any other id does nothing.
        switch (v.getId()) {

            case R.id.iv_left:
                // The dialog is dismissed before the choice is reported, and the callback is
                // skipped when no ClickInterface is set.
                dismiss();
                if (clickInterface != null) {
                    clickInterface.click(0);
                }
                break;


            case R.id.iv_right:
                dismiss();
                if (clickInterface != null) {
                    clickInterface.click(1);
                }
                break;

        }
    }


}
