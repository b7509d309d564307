/*
 * Confirms that an order's work is done. At start it reads the order and its work photos from the
 * intent, shows either a QR code or a field for a completion code depending on classify2, and asks
 * the presenter for the QR image and the order details. A tap on a photo slot arrives as an event
 * that records imgPosition and opens the picker. The picked image is Base64-encoded and either
 * uploaded as a new photo or sent to replace an existing one, and the presenter's callback writes
 * the result back into the same slot. Submitting sends the code and, on success, opens the finish
 * screen with masterPrice.
 */
package com.zenvotro.app.ui.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zenvotro.app.bean.OrdersDetailReservedBean;
import com.zenvotro.app.bean.OrdersReservedBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.AddPhotosConfirmOnClickEvent;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：完工确认
 */
@Route(path = "/order/CompletedConfirmActivity")
public class CompletedConfirmActivity extends BaseActivity<CompletedConfirmPresenter> implements CompletedConfirmContract.View {

    private static final String TAG = "CompletedConfirmActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.qr_code_layout)
    LinearLayout qrCodeLayout;
    @BindView(R.id.commit_bt)
    Button commitBt;
    @BindView(R.id.upload_photos_rv)
    RecyclerView uploadPhotosRv;

    private OrderReservedPhotosAdapter mOrderReservedPhotosAdapter;
    /**
     * Photo slots shown in the grid. Indices 0 to 2 are handled as required photos with their own
     * titles; higher indices are extra photos titled "更多".
     */
    private List<OrdersReservedBean.WorkingPlanBean> workingPlanBeans;
    private String OrderId;
    private int position;
    private String classify2;
    @BindView(R.id.qr_code_img)
    ImageView qrCodeImg;
    /**
     * Carried on to the finish screen; 0 when the extra is missing.
     */
    private double masterPrice = 0;
    @BindView(R.id.num_code_et)
    EditText numCodeEt;
    private String order_type;
    @BindView(R.id.contact_admin_layout)
    LinearLayout contactAdminLayout;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so AddPhotosConfirmOnClickEvent posts
        // reach this screen only while it exists.
        EventBus.getDefault().register(this);
        workingPlanBeans = getIntent().getParcelableArrayListExtra("WorkingPlan");
        OrderId = getIntent().getStringExtra("OrderId");
        position = getIntent().getIntExtra("position", 0);
        classify2 = getIntent().getStringExtra("classify2");
        masterPrice = getIntent().getDoubleExtra("masterPrice", 0);
        order_type = getIntent().getStringExtra("order_type");

        titleTv.setText("完工确认");
        // When classify2 is "车主支付安装费", the QR code is shown and no code is typed; otherwise the
        // code field is shown instead.
        if (classify2.equals("车主支付安装费")) {
            qrCodeLayout.setVisibility(View.VISIBLE);
            numCodeEt.setVisibility(View.GONE);
        } else {
            qrCodeLayout.setVisibility(View.GONE);
            numCodeEt.setVisibility(View.VISIBLE);
            // Only the hint differs here: "JD" orders ask for a 12-digit code and all others for 6
            // digits. The length itself is not checked in this method.
            if (order_type.equals("JD")) {
                SpannableString ss = new SpannableString("请输入12位数完工验证码");
                numCodeEt.setHint(ss);
            } else {
                SpannableString ss = new SpannableString("请输入6位数完工验证码");
                numCodeEt.setHint(ss);
            }

        }
        mOrderReservedPhotosAdapter = new OrderReservedPhotosAdapter(this, workingPlanBeans, OrderId, position, "CompletedConfirmActivity");
        // Shows four photos per row, and auto-measure lets the grid size itself to its content.
        RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setAutoMeasureEnabled(true);
        uploadPhotosRv.setLayoutManager(manager);
        uploadPhotosRv.setAdapter(mOrderReservedPhotosAdapter);
        // Both requests start as soon as the view is built. Their answers arrive in
        // getQrCodeResult and orderDetailsReservedResult.
        mPresenter.getQrCode("Owner_applet");
        mPresenter.orderDetailsReserved(OrderId);

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_completed_confirm;
    }

    @Override
    protected CompletedConfirmPresenter initPresenter() {
        return new CompletedConfirmPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.commit_bt)
    public void onCommit(View view) {
        // In the QR case the code stays empty, so completeOrder is sent with an empty auth code.
        String numCode = "";
        if (!classify2.equals("车主支付安装费")) {
            numCode = numCodeEt.getText().toString().trim();
        }
        mPresenter.completeOrder(OrderId, numCode);
    }

    /**
     * Stays empty until the order details supply an area manager number. While it is empty, a tap
     * on the contact row does nothing.
     */
    String areaManagerPhone = "";

    @OnClick(R.id.contact_admin_layout)
    public void onContactAdminLayout(View view) {
        if (!TextUtils.isEmpty(areaManagerPhone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data1 = Uri.parse("tel:" + areaManagerPhone);
            intent.setData(data1);
            startActivity(intent);
        }

    }

    @Override
    public void getQrCodeResult(String result) {
        GlideUtils.loadIcon(mContext, result, qrCodeImg);
    }

    @Override
    public void uploadWorkPhotoResult(String title, UploadImageUrlBean uploadImgPath) {
        // If imgPosition equals the list size, the tapped slot was the one after the last photo,
        // so a new entry is appended. For example, with 4 entries, position 4 adds a fifth.
        // Otherwise the entry at that index is overwritten.
        if (imgPosition == workingPlanBeans.size()) {
            OrdersReservedBean.WorkingPlanBean workingPlanBean = new OrdersReservedBean.WorkingPlanBean();
            workingPlanBean.setTitle(title);
            workingPlanBean.setPhoto_id(uploadImgPath.getPhoto_id());
            workingPlanBean.setImg(uploadImgPath.getImg());
            workingPlanBeans.add(workingPlanBean);
        } else {
            workingPlanBeans.get(imgPosition).setImg(uploadImgPath.getImg());
            workingPlanBeans.get(imgPosition).setPhoto_id(uploadImgPath.getPhoto_id());
            workingPlanBeans.get(imgPosition).setTitle(title);
        }
        mOrderReservedPhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePhotoResult(String title, UploadImageUrlBean uploadImageUrlBean) {
        // Replaces the title, image and photo id of the tapped slot. This relies on imgPosition
        // still naming that slot when the answer arrives.
        workingPlanBeans.get(imgPosition).setTitle(title);
        workingPlanBeans.get(imgPosition).setImg(uploadImageUrlBean.getImg());
        workingPlanBeans.get(imgPosition).setPhoto_id(uploadImageUrlBean.getPhoto_id());
        mOrderReservedPhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void completeOrderResult(String result) {
        // Closes this screen once the order is complete, so pressing back from the finish screen
        // does not return here.
        ARouter.getInstance().build("/order/OrderFinishActivity").withDouble("masterPrice", masterPrice).navigation();
        finish();

    }

    @Override
    public void orderDetailsReservedResult(OrdersDetailReservedBean ordersDetailReservedBean) {
        // An empty area manager value keeps any number already stored.
        if (!TextUtils.isEmpty(ordersDetailReservedBean.getArea_manager())) {
            areaManagerPhone = ordersDetailReservedBean.getArea_manager();
        }
    }

    /**
     * Index of the last tapped slot. The event sets it, and onActivityResult and both upload
     * callbacks read it.
     */
    int imgPosition = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotosConfirmOnClickEvent(AddPhotosConfirmOnClickEvent event) {
        imgPosition = event.getImgPosition();
        // Opens the single-image picker; its result comes back in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initSingleConfig(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles picker results only. The first chosen image's compressed file is read into a
        // bitmap and Base64-encoded before it is sent.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (!list.isEmpty()) {
                String mCompressPath = list.get(0).getCompressPath();
                File file = new File(mCompressPath);
                Uri mCompressUri = Uri.fromFile(file);
                String photoBase64 = "";
                try {
                    Bitmap photo = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), mCompressUri);
                    photoBase64 = ImageUtils.bitmapToBase64NONseal(photo);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("图片读取失败");
                    // If the file cannot be read, a toast is shown and nothing is sent.
                    return;
                }
                // Slots 0 to 2 keep their own titles, while higher slots always use "更多". A
                // photo_id of "0" is treated as having no server photo yet, so the image is
                // uploaded as new; any other id is updated in place. For example, imgPosition 1
                // with photo_id "0" uploads under that slot's title.
                if (imgPosition > 2) {//更多图片
                    if (imgPosition == workingPlanBeans.size()) {//无更多照片
                        mPresenter.uploadWorkPhoto(OrderId, photoBase64, "更多");
                    } else {//已经有更多照片
                        if (workingPlanBeans.get(imgPosition).getPhoto_id().equals("0")) {
                            mPresenter.uploadWorkPhoto(OrderId, photoBase64, "更多");
                        } else {
                            mPresenter.updatePhoto(workingPlanBeans.get(imgPosition).getPhoto_id(), "更多", photoBase64);
                        }
                    }
                } else {//必传图片
                    if (workingPlanBeans.get(imgPosition).getPhoto_id().equals("0")) {
                        mPresenter.uploadWorkPhoto(OrderId, photoBase64, workingPlanBeans.get(imgPosition).getTitle());
                    } else {
                        mPresenter.updatePhoto(workingPlanBeans.get(imgPosition).getPhoto_id(), workingPlanBeans.get(imgPosition).getTitle(), photoBase64);

                    }
                }

            }
        }
    }

}
