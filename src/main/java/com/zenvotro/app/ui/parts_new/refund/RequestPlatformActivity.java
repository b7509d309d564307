/*
 * Collects a request for platform intervention on a refund order: contact name and phone, a
 * required reason, up to eight photos and an optional video, then uploads the files and submits
 * everything. The photo grid is driven by demos, where type 1 entries are chosen images and a
 * single type 2 entry is the add tile, which handleImage keeps at the end. Submitting runs a
 * chain: uploadImage sends photos one at a time, then uploadVideo runs if a video was picked, then
 * commit posts the request with the collected URLs. On a 200 reply the activity sets result 200
 * and finishes, while any upload failure stops the chain and hides the loading view.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.PartsRefundPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.bean.request.RequestPlatform;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.LookPhotoActivity;
import com.zenvotro.app.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestPlatformActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.inputName)
    EditText inputName;
    @BindView(R.id.inputPhone)
    EditText inputPhone;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.inputRemark)
    EditText inputRemark;
    @BindView(R.id.linearUploadVideo)
    LinearLayout linearUploadVideo;
    @BindView(R.id.videoCover)
    ImageView videoCover;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.ivDelVideo)
    ImageView ivDelVideo;
    @BindView(R.id.flSelectVideo)
    FrameLayout flSelectVideo;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    /**
     * Tiles of the photo grid; type 1 holds a local image path, type 2 is the add tile with no
     * image.
     */
    private List<PhotoBean> demos;
    private PartsRefundPhotoAdapter mAdapter;
    /**
     * Limit on tiles counted by handleImage; with 8 photos the add tile is dropped.
     */
    private int maxImage = 8;
    /**
     * Local path of the picked video; empty means no video, which makes the chain skip
     * uploadVideo.
     */
    private String videoPath = "";
    private String videoUrl = "";
    private String poOrderId = "";
    /**
     * Server URLs of uploaded photos, cleared before each submit so a retried submit does not
     * carry URLs from an earlier failed attempt.
     */
    private final List<String> imgUrls = new ArrayList<>();

    public static void forward(Activity activity, String poOrderId, String name, String phone) {
        Intent starter = new Intent(activity, RequestPlatformActivity.class);
        starter.putExtra("poOrderId", poOrderId);
        starter.putExtra("userName", name);
        starter.putExtra("phone", phone);
        // Started for a result with request code 100 so the caller can react to the 200 result set
        // after a successful submit.
        activity.startActivityForResult(starter, 100);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_request_platform;
    }

    @Override
    protected void initView() {
        titleTv.setText("申请平台介入");
        poOrderId = getIntent().getStringExtra("poOrderId");
        String name = getIntent().getStringExtra("userName");
        String phone = getIntent().getStringExtra("phone");
        inputName.setText(name);
        inputPhone.setText(phone);
        demos = new ArrayList<>();
        // The grid starts with only the add tile.
        PhotoBean bean = new PhotoBean();
        bean.setType(2);
        demos.add(bean);
        mAdapter = new PartsRefundPhotoAdapter(demos);
        flowLayout.setAdapter(mAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (demos.get(position).getType() == 2) {
                    // Opens the image picker allowing only the free slots, e.g. 3 photos chosen
                    // leaves 8 - 3 = 5.
                    PictureSelectorConfig.initMultiConfig(mContext, maxImage - getSelectImage().size());
                } else {
                    if (demos != null && demos.size() > position) {
                        // The path list skips the add tile; since that tile is always last, a
                        // photo's grid position is also its index in this list.
                        ArrayList<String> list = new ArrayList<>();
                        for (PhotoBean photoBean : demos) {
                            if (photoBean.getType() == 1) {
                                list.add(photoBean.getImg());
                            }
                        }
                        LookPhotoActivity.forward(mContext, position, list);
                    }
                }
                return true;
            }
        });
        mAdapter.setListener(new PartsRefundPhotoAdapter.OnDelListener() {
            @Override
            public void onDel(PhotoBean data) {
                // Removing a photo runs handleImage again so the add tile returns once there is
                // room.
                demos.remove(data);
                handleImage();
                mAdapter.notifyDataChanged();
            }
        });

        linearUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 routes the picked video to the 100 case of onActivityResult.
                PictureSelectorConfig.openVideo(RequestPlatformActivity.this, 100);
            }
        });
        ivDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flSelectVideo.setVisibility(View.GONE);
                linearUploadVideo.setVisibility(View.VISIBLE);
                // Clears both path and URL so the next submit neither uploads nor sends the
                // removed video.
                videoUrl = "";
                videoPath = "";
            }
        });
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayerActivity.forward(mContext, videoPath);
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is the only checked field; name and phone are sent as entered, even
                // when empty.
                if (TextUtils.isEmpty(inputRemark.getText().toString().trim())) {
                    ToastUtils.showShort("请输入申请原因");
                    return;
                }
                showLoading();
                imgUrls.clear();
                // getSelectImage builds a new list, so uploadImage can consume it without touching
                // demos.
                uploadImage(getSelectImage());
            }
        });
    }

    /**
     * Uploads the head of list, removes it on success and recurses, so photos go up in order and
     * imgUrls keeps that order; e.g. with two photos it uploads the first, then the second, then
     * the video or commit. With an empty list it goes straight to the video or commit step.
     */
    private void uploadImage(final List<String> list) {
        if (list.size() > 0) {
            String path = list.get(0);
            DhHttpUtil.uploadRefundFile(new File(path), new UploadListener() {
                @Override
                public void onSuccess(String url) {
                    imgUrls.add(url);
                    list.remove(0);
                    if (list.size() > 0) {
                        uploadImage(list);
                    } else {
                        if (TextUtils.isEmpty(videoPath)) {
                            commit();
                        } else {
                            uploadVideo();
                        }
                    }
                }

                @Override
                public void onFail(String msg) {
                    hideLoading();
                    ToastUtils.showShort(msg);
                }
            }, CommonConstant.IMAGE_PATH);
        } else {
            if (TextUtils.isEmpty(videoPath)) {
                commit();
            } else {
                uploadVideo();
            }
        }
    }

    private void uploadVideo() {
        DhHttpUtil.uploadRefundFile(new File(videoPath), new UploadListener() {
            @Override
            public void onSuccess(String url) {
                videoUrl = url;
                // The video URL is stored before commit so the request carries it.
                commit();
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }
        }, CommonConstant.VIDEO_PATH);
    }

    private void commit() {
        String name = inputName.getText().toString().trim();
        String phone = inputPhone.getText().toString().trim();
        String remark = inputRemark.getText().toString().trim();
        RequestPlatform requestPlatform = new RequestPlatform();
        requestPlatform.setName(name);
        requestPlatform.setPhone(phone);
        requestPlatform.setRemark(remark);
        requestPlatform.setRefundImg(imgUrls);
        requestPlatform.setRefundVideo(videoUrl);
        requestPlatform.setPoOrderId(poOrderId);
        DhHttpUtil.requestPlatform(requestPlatform, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                hideLoading();
                if (code == 200) {
                    ToastUtils.showShort("提交成功");
                    // Result code 200 tells the opening screen the request went through.
                    setResult(200);
                    finish();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // On a network error only the loading view is hidden, and the form stays open for
                // another try.
                hideLoading();
            }
        }, TAG);
    }

    private void handleImage() {
        // Removes the first add tile found; break ends the loop at once, so iteration does not
        // continue over the changed list.
        for (PhotoBean pb : demos) {
            if (pb.getType() == 2) {
                demos.remove(pb);
                break;
            }
        }
        // Puts the add tile back at the end only while under the limit, e.g. 7 photos gives 8
        // tiles including it, and 8 photos gives no add tile.
        if (demos.size() < maxImage) {
            PhotoBean bean = new PhotoBean();
            bean.setType(2);
            demos.add(bean);
        }
    }

    private List<String> getSelectImage() {
        List<String> list = new ArrayList<>();
        for (PhotoBean pb : demos) {
            if (pb.getType() != 2) {
                list.add(pb.getImg());
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // New photos are appended after the add tile, then handleImage moves that tile
                    // back to the end.
                    if (!selectList.isEmpty()) {
                        for (LocalMedia media : selectList) {
                            PhotoBean bean = new PhotoBean();
                            bean.setType(1);
                            bean.setImg(media.getFinalPath());
                            demos.add(bean);
                        }
                        handleImage();
                        mAdapter.notifyDataChanged();
                    }
                    break;
                case 100:
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    if (!mediaList.isEmpty()) {
                        // Only the first picked item is used as the video; its cover is shown and
                        // the upload tile is hidden.
                        videoPath = mediaList.get(0).getFinalPath();
                        linearUploadVideo.setVisibility(View.GONE);
                        flSelectVideo.setVisibility(View.VISIBLE);
                        GlideUtils.loadVideoIcon(mContext, videoPath, videoCover);
                    }
                    break;
            }
        }
    }
}
