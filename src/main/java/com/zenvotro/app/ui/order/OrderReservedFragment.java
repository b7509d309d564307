/*
 * Shows the installer's reserved orders in a pull-to-refresh, load-more list. It also drives the
 * work on each order: dialing the owner, opening cost details and installation notes, confirming
 * completion, and adding or replacing working photos. The presenter supplies pages of orders
 * through queryMasterOrdersResult, which reshapes each order's photo list before it reaches the
 * adapter. Photo changes go through two EventBus events in turn: the first stores which order, row
 * and slot were tapped and opens the picker, and the second reads the picked image and uploads or
 * updates it. The upload callbacks then patch that stored row and slot in place.
 */
package com.zenvotro.app.ui.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.bean.OrdersReservedBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.event.AddPhotosIntentEvent;
import com.zenvotro.app.event.AddPhotosOnClickEvent;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.utils.SpacesItemDecoration;
import com.zenvotro.app.widget.BonusSystemDialog;
import com.zenvotro.app.widget.CostDetailDialog;
import com.zenvotro.app.widget.NewBondDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderReservedFragment extends BaseFragment<OrderReservedPresenter> implements OrderReservedContract.View {

    @BindView(R.id.order_completed_rv)
    RecyclerView orderReservedRv;
    @BindView(R.id.srl_order_completed)
    SwipeRefreshLayout srlOrderReserved;

    /**
     * This status value is sent with every refresh and load-more request. It is static, so every
     * instance of this fragment shares it.
     */
    private static String state = "已预约";
    /**
     * Starts as the same list handed to the adapter. The click and photo handlers reassign it to
     * adapter.getData(), so later reads index the adapter's current rows.
     */
    private List<OrdersReservedBean> list;
    private OrderReservedAdapter reservedAdapter;
    private String orderId;
    private int imgPosition;//上传相片的图片位置、、
    private int position;// 确定点击的是哪一个item
    /**
     * Starts as an empty bean so the completion click works before marginMethodResult arrives. The
     * null check there still guards against a null result being stored.
     */
    private MarginMethodBean mMarginMethodBean = new MarginMethodBean();

    @Override
    protected OrderReservedPresenter initPresenter() {
        return new OrderReservedPresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_order_status;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only when the fragment becomes visible while already resumed; a fragment that
        // is not yet resumed gets its refresh from onResume.
        if (isVisibleToUser && isResumed()) {
            mPresenter.refresh(state);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page and asks again for the margin method, so the
        // completion-click choice uses the latest setting after returning from another screen.
        mPresenter.refresh(state);
        mPresenter.marginMethod();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // This registration is matched by the unregister in onDestroy, and both photo events below
        // are received only while it is active.
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        reservedAdapter = new OrderReservedAdapter(list);
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderReservedRv.setLayoutManager(mManager);
        orderReservedRv.addItemDecoration(new SpacesItemDecoration(20));
        orderReservedRv.setAdapter(reservedAdapter);
        srlOrderReserved.setColorSchemeColors(getResources().getColor(R.color.color_000C54));
        srlOrderReserved.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(state);
            }
        });
        reservedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page with the same status value; the adapter watches
                // orderReservedRv to decide when to fire.
                mPresenter.more(state);
            }
        }, orderReservedRv);

        reservedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's current data replaces the field so that position indexes the same
                // rows the adapter shows.
                list = adapter.getData();
                switch (view.getId()) {
                    case R.id.cost_detail_tv:
                        new CostDetailDialog(mActivity, list.get(position).getCost_details()).show();
                        break;
                    //电话
                    case R.id.car_owner_phone_tv:
                        // ACTION_DIAL opens the dialer with the number filled in; no call is
                        // placed from here.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + list.get(position).getPhone());
                        intent.setData(data);
                        startActivity(intent);
                        break;
                    //完工确认
                    case R.id.order_pay_tv:
                        // Saves the tapped row into the field that showBonusSystemDialog reads,
                        // because the handler's own parameter is gone once this method returns.
                        OrderReservedFragment.this.position = position;
                        // A select value of 3 first offers the bond dialog. Cancelling it
                        // continues to the completion dialog, while confirming opens the bond
                        // screen instead, passing the current select value and protocol URL. Any
                        // other value, or a null bean, goes straight to the completion dialog.
                        if (mMarginMethodBean != null && mMarginMethodBean.getSelect() == 3) {
                            NewBondDialog newBondDialog = new NewBondDialog(mContext);
                            newBondDialog.show();
                            newBondDialog.setOnCancalListener(new NewBondDialog.OnCancalListener() {
                                @Override
                                public void OnCancalListener(View view) {
                                    newBondDialog.dismiss();
                                    showBonusSystemDialog();
                                }
                            });
                            newBondDialog.setOnConfirmListener(new NewBondDialog.OnConfirmListener() {
                                @Override
                                public void OnConfirmListener(View view) {
                                    newBondDialog.dismiss();

                                    ARouter.getInstance().build("/mine/NewBondActivity")
                                            .withInt("select", mMarginMethodBean.getSelect())
                                            .withString("protocol_url", mMarginMethodBean.getProtocol_url())
                                            .navigation();
                                }
                            });
                        } else {
                            showBonusSystemDialog();
                        }
                        break;
                    // 安装须知
                    case R.id.precautions_layout:
                        // Navigation happens only when the list has rows and the tapped order has
                        // a non-empty single id.
                        if (list.size() > 0 && !TextUtils.isEmpty(list.get(position).getSingle_id())) {
                            ARouter.getInstance().build("/order/PrecautionsActivity")
                                    .withString(SPConstant.SINGLE_ID, list.get(position).getSingle_id())
                                    .navigation();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The order is read by position when the button is pressed, not when the dialog opens. The
     * cast needs the working plan to be an ArrayList, which queryMasterOrdersResult
     * guarantees for loaded orders.
     */
    private void showBonusSystemDialog() {
        BonusSystemDialog bonusSystemDialog = new BonusSystemDialog(mActivity);
        bonusSystemDialog.show();
        bonusSystemDialog.setOnBonusSystemListener(new BonusSystemDialog.OnBonusSystemListener() {
            @Override
            public void OnBonusSystemListener(View view) {
                List<OrdersReservedBean.WorkingPlanBean> workingPlanBeans = list.get(position).getWorking_plan();
                ARouter.getInstance().build("/order/CompletedConfirmActivity")
                        .withParcelableArrayList("WorkingPlan", (ArrayList<? extends Parcelable>) workingPlanBeans)
                        .withString("OrderId", list.get(position).getOrders_id())
                        .withDouble("masterPrice", list.get(position).getMaster_price())
                        .withString("order_type", list.get(position).getOrder_type())
                        .withString("classify2", list.get(position).getClassify2())
                        .withInt("position", position)
                        .navigation();
            }
        });
    }

    @Override
    public void marginMethodResult(MarginMethodBean marginMethodBean) {
        // Stored as received, including null; the completion click checks for null before calling
        // getSelect.
        mMarginMethodBean = marginMethodBean;
    }

    @Override
    public void getCommitResult(String msg) {
        // After a successful commit, the first page is reloaded so the list reflects the server's
        // state.
        showSuccess(msg);
        mPresenter.refresh(state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotosOnClickEvent(AddPhotosOnClickEvent event) {
        // This event only records where the tap happened and starts the single-image picker. The
        // upload waits for AddPhotosIntentEvent, which reads these fields. imgPosition is a slot
        // in the working plan and may equal the plan's size for the trailing add slot.
        list = reservedAdapter.getData();
        orderId = event.getOrderId();
        imgPosition = event.getImgPosition();
        position = event.getPosition();
        PictureSelectorConfig.initSingleConfig(mActivity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotosIntentEvent(AddPhotosIntentEvent event) {
        Intent data = event.getData();
        // 图片选择结果回调
        List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
        // Only the first picked item is used, and its compressed path is the file that gets read.
        if (!localMediaList.isEmpty()) {
            String mCompressPath = localMediaList.get(0).getCompressPath();
            File file = new File(mCompressPath);
            Uri imageUri = Uri.fromFile(file);
            String photoBase64 = "";
            // If reading the bitmap fails, the user is told and nothing is sent.
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), imageUri);//显得到bitmap图片
                photoBase64 = ImageUtils.bitmapToBase64NONseal(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort("图片读取失败");
                return;
            }
            LogUtils.d(TAG, "orderId=" + orderId);
            LogUtils.d(TAG, "photoBase64=" + photoBase64);
            // Slots 0 to 2 are the fixed titled slots built by queryMasterOrdersResult, and higher
            // slots are extra photos titled "更多". A slot equal to the plan size is the trailing
            // add position and always uploads a new photo. For an existing slot, a photo_id of "0"
            // means no photo yet, so it uploads; anything else updates that photo id. Example:
            // with a plan size of 5, imgPosition 5 uploads a new "更多" photo, and imgPosition 1
            // with photo_id "0" uploads a photo titled "施工中".
            if (imgPosition > 2) {
                if (imgPosition == list.get(position).getWorking_plan().size()) {
                    mPresenter.uploadWorkPhoto(orderId, photoBase64, "更多");
                } else {
                    if (list.get(position).getWorking_plan().get(imgPosition).getPhoto_id().equals("0")) {
                        mPresenter.uploadWorkPhoto(orderId, photoBase64, "更多");
                    } else {
                        mPresenter.updatePhoto(list.get(position).getWorking_plan().get(imgPosition).getPhoto_id(), "更多", photoBase64);
                    }
                }
            } else {
                // Fixed slots keep their own title, so the upload or update is labelled with it
                // rather than "更多".
                if (list.get(position).getWorking_plan().get(imgPosition).getPhoto_id().equals("0")) {
                    mPresenter.uploadWorkPhoto(orderId, photoBase64, list.get(position).getWorking_plan().get(imgPosition).getTitle());
                } else {
                    mPresenter.updatePhoto(list.get(position).getWorking_plan().get(imgPosition).getPhoto_id(), list.get(position).getWorking_plan().get(imgPosition).getTitle(), photoBase64);
                }
            }
        }
    }

    @Override
    public void queryMasterOrdersResult(List<OrdersReservedBean> OrdersReservedList, int loadType) {
        // Each order's working plan is rebuilt so that indexes 0, 1 and 2 always hold "产品+车",
        // "施工中" and "完工图片", followed by the remaining server entries in their original order.
        // Example: a server plan of [施工中 id 7, 更多 id 9] becomes [产品+车 id "0", 施工中 id 7, 完工图片 id
        // "0", 更多 id 9].
        for (int i = 0; i < OrdersReservedList.size(); i++) {
            // A fresh ArrayList holds the rebuilt plan, which the ArrayList cast in
            // showBonusSystemDialog depends on.
            List<OrdersReservedBean.WorkingPlanBean> workingPlanBeanList = new ArrayList<>();
            List<OrdersReservedBean.WorkingPlanBean> workingPlanList = OrdersReservedList.get(i).getWorking_plan();
            OrdersReservedBean.WorkingPlanBean workingPlanBean = new OrdersReservedBean.WorkingPlanBean();
            workingPlanBean.setTitle("产品+车");
            // This local hides the position field, so the clicked-row field is not touched here.
            int position = -1;
            for (int j = 0; j < workingPlanList.size(); j++) {
                // Only the first entry with this title is taken, and it is removed from the server
                // list so it is not appended again below.
                if (workingPlanList.get(j).getTitle().equals("产品+车")) {
                    position = j;
                    break;
                }
            }
            // A missing slot becomes a placeholder with an empty image and photo_id "0", which the
            // photo handler treats as having no photo yet.
            if (position == -1) {
                workingPlanBean.setImg("");
                workingPlanBean.setPhoto_id("0");
            } else {
                workingPlanBean.setImg(workingPlanList.get(position).getImg());
                workingPlanBean.setPhoto_id(workingPlanList.get(position).getPhoto_id());
                workingPlanList.remove(position);
            }
            workingPlanBeanList.add(0, workingPlanBean);

            OrdersReservedBean.WorkingPlanBean workingPlanBean1 = new OrdersReservedBean.WorkingPlanBean();
            workingPlanBean1.setTitle("施工中");
            int position1 = -1;
            for (int j = 0; j < workingPlanList.size(); j++) {
                if (workingPlanList.get(j).getTitle().equals("施工中")) {
                    position1 = j;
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

            OrdersReservedBean.WorkingPlanBean workingPlanBean2 = new OrdersReservedBean.WorkingPlanBean();
            workingPlanBean2.setTitle("完工图片");
            int position2 = -1;
            for (int j = 0; j < workingPlanList.size(); j++) {
                if (workingPlanList.get(j).getTitle().equals("完工图片")) {
                    position2 = j;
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

            // Whatever remains after the three removals keeps its order, so extra photos start at
            // index 3.
            for (int p = 0; p < workingPlanList.size(); p++) {
                workingPlanBeanList.add(workingPlanList.get(p));
            }
            OrdersReservedList.get(i).setWorking_plan(workingPlanBeanList);
        }
        // The reshaped list goes to setLoadDataResult together with the presenter's loadType,
        // which is passed on unchanged.
        setLoadDataResult(reservedAdapter, srlOrderReserved, OrdersReservedList, loadType);
    }

    @Override
    public void uploadWorkPhotoResult(String title, UploadImageUrlBean uploadImgPath) {
        // 点击的是末尾的添加位置时新增一条
        // list.get(position).getWorking_plan().size() 总共有几个item
        if (imgPosition == list.get(position).getWorking_plan().size()) {
            // A new entry with the returned id and image is appended, which moves the trailing add
            // slot one index further.
            OrdersReservedBean.WorkingPlanBean workingPlanBean = new OrdersReservedBean.WorkingPlanBean();
            workingPlanBean.setTitle(title);
            workingPlanBean.setPhoto_id(uploadImgPath.getPhoto_id());
            workingPlanBean.setImg(uploadImgPath.getImg());
            list.get(position).getWorking_plan().add(workingPlanBean);
        } else {
            // An existing slot, fixed or extra, takes the new image, id and title in place.
            list.get(position).getWorking_plan().get(imgPosition).setImg(uploadImgPath.getImg());
            list.get(position).getWorking_plan().get(imgPosition).setPhoto_id(uploadImgPath.getPhoto_id());
            list.get(position).getWorking_plan().get(imgPosition).setTitle(title);
        }
        // A full refresh rebinds every row, which rebuilds each row's nested photo adapter from
        // the patched plan.
        reservedAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePhotoResult(String title, UploadImageUrlBean uploadImageUrlBean) {
        // The row and slot are the ones stored by the last AddPhotosOnClickEvent, read when this
        // result arrives.
        list.get(position).getWorking_plan().get(imgPosition).setTitle(title);
        list.get(position).getWorking_plan().get(imgPosition).setImg(uploadImageUrlBean.getImg());
        list.get(position).getWorking_plan().get(imgPosition).setPhoto_id(uploadImageUrlBean.getPhoto_id());
        reservedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so the fragment receives no more photo events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
