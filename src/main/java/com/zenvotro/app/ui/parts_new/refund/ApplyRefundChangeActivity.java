/*
 * Runs an exchange request screen for one order. It loads the order's goods and store details,
 * then lets the user choose a reason, quantity, description, up to eight photos and one video,
 * uploads the files and submits the request. initView wires every listener and starts loadData,
 * whose result fills goodsBean, maxNum and select; the quantity buttons, the reason dialog and
 * commit all depend on these. Submission runs as a chain: the tap validates input, uploadImage
 * sends photos one at a time, uploadVideo follows only when a video was picked, and commit sends
 * the request with the collected URLs. Picked media return through onActivityResult.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.PartsRefundPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ApplyRefundBean;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.bean.request.RefundRequest;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.listener.MyTextWatcher;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.LookPhotoActivity;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.UtilHelpers;
import com.zenvotro.app.widget.dialog.PartsRefundRemarkDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyRefundChangeActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.tvStore)
    TextView tvStore;
    @BindView(R.id.tvStoreAddress)
    TextView tvStoreAddress;
    @BindView(R.id.tvPartName)
    TextView tvPartName;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvOem)
    TextView tvOem;
    @BindView(R.id.tvBzq)
    TextView tvBzq;

    @BindView(R.id.linearSelectRemark)
    LinearLayout linearSelectRemark;
    @BindView(R.id.tvSelectRemark)
    TextView tvSelectRemark;
    @BindView(R.id.inputRemark)
    EditText inputRemark;
    @BindView(R.id.tvInputNum)
    TextView tvInputNum;

    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;

    @BindView(R.id.linearUploadVideo)
    LinearLayout linearUploadVideo;

    @BindView(R.id.tvCommit)
    TextView tvCommit;

    @BindView(R.id.ivJian)
    ImageView ivJian;
    @BindView(R.id.tvSelectNum)
    TextView tvSelectNum;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;

    @BindView(R.id.flSelectVideo)
    FrameLayout flSelectVideo;
    @BindView(R.id.videoCover)
    ImageView videoCover;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.ivDelVideo)
    ImageView ivDelVideo;

    /**
     * Order id taken from the launching intent; it is used both to load the data and in the
     * submitted request.
     */
    private String poOrderId;

    /**
     * Reason choices from the loaded data, handed to the reason dialog as JSON.
     */
    private List<ApplyRefundBean.SelectBean> select;

    /**
     * Goods of the order. It is null until loadData succeeds; the quantity buttons change its num
     * in place, and commit sends that num.
     */
    private ApplyRefundBean.GoodsBean goodsBean;
    @BindView(R.id.viewTitleLine)
    View viewTitleLine;

    private PartsRefundPhotoAdapter mAdapter;
    /**
     * Backing list of the photo grid: picked photos of type 1, followed by at most one type 2 add
     * placeholder.
     */
    private List<PhotoBean> demos;

    /**
     * maxImage caps the photo count at 8. goodsStatus stays -1 until a reason is chosen, and the
     * submit validation checks for that. maxNum is set to the goods quantity on load and caps the
     * plus button. videoPath is the picked local file and videoUrl the uploaded address; deleting
     * the video resets both to empty.
     */
    private int maxImage = 8;
    private int goodsStatus = -1;
    private int goodsWl;
    private int maxNum = -1;
    private String videoPath = "";
    private String videoUrl = "";

    /**
     * Uploaded photo URLs in upload order. They are cleared at the start of each submit, so an
     * earlier failed attempt leaves no stale entries.
     */
    private List<String> imgUrls = new ArrayList<>();


    /**
     * Starts this screen for a result with request code 100; after a successful submit the caller
     * receives result code 200.
     */
    public static void forward(Activity activity, String poOrderId) {
        Intent intent = new Intent(activity, ApplyRefundChangeActivity.class);
        intent.putExtra("poOrderId", poOrderId);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_apply_refund_change;
    }

    @Override
    protected void initView() {
        titleTv.setText("申请换货");
        poOrderId = getIntent().getStringExtra("poOrderId");

        viewTitleLine.setVisibility(View.GONE);

        // The grid starts with only the add placeholder, so the first tap on it opens the picker.
        demos = new ArrayList<>();
        PhotoBean item = new PhotoBean();
        item.setType(2);
        demos.add(item);
        mAdapter = new PartsRefundPhotoAdapter(demos);
        flowLayout.setAdapter(mAdapter);

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (demos.get(position).getType() == 2) {
                    // Limits the picker to the room that is left; with 3 photos chosen it allows 8
                    // - 3 = 5 more.
                    PictureSelectorConfig.initMultiConfig(mContext, maxImage - getSelectImage().size());
                } else {
                    if (demos != null && demos.size() > position) {
                        // Collects only real photos, in grid order. Because the placeholder always
                        // sits after them, the tapped position indexes the same photo in this
                        // list.
                        ArrayList<String> images = new ArrayList<>();
                        for (PhotoBean bean : demos) {
                            if (bean.getType() == 1) {
                                images.add(bean.getImg());
                            }
                        }
                        LookPhotoActivity.forward(mContext, position, images);
                    }
                }
                return true;
            }
        });

        mAdapter.setListener(new PartsRefundPhotoAdapter.OnDelListener() {
            @Override
            public void onDel(PhotoBean bean) {
                // After a removal, handleImage restores the placeholder if it had been dropped at
                // the limit; going from 8 photos to 7 brings the add tile back.
                demos.remove(bean);
                handleImage();
                mAdapter.notifyDataChanged();
            }
        });

        ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the data has loaded; the count never drops below 1.
                if (goodsBean == null) return;
                int num = goodsBean.getNum();
                if (num > 1) {
                    num--;
                }
                goodsBean.setNum(num);
                tvSelectNum.setText(String.valueOf(goodsBean.getNum()));
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never rises above the quantity loaded for the order, so with 3 ordered
                // it stays within 1 to 3.
                if (goodsBean == null) return;
                int num = goodsBean.getNum();
                if (num < maxNum) {
                    num++;
                }
                goodsBean.setNum(num);
                tvSelectNum.setText(String.valueOf(goodsBean.getNum()));
            }
        });

        linearSelectRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.canClick()) return;
                PartsRefundRemarkDialog dialog = new PartsRefundRemarkDialog();
                Bundle bundle = new Bundle();
                // Passes the current reason code (-1 if none yet) and the loaded choices to the
                // dialog. The chosen text and code come back through the listener registered
                // below.
                bundle.putInt("goodsStatus", goodsStatus);
                bundle.putString("data", JSON.toJSONString(select));
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "PartsRefundRemarkDialog");
                dialog.setOnSelectXHListener(new PartsRefundRemarkDialog.OnSelectXHListener() {
                    @Override
                    public void onSelect(String text, int goodsType) {
                        tvSelectRemark.setText(text);
                        goodsStatus = goodsType;
                    }
                });
            }
        });

        inputRemark.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text with line breaks removed; for example, "  ab\ncd " shows
                // 4/200.
                int num = inputRemark.getText().toString().trim().replace("\n", "").length();
                tvInputNum.setText(num + "/200");
            }
        });

        linearUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 sends the picked video to the video branch of onActivityResult.
                PictureSelectorConfig.openVideo(ApplyRefundChangeActivity.this, 100);
            }
        });

        ivDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the local path and any uploaded URL, so a later submit skips the
                // video upload and sends an empty video address.
                flSelectVideo.setVisibility(View.GONE);
                linearUploadVideo.setVisibility(View.VISIBLE);
                videoUrl = "";
                videoPath = "";
            }
        });

        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoPlayerActivity.forward(mContext, videoPath);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure with a toast. They require
                // a chosen reason, a non-empty description of at least 10 characters after
                // trimming, and at least one photo.
                if (goodsStatus == -1) {
                    ToastUtils.showShort("请选择退换原因");
                    return;
                }
                if (TextUtils.isEmpty(inputRemark.getText().toString().trim())) {
                    ToastUtils.showShort("请填写退换原因");
                    return;
                }
                if (inputRemark.getText().toString().trim().length() < 10) {
                    ToastUtils.showShort("描述退换原因不少于10个中字");
                    return;
                }
                if (getSelectImage().size() == 0) {
                    ToastUtils.showShort("请上传退换凭证");
                    return;
                }
                // The loading indicator stays up through the whole upload chain; an upload failure
                // or commit's response hides it.
                showLoading();
                imgUrls.clear();
                uploadImage(getSelectImage());
            }
        });

        loadData();
    }

    /**
     * Uploads the head of the list, removes it on success and recurses, so photos go up one at a
     * time in grid order. After the last photo, the video is uploaded if one was picked; otherwise
     * commit runs. The list is the new one returned by getSelectImage, so removing from it leaves
     * the grid unchanged. A failure stops the chain without retrying. An empty list does nothing,
     * but the submit checks guarantee at least one photo.
     */
    private void uploadImage(final List<String> localImages) {
        if (localImages.size() > 0) {
            String path = localImages.get(0);
            DhHttpUtil.uploadRefundFile(new File(path), new UploadListener() {
                @Override
                public void onSuccess(String url) {
                    imgUrls.add(url);
                    localImages.remove(0);

                    if (localImages.size() > 0) {
                        uploadImage(localImages);
                    } else {
                        if (TextUtils.isEmpty(videoPath)) {
                            commit();
                        } else {
                            uploadVideo();
                        }
                    }
                }

                @Override
                public void onFail(String error) {
                    hideLoading();
                    ToastUtils.showShort(error);
                }
            }, CommonConstant.IMAGE_PATH);
        }
    }

    /**
     * Runs only after all photos are uploaded and only when videoPath is set. On success it stores
     * the returned URL and submits.
     */
    private void uploadVideo() {
        DhHttpUtil.uploadRefundFile(new File(videoPath), new UploadListener() {
            @Override
            public void onSuccess(String url) {
                videoUrl = url;
                commit();
            }

            @Override
            public void onFail(String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }
        }, CommonConstant.VIDEO_PATH);
    }

    /**
     * Builds the request from the chosen reason, the current quantity, the untrimmed description
     * and the uploaded URLs, with type fixed at 1. videoUrl is empty when no video was picked.
     */
    private void commit() {
        RefundRequest request = new RefundRequest();
        request.setGoodsStatus(goodsStatus);
        request.setGoodReceiptStatus(goodsWl);
        request.setNum(goodsBean.getNum());
        request.setPoOrderId(poOrderId);
        request.setRemark(inputRemark.getText().toString());
        request.setType(1);
        request.setRefundImg(imgUrls);
        request.setRefundVideo(videoUrl);

        DhHttpUtil.requestRefund(request, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                hideLoading();
                // Only code 200 counts as success: it opens the progress screen, reports result
                // code 200 to the caller and closes. Any other code shows the server message and
                // keeps the form, so the user can try again.
                if (code == 200) {
                    ToastUtils.showShort("提交成功");
                    RefundProgressActivity.forward(mContext, poOrderId, true);
                    setResult(200);
                    finish();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError() {
                // Hides the loading indicator, which would otherwise stay up after a network
                // error.
                super.onError();
                hideLoading();
            }
        }, TAG);
    }

    private void loadData() {
        // The two overrides in this callback make the request show a loading dialog while it runs.
        DhHttpUtil.refundRequest(poOrderId, new HttpCallback() {

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] result) {
                // Only the first result element is parsed.
                if (code == 200 && result.length > 0) {
                    ApplyRefundBean bean = JSON.parseObject(result[0], ApplyRefundBean.class);
                    select = bean.getSelect();
                    tvStore.setText(bean.getShopName());
                    goodsBean = bean.getGoods();
                    if (goodsBean != null) {
                        tvPartName.setText(goodsBean.getName());
                        // The ordered quantity becomes both the upper limit and the starting count
                        // for the exchange.
                        maxNum = goodsBean.getNum();
                        tvNum.setText("X" + maxNum);
                        tvPrice.setText("￥" + UtilHelpers.doubleToString(goodsBean.getPrice()));
                        tvType.setText("品质要求：" + goodsBean.getQualityReq());
                        tvOem.setText("配件编号" + goodsBean.getOe());
                        tvBzq.setText(goodsBean.getGuarantee());
                        tvSelectNum.setText(String.valueOf(goodsBean.getNum()));
                    } else {
                        ToastUtils.showShort("商品信息出错");
                        // Without goods, the quantity buttons and commit have nothing to work on,
                        // so the screen closes.
                        finish();
                    }
                    ApplyRefundBean.AddressBean address = bean.getAddress();
                    if (address != null) {
                        tvStoreAddress.setText(address.getAddress());
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    // Type 2 is the "add photo" placeholder; keep it last while there is room for more images
    private void handleImage() {
        // Removes the placeholder, then appends one only if fewer than 8 items remain. For
        // example, 7 photos plus 1 new one give 8 and no placeholder, so the picker cannot be
        // opened past the cap. The break right after the removal is needed, because continuing a
        // for-each over a list changed during iteration would throw
        // ConcurrentModificationException.
        for (PhotoBean photo : demos) {
            if (photo.getType() == 2) {
                demos.remove(photo);
                break;
            }
        }
        if (demos.size() < maxImage) {
            PhotoBean item = new PhotoBean();
            item.setType(2);
            demos.add(item);
        }
    }

    /**
     * Returns a new list of the local paths of all non-placeholder items, in grid order; the
     * upload chain consumes this list.
     */
    private List<String> getSelectImage() {
        List<String> images = new ArrayList<>();
        for (PhotoBean photo : demos) {
            if (photo.getType() != 2) {
                images.add(photo.getImg());
            }
        }
        return images;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from a cancelled picker are ignored. Request 188 appends the picked photos as
        // type 1 and moves the placeholder back to the end. Request 100 keeps the first picked
        // video, swaps the upload button for the preview and loads its cover.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> pickList = PictureSelector.obtainMultipleResult(data);
                    if (!pickList.isEmpty()) {
                        for (LocalMedia media : pickList) {
                            PhotoBean item = new PhotoBean();
                            item.setType(1);
                            item.setImg(media.getFinalPath());
                            demos.add(item);
                        }
                        handleImage();
                        mAdapter.notifyDataChanged();
                    }
                    break;
                case 100:
                    List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
                    if (!videoList.isEmpty()) {
                        videoPath = videoList.get(0).getFinalPath();
                        linearUploadVideo.setVisibility(View.GONE);
                        flSelectVideo.setVisibility(View.VISIBLE);
                        GlideUtils.loadVideoIcon(mContext, videoPath, videoCover);
                    }
                    break;
            }
        }
    }

}
