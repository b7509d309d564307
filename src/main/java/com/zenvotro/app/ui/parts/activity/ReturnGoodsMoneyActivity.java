/*
 * Builds the refund-application form for a parts order. The order id, the refund amount and the
 * order detail arrive as intent extras and are read first, before any view uses them. The screen
 * lists the order's selected parts, lets the user pick one after-sale reason from a panel filled
 * by the presenter, and collects photos through a picture selector. On commit, the photos become
 * one "@"-joined Base64 string and, after a confirm dialog, go to the presenter. The presenter's
 * success callback posts refresh events and closes the screen.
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

@Route(path = "/parts/activity/ReturnGoodsMoneyActivity")
public class ReturnGoodsMoneyActivity extends BaseActivity<ExchangeGoodsPresenter>
        implements ExchangeGoodsContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_parts)
    RecyclerView rvParts;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_choose_reason)
    LinearLayout llChooseReason;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_close_reason)
    ImageView ivCloseReason;
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.fl_reason)
    FrameLayout flReason;

    private ExchangeGoodsPartsAdapter exchangeGoodsPartsAdapter;
    private AfterSaleReasonAdapter afterSaleReasonAdapter;
    private CommitAskPriceImgAdapter imgAdapter;
    /**
     * afterReason holds the name of the reason picked in the panel; poOrderId and returnMoney come
     * straight from the intent.
     */
    private String poOrderId, returnMoney, afterReason;
    private GetPartsOrderDetailBean getPartsOrderDetailBean;

    @Override
    protected ExchangeGoodsPresenter initPresenter() {
        return new ExchangeGoodsPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_return_goods_money;
    }

    @Override
    protected void initView() {
        // initReceive() has to run first, because the price text and the parts list below read the
        // fields it fills.
        initReceive();
        tvOrderPrice.setText("￥" + returnMoney);

        rvParts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        exchangeGoodsPartsAdapter = new ExchangeGoodsPartsAdapter(new ArrayList<>());
        rvParts.setAdapter(exchangeGoodsPartsAdapter);

        // Only projects flagged as selected in the order detail are listed, so the parts list
        // shows just the parts chosen for this refund.
        List<GetPartsOrderDetailBean.ProjectBean> project_list = getPartsOrderDetailBean.getProject_list();
        if (project_list != null) {
            for (GetPartsOrderDetailBean.ProjectBean projectBean : project_list) {
                if (projectBean.isSel()) {
                    exchangeGoodsPartsAdapter.addData(projectBean);
                }
            }
        }

        rvReason.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        afterSaleReasonAdapter = new AfterSaleReasonAdapter(new ArrayList<>());
        rvReason.setAdapter(afterSaleReasonAdapter);
        afterSaleReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the list size before use. Selection is single
                // choice: every reason is cleared, then the tapped one is marked. The panel closes
                // either way.
                if (afterSaleReasonAdapter.getData().size() > position) {
                    for (GetAfterSaleReasonBean afterSaleReasonBean : afterSaleReasonAdapter.getData()) {
                        afterSaleReasonBean.setSel(false);
                    }
                    GetAfterSaleReasonBean afterSaleReasonBean = afterSaleReasonAdapter.getData().get(position);
                    afterSaleReasonBean.setSel(true);
                    afterSaleReasonAdapter.notifyDataSetChanged();
                    // afterReason is set only here, so it keeps its initial null until a reason is
                    // tapped.
                    afterReason = afterSaleReasonBean.getName();
                    tvReason.setText(afterReason);
                }
                flReason.setVisibility(View.GONE);
            }
        });

        rvRemark.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new CommitAskPriceImgAdapter(new ArrayList<>());
        rvRemark.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del_commit_ask_price_img:
                        // The delete icon on an image item removes that image from the list that
                        // is later encoded on commit.
                        imgAdapter.remove(position);
                        break;
                }
            }
        });

        // The "add image" button lives in the adapter's footer, so it stays after the last picked
        // image.
        View addImgFootView = View.inflate(this, R.layout.foot_commit_ask_price_img, null);
        imgAdapter.setFooterView(addImgFootView);
        ImageView ivAddImg = addImgFootView.findViewById(R.id.iv_add_img);
        ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picture selector; its result comes back through onActivityResult with
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.initSingleConfig2(ReturnGoodsMoneyActivity.this);
            }
        });

        // Reasons are requested as soon as the screen opens, with the same "2" code that
        // applyAfterSales later sends.
        mPresenter.getAfterSaleReason("2");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                // Picked images are appended, so picks from several trips to the selector add up
                // in one list.
                imgAdapter.addData(selectList);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.ll_choose_reason)
    public void clickChooseReason() {
        // The panel opens only once reasons have loaded. Otherwise the request is sent again and
        // nothing is shown, so the user must tap again after the result arrives.
        if (afterSaleReasonAdapter.getData().size() > 0) {
            flReason.setVisibility(View.VISIBLE);
        } else {
            mPresenter.getAfterSaleReason("2");
        }
    }

    @OnClick(R.id.iv_close_reason)
    public void clickCloseReason() {
        flReason.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_commit)
    public void clickCommit() {
        // Each picked image is decoded, Base64-encoded and joined with "@", so images a, b and c
        // give "a@b@c". An image that fails to load stops the commit.
        List<LocalMedia> data = imgAdapter.getData();
        String attachPicture = "";
        for (int i = 0; i < data.size(); i++) {
            String photoPath = data.get(i).getPath();
            Uri photoUri = Uri.fromFile(new File(photoPath));
            String base64;
            try {
                // Each path is turned into a file Uri and decoded into a full Bitmap through the
                // content resolver before encoding.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), photoUri);
                base64 = ImageUtils.bitmapToBase64NONseal(bitmap);
            } catch (IOException e) {
                base64 = "";
                e.printStackTrace();
                ToastUtils.showShort("图片读取失败，请重新选择");
                return;
            }
            // The first image starts the string, so no leading "@" is added.
            if (i == 0) {
                attachPicture = base64;
            } else {
                attachPicture = attachPicture + "@" + base64;
            }
        }

        // Submission is also blocked when there are no images.
        if (TextUtils.isEmpty(attachPicture)) {
            ToastUtils.showShort("请上传凭证截图或者照片");
            return;
        }

        // The request is sent only after the user confirms in this dialog; the left button just
        // closes it.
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
        // The anonymous listener can capture only an effectively final variable, so the reassigned
        // attachPicture is copied here.
        String finalAttachPicture = attachPicture;
        myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myAlertDialog.dismiss();
                // The type code "2", the reason, the trimmed remark, the amount and the image
                // string are passed with an empty string in the sixth position.
                mPresenter.applyAfterSales(poOrderId, "2", afterReason,
                        etRemark.getText().toString().trim(), returnMoney, "", finalAttachPicture);
            }
        });
        myAlertDialog.show();

    }

    private void initReceive() {
        poOrderId = getIntent().getStringExtra("poOrderId");
        returnMoney = getIntent().getStringExtra("returnMoney");
        getPartsOrderDetailBean = (GetPartsOrderDetailBean) getIntent().getSerializableExtra("getPartsOrderDetailBean");
    }

    @Override
    public boolean isNoStatusBar() {
        // Returns true for every call of this BaseActivity hook.
        return true;
    }

    @Override
    public void getAfterSaleReasonResult(List<GetAfterSaleReasonBean> afterSaleReasonBeans) {
        // The fetched list replaces the panel's data but does not open the panel;
        // clickChooseReason() shows it on the next tap.
        afterSaleReasonAdapter.replaceData(afterSaleReasonBeans);
    }

    @Override
    public void applyAfterSalesResult() {
        ToastUtils.showShort("提交成功");
        // Two events are posted before closing so that other subscribers can refresh the
        // after-sale service and the order counts.
        EventBus.getDefault().post(new GetAfterSaleServiceEvent());
        EventBus.getDefault().post(new RefreshOrderCountEvent());
        finish();
    }
}
