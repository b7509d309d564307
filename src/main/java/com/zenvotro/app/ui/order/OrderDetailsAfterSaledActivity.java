/*
 * Shows the details of an order that has had after-sale service and lets the user add or replace
 * its work photos. initView reads the order and single ids from the launching intent and asks the
 * presenter for the details. orderDetailsAfterSaledResult fills the text views, reorders the photo
 * list into three fixed slots followed by extra entries, and builds a four-column grid. An
 * AddPhotosOrderAfterSaledOnClickEvent records imgPosition. onActivityResult then encodes the
 * picked image and calls the presenter's upload or update. The result callbacks write into the
 * entry at that same imgPosition, so it must not change until the server answers.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OrdersDetailAfterSaledBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.event.AddPhotosOrderAfterSaledOnClickEvent;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lets ARouter open this screen by path; callers must put SPConstant.ORDER_ID and
 * SPConstant.SINGLE_ID in the intent extras, because initView reads both.
 */
@Route(path = "/order/OrderDetailsAfterSaledActivity")
public class OrderDetailsAfterSaledActivity extends BaseActivity<OrderDetailsAfterSaledPresenter> implements OrderDetailsAfterSaledContract.View {

    private static final String TAG = "OrderDetailsAfterSaledActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.completed_time_tv)
    TextView completedTimeTv;
    @BindView(R.id.project_tv)
    TextView projectTv;
    @BindView(R.id.precautions_layout)
    LinearLayout precautionsLayout;
    @BindView(R.id.car_model_tv)
    TextView carModelTv;
    @BindView(R.id.totla_money)
    TextView totlaMoney;
    @BindView(R.id.service_type)
    TextView serviceType;
    @BindView(R.id.car_owner_tv)
    TextView carOwnerTv;
    @BindView(R.id.car_owner_phone_tv)
    TextView carOwnerPhoneTv;
    @BindView(R.id.car_phone_layout)
    LinearLayout carPhoneLayout;
    @BindView(R.id.remarks_tv)
    TextView remarksTv;
    @BindView(R.id.aftersale_desc_tv)
    TextView aftersaleDescTv;
    @BindView(R.id.photos_rv)
    RecyclerView photosRv;
    /**
     * orderId is sent to the presenter for loading the details and for new uploads; singleId is
     * only forwarded to the precautions screen.
     */
    private String orderId, singleId;
    /**
     * Index in the working-plan list of the photo cell being edited. It is set by the add-photo
     * event and read again by onActivityResult and both upload callbacks; a value equal to the
     * list size stands for a new extra photo.
     */
    private int imgPosition;
    private List<String> photos = new ArrayList<>();
    private OrderDetailsAfterSaledPhotosAdapter mOrderDetailsAfterSaledPhotosAdapter;
    /**
     * Null until orderDetailsAfterSaledResult runs. The photo callbacks edit its working-plan
     * entries and then notify the adapter that was built from that list.
     */
    private OrdersDetailAfterSaledBean mOrdersDetailAfterSaledBean;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so add-photo events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        orderId = getIntent().getExtras().getString(SPConstant.ORDER_ID);
        singleId = getIntent().getExtras().getString(SPConstant.SINGLE_ID);
        titleTv.setText("订单详情");
        precautionsLayout.setVisibility(View.GONE);
        // Loading is asynchronous. The details arrive through orderDetailsAfterSaledResult, which
        // must run before any photo result, because those read mOrdersDetailAfterSaledBean.
        mPresenter.orderDetailsAfterSaled(orderId);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_order_detail_aftersaled;
    }

    @Override
    protected OrderDetailsAfterSaledPresenter initPresenter() {
        return new OrderDetailsAfterSaledPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View v) {
        finish();
    }

    @OnClick(R.id.precautions_layout)
    public void onPrecautions(View view) {
        // Passes singleId on to the precautions screen.
        ARouter.getInstance().build("/order/PrecautionsActivity")
                .withString(SPConstant.SINGLE_ID, singleId)
                .navigation();
    }

    @OnClick(R.id.car_phone_layout)
    public void onCallPhone(View v) {
        // Does nothing before the details have loaded or when they carry no phone number.
        if (null != mOrdersDetailAfterSaledBean && !TextUtils.isEmpty(mOrdersDetailAfterSaledBean.getPhone())) {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mOrdersDetailAfterSaledBean.getPhone());
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so imgPosition is written on the same thread that later reads it in
     * onActivityResult and in the upload callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotosOrderAfterSaledOnClickEvent(AddPhotosOrderAfterSaledOnClickEvent event) {
        // Stored before the picker is configured, because every later step uses it to know which
        // entry to change.
        imgPosition = event.getImgPosition();
        PictureSelectorConfig.initSingleConfig(this);
    }

    @Override
    public void orderDetailsAfterSaledResult(OrdersDetailAfterSaledBean ordersDetailAfterSaledBean) {
        mOrdersDetailAfterSaledBean = ordersDetailAfterSaledBean;
        completedTimeTv.setText(DateUtil.newInstance().getDateFormatDefult(ordersDetailAfterSaledBean.getComplete_time2()));
        // TextUtils.isEmpty treats null as empty, so a missing field shows as blank text.
        projectTv.setText(TextUtils.isEmpty(ordersDetailAfterSaledBean.getProject_name())
                ? "" : ordersDetailAfterSaledBean.getProject_name());
        carModelTv.setText(TextUtils.isEmpty(ordersDetailAfterSaledBean.getCat_msg())
                ? "" : ordersDetailAfterSaledBean.getCat_msg());
        // Appending "" turns the price into a String, so the text overload of setText is used
        // whatever type the price has.
        totlaMoney.setText(ordersDetailAfterSaledBean.getMaster_price() + "");
        serviceType.setText(TextUtils.isEmpty(ordersDetailAfterSaledBean.getClassify())
                ? "" : ordersDetailAfterSaledBean.getClassify());
        carOwnerTv.setText(TextUtils.isEmpty(ordersDetailAfterSaledBean.getDriver_name())
                ? "" : ordersDetailAfterSaledBean.getDriver_name());
        carOwnerPhoneTv.setText(TextUtils.isEmpty(ordersDetailAfterSaledBean.getPhone())
                ? "" : ordersDetailAfterSaledBean.getPhone());
        remarksTv.setText(TextUtils.isEmpty(ordersDetailAfterSaledBean.getRemark())
                ? "" : ordersDetailAfterSaledBean.getRemark());
        aftersaleDescTv.setText(TextUtils.isEmpty(ordersDetailAfterSaledBean.getRemark3())
                ? "" : ordersDetailAfterSaledBean.getRemark3());
        // Rebuilds the working plan so that indexes 0, 1 and 2 always hold the titles 产品+车, 施工中
        // and 完工图片 in that order, with every other entry following in server order.
        List<OrdersDetailAfterSaledBean.WorkingPlanBean> workingPlanBeanList = new ArrayList<>();
        List<OrdersDetailAfterSaledBean.WorkingPlanBean> workingPlanList = ordersDetailAfterSaledBean.getWorking_plan();
        OrdersDetailAfterSaledBean.WorkingPlanBean workingPlanBean = new OrdersDetailAfterSaledBean.WorkingPlanBean();
        workingPlanBean.setTitle("产品+车");
        // Only the first entry with a matching title moves into its slot. It is removed from the
        // server list so it is not appended again; any later duplicate stays there and lands among
        // the extras.
        int position = -1;
        for (int i = 0; i < workingPlanList.size(); i++) {
            if (workingPlanList.get(i).getTitle().equals("产品+车")) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            // A missing slot gets an empty image and photo_id "0", the marker onActivityResult
            // uses to choose a first upload over an update.
            workingPlanBean.setImg("");
            workingPlanBean.setPhoto_id("0");
        } else {
            workingPlanBean.setImg(workingPlanList.get(position).getImg());
            workingPlanBean.setPhoto_id(workingPlanList.get(position).getPhoto_id());
            workingPlanList.remove(position);
        }
        workingPlanBeanList.add(0, workingPlanBean);
        OrdersDetailAfterSaledBean.WorkingPlanBean workingPlanBean1 = new OrdersDetailAfterSaledBean.WorkingPlanBean();
        workingPlanBean1.setTitle("施工中");
        int position1 = -1;
        for (int i = 0; i < workingPlanList.size(); i++) {
            if (workingPlanList.get(i).getTitle().equals("施工中")) {
                position1 = i;
                break;
            }
        }
        if (position1 == -1) {
            workingPlanBean1.setImg("");
            workingPlanBean1.setPhoto_id("0");
        } else {
            workingPlanBean1.setImg(workingPlanList.get(position1).getImg());
            workingPlanBean1.setPhoto_id(workingPlanList.get(position1).getPhoto_id());
            workingPlanList.remove(position1);
        }
        workingPlanBeanList.add(1, workingPlanBean1);
        OrdersDetailAfterSaledBean.WorkingPlanBean workingPlanBean2 = new OrdersDetailAfterSaledBean.WorkingPlanBean();
        workingPlanBean2.setTitle("完工图片");
        int position2 = -1;
        for (int i = 0; i < workingPlanList.size(); i++) {
            if (workingPlanList.get(i).getTitle().equals("完工图片")) {
                position2 = i;
                break;
            }
        }
        if (position2 == -1) {
            workingPlanBean2.setImg("");
            workingPlanBean2.setPhoto_id("0");
        } else {
            workingPlanBean2.setImg(workingPlanList.get(position2).getImg());
            workingPlanBean2.setPhoto_id(workingPlanList.get(position2).getPhoto_id());
            workingPlanList.remove(position2);
        }
        workingPlanBeanList.add(2, workingPlanBean2);
        // Example: server entries [施工中 A, B, 产品+车 C] become [产品+车 with C's image, 施工中 with A's
        // image, empty 完工图片 with id "0", B].
        for (int i = 0; i < workingPlanList.size(); i++) {
            workingPlanBeanList.add(workingPlanList.get(i));
        }
        // The bean now holds the reordered list, which the adapter and the later photo callbacks
        // index into.
        ordersDetailAfterSaledBean.setWorking_plan(workingPlanBeanList);

        mOrderDetailsAfterSaledPhotosAdapter = new OrderDetailsAfterSaledPhotosAdapter(mContext, ordersDetailAfterSaledBean.getWorking_plan(), orderId);
        // Four columns; auto-measure lets the grid take the height of its rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        ((GridLayoutManager) layoutManager).setAutoMeasureEnabled(true);
        photosRv.setLayoutManager(layoutManager);
        photosRv.setAdapter(mOrderDetailsAfterSaledPhotosAdapter);
    }

    @Override
    public void uploadAfterPhotoResult(String title, UploadImageUrlBean uploadImgPath) {
        // A position equal to the list size means the tapped cell is past the last entry, so the
        // photo is appended as a new entry. Otherwise the entry at imgPosition takes the new
        // image, id and title. With 5 entries, imgPosition 5 appends a sixth and 3 replaces the
        // fourth.
        if (imgPosition == mOrdersDetailAfterSaledBean.getWorking_plan().size()) {
            OrdersDetailAfterSaledBean.WorkingPlanBean workingPlanBean = new OrdersDetailAfterSaledBean.WorkingPlanBean();
            workingPlanBean.setTitle(title);
            workingPlanBean.setPhoto_id(uploadImgPath.getPhoto_id());
            workingPlanBean.setImg(uploadImgPath.getImg());
            mOrdersDetailAfterSaledBean.getWorking_plan().add(workingPlanBean);
        } else {
            mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).setImg(uploadImgPath.getImg());
            mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).setPhoto_id(uploadImgPath.getPhoto_id());
            mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).setTitle(title);
        }
        mOrderDetailsAfterSaledPhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePhotoResult(String title, UploadImageUrlBean uploadImageUrlBean) {
        // In this class, updatePhoto is only requested for an existing entry with a non-zero
        // photo_id. That is why the result always replaces the entry at imgPosition.
        mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).setImg(uploadImageUrlBean.getImg());
        mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).setPhoto_id(uploadImageUrlBean.getPhoto_id());
        mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).setTitle(title);
        mOrderDetailsAfterSaledPhotosAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture-selector request code is handled; any other request code does nothing
        // here.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, through its compressed file path.
                if (!selectList.isEmpty()) {
                    String mCompressPath = selectList.get(0).getCompressPath();
                    File file = new File(mCompressPath);
                    Uri uri = Uri.fromFile(file);
                    String photoBase64 = "";
                    try {
                        // Decodes the compressed file into a bitmap. A null bitmap ends the
                        // handling silently; a read error ends it with a toast. Neither case calls
                        // the presenter.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                        if (bitmap == null) {
                            return;
                        }
                        // The Base64 text is what the presenter sends for both upload and update.
                        photoBase64 = ImageUtils.bitmapToBase64NONseal(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("图片读取失败");
                        return;
                    }
                    // Positions 0 to 2 are the fixed slots and keep their own title; higher
                    // positions are extras and always use the title 更多.
                    if (imgPosition > 2) {
                        // A position past the end has no entry yet, so it can only be a new
                        // upload.
                        if (imgPosition == mOrdersDetailAfterSaledBean.getWorking_plan().size()) {
                            mPresenter.uploadAfterPhoto(orderId, photoBase64, "更多");
                        } else {
                            // photo_id "0" marks an entry with no stored photo, so it is uploaded
                            // as new; any other id goes to updatePhoto to replace that photo. For
                            // example, slot 1 with id "0" uploads under 施工中, while slot 4 with id
                            // "17" updates photo 17 under 更多.
                            if (mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).getPhoto_id().equals("0")) {
                                mPresenter.uploadAfterPhoto(orderId, photoBase64, "更多");
                            } else {
                                mPresenter.updatePhoto(mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).getPhoto_id(), "更多", photoBase64);
                            }
                        }
                    } else {
                        if (mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).getPhoto_id().equals("0")) {
                            mPresenter.uploadAfterPhoto(orderId, photoBase64, mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).getTitle());
                        } else {
                            mPresenter.updatePhoto(mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).getPhoto_id(),
                                    mOrdersDetailAfterSaledBean.getWorking_plan().get(imgPosition).getTitle(), photoBase64);
                        }
                    }

                }
                break;
        }
    }
}
