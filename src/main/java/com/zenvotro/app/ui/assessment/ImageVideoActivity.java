/*
 * Drives the photo-and-video capture screen for one order. The presenter loads the order's items,
 * which are split into required photos, optional photos and video entries, and the two photo lists
 * are shown in three-column grids. Tapping a photo row opens the camera with a file path built
 * from the item name. On return the photo is read, rotated if needed, Base64-encoded and uploaded,
 * and each upload result reloads the list. A recorded video is checked, compressed on a worker
 * thread, uploaded as multipart, and the returned URL is what commit sends. uploadTitle, photoPath
 * and videoName are set before a capture starts and read back in onActivityResult.
 */
package com.zenvotro.app.ui.assessment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.EditOrderBean;
import com.zenvotro.app.bean.EditOrderDetailBean;
import com.zenvotro.app.bean.ImageVideoBean;
import com.zenvotro.app.common.CommonCallBack;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.utils.BitmapUtils;
import com.zenvotro.app.utils.Config;
import com.zenvotro.app.utils.FileRequestBody;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.utils.UiUtils;
import com.zenvotro.app.utils.VideoUploadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

@Route(path = "/assessment/ImageVideoActivity")
public class ImageVideoActivity extends BaseActivity<ImageVideoPresenter> implements ImageVideoContract.View {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_video_count)
    TextView mTvVideoCount;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerView_photo;
    @BindView(R.id.recyclerView_photo_2)
    RecyclerView recyclerView_photo2;
    @BindView(R.id.tv_photo_count)
    TextView mTvPhotoCount;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.rl_add_video)
    RelativeLayout rlAddVideo;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private PhotoAdapter photoAdapter;
    private PhotoAdapter photoAdapter2;
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager gridLayoutManager2;
    private UiUtils uiUtils;
    /**
     * Required photos: items with itype 1 and ineed 1.
     */
    private List<EditOrderBean> photoList;
    /**
     * Optional photos: items with itype 1 and any other ineed value.
     */
    private List<EditOrderBean> photoList2;
    /**
     * Items with itype 2; this class only fills and clears this list.
     */
    private List<EditOrderBean> videoList;
    private BitmapUtils bitmapUtils;
    private String orderId;
    /**
     * Item name of the photo row tapped last. It is used as both the file name and the upload
     * title, so a second tap before the camera returns replaces the first.
     */
    private String uploadTitle;
    private String photoPath;
    /**
     * Millisecond timestamp plus ".mp4", set just before recording and read again when the camera
     * returns and during compression.
     */
    private String videoName;
    /**
     * Null until an upload succeeds and after closeVideo. It decides whether a tap on the video
     * area plays or records.
     */
    private String videoUrl;
    private VideoUploadUtils videoUploadUtils;
    private String photoParentPath;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_assess_image_video_layout;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /*
     * 图片+视频提交
     * */
    @OnClick(R.id.btn_commit)
    public void commit() {
        // videoUrl is still null here if no video was uploaded or it was closed.
        mPresenter.commit(orderId, videoUrl);
    }

    @OnClick(R.id.iv_play)
    public void play() {
        // The VideoView source is the local file set in onActivityResult, but playback is allowed
        // only once the upload has returned a URL.
        if (!TextUtils.isEmpty(videoUrl)) {
            mIvPlay.setVisibility(View.GONE);
            videoView.start();
        }
    }

    @OnClick(R.id.rl_video)
    public void clickVideo() {
        if (!TextUtils.isEmpty(videoUrl)) {
            mIvPlay.setVisibility(View.GONE);
            videoView.start();
        } else {
            // For example, a clock reading of 1234 gives "1234.mp4". The same name is later
            // rebuilt into a path under Config.videoCachePath.
            videoName = System.currentTimeMillis() + ".mp4";
            uiUtils.takeVideo(mContext, Config.videoCachePath, videoName, 45);
        }
    }

    @OnClick(R.id.iv_close)
    public void closeVideo() {
        // Only the URL is cleared, so the next tap on the video area records a new clip. The
        // VideoView keeps its old source until a new recording replaces it.
        videoUrl = null;
        mIvClose.setVisibility(View.GONE);
        mIvPlay.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initView() {
        mTvTitle.setText("拍摄照片和视频");
        // The order id comes from the "RESPONSE1" extra and is passed to every presenter call.
        orderId = getIntent().getStringExtra("RESPONSE1");
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView_photo.setLayoutManager(gridLayoutManager);
        gridLayoutManager2 = new GridLayoutManager(mContext, 3);
        recyclerView_photo2.setLayoutManager(gridLayoutManager2);
        photoList = new ArrayList<>();
        photoList2 = new ArrayList<>();
        videoList = new ArrayList<>();
        uiUtils = new UiUtils(mContext);
        videoUploadUtils = new VideoUploadUtils(mContext);
        videoUrl = null;
        bitmapUtils = new BitmapUtils(mContext);
        // Config.videoCachePath is a shared static field. It is set here, before any recording,
        // and compressVideo and onActivityResult read it from there.
        Config.videoCachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "zenvotro" + File.separator + "videoCache";
        photoParentPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "zenvotro" + File.separator + "imageCache";
        File photoParentFile = new File(photoParentPath);
        // The folder is created up front so the camera has somewhere to write photoPath.
        if (!photoParentFile.exists()) {
            photoParentFile.mkdirs();
        }
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The background becomes fully transparent (ARGB 0x00000000) only once the
                        // first frame renders. Returning true marks every info event as handled.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            videoView.setBackgroundColor(0x00000000);
                        }
                        return true;
                    }
                });
            }
        });
        mPresenter.getList(orderId);
    }

    @Override
    protected ImageVideoPresenter initPresenter() {
        return new ImageVideoPresenter();
    }

    @Override
    public void getListResult(EditOrderDetailBean beans) {
        if (beans != null) {
            if (beans.getData() != null && beans.getData().size() > 0) {
                List<EditOrderBean> listBean = beans.getData();
                // Clearing first stops duplicates when the list is reloaded after each photo
                // upload. Items with any itype other than 1 or 2 are dropped.
                photoList.clear();
                photoList2.clear();
                videoList.clear();
                for (int i = 0, size = listBean.size(); i < size; i++) {
                    EditOrderBean bean = listBean.get(i);
                    if (1 == bean.getItype()) {
                        if (1 == bean.getIneed()) {
                            photoList.add(bean);
                        } else {
                            photoList2.add(bean);
                        }
                    } else if (2 == bean.getItype()) {
                        videoList.add(bean);
                    }
                }
                // A grid gets a new adapter only when its list is non-empty.
                if (photoList != null && photoList.size() > 0) {
                    showImageList();
                }
                if (photoList2 != null && photoList2.size() > 0) {
                    showImageList2();
                }
            }
            // The counters update even when data is null or empty. In that case photoList keeps
            // whatever an earlier load left in it.
            int hasImgSize = uiUtils.getImageCount(photoList);
            mTvPhotoCount.setText("必拍照片(" + hasImgSize + "/" + beans.getIcount() + ")");
            mTvVideoCount.setText("视频(" + beans.getHas_video() + "/" + beans.getNeed_video() + ")");
        }
    }

    @Override
    public void uploadPhotoResult(String result) {
        ToastUtils.showShort(result);
        // Reloading refreshes the rows and the photo count after the server accepts a photo.
        mPresenter.getList(orderId);
    }

    @Override
    public void commitResult(String result) {
        ToastUtils.showShort(result);
    }

    @Override
    public void getSampleResult(ImageVideoBean bean) {
        MyLogUtils.d("查看图例成功");
        String img = bean.getImg();
        // The sample image string is passed on under the "RESPONSE" extra.
        ARouter.getInstance().build("/assessment/LegendActivity").withString("RESPONSE", img).navigation();
    }

    @Override
    public void uploadVideoResult(String videoUrl) {
        ToastUtils.showShort("视频上传成功");
        // The field is assigned explicitly because the parameter has the same name.
        this.videoUrl = videoUrl;
    }

    private void showImageList() {
        MyLogUtils.d("必拍图片数量:" + photoList.size());
        photoAdapter = new PhotoAdapter(mContext, photoList, true);
        photoAdapter.setCommonCallBack(new CommonCallBack() {
            @Override
            public void back(Object position, Object data) {
                if (data instanceof EditOrderBean) {
                    // Data that is an EditOrderBean means capture a photo for that row. Otherwise
                    // data is the id of a sample to look up.
                    int pos = (Integer) position;
                    EditOrderBean bean = photoList.get(pos);
                    uploadTitle = bean.getName();
                    // For example, an item named "Front" gives photoParentPath + "/Front.jpg".
                    // Retaking the same item overwrites that file.
                    photoPath = photoParentPath + File.separator + uploadTitle + ".jpg";
                    uiUtils.takePhoto(photoPath);
                } else {
                    String id = (String) data;
                    mPresenter.getSampleImageVideo(id);
                }
            }
        });
        recyclerView_photo.setAdapter(photoAdapter);

    }

    private void showImageList2() {
        MyLogUtils.d("选拍图片数量:" + photoList2.size());
        photoAdapter2 = new PhotoAdapter(mContext, photoList2, false);
        photoAdapter2.setCommonCallBack(new CommonCallBack() {
            @Override
            public void back(Object position, Object data) {
                // Unlike the required grid, every callback here is taken as a capture request,
                // with position as the row index.
                int pos = (Integer) position;
                EditOrderBean bean = photoList2.get(pos);
                uploadTitle = bean.getName();
                photoPath = photoParentPath + File.separator + uploadTitle + ".jpg";
                uiUtils.takePhoto(photoPath);
            }
        });
        recyclerView_photo2.setAdapter(photoAdapter2);
    }

    private void uploadVideo(String path) { //上传视频
        File videoFile = new File(path);
        // The path comes from the compressor; if nothing exists there, nothing is uploaded.
        if (!videoFile.exists()) {
            ToastUtils.showShort("压缩后的视频文件不存在");
            return;
        }
        MyLogUtils.d("压缩后视频大小：" + videoFile.length());
        FileRequestBody videoRequestBody = new FileRequestBody(MediaType.parse("multipart/form-data"), videoFile);
        // The file is sent under form field "img" with its own file name, and "e" is passed as the
        // file type.
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", videoFile.getName(), videoRequestBody);
        mPresenter.uploadVideo(CommonConstant.app_key, CommonConstant.app_secret, "e", body);

    }

    private void compressVideo() { //视频压缩
        // Loading is shown on the UI thread before the work starts. Compression runs on a plain
        // thread because it blocks, and both outcomes hop back to the UI thread before touching
        // views or the presenter.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String compressPath = videoUploadUtils.compressVideo(Config.videoCachePath + File.separator + videoName);
                // An empty path means compression failed: loading is hidden and no upload is made.
                if (TextUtils.isEmpty(compressPath)) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            ToastUtils.showShort("视频压缩失败");
                        }
                    });
                    return;
                }
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        uploadVideo(compressPath);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // photoPath and uploadTitle are still those of the row tapped before the
                    // camera opened. If the bitmap can't be read, nothing is uploaded.
                    Bitmap bm = bitmapUtils.getLocalBitmap(photoPath, 1);
                    if (bm != null) {
                        int degree = bitmapUtils.readPictureDegree(photoPath);
                        // The image is rotated only when readPictureDegree reports a non-zero
                        // angle.
                        if (degree != 0) {
                            bm = bitmapUtils.rotaingImageView(degree, bm);
                        }
                        String base64 = ImageUtils.bitmapToBase64NONseal(bm);
                        MyLogUtils.d("图片标题：" + uploadTitle + ",orderId = " + orderId);
                        mPresenter.uploadPhoto(orderId, base64, uploadTitle);
                    }
                }
                break;

            case 2:
                MyLogUtils.d("调用系统相机拍视频后返回");
                File videoFile = new File(Config.videoCachePath + File.separator + videoName);
                // The result code is not checked in this branch. Only the file's presence and size
                // decide whether to go on.
                if (!videoFile.exists()) {
                    return;
                }
                // A file under 100 bytes is deleted and ignored, so no compression or upload
                // starts.
                if (videoFile.length() < 100) {
                    videoFile.delete();
                    return;
                }
                MyLogUtils.d("压缩前视频大小：" + videoFile.length() + ",path = " + videoFile.getAbsolutePath());
                // Compression and upload finish later on their own thread. The preview below is
                // set at once from the uncompressed local file, and playback waits until
                // uploadVideoResult sets videoUrl.
                compressVideo();
                Uri uri = Uri.parse(Config.videoCachePath + File.separator + videoName);
                if (uri != null) {
                    videoView.setVideoURI(uri);
                    mIvClose.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
