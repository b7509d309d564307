/*
 * Shows the parcels of one shipment, looked up by the logistics id passed through forward, and
 * lets the user confirm receipt of each parcel. initView fetches the parcels, numbers them, copies
 * each parcel's receipt status onto its goods, and fills a list whose header reports the parcel
 * count. Tapping a good's image saves the parcel and good indices in ppPosition and ccPosition and
 * then opens the picture selector. onActivityResult hands each chosen file to upImg, and a
 * successful upload stores the returned URL on the remembered good. Confirming a parcel needs a
 * picture on every good and sends each good's id, picture URL and two check flags.
 */
package com.zenvotro.app.ui.receiptlist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SpecialReceiptAdapter;
import com.zenvotro.app.adapter.SpecialReceiptBean;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.commodity.ReceptionCarActivity;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;
import com.zenvotro.app.utils.DialogUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ReceiptDetailsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SpecialReceiptAdapter mAdapter;
    private TextView title;

    /**
     * Starts the screen for one shipment; the id travels as the "logisticsId" extra that initView
     * reads back, so the two keys must stay identical.
     */
    public static void forward(Context context, String logistics_id) {
        Intent intent = new Intent(context, ReceiptDetailsActivity.class);
        intent.putExtra("logisticsId", logistics_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("收货详情");
        // This is null if the activity was started without that extra, and the value goes to the
        // detail request as it is.
        String logisticsId = getIntent().getStringExtra("logisticsId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SpecialReceiptAdapter();
        // The header is inflated without a parent and shows the parcel count; its title view is
        // made visible here and kept in the title field so the request callback can fill it in
        // later.
        View view = View.inflate(mContext, R.layout.head_recipt_list, null);
        title = view.findViewById(R.id.tv_title);
        title.setVisibility(View.VISIBLE);
        mAdapter.setHeaderView(view);
        mRecyclerView.setAdapter(mAdapter);
        CZHttpUtil.getReceiptDetail(logisticsId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] dataArray) {
                if (code == 200) {
                    // Arrays.toString joins the element strings as "[a, b]", so when each element
                    // is one JSON object the result parses as a JSON array; an empty dataArray
                    // gives "[]" and so an empty list.
                    List<SpecialReceiptBean> lists = JSON.parseArray(Arrays.toString(dataArray), SpecialReceiptBean.class);
                    // The counter is pre-incremented, so titles are numbered from 1 in response
                    // order; three parcels become 包裹1, 包裹2 and 包裹3.
                    int packageIndex = 0;
                    for (SpecialReceiptBean bean : lists) {
                        bean.setTitle("包裹" + (++packageIndex));
                        // Each good gets its parcel's receipt status so that its own row can be
                        // drawn from the good alone.
                        for (SpecialReceiptBean.GoodsBean good : bean.getGoods()) {
                            good.setReceipt_status(bean.getReceipt_status());
                        }
                    }
                    // The header counts parcels, not goods.
                    title.setText("因配件发货来自不同配件商，包裹数量：" + lists.size());
                    mAdapter.setNewData(lists);
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
        // Handles the buttons on a parcel row; the position goes straight to getItem, and a null
        // item ends the handler.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SpecialReceiptBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_receipt://确认收货
                        // The receipt request is built and sent only inside this dialog's
                        // onSuccess callback, after the user accepts the warning.
                        DialogUtils.showGeneralTooltip5(mContext, "请收到配件，验货无误后再确认收货已收货成功的配件请妥善保管！", new DialogUtils.OnClickDialogListener() {
                            @Override
                            public void onSuccess() {
                                // Holds one entry per good: its id, the uploaded picture URL and
                                // the intact and integrity flags that the check boxes toggle.
                                JSONArray array = new JSONArray();
                                for (SpecialReceiptBean.GoodsBean good : item.getGoods()) {
                                    JSONObject object = new JSONObject();
                                    object.put("id", good.getId());
                                    // A single good without a picture stops the whole confirmation
                                    // before any request is made; a parcel with three goods where
                                    // only two have pictures sends nothing.
                                    if (TextUtils.isEmpty(good.getPicture())) {
                                        ToastUtils.showShort("请上传图片");
                                        return;
                                    }
                                    object.put("url", good.getPicture());
                                    object.put("intact", good.getIntact());
                                    object.put("integrity", good.getIntegrity());
                                    array.add(object);
                                }

                                CZHttpUtil.getConfirmReceipt(array.toJSONString(), new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String message, String[] dataArray) {
                                        if (code == 200) {
                                            // Only the parcel's own status is set to 0; the copies
                                            // that initView stored on its goods are not changed
                                            // here.
                                            item.setReceipt_status(0);
                                            mAdapter.notifyDataSetChanged();
                                            ToastUtils.showShort("确认成功");
                                        } else {
                                            ToastUtils.showShort(message);
                                        }
                                    }
                                }, TAG);
                            }
                        });
                        break;
                    case R.id.tv_connect://联系商家
                        // ACTION_DIAL opens the dialer with the number filled in, and the user
                        // still has to place the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        String num = item.getPhone();
                        Uri data = Uri.parse("tel:" + num);
                        dialIntent.setData(data);
                        startActivity(dialIntent);
                        break;
                    case R.id.tv_copy://复制
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Copies the parcel's logistics number as plain text.
                        ClipData clip = ClipData.newPlainText("Label", item.getLogistics_no());
                        clipboard.setPrimaryClip(clip);
                        ToastUtils.showShort("复制成功");
                        break;
                    case R.id.tv_refund_order://退款
                        // The refund button only shows a toast.
                        ToastUtils.showShort("退款");
                        break;
                }
            }
        });
        // Handles taps inside a parcel's goods. The position counts the single header row, so
        // position - 1 is the parcel's index in getData(): the first parcel, at row 1, maps to
        // index 0.
        mAdapter.setOnPartsItemChildClickListener(new OnPartsItemChildClickListener() {
            @Override
            public void onChildClick(View view, int position, int childPosition) {
                if (view.getId() == R.id.iv_img) {
                    // The indices are saved because the picture comes back later through
                    // onActivityResult and upImg, which have no other way to know which good it
                    // belongs to.
                    ppPosition = position - 1;
                    ccPosition = childPosition;
                    PictureSelectorConfig.initMultiConfig(mContext, 1);
                } else if (view.getId() == R.id.cb_icon) {
                    SpecialReceiptBean goodsBean = mAdapter.getData().get(position - 1);
                    SpecialReceiptBean.GoodsBean bean = goodsBean.getGoods().get(childPosition);
                    // Any value other than 1 becomes 1, so after the first tap the flag holds
                    // either 0 or 1.
                    if (bean.getIntact() == 1) {
                        bean.setIntact(0);
                    } else {
                        bean.setIntact(1);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.cb_face) {
                    SpecialReceiptBean goodsBean = mAdapter.getData().get(position - 1);
                    SpecialReceiptBean.GoodsBean bean = goodsBean.getGoods().get(childPosition);
                    if (bean.getIntegrity() == 1) {
                        bean.setIntegrity(0);
                    } else {
                        bean.setIntegrity(1);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The parcel index into getData() and the good index into that parcel's goods; both are
     * written on an image tap and read when an upload succeeds.
     */
    private int ppPosition;
    private int ccPosition;

    /**
     * Uploads one local file and, on success, puts the returned URL on the good that ppPosition
     * and ccPosition name at the moment the upload finishes, not when it started.
     */
    private void upImg(String path) {
        showLoading();
        DhHttpUtil.uploadRefundFile(new File(path), new UploadListener() {
            @Override
            public void onSuccess(String url) {
                SpecialReceiptBean goodsBean = mAdapter.getData().get(ppPosition);
                SpecialReceiptBean.GoodsBean bean = goodsBean.getGoods().get(ccPosition);
                bean.setPicture(url);
                mAdapter.notifyDataSetChanged();
                hideLoading();
            }

            @Override
            public void onFail(String msg) {
                // On failure the good keeps whatever picture it already had.
                hideLoading();
                ToastUtils.showShort(msg);
            }
        }, CommonConstant.IMAGE_PATH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so every successful result is read through PictureSelector.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (!images.isEmpty()) {
                // Each chosen file starts its own upload against the same remembered indices, so
                // with several images the URL kept is the one from the last upload to succeed.
                for (LocalMedia image : images) {
                    upImg((image.getFinalPath()));
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_receipt_details;
    }

    /**
     * Opens ReceptionCarActivity without passing any data.
     */
    @OnClick(R.id.tv_recipt)
    public void onClick() {
        startActivity(new Intent(mContext, ReceptionCarActivity.class));
    }
}
