/*
 * Shows one special order's details, fetched by order number, and lets staff add or delete its
 * products and projects and open the deposit, price-difference, receipt and photo screens. forward
 * puts the number in the Intent. initView registers with EventBus, sets up two lists and requests
 * the detail. On a 200 reply it stores the parsed bean and fills the views, choosing labels and
 * visibility from status codes. The bean is the shared state: onClick ignores taps until it is
 * set, the add and delete flows read its order number, and the two event handlers update it.
 */
package com.zenvotro.app.ui.special.serving;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ServicesBean;
import com.zenvotro.app.adapter.SpecialOrderServiceAdapter;
import com.zenvotro.app.adapter.SpecialProjectIncomeAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.SpecialWaitOrderBean;
import com.zenvotro.app.event.ComparedPhotoEvent;
import com.zenvotro.app.event.DepositEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.receiptlist.ReceiptDetailsActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceDetailsActivity;
import com.zenvotro.app.ui.special.wait.DifferencePriceQRCodeActivity;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.widget.dialog.SpecialProjectSelectDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServingOrderDetailsActivity extends BaseActivity {

    /**
     * Made visible only when the footer has a non-empty receive time; nothing in this class hides
     * it again.
     */
    @BindView(R.id.rec_st_time)
    TextView recStTime;
    /**
     * Made visible only when the footer has a non-empty gap time.
     */
    @BindView(R.id.gap_time)
    TextView gapTime;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.status_name)
    TextView statusName;
    @BindView(R.id.license_plate)
    TextView licensePlate;
    @BindView(R.id.owner_name)
    TextView ownerName;
    @BindView(R.id.owner_phone)
    TextView ownerPhone;
    @BindView(R.id.brandname_detail)
    TextView brandnameDetail;
    @BindView(R.id.vin)
    TextView vin;
    @BindView(R.id.in_store_time)
    TextView inStoreTime;
    @BindView(R.id.app_dep_return_time)
    TextView appDepReturnTime;
    @BindView(R.id.owner)
    TextView owner;
    @BindView(R.id.platform)
    TextView platform;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.tv_dep)
    TextView tvDep;
    @BindView(R.id.tv_difference_price)
    TextView tvDifferencePrice;

    /**
     * Holds both products (catgory 1) and projects (catgory 2) of the order; rows are removed
     * after a confirmed delete and appended after a confirmed add.
     */
    private SpecialOrderServiceAdapter specialOrderServiceAdapter;
    /**
     * Filled from the order's profit list when the detail loads and not changed afterwards.
     */
    private SpecialProjectIncomeAdapter specialProjectIncomeAdapter;
    /**
     * Null until the first 200 reply is parsed; onClick and both event handlers read it.
     */
    private SpecialWaitOrderBean bean;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;

    /**
     * The order number travels under the "orderNo" extra, the same key initView reads back.
     */
    public static void forward(Context context, String no) {
        Intent intent = new Intent(context, ServingOrderDetailsActivity.class);
        intent.putExtra("orderNo", no);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registered before the request so DepositEvent and ComparedPhotoEvent reach setState and
        // upDateUrl while the activity lives; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        String orderNo = getIntent().getStringExtra("orderNo");
        titleTv.setText("订单详情");

        specialOrderServiceAdapter = new SpecialOrderServiceAdapter();
        specialProjectIncomeAdapter = new SpecialProjectIncomeAdapter();
        // Each adapter gets its own inflated empty view because one Android View can have only one
        // parent.
        specialOrderServiceAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_2, null));
        specialProjectIncomeAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_2, null));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(specialOrderServiceAdapter);
        recyclerView2.setAdapter(specialProjectIncomeAdapter);
        // The request is asynchronous, so the listener below is attached before any data arrives,
        // and bean stays null until the reply.
        CZHttpUtil.getWaitOrderDetail(orderNo, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                if (code == 200) {
                    // result[0] carries the JSON of the whole order, and every view below is
                    // filled from the parsed bean.
                    bean = JSON.parseObject(result[0], SpecialWaitOrderBean.class);
                    statusName.setText(bean.getHeader().getStatus_name());
                    licensePlate.setText(bean.getCar().getLicense_plate());
                    ownerName.setText(bean.getCar().getOwner_name());
                    ownerPhone.setText(bean.getCar().getOwner_phone());
                    brandnameDetail.setText(bean.getCar().getBrandname_detail());
                    vin.setText(bean.getCar().getVin());
                    // TextUtils.isEmpty treats null and "" alike, so a missing time shows "--".
                    if (TextUtils.isEmpty(bean.getTimes().getIn_store_time())) {
                        inStoreTime.setText("--");
                    } else {
                        inStoreTime.setText(bean.getTimes().getIn_store_time());
                    }
                    if (TextUtils.isEmpty(bean.getTimes().getApp_dep_return_time())) {
                        appDepReturnTime.setText("--");
                    } else {
                        appDepReturnTime.setText(bean.getTimes().getApp_dep_return_time());
                    }

                    // The remark label is always shown; an empty remark shows the label followed
                    // by 无.
                    if (TextUtils.isEmpty(bean.getRemarks().getOwner())) {
                        owner.setText("车主备注：无");
                    } else {
                        owner.setText("车主备注：" + bean.getRemarks().getOwner());
                    }
                    if (TextUtils.isEmpty(bean.getRemarks().getPlatform())) {
                        platform.setText("平台备注：无");
                    } else {
                        platform.setText("平台备注：" + bean.getRemarks().getPlatform());
                    }
                    sum.setText(String.valueOf(bean.getSum()));

                    no.setText("订单编号：" + bean.getFooter().getNo());
                    createTime.setText("下单时间：" + bean.getFooter().getCreate_time());
                    if (!TextUtils.isEmpty(bean.getFooter().getRec_st_time())) {
                        recStTime.setVisibility(View.VISIBLE);
                        recStTime.setText("收货时间：" + bean.getFooter().getRec_st_time());
                    }
                    if (!TextUtils.isEmpty(bean.getFooter().getGap_time())) {
                        gapTime.setVisibility(View.VISIBLE);
                        gapTime.setText("补差价时间：" + bean.getFooter().getGap_time());
                    }
                    // Label and visibility are decided separately: a code of -1 relabels tvDep
                    // here but fails the check below, so it is not made visible; a code of 0 makes
                    // it visible with its layout label.
                    if (bean.getButton().getDep_status_code() != 0) {
                        tvDep.setText("定金详情");
                    }
                    // Codes 1 and 2 get the same label, but onClick sends 1 to the QR code screen
                    // and 2 to the details screen.
                    if (bean.getButton().getGap_status_code() == 1 || bean.getButton().getGap_status_code() == 2) {
                        tvDifferencePrice.setText("查看补差");
                    }
                    if (bean.getButton().getDep_status_code() != -1) {
                        tvDep.setVisibility(View.VISIBLE);
                    }
                    // The add row is shown for every status code except 70.
                    if (bean.getHeader().getStatus_code() != 70) {
                        llAdd.setVisibility(View.VISIBLE);
                    }
                    // Status 100 hides the photo button; 70 offers viewing when a pics string
                    // exists and uploading otherwise; 80 offers viewing or hides it; any other
                    // code leaves it as laid out.
                    if (bean.getHeader().getStatus_code() == 100) {
                        tvPhoto.setVisibility(View.GONE);
                    } else if (bean.getHeader().getStatus_code() == 70) {
                        if (!TextUtils.isEmpty(bean.getOldandnew_pics())) {
                            tvPhoto.setText("查看新旧件");
                        }else {
                            tvPhoto.setText("上传新旧件照片");
                        }
                    } else if (bean.getHeader().getStatus_code() == 80) {
                        if (!TextUtils.isEmpty(bean.getOldandnew_pics())) {
                            tvPhoto.setText("查看新旧件");
                        }else {
                            tvPhoto.setVisibility(View.GONE);
                        }
                    }
                    // Only the first car image is loaded; an empty list leaves ivImg as laid out.
                    if (!bean.getCar().getImags().isEmpty()) {
                        GlideUtils.loadIcon(mContext, bean.getCar().getImags().get(0), ivImg);
                    }
                    // setNewData replaces the lists' contents rather than appending.
                    specialOrderServiceAdapter.setNewData(bean.getServices());
                    specialProjectIncomeAdapter.setNewData(bean.getProfit());
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
        // Only the iv_del child is handled; rows exist only after the detail has loaded, so bean
        // is already set when a delete runs.
        specialOrderServiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        ServicesBean item = specialOrderServiceAdapter.getItem(position);
                        if (null == item) {
                            return;
                        }
                        // data is the adapter's own backing list, so removing from it in the
                        // callback removes the row.
                        List<ServicesBean> data = specialOrderServiceAdapter.getData();
                        // Products and projects go to different delete calls, each given the item
                        // id and the order number; any other catgory value does nothing.
                        if (item.getCatgory() == 1) {
                            // 删除特殊项目产品
                            CZHttpUtil.getDeleteProduct(item.getId(), bean.getFooter().getNo(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] result) {
                                    if (code == 200) {
                                        // `item` and `data` were captured when the item was
                                        // tapped. The row is removed only once the server confirms
                                        // the delete.
                                        data.remove(item);
                                        specialOrderServiceAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showShort(msg);
                                    }
                                }
                            }, TAG);
                        } else if (item.getCatgory() == 2) {
                            //  删除特殊项目项目
                            CZHttpUtil.getDeleteProject(item.getId(), bean.getFooter().getNo(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] result) {
                                    if (code == 200) {
                                        data.remove(item);
                                        specialOrderServiceAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showShort(msg);
                                    }
                                }
                            }, TAG);
                        }

                        break;
                }
            }
        });
    }

    /**
     * One handler serves all eight views, and every tap before the detail loads is ignored.
     */
    @OnClick({R.id.tv_copy, R.id.tv_receipt, R.id.tv_dep, R.id.tv_difference_price, R.id.tv_add_item, R.id.tv_adding_goods, R.id.owner_phone, R.id.tv_photo})
    public void onClick(View view) {
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_adding_goods:
                //添加产品
                selectProject(0, "");
                break;
            case R.id.tv_add_item:
                //添加项目
                selectProject(1, bean.getFooter().getNo());
                break;
            case R.id.owner_phone:
                //打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + bean.getCar().getOwner_phone());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.tv_difference_price:
                // Gap code 0 opens the price-difference entry, 1 the QR code screen and 2 the
                // details screen; both of the last two get 0 as their final argument, where the
                // deposit branch passes 1.
                if (bean.getButton().getGap_status_code() == 0) {//立即补差
                    DifferencePriceActivity.forward(mContext, bean.getFooter().getNo());
                } else if (bean.getButton().getGap_status_code() == 1) { //查看补差
                    DifferencePriceQRCodeActivity.forward(mContext, bean.getFooter().getNo(), 0);
                } else if (bean.getButton().getGap_status_code() == 2) { //查看详情
                    DifferencePriceDetailsActivity.forward(mContext, bean.getFooter().getNo(), 0);
                }
                break;
            case R.id.tv_dep://付定金

                // Deposit code 0 opens DepositActivity, 1 the QR code screen and 2 the details
                // screen; any other value, such as -1, does nothing.
                int code = bean.getButton().getDep_status_code();
                if (code == 0) {//付定金
                    DepositActivity.forward(mContext, bean.getFooter().getNo());
                } else if (code == 1) {  //查看二维码
                    DifferencePriceQRCodeActivity.forward(mContext, bean.getFooter().getNo(), 1);
                } else if (code == 2) {//查看详情
                    DifferencePriceDetailsActivity.forward(mContext, bean.getFooter().getNo(), 1);
                }
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("text", bean.getFooter().getNo());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_receipt:
                // The receipt screen is keyed by the logistics id from the button section, not by
                // the order number.
                ReceiptDetailsActivity.forward(mContext, bean.getButton().getLogistics_id());
                break;
            case R.id.tv_photo:
                // Passes the current pics string, which upDateUrl may have replaced since the
                // detail loaded.
                ComparedPhotoActivity.forward(mContext, bean.getFooter().getNo(), bean.getOldandnew_pics());
                break;
            default:
                break;
        }
    }

    /**
     * data (0 for products, 1 for projects) and the order number reach the dialog as arguments.
     * Its callback returns the candidate list and a state that picks the save call.
     */
    private void selectProject(int data, String no) {
        SpecialProjectSelectDialog projectSelectDialog = new SpecialProjectSelectDialog();

        projectSelectDialog.show(getSupportFragmentManager(), "SpecialProjectSelectDialog");
        Bundle bundle = new Bundle();
        bundle.putInt("data", data);
        bundle.putString("orderNo", no);
        projectSelectDialog.setArguments(bundle);
        projectSelectDialog.setOnClickListen(new SpecialProjectSelectDialog.OnSelectListener() {
            @Override
            public void onSelectProject(List<ServicesBean> list, int state) {
                // Joins the ids of selected items with commas and drops the final comma: ids 12
                // and 15 build "12,15," and send "12,15".
                StringBuilder builder = new StringBuilder();
                // The loop variable named bean shadows the field only inside the loop;
                // bean.getFooter() below refers to the activity's order.
                for (ServicesBean bean : list) {
                    if (bean.isSelect()) {
                        builder.append(bean.getId()).append(",");
                    }
                }
                specialOrderServiceAdapter.notifyDataSetChanged();
                String string = builder.toString();
                String substring = string.substring(0, string.length() - 1);

                LogUtils.e(substring);
                // State 0 saves products and state 1 saves projects; any other state sends
                // nothing.
                if (state == 0) {
                    CZHttpUtil.setSpecialProduct(substring, bean.getFooter().getNo(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] result) {
                            // After the server confirms, each selected item is appended to the
                            // services list with its count set to 1.
                            if (code == 200) {
                                for (ServicesBean bean : list) {
                                    if (bean.isSelect()) {
                                        bean.setNum(1);
                                        specialOrderServiceAdapter.addData(bean);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
                } else if (state == 1) {
                    CZHttpUtil.setSpecialProject(substring, bean.getFooter().getNo(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] result) {
                            // Same as the product branch: selected items are appended with a count
                            // of 1 only after a 200 reply.
                            if (code == 200) {
                                for (ServicesBean bean : list) {
                                    if (bean.isSelect()) {
                                        bean.setNum(1);
                                        specialOrderServiceAdapter.addData(bean);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
                }
            }
        });
    }

    /**
     * Copies the event's type into the deposit status code, so the next tv_dep tap routes by the
     * new value, and relabels the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setState(DepositEvent event) {
        bean.getButton().setDep_status_code(event.getType());
        tvDep.setText("定金详情");
    }

    /**
     * Stores the new pics string so the next tv_photo tap passes it to the photo screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateUrl(ComparedPhotoEvent event) {
        bean.setOldandnew_pics(event.getUrl());
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_serving_order_details;
    }

    /**
     * Unregisters the EventBus subscriber that initView registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
