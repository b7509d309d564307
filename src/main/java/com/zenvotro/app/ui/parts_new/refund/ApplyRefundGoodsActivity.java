/*
 * Screen for requesting a refund for one ordered part. It loads the goods and the selectable
 * reasons for an order id, then lets the user adjust the quantity, pick a reason in a dialog and
 * type a description. The user can also attach up to eight images and one video. Submission is a
 * callback chain: images upload one at a time, then the video if present, and the refund request
 * is sent only after every upload succeeds; any failure stops the chain. The list demos holds the
 * picked images plus a trailing add-image placeholder and is shared by the grid adapter, the
 * picker result handler and the upload step.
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
import com.zhouztashin.android.enjoycrop.utils.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ApplyRefundGoodsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tvStore)
    TextView tvStore;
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
    @BindView(R.id.tvSelectRemark)
    TextView tvSelectRemark;
    @BindView(R.id.linearSelectRemark)
    LinearLayout linearSelectRemark;
    @BindView(R.id.inputRemark)
    EditText inputRemark;
    @BindView(R.id.tvInputNum)
    TextView tvInputNum;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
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
    @BindView(R.id.viewTitleLine)
    View viewTitleLine;
    @BindView(R.id.tv_must)
    TextView tvMust;

    private String poOrderId;
    /**
     * Order state passed by the caller. The value "待发货" makes evidence images optional, both in
     * the marker shown and in the submit check.
     */
    private String status;
    private PartsRefundPhotoAdapter mAdapter;
    /**
     * Grid items: type 1 entries carry a local image path, and type 2 is the add-image placeholder
     * with no path. Kept in display order, with the placeholder last whenever it is present.
     */
    private List<PhotoBean> demos;
    /**
     * Upper bound on entries in demos. Once the images alone reach it, the placeholder is dropped,
     * so at most eight images can be chosen.
     */
    private int maxImage = 8;
    private int goodsWl;

    /**
     * Quantity ordered, captured at load before the steppers change goods.num, so the plus button
     * can never go above it.
     */
    private int maxNum;
    /**
     * Reason options from the server, handed to the reason dialog as JSON.
     */
    private List<ApplyRefundBean.SelectBean> select;
    /**
     * Index of the reason chosen in the dialog. -1 means none has been chosen yet and blocks
     * submission.
     */
    private int goodsStatus = -1;
    /**
     * Local file of the picked video. Empty means there is no video to upload.
     */
    private String videoPath = "";
    /**
     * Result of the video upload, sent with the request. It stays empty when no video is attached.
     */
    private String videoUrl = "";
    /**
     * Upload results appended in the order the images are uploaded, which matches the grid order.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * Null until loadData succeeds. The steppers and the submit button ignore clicks while it is
     * null.
     */
    private ApplyRefundBean.GoodsBean goods;

    /**
     * Starts with request code 100. A successful submission sets result code 200 before finishing,
     * which the caller can check.
     */
    public static void forward(Activity activity, String poOrderId, String status) {
        Intent intent = new Intent(activity, ApplyRefundGoodsActivity.class);
        intent.putExtra("poOrderId", poOrderId);
        intent.putExtra("status", status);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_apply_refund_goods;
    }

    @Override
    protected void initView() {
        titleTv.setText("申请退款");
        poOrderId = getIntent().getStringExtra("poOrderId");
        status = getIntent().getStringExtra("status");
        viewTitleLine.setVisibility(View.GONE);
        // Orders still awaiting shipment hide the required marker. The submit check below skips
        // the image requirement for the same status.
        if (status.equals("待发货")) {
            // 无需凭证
            tvMust.setVisibility(View.GONE);
        }
        // Starts with only the placeholder, so the grid first shows just the add tile.
        demos = new ArrayList<>();
        PhotoBean bean = new PhotoBean();
        bean.setType(2);
        demos.add(bean);
        mAdapter = new PartsRefundPhotoAdapter(demos);
        flowLayout.setAdapter(mAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The placeholder opens the multi-picker limited to the free slots: with 3 images
                // chosen and maxImage 8, it allows 5 more. onActivityResult handles request code
                // 188 as image picks.
                if (demos.get(position).getType() == 2) {
                    PictureSelectorConfig.initMultiConfig(mContext, maxImage - getSelectImage().size());
                } else {
                    // 预览
                    if (demos != null && demos.size() > position) {
                        // The placeholder always follows every image, so position in demos equals
                        // the index of the tapped image in localImages. The preview therefore
                        // opens on the photo that was tapped.
                        ArrayList<String> localImages = new ArrayList<String>();
                        for (PhotoBean bean : demos) {
                            if (bean.getType() == 1) {
                                localImages.add(bean.getImg());
                            }
                        }
                        LookPhotoActivity.forward(mContext, position, localImages);
                    }
                }
                return true;
            }
        });
        mAdapter.setListener(new PartsRefundPhotoAdapter.OnDelListener() {
            @Override
            public void onDel(PhotoBean bean) {
                // After an image is removed, handleImage re-adds the placeholder if the list fell
                // below maxImage. For example, going from 8 images to 7 brings the add tile back.
                demos.remove(bean);
                handleImage();
                mAdapter.notifyDataChanged();
            }
        });
        ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods == null) {
                    return;
                }
                // Decreases by one but never below 1. The total is recomputed from the unit price
                // with BigDecimal, e.g. 12.5 × 2 = 25.0, rather than by adding to the shown total.
                int num = goods.getNum();
                if (num > 1) {
                    num--;
                }
                goods.setNum(num);
                tvSelectNum.setText(String.valueOf(goods.getNum()));
                BigDecimal totalPrice = BigDecimal.valueOf(goods.getPrice()).multiply(BigDecimal.valueOf(num));
                tvTotalPrice.setText("\uffe5" + StringUtils.formatDecimal(totalPrice.doubleValue()));
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods == null) {
                    return;
                }
                int num = goods.getNum();
                // Increases only while below maxNum, the originally ordered quantity. At the cap,
                // a click just rewrites the same value.
                if (num < maxNum) {
                    num++;
                }
                goods.setNum(num);
                tvSelectNum.setText(String.valueOf(goods.getNum()));
                BigDecimal totalPrice = BigDecimal.valueOf(goods.getPrice()).multiply(BigDecimal.valueOf(num));
                tvTotalPrice.setText("\uffe5" + StringUtils.formatDecimal(totalPrice.doubleValue()));
            }
        });
        linearSelectRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickUtil.canClick reports false, so a rejected tap opens no
                // dialog.
                if (!ClickUtil.canClick())
                    return;
                PartsRefundRemarkDialog dialog = new PartsRefundRemarkDialog();
                Bundle bundle = new Bundle();
                // Passes the current reason index (-1 if none) and the server reason list as JSON.
                bundle.putInt("goodsStatus", goodsStatus);
                bundle.putString("data", JSON.toJSONString(select));
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "PartsRefundRemarkDialog");
                // The chosen text fills the row, and its index becomes goodsStatus, which is the
                // value the request sends.
                dialog.setOnSelectXHListener(new PartsRefundRemarkDialog.OnSelectXHListener() {
                    @Override
                    public void onSelect(String msg, int index) {
                        tvSelectRemark.setText(msg);
                        goodsStatus = index;
                    }
                });
            }
        });
        inputRemark.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text with line breaks removed, so "  ab\ncd " shows 4/200.
                // The 10-character check on submit only trims, so line breaks still count there.
                String text = inputRemark.getText().toString().trim().replace("\n", "");
                int num = text.length();
                tvInputNum.setText(num + "/200");
            }
        });
        linearUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult handles request code 100 as a video pick.
                PictureSelectorConfig.openVideo(ApplyRefundGoodsActivity.this, 100);
            }
        });
        ivDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flSelectVideo.setVisibility(View.GONE);
                linearUploadVideo.setVisibility(View.VISIBLE);
                // Clearing both the local path and any uploaded URL keeps a removed video out of
                // the next submission.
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
                // Checks run in this order and stop at the first failure. The length rule counts
                // characters of the trimmed text, line breaks included.
                if (goods == null) {
                    return;
                }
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
                // Images are required except for orders awaiting shipment.
                if (getSelectImage().size() == 0 && !status.equals("待发货")) {
                    ToastUtils.showShort("请上传退换凭证");
                    return;
                }
                // Without images a picked video is uploaded directly; otherwise the video upload
                // is reached from the end of the image chain.
                if (getSelectImage().size() == 0) {
                    if (!TextUtils.isEmpty(videoPath)) {
                        showLoading();
                        uploadVideo();
                    } else {
                        commit();
                    }
                } else {
                    showLoading();
                    // URLs from an earlier failed attempt are dropped before the chain restarts,
                    // so every image is uploaded again.
                    imgUrls.clear();
                    // getSelectImage builds a new list, so the chain consuming it leaves demos
                    // untouched.
                    uploadImage(getSelectImage());
                }
            }
        });
        loadData();
    }

    private void uploadImage(final List<String> localImages) {
        // Uploads the head of the list, then on success records its URL, removes it and recurses,
        // so files go up one at a time in order. An empty list does nothing, which is why callers
        // enter only with at least one image. After the last image, the chain moves on to the
        // video, or straight to commit.
        if (localImages.size() > 0) {
            String path = localImages.get(0);
            DhHttpUtil.uploadRefundFile(new File(path), new UploadListener() {
                @Override
                public void onSuccess(String result) {
                    imgUrls.add(result);
                    localImages.remove(0);
                    if (localImages.size() > 0) {
                        uploadImage(localImages);
                    } else {
                        // 上传视频
                        if (!TextUtils.isEmpty(videoPath)) {
                            uploadVideo();
                        } else {
                            commit();
                        }
                    }
                }

                @Override
                public void onFail(String msg) {
                    hideLoading();
                    ToastUtils.showShort(msg);
                }
            }, CommonConstant.IMAGE_PATH);
        }
    }

    private void uploadVideo() {
        // Reached either directly from submit or after the last image. Success stores the URL and
        // sends the request.
        DhHttpUtil.uploadRefundFile(new File(videoPath), new UploadListener() {
            @Override
            public void onSuccess(String result) {
                videoUrl = result;
                commit();
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }
        }, CommonConstant.VIDEO_PATH);
    }

    /**
     * Reads imgUrls and videoUrl as they are now, so it must run only after the uploads finish.
     * The type is fixed at 3, and the remark is sent as typed, without trimming.
     */
    private void commit() {
        RefundRequest request = new RefundRequest();
        request.setGoodsStatus(goodsStatus);
        request.setGoodReceiptStatus(goodsWl);
        request.setNum(goods.getNum());
        request.setPoOrderId(poOrderId);
        request.setRemark(inputRemark.getText().toString());
        request.setType(3);
        request.setRefundImg(imgUrls);
        request.setRefundVideo(videoUrl);
        DhHttpUtil.requestRefund(request, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] args) {
                hideLoading();
                // Only code 200 counts as success: it opens the refund progress screen for this
                // order, returns result 200 to the caller and closes. Other codes show the server
                // message and leave the form open for another try.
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
                // hideLoading runs after super.onError so the indicator does not stay up after an
                // error.
                super.onError();
                hideLoading();
            }
        }, TAG);
    }

    private void loadData() {
        // Fetches the goods and reasons for poOrderId. The two overrides below make the callback
        // show a loading dialog during the call.
        DhHttpUtil.refundRequest(poOrderId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] args) {
                // args[0] carries the JSON body. A 200 with no args is treated like a failure and
                // only shows msg.
                if (code == 200 && args.length > 0) {
                    ApplyRefundBean app = JSON.parseObject(args[0], ApplyRefundBean.class);
                    select = app.getSelect();
                    tvStore.setText(app.getShopName());
                    goods = app.getGoods();
                    if (goods != null) {
                        tvPartName.setText(goods.getName());
                        // Also fixes the plus button's upper limit.
                        maxNum = goods.getNum();
                        tvNum.setText("X" + maxNum);
                        tvPrice.setText("\uffe5" + UtilHelpers.doubleToString(goods.getPrice()));
                        tvType.setText("品质要求：" + goods.getQualityReq());
                        tvOem.setText("配件编号" + goods.getOe());
                        tvBzq.setText(goods.getGuarantee());
                        tvSelectNum.setText(String.valueOf(goods.getNum()));
                        tvTotalPrice.setText("\uffe5" + StringUtils.formatDecimal(goods.getTotalPrice()));
                    } else {
                        // Without goods nothing can be submitted, so the screen closes.
                        ToastUtils.showShort("商品信息出错");
                        finish();
                    }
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. Code 100 keeps only the first video picked, and code 188
        // appends every picked image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    List<LocalMedia> mMedia = PictureSelector.obtainMultipleResult(data);
                    if (!mMedia.isEmpty()) {
                        videoPath = mMedia.get(0).getFinalPath();
                        linearUploadVideo.setVisibility(View.GONE);
                        flSelectVideo.setVisibility(View.VISIBLE);
                        GlideUtils.loadVideoIcon(mContext, videoPath, videoCover);
                    }
                    break;
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        for (LocalMedia media : selectList) {
                            PhotoBean addBean = new PhotoBean();
                            addBean.setType(1);
                            addBean.setImg(media.getFinalPath());
                            demos.add(addBean);
                        }
                        // New images land after the placeholder, so handleImage must run to move
                        // the placeholder back to the end or drop it at the limit.
                        handleImage();
                        mAdapter.notifyDataChanged();
                    }
                    break;
            }
        }
    }

    private void handleImage() {
        // Removes the first placeholder and stops at once, since continuing the for-each after a
        // removal would throw ConcurrentModificationException. A new placeholder is then appended
        // only if fewer than maxImage entries remain. For example, 7 images plus 1 picked leaves 8
        // entries, so no add tile is added.
        for (PhotoBean bean : demos) {
            if (bean.getType() == 2) {
                demos.remove(bean);
                break;
            }
        }
        if (demos.size() < maxImage) {
            PhotoBean bean1 = new PhotoBean();
            bean1.setType(2);
            demos.add(bean1);
        }
    }

    private List<String> getSelectImage() {
        // Collects every non-placeholder path in display order into a new list. Its size is the
        // number of chosen images.
        List<String> images = new ArrayList<>();
        for (PhotoBean bean : demos) {
            if (bean.getType() != 2) {
                images.add(bean.getImg());
            }
        }
        return images;
    }
}
