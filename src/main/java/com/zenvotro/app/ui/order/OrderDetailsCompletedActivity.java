/*
 * Shows a completed order's details and its work-photo grid, and lets the user add or replace a
 * photo in that grid. On start it requests the order through the presenter. The result fills the
 * text fields and reorders the photo entries so three fixed slots come first, then builds a
 * four-column grid over that list. A tap on a cell arrives as an EventBus event, which stores the
 * cell position in imgPosition. The picked image comes back through onActivityResult, is
 * Base64-encoded and sent as an upload or an update. The presenter's callback then writes the
 * server's answer into the entry at imgPosition and refreshes the grid.
 */
package com.zenvotro.app.ui.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OrdersDetailCompletedBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.event.AddPhotosOrderCompletedOnClickEvent;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/order/OrderDetailsCompletedActivity")
public class OrderDetailsCompletedActivity extends BaseActivity<OrderDetailsCompletedPresenter> implements OrderDetailsCompletedContract.View {
    private static final String TAG = "OrderDetailsCompletedActivity";

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.complete_time_tv)
    TextView completeTimeTv;
    @BindView(R.id.project_tv)
    TextView projectTv;
    @BindView(R.id.car_model_tv)
    TextView carModelTv;
    @BindView(R.id.remarks_tv)
    TextView remarksTv;
    @BindView(R.id.install_cost_tv)
    TextView installCostTv;
    @BindView(R.id.safeguards_tv)
    TextView safeguardsTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.total_profit_tv)
    TextView totalProfitTv;
    @BindView(R.id.profit_detail_tv)
    TextView profitDetailTv;
    @BindView(R.id.upload_photos_rv)
    RecyclerView uploadPhotosRv;


    /**
     * Order id taken from the launching intent; it is used to fetch the details and to attach new
     * uploads.
     */
    private String orderId;
    private String singleId;
    /**
     * Grid position of the last tapped cell. It must stay unchanged between picking the image and
     * the server's response, because onActivityResult and both result callbacks use it as an index
     * into the entry list.
     */
    private int imgPosition;

    private OrderDetailsCompletedPhotosAdapter mOrderDetailsCompletedPhotosAdapter;
    /**
     * Kept so the later callbacks can read and edit its working-plan list after the grid is built.
     */
    private OrdersDetailCompletedBean mOrdersDetailCompletedBean;

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without it the cell-tap events would not reach
        // this activity.
        EventBus.getDefault().register(this);
        // Both values come from intent extras, so the activity must be started with extras or
        // getExtras() returns null here.
        orderId = getIntent().getExtras().getString(SPConstant.ORDER_ID);
        singleId = getIntent().getExtras().getString(SPConstant.SINGLE_ID);
        titleTv.setText("订单详情");
        mPresenter.orderDetailsCompleted(orderId);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_order_detail_complete;
    }

    @Override
    protected OrderDetailsCompletedPresenter initPresenter() {
        return new OrderDetailsCompletedPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotosOrderCompletedOnClickEvent(AddPhotosOrderCompletedOnClickEvent event) {
        // Only the tapped position is stored here; choosing the picture is then handed to
        // PictureSelectorConfig.
        this.imgPosition = event.getImgPosition();
        PictureSelectorConfig.initSingleConfig(this);
    }

    @Override
    public void orderDetailsCompletedResult(OrdersDetailCompletedBean ordersDetailCompletedBean) {
        mOrdersDetailCompletedBean = ordersDetailCompletedBean;

        // Text fields fall back to an empty string when a value is missing, but the money lines
        // require getReturns_detailed() to be non-null.
        completeTimeTv.setText(DateUtil.newInstance().getDateFormatDefult(ordersDetailCompletedBean.getComplete_time2()));
        projectTv.setText(TextUtils.isEmpty(ordersDetailCompletedBean.getProject_name()) ? "" : ordersDetailCompletedBean.getProject_name());
        carModelTv.setText(TextUtils.isEmpty(ordersDetailCompletedBean.getCat_msg()) ? "" : ordersDetailCompletedBean.getCat_msg());
        remarksTv.setText(TextUtils.isEmpty(ordersDetailCompletedBean.getRemark()) ? "" : ordersDetailCompletedBean.getRemark());
        // The signs are fixed in code: the installation and coupon amounts always show as
        // additions and the deposit always shows as a deduction.
        installCostTv.setText("+" + ordersDetailCompletedBean.getReturns_detailed().getMounting() + "元");
        safeguardsTv.setText("-" + ordersDetailCompletedBean.getReturns_detailed().getCash_deposit() + "元");
        couponTv.setText("+" + ordersDetailCompletedBean.getReturns_detailed().getVoucher() + "元");
        totalProfitTv.setText("合计收益：" + ordersDetailCompletedBean.getReturns_detailed().getEarnings() + "元");

        // The photo list is rebuilt so that slots 0, 1 and 2 hold the titles 产品+车, 施工中 and 完工图片 in
        // that order, followed by the other entries the server returned. Example: the server list
        // [完工图片 id 7, 更多 id 9] becomes [产品+车 id 0, 施工中 id 0, 完工图片 id 7, 更多 id 9].
        List<OrdersDetailCompletedBean.WorkingPlanBean> workingPlanBeanList = new ArrayList<>();
        List<OrdersDetailCompletedBean.WorkingPlanBean> workingPlanList = mOrdersDetailCompletedBean.getWorking_plan();
        OrdersDetailCompletedBean.WorkingPlanBean workingPlanBean;
        int position = -1;
        workingPlanBean = new OrdersDetailCompletedBean.WorkingPlanBean();
        workingPlanBean.setTitle("产品+车");
        // Only the first entry with a matching title is taken, and every server entry needs a
        // non-null title for equals to work.
        for (int j = 0; j < workingPlanList.size(); j++) {
            if (workingPlanList.get(j).getTitle().equals("产品+车")) {
                position = j;
                break;
            }
        }
        // A slot with no server photo gets an empty image and photo id "0"; onActivityResult uses
        // that marker to choose an upload over an update.
        if (position == -1) {
            workingPlanBean.setImg("");
            workingPlanBean.setPhoto_id("0");
        } else {
            workingPlanBean.setImg(workingPlanList.get(position).getImg());
            workingPlanBean.setPhoto_id(workingPlanList.get(position).getPhoto_id());
            // Removing the matched entry from the server list keeps it from being appended again
            // after the fixed slots.
            workingPlanList.remove(position);
        }
        workingPlanBeanList.add(0, workingPlanBean);


        workingPlanBean = new OrdersDetailCompletedBean.WorkingPlanBean();
        workingPlanBean.setTitle("施工中");
        position = -1;
        for (int j = 0; j < workingPlanList.size(); j++) {
            if (workingPlanList.get(j).getTitle().equals("施工中")) {
                position = j;
                break;
            }
        }
        if (position == -1) {
            workingPlanBean.setImg("");
            workingPlanBean.setPhoto_id("0");
        } else {
            workingPlanBean.setImg(workingPlanList.get(position).getImg());
            workingPlanBean.setPhoto_id(workingPlanList.get(position).getPhoto_id());
            workingPlanList.remove(position);
        }
        workingPlanBeanList.add(1, workingPlanBean);

        workingPlanBean = new OrdersDetailCompletedBean.WorkingPlanBean();
        workingPlanBean.setTitle("完工图片");
        position = -1;
        for (int j = 0; j < workingPlanList.size(); j++) {
            if (workingPlanList.get(j).getTitle().equals("完工图片")) {
                position = j;
                break;
            }
        }
        if (position == -1) {
            workingPlanBean.setImg("");
            workingPlanBean.setPhoto_id("0");
        } else {
            workingPlanBean.setImg(workingPlanList.get(position).getImg());
            workingPlanBean.setPhoto_id(workingPlanList.get(position).getPhoto_id());
            workingPlanList.remove(position);
        }
        workingPlanBeanList.add(2, workingPlanBean);

        // Entries left after the three searches keep their server order after the fixed slots.
        for (int p = 0; p < workingPlanList.size(); p++) {
            workingPlanBeanList.add(workingPlanList.get(p));
        }
        mOrdersDetailCompletedBean.setWorking_plan(workingPlanBeanList);

        mOrderDetailsCompletedPhotosAdapter = new OrderDetailsCompletedPhotosAdapter(mContext, mOrdersDetailCompletedBean.getWorking_plan(), orderId);
        // Four cells per row.
        RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setAutoMeasureEnabled(true);
        uploadPhotosRv.setLayoutManager(manager);
        uploadPhotosRv.setAdapter(mOrderDetailsCompletedPhotosAdapter);
    }

    @Override
    public void uploadWorkPhotoResult(String title, UploadImageUrlBean uploadImgPath) {
        // A position equal to the list size points past the last entry, so the upload becomes a
        // new appended entry; any other position overwrites the tapped entry's image, id and
        // title.
        if (imgPosition == mOrdersDetailCompletedBean.getWorking_plan().size()) {
            OrdersDetailCompletedBean.WorkingPlanBean workingPlanBean = new OrdersDetailCompletedBean.WorkingPlanBean();
            workingPlanBean.setTitle(title);
            workingPlanBean.setPhoto_id(uploadImgPath.getPhoto_id());
            workingPlanBean.setImg(uploadImgPath.getImg());
            mOrdersDetailCompletedBean.getWorking_plan().add(workingPlanBean);
        } else {
            mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).setImg(uploadImgPath.getImg());
            mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).setPhoto_id(uploadImgPath.getPhoto_id());
            mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).setTitle(title);
        }
        // A full refresh covers both cases, whether an entry was appended or changed.
        mOrderDetailsCompletedPhotosAdapter.notifyDataSetChanged();

    }

    @Override
    public void updatePhotoResult(String title, UploadImageUrlBean uploadImageUrlBean) {
        // A replacement always targets an existing entry, so imgPosition is used directly as an
        // index.
        mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).setImg(uploadImageUrlBean.getImg());
        mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).setPhoto_id(uploadImageUrlBean.getPhoto_id());
        mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).setTitle(title);
        mOrderDetailsCompletedPhotosAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is used, read through its compressed file path.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                String mCompressPath = selectList.get(0).getCompressPath();
                File mFile = new File(mCompressPath);
                Uri uri = Uri.fromFile(mFile);
                Bitmap bitmap;
                String photoBase64 = "";
                try {
                    // The image is decoded and then re-encoded as Base64 before sending; if
                    // reading fails, the user sees 图片读取失败 (image read failed) and nothing is sent.
                    bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                    photoBase64 = ImageUtils.bitmapToBase64NONseal(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("图片读取失败");
                    return;
                }
                // Positions above 2 are the free 更多 entries after the three fixed slots, and they
                // are always sent with the title 更多.
                if (imgPosition > 2) {//更多图片

                    // A position equal to the list size has no entry yet, so it must be an upload;
                    // calling get(imgPosition) there would be out of range.
                    if (imgPosition == mOrdersDetailCompletedBean.getWorking_plan().size()) {//空，上传图片
                        mPresenter.uploadWorkPhoto(orderId, photoBase64, "更多");
                    } else {//非空,判断内部图片是否为空
                        // Photo id "0" marks an entry with no stored photo, so it is uploaded; any
                        // other id is replaced through updatePhoto using that id.
                        if (mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).getPhoto_id().equals("0")) {//空，上传更多图片
                            mPresenter.uploadWorkPhoto(orderId, photoBase64, "更多");
                        } else {//非空，替换图片
                            mPresenter.updatePhoto(mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).getPhoto_id(), "更多", photoBase64);
                        }
                    }

                } else {

                    // The fixed slots keep their own title. Example: tapping slot 1 with photo id
                    // "0" uploads with the title 施工中, while the same slot with id 12 calls
                    // updatePhoto("12", "施工中", base64).
                    if (mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).getPhoto_id().equals("0")) {//空，上传图片
                        mPresenter.uploadWorkPhoto(orderId, photoBase64, mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).getTitle());
                    } else {//非空，更换图片
                        mPresenter.updatePhoto(mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).getPhoto_id(), mOrdersDetailCompletedBean.getWorking_plan().get(imgPosition).getTitle(), photoBase64);
                    }
                }
            }
        }
    }
}
