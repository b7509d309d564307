/*
 * Shows a paged list of incoming parcels, each titled with its linked order number, and lets the
 * user confirm receipt parcel by parcel. initView builds the list with a header, attaches
 * load-more and calls refreshData for the first page. loadMoreData then requests the next page,
 * using the number of parcels already shown as the offset, and both calls mark the end once a page
 * holds fewer than 10 parcels. Image taps store the parcel and good indices in ppPosition and
 * ccPosition and open the picture selector, and onActivityResult passes each chosen file to upImg,
 * which stores the uploaded URL on the remembered good. Confirming a parcel sends every good's id,
 * picture URL and check flags without asking first.
 */
package com.zenvotro.app.ui.receiptlist;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;
import com.zenvotro.app.utils.DialogUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ReceiptListActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SpecialReceiptAdapter mAdapter;

    @Override
    protected void initView() {
        titleTv.setText("收货列表");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SpecialReceiptAdapter();
        // The header is attached, but its title view is left as the layout defines it.
        View view = View.inflate(mContext, R.layout.head_recipt_list, null);
        mAdapter.setHeaderView(view);
        mRecyclerView.setAdapter(mAdapter);
        // When the list scrolls near its end, the adapter asks for the next page through
        // loadMoreData.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
        // The first page is requested as soon as the list is set up.
        refreshData();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item ends the handler.
                SpecialReceiptBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_receipt://确认收货
                        // The request is built as soon as the receipt button is tapped, with no
                        // warning dialog first.
                        JSONArray array = new JSONArray();
                        for (SpecialReceiptBean.GoodsBean good : item.getGoods()) {
                            JSONObject object = new JSONObject();
                            object.put("id", good.getId());
                            // A single good without a picture cancels the whole confirmation
                            // before any request; if two of three goods have pictures, nothing is
                            // sent.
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
                                    // Only the parcel's own status is set to 0; the copies that
                                    // were stored on its goods when the page loaded keep their
                                    // earlier value.
                                    item.setReceipt_status(0);
                                    mAdapter.notifyDataSetChanged();
                                    ToastUtils.showShort("确认成功");
                                } else {
                                    ToastUtils.showShort(message);
                                }
                            }
                        }, TAG);
                        break;
                    case R.id.tv_connect://联系商家
                        // ACTION_DIAL opens the dialer with the merchant's number filled in, and
                        // the user still has to place the call.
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
        // The position here counts the single header row, so position - 1 is the parcel's index in
        // getData(): row 1 maps to the first parcel, at index 0.
        mAdapter.setOnPartsItemChildClickListener(new OnPartsItemChildClickListener() {
            @Override
            public void onChildClick(View view, int position, int childPosition) {
                if (view.getId() == R.id.iv_img) {
                    // The indices are stored because the chosen picture comes back later through
                    // onActivityResult and upImg, which have no other way to find the good.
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
     * Uploads one local file and, on success, puts the returned URL on the good named by
     * ppPosition and ccPosition at the moment the upload finishes.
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
        // requestCode is not checked, so every successful result is read as a picture selection.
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

    private void refreshData() {
        // A refresh starts at the first parcel. Only this request asks for a blocking loading
        // dialog; loadMoreData does not override those methods.
        CZHttpUtil.getReceiptList(0, new HttpCallback() {

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }

            @Override
            public void onError() {
                super.onError();
                // A failed request marks load-more as failed in the adapter instead of leaving it
                // in its loading state.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onSuccess(int code, String message, String[] dataArray) {
                // Load-more is marked complete before the code is checked, so the adapter leaves
                // its loading state even when the server reports an error.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    // Arrays.toString joins the element strings as "[a, b]", which parses as a
                    // JSON array when each element is one JSON object; an empty dataArray gives
                    // "[]".
                    List<SpecialReceiptBean> lists = JSON.parseArray(Arrays.toString(dataArray), SpecialReceiptBean.class);

                    for (SpecialReceiptBean bean : lists) {
                        bean.setTitle("关联订单：" + bean.getOrder_no());
                        for (SpecialReceiptBean.GoodsBean good : bean.getGoods()) {
                            // Each good gets its parcel's receipt status so that its row can be
                            // drawn from the good alone.
                            good.setReceipt_status(bean.getReceipt_status());
                        }
                    }

                    // setNewData replaces all parcels, so a refresh drops any pages loaded
                    // earlier.
                    mAdapter.setNewData(lists);
                    // A full page of 10 keeps load-more open; a page of 7 means there are no more
                    // parcels, so loadMoreEnd stops further requests.
                    if (lists.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
    }

    private void loadMoreData() {
        // The offset is the number of parcels shown; the item count would also count the header.
        CZHttpUtil.getReceiptList(mAdapter.getData().size(), new HttpCallback() {
            @Override
            public void onError() {
                super.onError();
                // A failed page marks load-more as failed, and the parcels already shown stay in
                // place.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onSuccess(int code, String message, String[] dataArray) {
                // This runs before the code check, so the adapter leaves its loading state on any
                // server reply.
                mAdapter.loadMoreComplete();
                if (code == 200) {
                    List<SpecialReceiptBean> lists = JSON.parseArray(Arrays.toString(dataArray), SpecialReceiptBean.class);

                    for (SpecialReceiptBean bean : lists) {
                        bean.setTitle("关联订单：" + bean.getOrder_no());
                        for (SpecialReceiptBean.GoodsBean good : bean.getGoods()) {
                            good.setReceipt_status(bean.getReceipt_status());
                        }
                    }

                    // addData appends after the parcels already shown, so the next offset grows by
                    // this page's size: 10 shown plus 10 new gives an offset of 20 next time.
                    mAdapter.addData(lists);
                    // A short page ends paging in the same way as in refreshData.
                    if (lists.size() < 10) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }, TAG);
    }

    @Override
    protected int getActivityLayoutID() {
        // Uses a different layout from the details screen, although both bind title_tv and
        // mRecyclerView.
        return R.layout.activity_receipt_list;
    }
}
