/*
 * Shows one example photo with its shooting requirements, then lets the user pick an image and
 * uploads it. initView reads the "title" and "type" extras and asks the presenter for the example
 * data. setImageInstance then picks the example list that matches type and shows the entry whose
 * title equals the title extra. The next button opens the picture selector. onActivityResult turns
 * the chosen file into a Base64 string and passes it to upload. On a 200 response with data,
 * upload returns img and photo_id to the calling screen and closes this one.
 */
package com.zenvotro.app.ui.mine.info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ImageInstance;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.widget.ProgressDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Acts as the view for UserStoreShowPresenter, which delivers example data through
 * setImageInstance.
 */
public class UserStoreShow extends BaseActivity<UserStoreShowPresenter> implements StoreShowDemo.View {

    @BindView(R.id.iv_show_demo)
    ImageView ivShowDemo;
    @BindView(R.id.show_demo_tips)
    TextView showDemoTips;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Path of the last picked image, preferring the compressed file when the picker produced one.
     */
    private String mCompressPath;
    /**
     * Serves as the page heading, the key for matching example entries, and the title sent with
     * the upload.
     */
    String currTitle;
    String type;//示例照片类型: 0 标准, 1 个人证件, 2 银行卡
    /**
     * Created on first use and reused for later uploads.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected UserStoreShowPresenter initPresenter() {
        return new UserStoreShowPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_user_store_show;
    }

    @Override
    protected void initView() {
        // Must run before the two setText calls, because it is what fills currTitle.
        initData();
        tvTitle.setText(currTitle);
        titleTv.setText(currTitle);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker; the selection comes back through onActivityResult.
                PictureSelectorConfig.initSingleConfig2(UserStoreShow.this);

            }
        });

    }

    private void initData() {
        currTitle = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        // The answer arrives asynchronously through setImageInstance, which relies on type and
        // currTitle already being set just above.
        mPresenter.getImageInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        Uri uri;
        String base64;
        // Only the picker's request code is handled; results for any other request are ignored.
        switch (requestCode) {
            //图片选择的回调
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> medialist = PictureSelector.obtainMultipleResult(data);
                // An empty selection uploads nothing and leaves the screen open.
                if (!medialist.isEmpty()) {
                    // TextUtils.isEmpty treats null and "" alike, so either case falls back to the
                    // original path.
                    if (!TextUtils.isEmpty(medialist.get(0).getCompressPath())) {
                        mCompressPath = medialist.get(0).getCompressPath();
                    } else {
                        mCompressPath = medialist.get(0).getPath();
                    }
                    // A file URI lets the content resolver open the picked image as a Bitmap.
                    uri = Uri.fromFile(new File(mCompressPath));
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                        LogUtils.e(bitmap.getByteCount()+"");
                        base64 = ImageUtils.bitmapToBase64NONseal(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // If the bitmap cannot be read, the user is told and nothing is uploaded.
                        ToastUtils.showShort("图片读取失败");
                        break;
                    }
                    // Runs only when decoding succeeded, since the catch branch breaks out of the
                    // switch first.
                    upload(currTitle,base64);
                }
                break;
        }

    }
    private void upload(String title, String data) {
        // The dialog stays up until onSuccess hides it on either outcome.
        showDialog();
        DhHttpUtil.upload_info_photo(title, data, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Success needs both code 200 and at least one info entry, whose first element is
                // parsed as a JSON object holding img and photo_id.
                if (code == 200 && info.length > 0) {
                    JSONObject ob0 = JSON.parseObject(info[0]);
                    String img = ob0.getString("img");
                    String photoId = ob0.getString("photo_id");
                    Intent intent = new Intent();
                    intent.putExtra("img",img);
                    intent.putExtra("photo_id",photoId);
                    // The caller reads img and photo_id from this result intent.
                    setResult(RESULT_OK,intent);
                    // The dialog is hidden before finish so it is not left attached to a closing
                    // window.
                    hideDialog();
                    finish();
                } else {
                    // On failure the screen stays open and shows the server's message, so the user
                    // can pick again.
                    hideDialog();
                    ToastUtils.showLong(msg);

                }

            }
        }, TAG);
    }
    private void showDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMsg("正在加载中");
        }
        mProgressDialog.show();
    }

    public void hideDialog() {
        // Does nothing if the dialog was never created or is already dismissed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void setImageInstance(ImageInstance instance) {
        // The type extra selects one of three example lists; any other value leaves the image and
        // tips unchanged.
        if (type.equals("0")) {//标准拍摄照片(说明)
            for (int i = 0; i < instance.getStandard_example().size(); i++) {
                // The loop does not stop at a match, so if several entries share the title, the
                // last one sets both the image and the text.
                if (instance.getStandard_example().get(i).getTitle().equals(currTitle)) {
                    GlideUtils.loadIcon2(mContext, instance.getStandard_example().get(i).getImg(), ivShowDemo);
                    String[] description = instance.getStandard_example().get(i).getDescription();
                    StringBuilder sb = new StringBuilder();
                    // Each line is followed by a newline, so ["a","b"] becomes "a\nb\n" after the
                    // prefix.
                    for (int j = 0; j < description.length; j++) {
                        sb.append(description[j] + "\n");
                    }
                    showDemoTips.setText("拍照要求: " + sb);
                }
            }
        }else if (type.equals("1")){//个人证件照片(说明)
            // Same matching and formatting as the standard branch, using the personal list.
            for (int i = 0; i < instance.getPersonal_example().size(); i++) {
                if (instance.getPersonal_example().get(i).getTitle().equals(currTitle)) {
                    GlideUtils.loadIcon2(mContext, instance.getPersonal_example().get(i).getImg(), ivShowDemo);
                    String[] description = instance.getPersonal_example().get(i).getDescription();
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < description.length; j++) {
                        sb.append(description[j] + "\n");
                    }
                    showDemoTips.setText("拍照要求: " + sb);
                }
            }
        }else if (type.equals("2")){//银行卡照片
            // Same matching and formatting as the standard branch, using the bank list.
            for (int i = 0; i < instance.getBank_example().size(); i++) {
                if (instance.getBank_example().get(i).getTitle().equals(currTitle)) {
                    GlideUtils.loadIcon2(mContext, instance.getBank_example().get(i).getImg(), ivShowDemo);
                    String[] description = instance.getBank_example().get(i).getDescription();
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < description.length; j++) {
                        sb.append(description[j] + "\n");
                    }
                    showDemoTips.setText("拍照要求: " + sb);
                }
            }
        }
    }
}
