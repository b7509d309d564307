/*
 * Shows the image at the "path" extra in a CropImageView, lets the user turn it by 90 degrees and
 * saves a fixed-height strip of it. Each rotate button snapshots what the view currently draws,
 * rotates that snapshot and shows it again, so turns add up on the rendered picture rather than
 * the source file. The confirm button draws the whole view, cuts a 74dp strip starting at the
 * screen y of rlCut and writes it as a PNG. It writes the full view as a JPEG and returns both
 * file paths to the caller.
 */
package com.zenvotro.app.ui.ask;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.utils.BitmapUtils;
import com.zenvotro.app.utils.DpUtil;
import com.zenvotro.app.widget.CropImageView;

/**
 * 图片截取
 */
public class MyUCropActivity extends BaseActivity  {

    @BindView(R.id.photoView)
    CropImageView photoView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.linear_zx)
    LinearLayout linearZx;
    @BindView(R.id.linear_yx)
    LinearLayout linearYx;
    @BindView(R.id.iv_sure)
    ImageView ivSure;
    @BindView(R.id.linear_tips)
    LinearLayout linear_tips;
    @BindView(R.id.rl_cut)
    RelativeLayout rlCut;

    /**
     * Opens the crop screen with request code 100; the caller's onActivityResult gets result code
     * 200 with "path" and "path2" when the user confirms.
     */
    public static void forward(Activity context, String path) {
        Intent intent = new Intent(context, MyUCropActivity.class);
        intent.putExtra("path", path);
        context.startActivityForResult(intent,100);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.ucrop_activity_photobox_my;
    }

    @Override
    protected void initView() {

        // A null extra reaches Glide as a null model, so nothing is loaded and the rotate buttons
        // work on an empty view.
        String pathNew = getIntent().getStringExtra("path");

        Glide.with(this).load(pathNew).into(photoView);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the tips bar; it does not close the activity.
                linear_tips.setVisibility(View.GONE);
            }
        });
        // 左旋转
        linearZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snapshots the rendered view, including any earlier rotation, so each press turns
                // the current picture a further 90 degrees.
                Bitmap bitmapOrg = loadBitmapFromViewBySystem(photoView);
                Matrix m = new Matrix();
                // The view itself is never rotated here, so getRotation() stays as the layout set
                // it. At 0 this rotates by -90, one quarter turn counter-clockwise.
                m.postRotate((int) photoView.getRotation() - 90);
                // 传进新建Matrix对象参数,图片就会旋转
                Bitmap b2 = Bitmap.createBitmap(bitmapOrg, 0, 0, bitmapOrg.getWidth(), bitmapOrg.getHeight(), m, true);
                photoView.setImageBitmap(b2);
            }
        });
        // 右旋转
        linearYx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmapOrg = loadBitmapFromViewBySystem(photoView);
                Matrix m = new Matrix();
                // With getRotation() at 0 this rotates by +90, so a left press followed by a right
                // press brings the picture back to its first orientation.
                m.postRotate((int) photoView.getRotation() + 90);
                // 传进新建Matrix对象参数,图片就会旋转
                Bitmap b2 = Bitmap.createBitmap(bitmapOrg, 0, 0, bitmapOrg.getWidth(), bitmapOrg.getHeight(), m, true);
                photoView.setImageBitmap(b2);
            }
        });

        ivSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws the whole view into a new bitmap, so the crop includes any rotation
                // already applied.
                Bitmap bitmapOrg = convertViewToBitmap(photoView);
                /** 获取控件在屏幕上的x y坐标 **/
                int[] location = new int[2];

                // location[1] is the top of rlCut in screen coordinates and is used directly as a
                // row in the view bitmap.
                rlCut.getLocationOnScreen(location);

                // The strip must fit inside the view bitmap: screen width must not exceed the view
                // width, and location[1] plus 74dp in pixels must not exceed its height, or
                // createBitmap throws. If rlCut's top is at 600 and 74dp converts to 222 px, rows
                // 600 to 821 are kept.
                Bitmap bitmapOne = Bitmap.createBitmap(bitmapOrg, 0, location[1], ScreenUtils.getScreenWidth(), DpUtil.dp2Px(74));
                String path = getFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
                // The extra "1" before the extension keeps path2 from matching path even if both
                // timestamps fall in the same millisecond.
                String path2 = getFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + "1.png";
                BitmapUtils.savePNG_After(bitmapOne, path);
                BitmapUtils.saveJPGE_After(mContext, bitmapOrg, path2, 100);
                Intent intent = new Intent();
                intent.putExtra("path",path);
                intent.putExtra("path2",path2);
                setResult(200, intent);
                // Recycling only after both saves finish, because the files are written from these
                // bitmaps.
                if(bitmapOrg!=null)
                    bitmapOrg.recycle();
                if(bitmapOne!=null)
                    bitmapOne.recycle();
                finish();
            }
        });
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    /**
     * Returns the view's own drawing cache, which the view keeps owning; a null view gives null,
     * and the caller then fails in createBitmap.
     */
    private static Bitmap loadBitmapFromViewBySystem(View v) {
        if (v == null) {
            return null;
        }
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        return v.getDrawingCache();
    }


    /**
     * The view must already be laid out: a zero width or height makes createBitmap throw.
     */
    private static Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
