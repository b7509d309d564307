/*
 * Confirmation screen shown after accessories are submitted. One button just closes it. The other
 * writes a bundled image resource to the root of external storage and asks the media scanner to
 * index the file so it appears in the gallery.
 */
package com.zenvotro.app.ui.offer.ing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.utils.BitmapUtils;

import java.io.File;

public class NewProjectSuccessActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_save)
    TextView tvSave;

    public static void forward(Context context) {
        Intent intent = new Intent(context, NewProjectSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_new_project_success;
    }

    @Override
    protected void initView() {
        titleTv.setText("现货维修");
        // Closing returns to whatever started this screen; the submit form already finished
        // itself.
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 保存图片到本地
                Bitmap appIconbitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_ym_xcx);
                // The file name and directory here must match the ones in the scan URI below, or
                // the scanner indexes a different path.
                new BitmapUtils(mContext).saveBitmap(appIconbitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), "demo_xiaochengxu.jpg");
                // 通知系统刷新图库
                Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "demo_xiaochengxu.jpg"));
                // Sent after saving so the scanner finds the file present; without it the image
                // may not show in the gallery until a later scan.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                ToastUtils.showShort("保存成功");
            }
        });
    }
}
