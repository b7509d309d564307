/*
 * Lets the user pick one photo for an order, shows it, and uploads it in two steps. First the
 * local file is sent with DhHttpUtil.uploadRefundFile, and then the remote address it returns is
 * attached to the order through CZHttpUtil.setSpecialOldNewPics. forward supplies orderNo and an
 * optional existing picture. onActivityResult stores the picked local path in url and calls
 * state(), which enables the next button. A successful second request posts a ComparedPhotoEvent
 * and closes the screen.
 */
package com.zenvotro.app.ui.special.serving;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.ComparedPhotoEvent;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComparedPhotoActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_re_upload)
    TextView tvReUpload;

    /**
     * Read from the intent in initView and sent with the remote image address in the second
     * request.
     */
    private String orderNo;
    /**
     * Existing image address passed by forward. When it is non-empty, initView shows it and swaps
     * the hint view for the re-upload control.
     */
    private String picture;
    /**
     * Local path of the picked image, set only in onActivityResult. It stays null until a pick, so
     * tapping next shows a toast instead of uploading.
     */
    private String url;

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void forward(Context context, String orderNo, String picture) {
        Intent intent = new Intent(context, ComparedPhotoActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("picture", picture);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_compared_photo;
    }

    @Override
    protected void initView() {
        titleTv.setText("新旧件图");

        orderNo = getIntent().getStringExtra("orderNo");
        picture = getIntent().getStringExtra("picture");
        if (!TextUtils.isEmpty(picture)) {
            GlideUtils.loadClassIcon(mContext, picture, ivImg);
            tvReUpload.setVisibility(View.VISIBLE);
            tvShow.setVisibility(View.GONE);
        }

        // Next stays disabled even when an existing picture is shown. Only a fresh pick through
        // state() enables it.
        tvNext.setEnabled(false);
    }

    @OnClick({R.id.iv_img, R.id.tv_show, R.id.tv_next, R.id.tv_re_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
            case R.id.tv_re_upload:
                // Opens the picker with a count of 1. The chosen file comes back through
                // onActivityResult.
                PictureSelectorConfig.initMultiConfig(mContext, 1);
                break;
            case R.id.tv_show:
                DialogUtils.showPhoto(mContext);
                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(url))
                    ToastUtils.showShort("请上传图片");
                else
                    upImg(url);
                break;
        }
    }

    private void upImg(String url) {
        showLoading();
        DhHttpUtil.uploadRefundFile(new File(url), new UploadListener() {
            @Override
            public void onSuccess(String url) {
                // Here url is the remote address returned by the upload, and it shadows both the
                // parameter and the field. So the order and the posted event get the uploaded
                // address, not the local path.
                CZHttpUtil.setSpecialOldNewPics(url, orderNo, new HttpCallback() {
                    @Override
                    public void onSuccess(int state, String msg, String[] data) {
                        if (state == 200) {
                            EventBus.getDefault().post(new ComparedPhotoEvent(url));
                            ToastUtils.showShort("上传成功");
                            finish();
                        } else
                            ToastUtils.showShort(msg);
                    }
                }, TAG);
                // The loading indicator is hidden as soon as the second request is issued, not
                // when its reply arrives.
                hideLoading();
            }

            @Override
            public void onFail(String errorMsg) {
                hideLoading();
                ToastUtils.showShort(errorMsg);
            }
        }, CommonConstant.IMAGE_PATH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a picker result, because requestCode is not checked. A
        // cancelled pick leaves url and the views unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (!list.isEmpty()) {
                // If several items come back, each is loaded in turn and url ends up holding the
                // last one's path.
                for (LocalMedia media : list) {
                    url = media.getFinalPath();
                    state();
                    //将图片显示
                    GlideUtils.loadClassIcon(mContext, media.getFinalPath(), ivImg);
                }

            }
        }
    }

    /**
     * Switches the screen to the picked state and makes next clickable, which upImg needs before
     * it can run.
     */
    private void state() {
        tvReUpload.setVisibility(View.VISIBLE);
        tvShow.setVisibility(View.GONE);
        tvNext.setBackgroundResource(R.drawable.shape_blue_20);
        tvNext.setEnabled(true);
    }
}
