/*
 * Lets the user photograph a vehicle or pick and crop an album image, uploads the captured image,
 * and sends the upload's result string to the server to look up matching orders. A tap on tv_next
 * opens a chooser dialog. One branch asks for camera permission and starts the camera with request
 * code 100; the other opens the album with cropping under code 103. onActivityResult treats code
 * 100 with data as a finished capture and uploads it, and reads every other result as an album
 * pick, which goes to the crop screen. A successful lookup hands the orders, as JSON text, to
 * ReceptionResultActivity and closes this screen.
 */
package com.zenvotro.app.ui.commodity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ReceptionCarBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.ask.CameraUtil;
import com.zenvotro.app.ui.ask.MyUCropActivity;
import com.zenvotro.app.utils.DialogUtils;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

public class ReceptionCarActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Filled from the result intent just before upload; it stays null until a code 100 result with
     * data arrives.
     */
    private String img_path;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_reception_car;
    }

    @Override
    protected void initView() {
        titleTv.setText("拍照接车");
    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        DialogUtils.ShowSelectPicture(mContext, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onCancel() {
                // The permission request emits true when the camera permission is granted. Code
                // 100 is passed to the camera so that onActivityResult recognises its result as
                // one to upload.
                new RxPermissions(mContext).request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            CameraUtil.getInstance().startCamera(mContext, 100);
                        } else {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.CAMERA)) {
                                //勾选了对话框中”Don’t ask again“的选项, 则返回false
                                DialogUtils.showPermissions(mContext);
                            } else {
                                // Reached when the user denied the permission but can still be
                                // asked again, so only a short message is shown and nothing else
                                // happens.
                                ToastUtils.showShort("没有照相权限,无法使用该功能");
                            }
                        }
                    }
                });
            }

            @Override
            public void onSuccess() {
                PictureSelectorConfig.openAlbumAndCut(ReceptionCarActivity.this,103);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            // The image path can arrive under either of two extra keys. IntentKeyFilePath is tried
            // first and path is the fallback, so a result from either sender yields a path.
            if (data.getStringExtra("IntentKeyFilePath") != null) {
                img_path = data.getStringExtra("IntentKeyFilePath");
            } else {
                img_path = data.getStringExtra("path");
            }

            // On success the upload listener receives a string, which is passed unchanged to
            // getMeetCar. A failed upload only shows a toast and leaves the screen open for
            // another try.
            DhHttpUtil.uploadRefundFile(new File(img_path), new UploadListener() {
                @Override
                public void onSuccess(String s) {
                    CZHttpUtil.getMeetCar(s, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            if (code==200) {
                                // Only the first element of data is parsed. Its orders list is
                                // serialised back to JSON so the next screen receives plain text
                                // through the intent extra.
                                ReceptionCarBean bean = JSON.parseObject(data[0], ReceptionCarBean.class);
                                ReceptionResultActivity.forward(mContext,JSON.toJSONString(bean.getOrders()));
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }
                    }, TAG);
                }
                @Override
                public void onFail(String s) {
                    ToastUtils.showShort("图片上传失败");
                }
            }, CommonConstant.IMAGE_PATH);
        } else {
            // Any result other than code 100 with data reaches this branch, including the album
            // result under code 103. Only the first selected item is used, and an empty final path
            // starts nothing.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.size() > 0) {
                String cutPath = list.get(0).getFinalPath();
                if (!TextUtils.isEmpty(cutPath)) {
                    Log.e(TAG, "onActivityResult: " + cutPath);
                    MyUCropActivity.forward(this,cutPath);
                }
            }
        }
    }
}
