/*
 * Shows an exchange request screen for the parts selected in an order. It lists those parts and
 * lets the user pick an after-sale reason from a list fetched through the presenter, type a remark
 * and attach proof photos. It then submits everything after a confirmation dialog. The order id
 * and order detail come from the launching Intent and must be read before the lists are built.
 * Photos are read from disk only at submit time and turned into strings by ImageUtils. A
 * successful submit posts two EventBus events and closes the screen.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvotro.app.bean.GetAfterSaleReasonBean;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.GetAfterSaleServiceEvent;
import com.zenvotro.app.event.RefreshOrderCountEvent;
import com.zenvotro.app.ui.parts.adapter.AfterSaleReasonAdapter;
import com.zenvotro.app.ui.parts.adapter.CommitAskPriceImgAdapter;
import com.zenvotro.app.ui.parts.adapter.ExchangeGoodsPartsAdapter;
import com.zenvotro.app.ui.parts.presenter.ExchangeGoodsContract;
import com.zenvotro.app.ui.parts.presenter.ExchangeGoodsPresenter;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.widget.MyAlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 零配件 - 换货
 */
@Route(path = "/parts/activity/ExchangeGoodsActivity")
public class ExchangeGoodsActivity extends BaseActivity<ExchangeGoodsPresenter> implements ExchangeGoodsContract.View {

    /**
     * 返回
     */
    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    /**
     * 选择原因
     */
    @OnClick(R.id.ll_choose_reason)
    public void clickChooseReason() {
        // If reasons are already loaded, the overlay is shown at once. Otherwise they are fetched
        // again, but the result only fills the list without opening the overlay, so the user has
        // to tap a second time.
        if (afterSaleReasonAdapter.getData().size() > 0) {
            flReason.setVisibility(View.VISIBLE);
        } else {
            // 获取售后原因列表
            mPresenter.getAfterSaleReason("1");
        }
    }

    @OnClick(R.id.iv_close_reason)
    public void clickCloseReason() {
        flReason.setVisibility(View.GONE);
    }

    /**
     * 提交
     */
    @OnClick(R.id.tv_commit)
    public void clickCommit() {
        // 获取图片
        List<LocalMedia> list = imgAdapter.getData();
        // The images are joined with "@": three photos encoded as A, B and C give "A@B@C".
        String attachPicture = "";
        for (int i = 0; i < list.size(); i++) {
            String picture = list.get(i).getPath();
            Uri uri = Uri.fromFile(new File(picture));
            String head_img = "";
            // If an image fails to decode, the user is told and nothing is submitted.
            try {
                // Wraps the stored path in a file Uri and decodes the full image through the
                // content resolver.
                Bitmap bm = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                head_img = ImageUtils.bitmapToBase64NONseal(bm);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort("图片读取失败，请重新选择");
                return;
            }
            // Only the first image takes no separator, so the string never starts with "@".
            if (i == 0) {
                attachPicture = head_img;
            } else {
                attachPicture = attachPicture + "@" + head_img;
            }
        }
        // Submission is also blocked when the joined string is empty. That happens with no images.
        if (TextUtils.isEmpty(attachPicture)) {
            ToastUtils.showShort("请上传凭证截图或者照片");
            return;
        }
        // Asks for confirmation before submitting; the left button only closes the dialog.
        MyAlertDialog myAlertDialog = new MyAlertDialog(this);
        myAlertDialog.setLeft("再想想");
        myAlertDialog.setRight("确定提交");
        myAlertDialog.setContent("您确定要提交吗");
        myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myAlertDialog.dismiss();
            }
        });
        // Copies the joined string into a local that never changes, because attachPicture is
        // reassigned in the loop and the anonymous listener can only capture an effectively final
        // variable.
        String finalAttachPicture = attachPicture;
        myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remark is read when the confirm button is tapped, so edits made while the
                // dialog is open are still sent.
                myAlertDialog.dismiss();
                // 提交申请售后
                mPresenter.applyAfterSales(poOrderId, "1", afterReason, etRemark.getText().toString().trim(), "", "", finalAttachPicture);
            }
        });
        myAlertDialog.show();
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_parts)
    RecyclerView rvParts;// 零配件
    /**
     * Holds only the parts marked selected in the incoming order.
     */
    private ExchangeGoodsPartsAdapter exchangeGoodsPartsAdapter;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_choose_reason)
    LinearLayout llChooseReason;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;// 图片集合
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Adapter for the chosen proof photos; clickCommit encodes exactly its current data.
     */
    private CommitAskPriceImgAdapter imgAdapter;// 图片
    @BindView(R.id.iv_close_reason)
    ImageView ivCloseReason;
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.fl_reason)
    FrameLayout flReason;
    /**
     * Whether this adapter is empty decides if choosing a reason shows the overlay or fetches the
     * list again.
     */
    private AfterSaleReasonAdapter afterSaleReasonAdapter;

    private String poOrderId;// id
    /**
     * Order detail taken from the Intent; its project list supplies the parts shown.
     */
    private GetPartsOrderDetailBean getPartsOrderDetailBean;// 最初的订单
    /**
     * Name of the last tapped reason; only the reason list click handler sets it, and it stays
     * null until then.
     */
    private String afterReason;// 售后原因

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_exchange_goods;
    }

    @Override
    protected void initView() {
        // Must run first, because the parts list below reads getPartsOrderDetailBean straight
        // away.
        initReceive();

        // 零配件集合
        rvParts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        exchangeGoodsPartsAdapter = new ExchangeGoodsPartsAdapter(new ArrayList<GetPartsOrderDetailBean.ProjectBean>());
        rvParts.setAdapter(exchangeGoodsPartsAdapter);
        List<GetPartsOrderDetailBean.ProjectBean> projectBeans = getPartsOrderDetailBean.getProject_list();
        // A null project list leaves the parts list empty; otherwise only items whose isSel() is
        // true are added.
        if (projectBeans != null) {
            for (GetPartsOrderDetailBean.ProjectBean projectBean : projectBeans) {
                if (projectBean.isSel()) {
                    exchangeGoodsPartsAdapter.addData(projectBean);
                }
            }
        }
        // 售后原因集合
        rvReason.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        afterSaleReasonAdapter = new AfterSaleReasonAdapter(new ArrayList<GetAfterSaleReasonBean>());
        rvReason.setAdapter(afterSaleReasonAdapter);
        afterSaleReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips a position beyond the current data. It clears every selection before
                // marking one, so at most one reason is selected. The overlay closes either way.
                if (afterSaleReasonAdapter.getData().size() > position) {
                    for (GetAfterSaleReasonBean bean : afterSaleReasonAdapter.getData()) {
                        bean.setSel(false);
                    }
                    GetAfterSaleReasonBean bean = afterSaleReasonAdapter.getData().get(position);
                    bean.setSel(true);
                    afterSaleReasonAdapter.notifyDataSetChanged();
                    afterReason = bean.getName();
                    tvReason.setText(afterReason);
                }
                flReason.setVisibility(View.GONE);
            }
        });

        // 凭证照片
        rvRemark.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imgAdapter = new CommitAskPriceImgAdapter(new ArrayList<LocalMedia>());
        rvRemark.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the delete icon removes an image, by its adapter position.
                if (view.getId() == R.id.iv_del_commit_ask_price_img) {
                    imgAdapter.remove(position);
                }
            }
        });
        // The add button sits in a footer, so it stays after all images at the end of the
        // horizontal row.
        View footView = View.inflate(this, R.layout.foot_commit_ask_price_img, null);
        imgAdapter.setFooterView(footView);
        ImageView imageView = footView.findViewById(R.id.iv_add_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picture selector; picked images are handled in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.initSingleConfig2(ExchangeGoodsActivity.this);
            }
        });

        // 获取售后原因列表
        mPresenter.getAfterSaleReason("1");
    }

    @Override
    protected ExchangeGoodsPresenter initPresenter() {
        return new ExchangeGoodsPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Appends the picked images to those already chosen; an empty result adds nothing, and
            // other request codes are ignored.
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (!images.isEmpty()) {
                    imgAdapter.addData(images);
                }
                break;
        }
    }

    private void initReceive() {
        // These extra keys must match the ones the launching screen puts in the Intent.
        poOrderId = getIntent().getStringExtra("poOrderId");
        getPartsOrderDetailBean = (GetPartsOrderDetailBean) getIntent().getSerializableExtra("getPartsOrderDetailBean");
    }


    @Override
    public void getAfterSaleReasonResult(List<GetAfterSaleReasonBean> result) {
        // Replaces the whole list, so fetching again never duplicates reasons; it does not open
        // the overlay.
        afterSaleReasonAdapter.replaceData(result);
    }

    @Override
    public void applyAfterSalesResult() {
        ToastUtils.showShort("提交成功");
        // Lets listeners for the after-sale list and the order counts refresh before this screen
        // closes.
        EventBus.getDefault().post(new GetAfterSaleServiceEvent());
        EventBus.getDefault().post(new RefreshOrderCountEvent());
        finish();
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }

}
