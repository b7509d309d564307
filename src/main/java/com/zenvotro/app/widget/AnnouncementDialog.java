/*
 * Shows a full-screen-styled dialog with a square panel that displays the banner image of a
 * HomeDialogBean, closing when the close icon is tapped. The panel size and the image are both set
 * in onCreate, so the bean has to be given through the constructor before the dialog is first
 * shown.
 */
package com.zenvotro.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.HomeDialogBean;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.GlideUtils;

/**
 * 描述：主界面弹窗
 */

public class AnnouncementDialog extends Dialog {

    private ImageView mIvBig;
    private ImageView mIvClose;
    private Activity mContext;
    private LinearLayout root;
    private HomeDialogBean homeDialogBean;

    private OnAnnouncementListener mOnAnnouncementListener;

    public void setOnAnnouncementListener(OnAnnouncementListener onAnnouncementListener) {
        mOnAnnouncementListener = onAnnouncementListener;
    }

    public AnnouncementDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;

    }

    public AnnouncementDialog(@NonNull Activity context, HomeDialogBean homeDialogBean) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
        this.homeDialogBean = homeDialogBean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_announcement_dialog);
        mIvBig = findViewById(R.id.iv_index_notice);
        mIvClose = findViewById(R.id.iv_close);
        root = findViewById(R.id.ll_root);

        // The root's existing layout params are edited in place and then set again, because
        // setLayoutParams is what asks the view to lay out again at the new size.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // The panel is 200 px narrower than the screen and square. For example, a 1080 px wide
        // screen gives an 880 x 880 panel.
        int width = Common.screenWidth - 200;
        int height = width;

        layoutParams.width = width;
        layoutParams.height = height;

        root.setLayoutParams(layoutParams);

        // The one-argument constructor leaves homeDialogBean null. In that case no image is
        // loaded, and the ImageView keeps whatever the layout gives it.
        if (homeDialogBean != null) {
            GlideUtils.loadImageView(mContext, homeDialogBean.getBanner(), mIvBig);
        }

        // 图片的点击事件没处理
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

    }

    public interface OnAnnouncementListener {
        void OnAnnouncementListener(View v);
    }


}
