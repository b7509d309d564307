/*
 * Shows a parts order's after-sale details and lets the user ask the platform for help with a
 * written account and up to six images. initView fills the labels from the order passed in. It
 * also sets up a horizontal image strip whose footer opens the picture picker; chosen images come
 * back through onActivityResult and are appended. Commit asks for confirmation, requires the
 * remark text, and Base64-encodes each image, joining them with "@". It then sends them with the
 * related order number through the presenter. On success, getAfterSaleHelpResult reports RESULT_OK
 * and closes.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.ui.parts.adapter.CommitAskPriceImgAdapter;
import com.zenvotro.app.ui.parts.presenter.AfterSaleHelpContract;
import com.zenvotro.app.ui.parts.presenter.AfterSaleHelpPresenter;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.widget.MyAlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/activity/AfterSaleHelpActivity")
public class AfterSaleHelpActivity extends BaseActivity<AfterSaleHelpPresenter> implements AfterSaleHelpContract.View {
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_after_sale_time)
    TextView tv_after_sale_time;
    @BindView(R.id.tv_after_sale_reason)
    TextView tv_after_sale_reason;
    @BindView(R.id.tv_after_sale_remark)
    TextView tv_after_sale_remark;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.rv_after_sale_help_pic)
    RecyclerView rv_after_sale_help_pic;
    private GetPartsOrderDetailBean getPartsOrderDetailBean;
    private CommitAskPriceImgAdapter imgAdapter;
    private String poOrderId = "";

    @Override
    protected void initView() {
        // Must run first, because every label below reads the order it loads.
        initReceive();
        tv_order_number.setText(getPartsOrderDetailBean.getPo_related_orders());
        long po_sale_sub_time = getPartsOrderDetailBean.getPo_sale_sub_time();
        // Submission time is formatted through DateUtil.
        tv_after_sale_time.setText(DateUtil.newInstance().getDateFormatDefult(po_sale_sub_time));

        String po_after_type = getPartsOrderDetailBean.getPo_after_type();
        // A null or empty value is shown as an empty label.
        if (TextUtils.isEmpty(po_after_type)) {
            tv_after_sale_reason.setText("");
        } else {
            tv_after_sale_reason.setText(po_after_type);
        }

        String po_after_rea = getPartsOrderDetailBean.getPo_after_rea();
        if (TextUtils.isEmpty(po_after_rea)) {
            tv_after_sale_remark.setText("");
        } else {
            tv_after_sale_remark.setText(po_after_rea);
        }


        rv_after_sale_help_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new CommitAskPriceImgAdapter(new ArrayList<>());
        rv_after_sale_help_pic.setAdapter(imgAdapter);

        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del_commit_ask_price_img) {
                    // Removing an image leaves the footer in place, so the user can add another.
                    imgAdapter.remove(position);
                }
            }
        });

        View footView = View.inflate(this, R.layout.foot_commit_ask_price_img, null);
        // The footer stays after the image items and holds the add button.
        imgAdapter.setFooterView(footView);

        ImageView iv_add_img = footView.findViewById(R.id.iv_add_img);
        iv_add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the images already in the list: with 5 the picker opens, and with 6 a
                // toast is shown instead.
                if (imgAdapter.getData().size() < 6) {
                    PictureSelectorConfig.initSingleConfig2(AfterSaleHelpActivity.this);
                } else {
                    ToastUtils.showShort("上传图片最多不能超过6张");
                }
            }
        });
    }

    @Override
    protected AfterSaleHelpPresenter initPresenter() {
        return new AfterSaleHelpPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_after_sale_help;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled; an empty result leaves the list unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                imgAdapter.addData(selectList);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void clickCommit() {
        MyAlertDialog myAlertDialog = new MyAlertDialog(this);
        myAlertDialog.setContent("您确定提交吗");
        myAlertDialog.setLeft("再想想");
        myAlertDialog.setRight("确认提交");
        myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so after the empty-remark toast the user
                // must tap commit again.
                myAlertDialog.dismiss();
                String etContent = et_remark.getText().toString().trim();
                if (TextUtils.isEmpty(etContent)) {
                    ToastUtils.showShort("请写下事情的经过，以及您希望平台给您什么帮助");
                    return;
                }

                List<LocalMedia> data = imgAdapter.getData();

                // Images are sent as Base64 strings joined by "@"
                String imgPath = "";
                // Each image path is loaded as a Bitmap and Base64-encoded; three images give
                // "a@b@c", and no images leave imgPath as "".
                for (int i = 0; i < data.size(); i++) {
                    String path = data.get(i).getPath();
                    Uri uri = android.net.Uri.fromFile(new File(path));

                    String encodeImgPath = "";
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                        encodeImgPath = ImageUtils.bitmapToBase64NONseal(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("图片读取失败，请重新选择图片");
                        return;
                    }

                    if (i == 0) {
                        imgPath = encodeImgPath;
                    } else {
                        imgPath += "@" + encodeImgPath;
                    }
                }

                // Sends the order's related order number, the trimmed remark and the joined image
                // string.
                mPresenter.getAfterSaleHelp(getPartsOrderDetailBean.getPo_related_orders(), etContent, imgPath);
            }
        });
        myAlertDialog.show();
    }

    private void initReceive() {
        getPartsOrderDetailBean = (GetPartsOrderDetailBean) getIntent().getSerializableExtra("getPartsOrderDetailBean");
    }

    @Override
    public void getAfterSaleHelpResult() {
        ToastUtils.showShort("申请成功");
        // RESULT_OK tells the calling screen that the request was accepted.
        setResult(RESULT_OK);
        finish();
    }

}
