/*
 * Lets the user crop a picture into a circle or a rectangle and sends the result back to the
 * caller. initView reads the crop settings and the source image from the launching intent and puts
 * the image into the crop layout. setCropParams then adds a translucent mask and a shape built
 * from those settings. Cancel returns "RESPONSE1" false. Complete crops the image, writes it under
 * the external storage root and returns "RESPONSE1" true with the cropped bitmap in "RESPONSE2".
 */
package com.zenvotro.app.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.utils.BitmapUtils;
import com.zenvotro.app.utils.MyLogUtils;
import com.zhouztashin.android.enjoycrop.EnjoyCropLayout;
import com.zhouztashin.android.enjoycrop.core.BaseLayerView;
import com.zhouztashin.android.enjoycrop.core.clippath.ClipPathCircle;
import com.zhouztashin.android.enjoycrop.core.clippath.ClipPathLayerView;
import com.zhouztashin.android.enjoycrop.core.clippath.ClipPathSquare;
import com.zhouztashin.android.enjoycrop.core.mask.ColorMask;

public class CropActivity extends BaseActivity {

    @BindView(R.id.enjoy_crop_layout)
    EnjoyCropLayout enjoyCropLayout; //图片裁剪控件

    private boolean isCircle;//是否裁剪成圆形
    private int width;//裁剪的宽度
    private int height;//裁剪的高度，如果是裁剪成圆形的话，则这个参数无效。
    /**
     * Fixed file name for rectangular crops, so each rectangular crop is written under the same
     * name in root.
     */
    private String save_bg_name = "LOGINED_BG";
    /**
     * Read once when the activity object is created; both save branches in clickComplete write
     * under this directory.
     */
    private String root = Environment.getExternalStorageDirectory().getAbsolutePath();
    private Uri uri;//要裁剪的图片的URI
    private String pictureName;//裁剪成圆形时保存的图片名称
    private BitmapUtils bitmapUtil;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_crop_layout;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to defaults: not circular, 100 by 100, and null for the URI and
        // the picture name.
        if (getIntent() != null) {
            isCircle = getIntent().getBooleanExtra("RESPONSE1", false);
            width = getIntent().getIntExtra("RESPONSE2", 100);
            height = getIntent().getIntExtra("RESPONSE3", 100);
            uri = getIntent().getParcelableExtra("RESPONSE4");
            pictureName = getIntent().getStringExtra("RESPONSE5");
        }

        Bitmap bitmap;
        bitmapUtil = new BitmapUtils(this);
        // When a URI is given, any bitmap in "RESPONSE6" is ignored.
        if (uri != null) {
            //如果传入了图片URI，通过bitmapUtil 获取bitmap
            bitmap = bitmapUtil.getBitmapFormUri(this, uri);
        } else {
            //如果要裁剪的图片bitmap是通过参数直接在意图里传递过来的话，直接通过意图就可以获取到bitmap 了
            bitmap = getIntent().getParcelableExtra("RESPONSE6");
        }
        // A missing image is only logged; the activity stays open with nothing to crop.
        if (bitmap != null) {
            //给截图控件传递要截图的bitmap
            enjoyCropLayout.setImage(bitmap);
        } else {
            MyLogUtils.e("要裁剪的图片为空");
        }
        // Runs whether or not an image was found, so the mask and shape are always set.
        setCropParams();
    }

    private void setCropParams() {
        BaseLayerView mBaseLayerView;
        mBaseLayerView = new ClipPathLayerView(this);
        mBaseLayerView.setMask(ColorMask.getTranslucentMask());
        //如果需要裁剪成圆形
        if (isCircle) {
            // A circle takes only width, so "RESPONSE3" has no effect on a circular crop.
            mBaseLayerView.setShape(new ClipPathCircle(width));
        } else {
            //否则裁剪成矩形
            mBaseLayerView.setShape(new ClipPathSquare(width, height));
        }
        enjoyCropLayout.setLayerView(mBaseLayerView);
        enjoyCropLayout.setRestrict(true);
    }

    @OnClick(R.id.btn_cancel)
    public void clickCancel() {
        // Cancel still reports RESULT_OK, so callers must read "RESPONSE1" false to tell a cancel
        // from a finished crop.
        LogUtils.d("取消截图");
        Intent intent = new Intent();
        intent.putExtra("RESPONSE1", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_complete)
    public void clickComplete() {
        MyLogUtils.d("完成截图");
        // If crop returns null, the activity finishes without setResult, and the caller gets
        // RESULT_CANCELED with no data.
        Bitmap cropBitmap = enjoyCropLayout.crop();
        if (cropBitmap != null) {
            if (isCircle) {
                // Circular crops are saved under the caller's name from "RESPONSE5" with
                // saveBitmap. Rectangular crops use saveBitmapToLocal and the fixed name.
                bitmapUtil.saveBitmap(cropBitmap, root, pictureName);
            } else {
                MyLogUtils.d("裁剪后的图片保存到本地");
                bitmapUtil.saveBitmapToLocal(cropBitmap, root, save_bg_name);
            }
            Intent intent = new Intent();
            intent.putExtra("RESPONSE1", true);
            // The cropped bitmap itself travels in the result intent as a Parcelable, besides the
            // saved file.
            intent.putExtra("RESPONSE2", cropBitmap);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

}
