/*
 * Screen for requesting a refund on one parts purchase order. It loads the order's goods from the
 * server, lets the user set the quantity, receipt status, reason, description, up to eight photos
 * and an optional video, and then submits. Photos are kept in demos, where type 1 entries are
 * chosen images and a single type 2 entry at the end is the add tile. Submitting runs a chain:
 * validate, upload photos one at a time, upload the video if one was picked, then send the
 * request. Any failed upload hides the loading state and stops the chain.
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
import com.zenvotro.app.widget.dialog.PartsRefundWlDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ApplyRefundActivity extends BaseActivity {

    /**
     * Cap on photos. The picker is asked for maxImage minus the photos already chosen, and
     * handleImage drops the add tile once the list holds this many photos.
     */
    private int maxImage = 8;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    private PartsRefundPhotoAdapter mAdapter;
    /**
     * Backing list of mAdapter. handleImage keeps the type 2 add tile last, so a photo's position
     * in the grid equals its index among the photos.
     */
    private List<PhotoBean> demos;
    @BindView(R.id.linearSelectType)
    LinearLayout linearSelectType;
    @BindView(R.id.linearSelectRemark)
    LinearLayout linearSelectRemark;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.tvSelectNum)
    TextView tvSelectNum;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.ivJian)
    ImageView ivJian;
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
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.tvSelectRemark)
    TextView tvSelectRemark;
    @BindView(R.id.inputRemark)
    EditText inputRemark;
    @BindView(R.id.tvInputNum)
    TextView tvInputNum;
    @BindView(R.id.tvGoodsType)
    TextView tvGoodsType;
    @BindView(R.id.linearUploadVideo)
    LinearLayout linearUploadVideo;
    @BindView(R.id.flSelectVideo)
    FrameLayout flSelectVideo;
    @BindView(R.id.videoCover)
    ImageView videoCover;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.ivDelVideo)
    ImageView ivDelVideo;

    private String poOrderId;
    /**
     * Both start at -1, meaning nothing has been chosen yet; the commit checks reject -1.
     */
    private int goodsStatus = -1;
    private int goodsWl = -1;
    private ApplyRefundBean.GoodsBean goodsBean;
    /**
     * Quantity loaded from the server, used as the upper bound for ivAdd.
     */
    private int maxNum;
    /**
     * Reason options from the server, handed to the remark dialog as JSON.
     */
    private List<ApplyRefundBean.SelectBean> select;

    @BindView(R.id.viewTitleLine)
    View viewTitleLine;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_apply_refund;
    }

    /**
     * videoPath is the picked local file and videoUrl is its uploaded address. imgUrls collects
     * uploaded photo addresses in photo order.
     */
    private String videoPath = "";
    private String videoUrl = "";
    private List<String> imgUrls = new ArrayList<>();

    /**
     * Starts the screen for request code 100. On a successful commit the screen sets result code
     * 200 before finishing, so the caller can react.
     */
    public static void forward(Activity activity, String poOrderId) {
        Intent intent = new Intent(activity, ApplyRefundActivity.class);
        intent.putExtra("poOrderId", poOrderId);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void initView() {
        titleTv.setText("申请退款");
        poOrderId = getIntent().getStringExtra("poOrderId");
        viewTitleLine.setVisibility(View.GONE);
        // Seeds the grid with only the add tile, so the first tap opens the picker.
        demos = new ArrayList<>();
        PhotoBean bean = new PhotoBean();
        bean.setType(2);
        demos.add(bean);
        mAdapter = new PartsRefundPhotoAdapter(demos);
        flowLayout.setAdapter(mAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (demos.get(position).getType() == 2) {
                    // Requests only the remaining capacity, e.g. with 3 photos chosen the picker
                    // allows 5 more. onActivityResult treats request code 188 as the photo result.
                    PictureSelectorConfig.initMultiConfig(mContext, maxImage - getSelectImage().size());
                } else {
                    if (demos == null || demos.size() <= position) return true;
                    // Builds the photo-only list. Because the add tile is always last, the tapped
                    // position indexes this list directly.
                    ArrayList<String> list = new ArrayList<>();
                    for (PhotoBean bean : demos) {
                        if (bean.getType() == 1) {
                            list.add(bean.getImg());
                        }
                    }
                    LookPhotoActivity.forward(mContext, position, list);
                }
                return true;
            }
        });
        mAdapter.setListener(new PartsRefundPhotoAdapter.OnDelListener() {
            @Override
            public void onDel(PhotoBean bean) {
                demos.remove(bean);
                // After removing a photo, handleImage re-adds the add tile when below the cap. For
                // example, 8 photos with no tile become 7 photos plus a tile.
                handleImage();
                mAdapter.notifyDataChanged();
            }
        });
        ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goodsBean is null until loadData succeeds, so taps before then do nothing.
                if (goodsBean == null) return;
                int num = goodsBean.getNum();
                // Quantity never goes below 1. The total is recomputed with BigDecimal, e.g. price
                // 12.5 at quantity 3 shows 37.5.
                if (num > 1) {
                    --num;
                }
                goodsBean.setNum(num);
                tvSelectNum.setText(String.valueOf(goodsBean.getNum()));
                BigDecimal totalBigDecimal = BigDecimal.valueOf(goodsBean.getPrice()).multiply(BigDecimal.valueOf(num));//总价
                tvTotalPrice.setText("￥" + com.zhouztashin.android.enjoycrop.utils.StringUtils.formatDecimal(totalBigDecimal.doubleValue()));
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsBean == null) return;
                int num = goodsBean.getNum();
                // Quantity never exceeds maxNum, the amount loaded for the order.
                if (num < maxNum) {
                    ++num;
                }
                goodsBean.setNum(num);
                tvSelectNum.setText(String.valueOf(goodsBean.getNum()));
                BigDecimal totalBigDecimal = BigDecimal.valueOf(goodsBean.getPrice()).multiply(BigDecimal.valueOf(num));//总价
                tvTotalPrice.setText("￥" + com.zhouztashin.android.enjoycrop.utils.StringUtils.formatDecimal(totalBigDecimal.doubleValue()));
            }
        });
        linearSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored whenever ClickUtil.canClick() returns false.
                if (!ClickUtil.canClick()) {
                    return;
                }
                final PartsRefundWlDialog dialog = new PartsRefundWlDialog();
                Bundle bundle = new Bundle();
                // Passes the current receipt-status id, or -1 if none is chosen yet.
                bundle.putInt("goodsWl", goodsWl);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "PartsRefundRemarkDialog");
                /**
                 * 选择回调
                 */
                dialog.setOnSelectXHListener(new PartsRefundWlDialog.OnSelectXHListener() {
                    @Override
                    public void onSelect(String name, int id) {
                        tvGoodsType.setText(name);
                        goodsWl = id;
                    }
                });
            }
        });
        linearSelectRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.canClick()) {
                    return;
                }
                final PartsRefundRemarkDialog dialog = new PartsRefundRemarkDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("goodsStatus", goodsStatus);
                // The reason options travel to the dialog as a JSON string in the bundle.
                bundle.putString("data", JSON.toJSONString(select));
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "PartsRefundRemarkDialog");
                /**
                 * 选择回调
                 */
                dialog.setOnSelectXHListener(new PartsRefundRemarkDialog.OnSelectXHListener() {
                    @Override
                    public void onSelect(String name, int id) {
                        tvSelectRemark.setText(name);
                        goodsStatus = id;
                    }
                });
            }
        });
        inputRemark.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter trims the text and strips newlines, so "  abc\nde " shows 5/200. The
                // 10-character submit check trims but keeps newlines, so the two counts can
                // differ.
                int length = inputRemark.getText().toString().trim().replace("\n", "").length();
                tvInputNum.setText(length + "/200");
            }
        });
        linearUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 is handled by the video branch of onActivityResult.
                PictureSelectorConfig.openVideo(ApplyRefundActivity.this, 100);
            }
        });
        ivDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing videoPath makes the upload chain skip the video and go straight to
                // commit.
                flSelectVideo.setVisibility(View.GONE);
                linearUploadVideo.setVisibility(View.VISIBLE);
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
                // Checks run in this order, and only the first failure is shown: receipt status,
                // reason, non-empty description, at least 10 characters after trimming, at least
                // one photo. The video is optional.
                if (goodsWl == -1) {
                    ToastUtils.showShort("请选择货物状态");
                } else if (goodsStatus == -1) {
                    ToastUtils.showShort("请选择退换原因");
                } else if (TextUtils.isEmpty(inputRemark.getText().toString().trim())) {
                    ToastUtils.showShort("请填写退换原因");
                } else if (inputRemark.getText().toString().trim().length() < 10) {
                    ToastUtils.showShort("描述退换原因不少于10个中字");
                } else if (getSelectImage().size() == 0) {
                    ToastUtils.showShort("请上传退换凭证");
                } else {
                    showLoading();
                    // URLs from an earlier failed attempt are dropped before uploading again.
                    imgUrls.clear();
                    // getSelectImage builds a new list, so the removals inside uploadImage leave
                    // demos untouched.
                    uploadImage(getSelectImage());
                }
            }
        });
        loadData();
    }

    /**
     * Uploads photos one after another through recursion. Each success appends the returned URL
     * and removes the list's first path, so imgUrls keeps the photo order. A failure stops the
     * chain and leaves the remaining photos un-uploaded; an empty list does nothing.
     */
    private void uploadImage(final List<String> localImages) {
        if (localImages.size() > 0) {
            String imagePath = localImages.get(0);
            DhHttpUtil.uploadRefundFile(new File(imagePath), new UploadListener() {
                @Override
                public void onSuccess(String imageUrl) {
                    imgUrls.add(imageUrl);
                    localImages.remove(0);
                    if (localImages.size() > 0) {
                        uploadImage(localImages);
                    } else {
                        // After the last photo, the chain uploads the video if one was picked;
                        // otherwise it submits directly.
                        if (!TextUtils.isEmpty(videoPath)) {
                            uploadVideo();
                        } else {
                            commit();
                        }
                    }
                }

                @Override
                public void onFail(String message) {
                    hideLoading();
                    ToastUtils.showShort(message);
                }
            }, CommonConstant.IMAGE_PATH);
        }
    }

    /**
     * Uploads the picked video, stores its returned address in videoUrl, and then submits.
     */
    private void uploadVideo() {
        DhHttpUtil.uploadRefundFile(new File(videoPath), new UploadListener() {
            @Override
            public void onSuccess(String imageUrl) {
                videoUrl = imageUrl;
                commit();
            }

            @Override
            public void onFail(String message) {
                hideLoading();
                ToastUtils.showShort(message);
            }
        }, CommonConstant.VIDEO_PATH);
    }

    /**
     * Builds the refund request from the screen's state, with type fixed at 2. The remark is sent
     * untrimmed, and the quantity comes from goodsBean as adjusted by the +/- buttons.
     */
    private void commit() {
        RefundRequest request = new RefundRequest();
        request.setGoodsStatus(goodsStatus);
        request.setGoodReceiptStatus(goodsWl);
        request.setNum(goodsBean.getNum());
        request.setPoOrderId(poOrderId);
        request.setRemark(inputRemark.getText().toString());
        request.setType(2);
        request.setRefundImg(imgUrls);
        request.setRefundVideo(videoUrl);
        DhHttpUtil.requestRefund(request, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] datas) {
                hideLoading();
                // Code 200 opens the refund progress screen, sets result 200 for the caller and
                // closes this screen. Any other code shows the server's message and leaves the
                // form in place for another try.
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
                // Hiding the loading state here lets the user submit again after a network error.
                super.onError();
                hideLoading();
            }
        }, TAG);
    }

    private void loadData() {
        // Fetches the order's refund details. The overrides make the callback show a loading
        // dialog from DialogUtils while the request runs.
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
            public void onSuccess(int code, String msg, String[] datas) {
                // Needs code 200 and at least one data element; only the first element is parsed.
                if (code == 200 && datas.length > 0) {
                    ApplyRefundBean bean = JSON.parseObject(datas[0], ApplyRefundBean.class);
                    tvStore.setText(bean.getShopName());
                    goodsBean = bean.getGoods();
                    select = bean.getSelect();
                    if (goodsBean != null) {
                        tvPartName.setText(goodsBean.getName());
                        // The loaded quantity becomes both the starting value and the ceiling, so
                        // the user can lower it and raise it back only up to this amount.
                        maxNum = goodsBean.getNum();
                        tvNum.setText("X" + maxNum);
                        tvPrice.setText("￥" + UtilHelpers.doubleToString(goodsBean.getPrice()));
                        tvType.setText("品质要求：" + goodsBean.getQualityReq());
                        tvOem.setText("配件编号" + goodsBean.getOe());
                        tvBzq.setText(goodsBean.getGuarantee());
                        tvSelectNum.setText(String.valueOf(goodsBean.getNum()));
                        // The starting total is the server's totalPrice; later totals are computed
                        // locally as price times quantity.
                        tvTotalPrice.setText("￥" + com.zhouztashin.android.enjoycrop.utils.StringUtils.formatDecimal(goodsBean.getTotalPrice()));
                    } else {
                        // Without goods data the form cannot be filled, so the screen closes.
                        ToastUtils.showShort("商品信息出错");
                        finish();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }


    /**
     * Moves the add tile to the end. The break is needed because removing from demos inside the
     * for-each would throw ConcurrentModificationException on the next step. The tile is then
     * re-added only while the list has fewer than maxImage entries, e.g. 7 photos get a tile and 8
     * do not.
     */
    private void handleImage() {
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

    /**
     * Returns the paths of every non-tile entry in grid order, as a new list on each call.
     */
    private List<String> getSelectImage() {
        List<String> images = new ArrayList<>();
        for (PhotoBean bean : demos) {
            if (bean.getType() != 2) {
                images.add(bean.getImg());
            }
        }
        return images;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, so the current selection stays as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Each picked photo is added as a type 1 entry after the old tile. handleImage
                // then moves the tile back to the end.
                case 188:
                    /**
                     * 选择照片
                     */
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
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
                // Only the first picked video is kept. The upload button is swapped for a preview
                // that uses a cover loaded from the local file.
                case 100:
                    List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
                    if (!videoList.isEmpty()) {
                        LocalMedia media = videoList.get(0);
                        videoPath = media.getFinalPath();
                        linearUploadVideo.setVisibility(View.GONE);
                        flSelectVideo.setVisibility(View.VISIBLE);
                        GlideUtils.loadVideoIcon(mContext, videoPath, videoCover);
                    }
                    break;
            }
        }
    }
}
