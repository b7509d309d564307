/*
 * Shows an order's example install photos and lets the user upload, view and delete their own work
 * photos, enabling the confirm button once enough are uploaded. The order id and photo limits
 * arrive as extras from forward. initView wires two flow layouts, then initData fetches the
 * example images and the current work photos in parallel. The selected list holds uploaded photos
 * (type 1) followed by placeholder slots (type 2). Tapping a slot opens the picture selector, and
 * onActivityResult rotates, Base64-encodes and uploads the chosen image. Fetch, upload and delete
 * all rebuild that list with the same padding rule and then call handlerSure.
 */
package com.zenvotro.app.ui.order.install;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.InstallOrderUploadPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.LookPhotoActivity;
import com.zenvotro.app.utils.BitmapUtils;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InstallOrderUploadPhotoActivity extends BaseActivity {


    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.flowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.flowLayout1)
    TagFlowLayout tagFlowLayout1;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private InstallOrderUploadPhotoAdapter demoAdapter;
    private InstallOrderUploadPhotoAdapter selectAdapter;

    /**
     * Example images for the order, all of type 0. Tapping one opens the viewer over the whole
     * list.
     */
    private List<PhotoBean> demos;
    /**
     * Every rebuild adds type-1 photos first and type-2 slots after, so photos always come before
     * slots. The click handler relies on this so a tapped position also indexes the photo-only
     * list it hands to the viewer. This list, like demos, is refilled in place with clear/addAll
     * rather than reassigned, keeping the object the adapter was built with.
     */
    private List<PhotoBean> seletcs;

    private StatusLayoutManager manager;

    /**
     * Both limits default to 0 when the extra is missing. With both at 0 no slot is ever added,
     * since neither the size < minPhoto nor the size < maxPhoto test can pass, and confirm is
     * enabled at once.
     */
    private int minPhoto;
    private int maxPhoto;
    private String id;

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void forward(Context context, String id, int minPhoto, int maxPhoto) {
        Intent intent = new Intent(context, InstallOrderUploadPhotoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("minPhoto", minPhoto);
        intent.putExtra("maxPhoto", maxPhoto);
        context.startActivity(intent);
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_install_order_upload_photo;
    }

    @Override
    protected void initView() {
        titleTv.setText("上传图片");
        id = getIntent().getStringExtra("id");
        minPhoto = getIntent().getIntExtra("minPhoto", 0);
        maxPhoto = getIntent().getIntExtra("maxPhoto", 0);
        tv_tips.setText(String.format("需上传%s张安装图片：", minPhoto));

        // Only the example-image request drives this status layout. Tapping its error view reruns
        // initData, which repeats both requests.
        manager = new StatusLayoutManager.Builder(linear_content)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        initData();
                    }
                })
                .build();

        demos = new ArrayList<>();
        demoAdapter = new InstallOrderUploadPhotoAdapter(demos);
        tagFlowLayout.setAdapter(demoAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (demos == null || demos.size() <= position) {
                    return true;
                }
                ArrayList<String> pic = new ArrayList<>();
                for (PhotoBean bean : demos) {
                    pic.add(bean.getImg());
                }
                LookPhotoActivity.forward(mContext, position, pic);
                return true;
            }
        });
        seletcs = new ArrayList<>();
        selectAdapter = new InstallOrderUploadPhotoAdapter(seletcs);
        tagFlowLayout1.setAdapter(selectAdapter);
        tagFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A type-2 slot opens the picture selector, and the chosen image is handled in
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                if (seletcs.get(position).getType() == 2) {//上传
                    PictureSelectorConfig.initSingleConfig4(mContext);
                } else {
                    if (seletcs == null || seletcs.size() <= position) {
                        return true;
                    }
                    // Only type-1 images go to the viewer. The position still lines up because
                    // photos precede every slot.
                    ArrayList<String> pic = new ArrayList<>();
                    for (PhotoBean bean : seletcs) {//展示
                        if (bean.getType() == 1) {
                            pic.add(bean.getImg());
                        }
                    }
                    LookPhotoActivity.forward(mContext, position, pic);
                }
                return true;
            }
        });

        selectAdapter.setListener(new InstallOrderUploadPhotoAdapter.OnDelListener() {
            @Override
            public void onDel(final PhotoBean bean) {
                // The photo is deleted on the server, and on success the list is rebuilt locally
                // from the current entries rather than fetched again.
                DhHttpUtil.deletePhoto(bean.getPhoto_id(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] values) {
                        if (code == 200) {
                            List<PhotoBean> photos = new ArrayList<>();
                            for (PhotoBean bean1 : seletcs) {
                                if (bean1.getType() == 1) {
                                    photos.add(bean1);
                                }
                            }
                            // Only the first entry with a matching photo_id is removed. Breaking
                            // right after the removal also stops the for-each from continuing over
                            // a list it just modified, which would throw
                            // ConcurrentModificationException.
                            for (PhotoBean b : photos) {
                                if (TextUtils.equals(b.getPhoto_id(), bean.getPhoto_id())) {
                                    photos.remove(b);
                                    break;
                                }
                            }
                            // Pads up to minPhoto entries. Example: minPhoto 3 and one photo: at
                            // i=0 the size 1 is not below 1; at i=1 a slot is added (size 2); at
                            // i=2 another is added (size 3).
                            if (photos.size() < minPhoto) {
                                for (int i = 0; i < minPhoto; i++) {
                                    if (photos.size() < i + 1) {
                                        PhotoBean bean2 = new PhotoBean();
                                        bean2.setStatus(true);
                                        bean2.setType(2);
                                        photos.add(bean2);
                                    }
                                }
                            } else {
                                // At or above the minimum, one slot is appended only while the
                                // total is under maxPhoto. Example: max 5 with 4 photos gives 5
                                // entries; with 5 photos no slot is added.
                                if (photos.size() < maxPhoto) {
                                    PhotoBean bean2 = new PhotoBean();
                                    bean2.setStatus(true);
                                    bean2.setType(2);
                                    photos.add(bean2);
                                }
                            }
                            seletcs.clear();
                            seletcs.addAll(photos);
                            selectAdapter.notifyDataChanged();
                            handlerSure();
                        } else {
                            ToastUtils.showShort(msg);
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
            }
        });
        bitmapUtils = new BitmapUtils(this);
        // seletcs is still empty here, so the count is 0 and confirm starts disabled unless
        // minPhoto is 0 or less.
        handlerSure();
        initData();
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm only closes the screen, because each photo is already uploaded as it is
                // picked.
                finish();
            }
        });
    }


    /**
     * Counts only type-1 entries, so placeholder slots never count toward minPhoto.
     */
    private void handlerSure() {
        if (seletcs != null) {
            int num = 0;
            for (PhotoBean bean : seletcs) {
                if (bean.getType() == 1) {
                    num++;
                }
            }
            if (num >= minPhoto) {
                tvSure.setEnabled(true);
                tvSure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_10));
            } else {
                tvSure.setEnabled(false);
                tvSure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_10));
            }
        } else {
            tvSure.setEnabled(false);
            tvSure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_10));
        }
    }

    /**
     * Starts the two requests independently, so their callbacks may arrive in either order.
     */
    private void initData() {
        manager.showLoadingLayout();
        DhHttpUtil.exampleImage(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] values) {
                if (code == 200) {
                    demos.clear();
                    // Each returned value is used as one image URL.
                    for (String url : values) {
                        PhotoBean bean = new PhotoBean();
                        bean.setImg(url);
                        bean.setType(0);
                        demos.add(bean);
                    }
                    demoAdapter.notifyDataChanged();
                    manager.showSuccessLayout();
                } else {
                    ToastUtils.showShort(msg);
                    manager.showErrorLayout();
                }
            }

            @Override
            public void onError() {
                super.onError();
                manager.showErrorLayout();
            }
        }, TAG);

        DhHttpUtil.GetWorkPhotoVideo(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] values) {
                if (code == 200) {
                    // Arrays.toString joins the values as "[a, b]". When each entry is JSON object
                    // text this forms a JSON array, e.g. two entries give "[{...}, {...}]" and
                    // none gives "[]", an empty list.
                    List<PhotoBean> photos = JSON.parseArray(Arrays.toString(values), PhotoBean.class);
                    for (PhotoBean bean : photos) {//展示
                        bean.setType(1);
                    }
                    // Same padding rule as after a delete or upload. With no photos and minPhoto 2
                    // it yields two slots.
                    if (photos.size() < minPhoto) {
                        for (int i = 0; i < minPhoto; i++) {
                            if (photos.size() < i + 1) {
                                PhotoBean bean2 = new PhotoBean();
                                bean2.setStatus(true);
                                bean2.setType(2);//可以上传
                                photos.add(bean2);
                            }
                        }
                    } else {
                        if (photos.size() < maxPhoto) {
                            PhotoBean bean2 = new PhotoBean();
                            bean2.setStatus(true);
                            bean2.setType(2);
                            photos.add(bean2);
                        }
                    }
                    seletcs.clear();
                    seletcs.addAll(photos);
                    selectAdapter.notifyDataChanged();
                    handlerSure();
                }
            }

            // A failure here leaves the selected list and the status layout unchanged.
            @Override
            public void onError() {
                super.onError();
            }
        }, TAG);
    }

    /**
     * Created in initView and used in onActivityResult to read and undo photo rotation.
     */
    private BitmapUtils bitmapUtils;

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is used; network calls go straight through DhHttpUtil.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLogUtils.d("图片上传页面--->回调");
        // Only a successful result for the picture-selector request is handled; anything else is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                MyLogUtils.d("图片选择,并自动裁剪回调成功了");
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.isEmpty()) {
                    return;
                }
                // Only the first selected item is uploaded.
                String path = selectList.get(0).getPath();
                Uri imageUrl = Uri.fromFile(new File(path));
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), imageUrl);
                    // When the degree read from the file is nonzero, the bitmap is rotated by that
                    // degree before encoding.
                    int degree = bitmapUtils.readPictureDegree(path);
                    if (degree != 0) {//如果照片被旋转的旧旋转回来
                        bitmap = bitmapUtils.rotaingImageView(degree, bitmap);
                    }
                    String base64 = ImageUtils.bitmapToBase64NONseal(bitmap);
                    DhHttpUtil.UploadWorkPhoto(id, base64, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] values) {
                            // Requires at least one value, because values[0] is parsed as the
                            // newly stored photo.
                            if (code == 200 && values.length > 0) {
                                PhotoBean bean = JSON.parseObject(values[0], PhotoBean.class);
                                bean.setType(1);
                                List<PhotoBean> photos = new ArrayList<>();
                                for (PhotoBean bean12 : seletcs) {
                                    if (bean12.getType() == 1) {
                                        photos.add(bean12);
                                    }
                                }
                                // The new photo goes after the existing photos and before any
                                // padding, which keeps photos ahead of slots.
                                photos.add(bean);//添加一个新数据
                                if (photos.size() < minPhoto) {
                                    for (int i = 0; i < minPhoto; i++) {
                                        if (photos.size() < i + 1) {
                                            PhotoBean bean2 = new PhotoBean();
                                            bean2.setStatus(true);
                                            bean2.setType(2);
                                            photos.add(bean2);
                                        }
                                    }
                                } else {
                                    if (photos.size() < maxPhoto) {
                                        PhotoBean bean2 = new PhotoBean();
                                        bean2.setStatus(true);
                                        bean2.setType(2);
                                        photos.add(bean2);
                                    }
                                }
                                seletcs.clear();
                                seletcs.addAll(photos);
                                selectAdapter.notifyDataChanged();
                                handlerSure();
                            } else {
                                ToastUtils.showShort(msg);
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
                    // Only a failure to read the image lands here; upload failures are reported
                    // through the callback's msg.
                    e.printStackTrace();
                    ToastUtils.showShort("图片读取失败，请重新选择");
                }
            }
        }
    }
}
