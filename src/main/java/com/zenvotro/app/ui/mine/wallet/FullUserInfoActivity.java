/*
 * Collects three identity-document photos and a real name for the wallet. Tapping a photo slot
 * opens a single-image picker, but only when CommonConstant.user_type is "1". onActivityResult
 * Base64-encodes the chosen image and uploads it under the tapped slot's title, then stores the
 * returned photo id and URL in that slot. A slot's delete button removes the photo on the server
 * by its id and resets the slot. The next button needs all three URLs and a non-empty name, and
 * submits only the name. currImg and currTitle are set by each tap and read later, when the upload
 * response arrives.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.widget.StandToastDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class FullUserInfoActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_sfz_z)
    ImageView ivSfzZ;
    @BindView(R.id.iv_sfz_z_del)
    ImageView ivSfzZDel;
    //身份证正面
    @BindView(R.id.iv_sfz_f)
    ImageView ivSfzF;
    @BindView(R.id.iv_sfz_f_del)
    ImageView ivSfzFDel;
    //身份证背面
    @BindView(R.id.iv_sfz_b)
    ImageView ivSfzB;
    @BindView(R.id.iv_sfz_b_del)
    ImageView ivSfzBDel;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.edit_name)
    EditText edit_name;

    /**
     * Slot the next uploaded image belongs to: 1 hand-held, 2 front, 3 back. It is read inside the
     * upload callback, not when the picker returns, so it holds whatever the last tap set.
     */
    private int currImg;
    /**
     * Sent as the photo title to upload_info_photo and copied into the slot's title field on
     * success.
     */
    private String currTitle;

    /**
     * Per-slot state: the server photo id used by the delete call, the image URL checked by the
     * next button, and the title. Each is null before any upload and "" after a successful delete.
     */
    private String ivSfzZId, ivSfzZUrl, ivSfzZTitle;
    private String ivSfzFId, ivSfzFUrl, ivSfzFTitle;
    private String ivSfzBId, ivSfzBUrl, ivSfzBTitle;

    /**
     * Request code 100 is used; the result code is set to 200 only after the name submission
     * succeeds, so the caller can test for it.
     */
    public static void forward(Activity activity) {
        Intent intent = new Intent(activity, FullUserInfoActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_full_userinfo;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        titleTv.setText("个人信息");

        // Records slot 1 and its title before the permission check, so they are set even when the
        // picker is refused. Any user_type other than "1" only shows a toast. The picked image
        // returns through onActivityResult.
        ivSfzZ.setOnClickListener(v -> {
            currImg = 1;
            currTitle = "手持证件";
            if (!CommonConstant.user_type.equals("1")) {
                ToastUtils.showShort("没有权限");
            } else {
                PictureSelectorConfig.initSingleConfig2(this);
            }
        });
        // Deletes the photo whose id is stored for this slot, showing a loading dialog meanwhile.
        // On code 200 it clears id, URL and title, hides the delete button and restores the
        // placeholder icon. Clearing the URL makes the next button reject again until a new
        // upload. Other codes show the server message.
        ivSfzZDel.setOnClickListener(v -> DhHttpUtil.deletePhoto(ivSfzZId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    ivSfzZId = "";
                    ivSfzZUrl = "";
                    ivSfzZTitle = "";
                    ivSfzZDel.setVisibility(View.INVISIBLE);
                    ivSfzZ.setImageResource(R.mipmap.icon_sfz_z);
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG));
        ivSfzF.setOnClickListener(v -> {
            currImg = 2;
            currTitle = "身份证(正)";
            if (!CommonConstant.user_type.equals("1")) {
                ToastUtils.showShort("没有权限");
            } else {
                PictureSelectorConfig.initSingleConfig2(this);
            }
        });
        // Same delete flow as the hand-held slot, applied to the front-side fields and
        // placeholder.
        ivSfzFDel.setOnClickListener(v -> DhHttpUtil.deletePhoto(ivSfzFId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    ivSfzFId = "";
                    ivSfzFUrl = "";
                    ivSfzFTitle = "";
                    ivSfzFDel.setVisibility(View.INVISIBLE);
                    ivSfzF.setImageResource(R.mipmap.icon_sfz_f);
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG));
        ivSfzB.setOnClickListener(v -> {
            currImg = 3;
            currTitle = "身份证(反)";
            if (!CommonConstant.user_type.equals("1")) {
                ToastUtils.showShort("没有权限");
            } else {
                PictureSelectorConfig.initSingleConfig2(this);
            }
        });

        // Same delete flow, applied to the back-side fields and placeholder.
        ivSfzBDel.setOnClickListener(v -> DhHttpUtil.deletePhoto(ivSfzBId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    ivSfzBId = "";
                    ivSfzBUrl = "";
                    ivSfzBTitle = "";
                    ivSfzBDel.setVisibility(View.INVISIBLE);
                    ivSfzB.setImageResource(R.mipmap.icon_sfz_b);
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        }, TAG));
        // Checks run in order: hand-held, front, back, then the trimmed name. The first missing
        // item shows a dialog and stops. The photos were already sent one by one, so only the name
        // goes in this request.
        tvNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ivSfzZUrl)) {
                showToast("请上传手持身份证图片");
                return;
            }
            if (TextUtils.isEmpty(ivSfzFUrl)) {
                showToast("请上传身份证正面图片");
                return;
            }
            if (TextUtils.isEmpty(ivSfzBUrl)) {
                showToast("请上传身份证背面图片");
                return;
            }
            String name = edit_name.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast("请填写您的真实姓名");
                return;
            }
            // The server message is always shown. On 200 the activity sets result 200 and
            // finishes, returning to the caller of forward.
            DhHttpUtil.onlyImproveWithdrawalInfo(name, new HttpCallback() {
                @Override
                public void onSuccess(int code, String message, String[] data) {
                    ToastUtils.showShort(message);
                    if (code == 200) {
                        setResult(200);
                        finish();
                    }
                }
            }, TAG);
        });

    }

    /**
     * Shows a modal StandToastDialog instead of a system toast; the content is set after show().
     */
    private void showToast(String msg){
        StandToastDialog dialog = new StandToastDialog(mContext);
        dialog.show();
        dialog.setContent(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is matched, and only the first selected item is used.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                LocalMedia media = selectList.get(0);
                // The picker gives a file path, so it is wrapped as a file Uri for
                // MediaStore.getBitmap.
                Uri img = Uri.fromFile(new File(media.getPath()));
                try {
                    // The whole image is decoded and Base64-encoded before upload. On IOException
                    // it is logged and the user told, nothing is sent and the slot is unchanged.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), img);
                    final String base64 = ImageUtils.bitmapToBase64NONseal(bitmap);
                    DhHttpUtil.upload_info_photo(currTitle, base64, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] data) {
                            // Success needs code 200 and at least one element. data[0] is a JSON
                            // object carrying "img" (the URL) and "photo_id". Anything else just
                            // shows the message, and the slot keeps its previous photo.
                            if (code == 200 && data.length > 0) {
                                JSONObject json = JSON.parseObject(data[0]);
                                String img = json.getString("img");
                                String photo_id = json.getString("photo_id");
                                // currImg picks the slot. That slot loads the returned URL through
                                // Glide, stores id, URL and title, and shows its delete button. A
                                // value other than 1 to 3 changes nothing.
                                if (currImg == 1) {
                                    GlideUtils.loadIcon(mContext, img, ivSfzZ);
                                    ivSfzZId = photo_id;
                                    ivSfzZUrl = img;
                                    ivSfzZTitle = currTitle;
                                    ivSfzZDel.setVisibility(View.VISIBLE);
                                } else if (currImg == 2) {
                                    ivSfzFId = photo_id;
                                    GlideUtils.loadIcon(mContext, img, ivSfzF);
                                    ivSfzFUrl = img;
                                    ivSfzFTitle = currTitle;
                                    ivSfzFDel.setVisibility(View.VISIBLE);
                                } else if (currImg == 3) {
                                    ivSfzBId = photo_id;
                                    GlideUtils.loadIcon(mContext, img, ivSfzB);
                                    ivSfzBUrl = img;
                                    ivSfzBTitle = currTitle;
                                    ivSfzBDel.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.showShort(message);
                            }
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }
                    }, TAG);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("图片读取失败");
                }
            }
        }
    }
}
