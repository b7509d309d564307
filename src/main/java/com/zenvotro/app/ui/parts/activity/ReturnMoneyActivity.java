/*
 * Collects a return request for one parts order: the order id from the launching intent, a reason
 * picked from a list the presenter fetches, a refund amount, a remark and photos. The reasons sit
 * in an overlay panel that clickChooseReason opens once they have arrived, and picking a row
 * stores its name in afterReason. Photos come back through onActivityResult into imgAdapter, whose
 * footer holds the add button. Confirming the dialog in clickCommit encodes each photo to Base64,
 * joins them and passes everything to the presenter, whose success callback posts two EventBus
 * events and closes the screen.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.zenvotro.app.bean.GetAfterSaleReasonBean;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.GetAfterSaleServiceEvent;
import com.zenvotro.app.event.RefreshOrderCountEvent;
import com.zenvotro.app.ui.parts.adapter.AfterSaleReasonAdapter;
import com.zenvotro.app.ui.parts.adapter.CommitAskPriceImgAdapter;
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
 * 退货
 */
@Route(path = "/parts/activity/ReturnMoneyActivity")
public class ReturnMoneyActivity extends BaseActivity<ExchangeGoodsPresenter> implements ExchangeGoodsContract.View {
    @BindView(R.id.tv_car_mode_name)
    TextView tv_car_mode_name;
    @BindView(R.id.tv_oem)
    TextView tv_oem;
    @BindView(R.id.tv_parts_name)
    TextView tv_parts_name;
    @BindView(R.id.tv_parts_quality)
    TextView tv_parts_quality;
    @BindView(R.id.tv_purchase_price)
    TextView tv_purchase_price;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.et_return_money)
    EditText et_return_money;
    @BindView(R.id.fl_reason)
    FrameLayout fl_reason;
    @BindView(R.id.rv_reason)
    RecyclerView rv_reason;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.rv_remark)
    RecyclerView rv_remark;
    /**
     * Backs the reason overlay; its data stays empty until getAfterSaleReasonResult replaces it.
     */
    private AfterSaleReasonAdapter afterSaleReasonAdapter;
    /**
     * Holds the chosen photos in display order, and that order is also their order in the
     * submitted image string.
     */
    private CommitAskPriceImgAdapter imgAdapter;
    /**
     * Name of the picked reason; it stays null until a row is tapped and is sent as it stands.
     */
    private String afterReason;
    private GetPartsOrderDetailBean getPartsOrderDetailBean;
    /**
     * Read from the "poOrderId" extra in initReceive and passed unchanged as the first argument of
     * applyAfterSales.
     */
    private String poOrderId;

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    @OnClick(R.id.ll_choose_reason)
    public void clickChooseReason() {
        // The panel opens only when reasons are already loaded. Otherwise the list is requested
        // again, and because getAfterSaleReasonResult only fills the adapter, the user has to tap
        // once more to see the panel.
        if (afterSaleReasonAdapter.getData().size() > 0){
            fl_reason.setVisibility(View.VISIBLE);
        } else {
            mPresenter.getAfterSaleReason("3");
        }
    }

    @OnClick(R.id.iv_close_reason)
    public void clickCloseReason() {
        fl_reason.setVisibility(View.GONE);
    }

    @Override
    protected ExchangeGoodsPresenter initPresenter() {
        return new ExchangeGoodsPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_return_money;
    }

    @Override
    protected void initView() {
        // Must run first, so poOrderId is set before any submission.
        initReceive();

        rv_reason.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        afterSaleReasonAdapter = new AfterSaleReasonAdapter(new ArrayList<GetAfterSaleReasonBean>());
        rv_reason.setAdapter(afterSaleReasonAdapter);
        afterSaleReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position outside the current data; the panel is closed either way.
                if (afterSaleReasonAdapter.getData().size() > position) {
                    // Clears every row first so exactly one reason is marked, then marks the
                    // tapped row and refreshes the list to redraw the marks.
                    for (GetAfterSaleReasonBean getpartsSupplierListBean : afterSaleReasonAdapter.getData()) {
                        getpartsSupplierListBean.setSel(false);
                    }
                    GetAfterSaleReasonBean getpartsSupplierListBean = afterSaleReasonAdapter.getData().get(position);
                    getpartsSupplierListBean.setSel(true);
                    afterSaleReasonAdapter.notifyDataSetChanged();
                    afterReason = getpartsSupplierListBean.getName();
                    tv_reason.setText(afterReason);
                }
                fl_reason.setVisibility(View.GONE);
            }
        });

        rv_remark.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        imgAdapter = new CommitAskPriceImgAdapter(new ArrayList<LocalMedia>());
        rv_remark.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon inside a row removes that photo; other child clicks do
                // nothing.
                if (view.getId() == R.id.iv_del_commit_ask_price_img) {
                    imgAdapter.remove(position);
                }
            }
        });
        // The add button lives in a footer, so it stays after the last photo however many are
        // added.
        View view = View.inflate(this, R.layout.foot_commit_ask_price_img, null);
        imgAdapter.setFooterView(view);
        ImageView iv_add_img = view.findViewById(R.id.iv_add_img);
        iv_add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker; photos it returns are handled in onActivityResult.
                PictureSelectorConfig.initSingleConfig2(ReturnMoneyActivity.this);
            }
        });

        // Fetches reasons up front, so the first tap on the chooser can open the panel directly.
        mPresenter.getAfterSaleReason("3");
    }

    @Override
    public void getAfterSaleReasonResult(List<GetAfterSaleReasonBean> afterSaleReasonBeans) {
        afterSaleReasonAdapter.replaceData(afterSaleReasonBeans);
    }

    @Override
    public void applyAfterSalesResult() {
        // Runs once the presenter reports success; both events are posted before finish so
        // listeners on the default EventBus can update as this screen closes.
        ToastUtils.showShort("提交成功");
        // 刷新售后

        EventBus.getDefault().post(new GetAfterSaleServiceEvent());

        // 刷新数量
        EventBus.getDefault().post(new RefreshOrderCountEvent());

        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled. New photos are appended, so several picks add up, and
        // an empty result leaves the list as it is.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (!list.isEmpty()) {
                imgAdapter.addData(list);
            }
        }
    }

    @OnClick(R.id.tv_commit)
    public void clickCommit() {

        // Nothing is sent until the right-hand button of this dialog is pressed; the left one only
        // closes it.
        final MyAlertDialog myAlertDialog = new MyAlertDialog(this);
        myAlertDialog.setLeft("再想想");
        myAlertDialog.setRight("确定提交");
        myAlertDialog.setContent("您确定要提交吗");
        myAlertDialog.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myAlertDialog.dismiss();
                // Builds one string of Base64 images joined by "@". With photos A, B and C it
                // becomes "A@B@C", with one photo just A, and with none it stays empty.
                String image = "";
                List<LocalMedia> datas = imgAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    LocalMedia localMedia = datas.get(i);
                    String path = localMedia.getPath();
                    // Each stored path becomes a file Uri so MediaStore can decode the image
                    // through the content resolver.
                    Uri uri = Uri.fromFile(new File(path));
                    String base64 = "";
                    try {
                        // If reading an image throws IOException, the user is told and nothing is
                        // submitted.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                        base64 = ImageUtils.bitmapToBase64NONseal(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("图片读取失败，请重新选择");
                        return;
                    }
                    // The first image starts the string, so no leading separator is written.
                    if (i == 0) {
                        image = base64;
                    } else {
                        image = image + "@" + base64;
                    }

                }
                // Remark and amount are trimmed. The same "3" used to fetch reasons is sent as the
                // second argument, and an empty string fills the sixth.
                mPresenter.applyAfterSales(poOrderId, "3", afterReason, et_remark.getText().toString().trim(),
                        et_return_money.getText().toString().trim(), "", image);
            }
        });
        myAlertDialog.show();
    }

    private void initReceive() {
        poOrderId = getIntent().getStringExtra("poOrderId");
        getPartsOrderDetailBean = (GetPartsOrderDetailBean) getIntent().getSerializableExtra("getPartsOrderDetailBean");
    }
}
