/*
 * Runs the two-photo upload step of the upgrade certification. On setup it fetches any earlier
 * submission, shows its tips, and keeps its help HTML, alert flag and certification state. It also
 * seeds slots 0 and 1 of hashMap with the earlier image URLs. Tapping an image opens the picker
 * for that slot, and onActivityResult uploads the chosen file and stores the returned URL in the
 * slot named by key. tv_next checks the review state and both slots, asks for confirmation when
 * required, and then submit() sends the URLs as one comma-separated string.
 */
package com.zenvotro.app.ui.mine.upgrade;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.UpgradePayImgBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class UpgradePayImgActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    /**
     * The help text shown by the iv_tip dialog; it is null until the first fetch succeeds.
     */
    private Spanned content;
    /**
     * Maps each slot to an image URL, 0 for ivOne and 1 for ivTwo; submit joins the values.
     */
    private HashMap<Integer, String> hashMap;
    /**
     * The slot that the next upload fills, set by the image tap that opened the picker.
     */
    private int key = 0;
    /**
     * When this is 1, submitting first asks the user to confirm that the details will be reviewed
     * again.
     */
    private int alert;
    /**
     * Stays true until a picked photo has been passed to upload, so images seeded from the server
     * alone cannot be submitted.
     */
    private boolean isOnclick = true;
    /**
     * A value of 2 blocks submission with an under-review toast.
     */
    private int laravel_certification;

    @Override
    protected void initView() {
        titleTv.setText("升级认证");
        hashMap = new HashMap<>();


        CZHttpUtil.getUpgradePayImg(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] response) {
                if (code == 200) {

                    UpgradePayImgBean bean = JSON.parseObject(response[0], UpgradePayImgBean.class);
                    tvTips.setText(bean.getText());
                    content = Html.fromHtml(bean.getContent());
                    alert = bean.getAlert();
                    laravel_certification = bean.getLaravel_certification();
                    List<String> imgs = bean.getImgs();
                    // With no earlier images, both slots stay empty and the image views keep their
                    // layout content.
                    if (imgs == null || imgs.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < imgs.size(); i++) {
                        hashMap.put(i, imgs.get(i));
                        // Index 0 loads into ivOne and every later index loads into ivTwo, while
                        // the map gets one key per index.
                        if (i == 0) {
                            GlideUtils.loadIcon2(mContext, imgs.get(i), ivOne);
                        } else {
                            GlideUtils.loadIcon2(mContext, imgs.get(i), ivTwo);
                        }
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);


    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_upgrade_pay_img;
    }

    @OnClick({R.id.iv_one, R.id.iv_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_one:
                key = 0;
                // Opens the picker through PictureSelectorConfig. The choice comes back in
                // onActivityResult, where key decides the slot.
                PictureSelectorConfig.initMultiConfig(mContext, 1);
                break;
            case R.id.iv_two:
                key = 1;
                PictureSelectorConfig.initMultiConfig(mContext, 1);
                break;
            default:
        }


    }


    @OnClick(R.id.tv_next)
    public void tv_next() {
        // The checks run in this order: under review, no images, one image, no new pick, then an
        // optional confirmation.
        if (laravel_certification == 2) {
            ToastUtils.showShort("资料审核中，请勿重复提交");
            return;
        }

        if (hashMap.size() == 0) {
            ToastUtils.showShort("请上传图片");
            return;
        }
        // A size of 1 means only one slot is filled, and both slots are required.
        if (hashMap.size() == 1) {
            ToastUtils.showShort("请上传两张图片");
            return;
        }
        if (isOnclick) {
            ToastUtils.showShort("请重新上传图片，再提交");
            return;
        }

        if (alert == 1) {
            DialogUtils.showRegistration(mContext, "", "将重新审核认证信息，确定提交吗？", "确定", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    submit();
                }
            });
        } else {
            submit();
        }

    }

    private void submit() {
        // Example: slots {0: a, 1: b} build "a,b,", and the substring drops the trailing comma to
        // give "a,b". The size checks in tv_next keep sb from being empty.
        StringBuilder sb = new StringBuilder();
        for (int i : hashMap.keySet()) {
            sb.append(hashMap.get(i)).append(",");
        }
        // This getUpgradePayImg overload takes the joined URLs, while the setup call uses the
        // callback-only form to read the earlier data.
        CZHttpUtil.getUpgradePayImg(sb.substring(0, sb.length() - 1), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] response) {
                // The server message is shown on every outcome, but only a 200 code closes the
                // screen.
                if (code == 200) {
                    finish();
                }
                ToastUtils.showShort(msg);
            }


        }, TAG);
    }

    private void uploadImage(String filePath) {
        showLoading();
        // On success the returned URL is shown in the view for the current key and replaces that
        // slot's map entry. On failure the slot keeps its old URL and only the error is shown.
        DhHttpUtil.uploadRefundFile(new File(filePath), new UploadListener() {
            @Override
            public void onSuccess(String url) {
                if (key == 0) {
                    GlideUtils.loadIcon2(mContext, url, ivOne);
                } else {
                    GlideUtils.loadIcon2(mContext, url, ivTwo);
                }
                hashMap.put(key, url);
                hideLoading();
            }

            @Override
            public void onFail(String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }
        }, CommonConstant.IMAGE_PATH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the slots and isOnclick unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (!list.isEmpty()) {
                for (LocalMedia media : list) {
                    String path = media.getFinalPath();
                    uploadImage(path);
                    // Records that a new photo was chosen, which lifts the no-new-pick block in
                    // tv_next.
                    isOnclick = false;
                }
            }
        }
    }

    @OnClick(R.id.iv_tip)
    public void onClick() {
        // Shows the help text saved from the setup fetch under the heading 常见问题.
        DialogUtils.showUpgradePay(mContext, "常见问题", content);
    }
}
