/*
 * Lets the user fill in one or more return-shipment rows for a cancelled offer's related orders
 * and submit them together. Each row picks its parts on LogisticsGoodsListActivity. Each row also
 * picks an image through PictureSelector; the image is uploaded and the row stores the value the
 * server returns. mPosition records which row a returning result belongs to. Submit checks that
 * every row has all seven fields, asks for confirmation, posts all rows as JSON, and finishes with
 * result code 200 and the server's status.
 */
package com.zenvotro.app.ui.offer.cancel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.CancelOfferLogisticsAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.CancelOfferLogisticsBean;
import com.zenvotro.app.bean.LogisticsGoodsListBean;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.BitmapUtils;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.ImageUtils;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CancelOfferLogisticsActivity extends BaseActivity {

    /**
     * Holds the editable rows; the screen starts with one empty row and the footer appends more.
     */
    private CancelOfferLogisticsAdapter mAdapter;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String md_related_orders;
    /**
     * The row whose part picker or image picker was opened last; both result branches of
     * onActivityResult write into this row.
     */
    private int mPosition;
    /**
     * Reads the rotation of a picked picture and turns it upright before upload.
     */
    private BitmapUtils bitmapUtils;

    public static void forward(Activity activity, String md_related_orders) {
        Intent intent = new Intent(activity, CancelOfferLogisticsActivity.class);
        intent.putExtra("md_related_orders", md_related_orders);
        // The caller receives result code 200 and a "status" extra on request code 100 when this
        // screen submits successfully.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected boolean disableKeyHide() {
        return true;
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_logistics_goods_list;
    }

    @Override
    protected void initView() {
        md_related_orders = getIntent().getStringExtra("md_related_orders");
        title_tv.setText("配件物流");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CancelOfferLogisticsAdapter();
        mRecyclerView.setAdapter(mAdapter);

        View footer = LayoutInflater.from(mContext).inflate(R.layout.footer_cancel_offer_logist, mRecyclerView, false);
        // Tapping the footer appends a blank row to fill in.
        mAdapter.setFooterView(footer);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.addData(new CancelOfferLogisticsBean());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CancelOfferLogisticsBean cancelOfferLogisticsBean = mAdapter.getItem(position);
                if (cancelOfferLogisticsBean == null) {
                    return;
                }
                if (view.getId() == R.id.tv_part_name) {
                    mPosition = position;
                    StringBuilder builder = new StringBuilder();
                    // Every row's selected part ids are joined with commas. A row without ids adds
                    // "null", which is how StringBuilder appends a null String. Example: rows with
                    // "11,12" and "13" give "11,12,13,". The picker uses this list, together with
                    // the tapped row's own ids, to hide parts already taken by other rows.
                    for (CancelOfferLogisticsBean bean : mAdapter.getData()) {
                        builder.append(bean.getTpo_order_ids());
                        builder.append(",");
                    }
                    LogisticsGoodsListActivity.forward(CancelOfferLogisticsActivity.this, md_related_orders,
                            builder.toString(), cancelOfferLogisticsBean.getTpo_order_ids());
                } else if (view.getId() == R.id.freight_imgs) {
                    mPosition = position;
                    // The picked image is handled in onActivityResult under
                    // PictureConfig.CHOOSE_REQUEST.
                    PictureSelectorConfig.initSingleConfig4(mContext);
                } else if (view.getId() == R.id.linear_delete) {
                    // Refusing to delete the last row keeps the form from being emptied here.
                    if (mAdapter.getData().size() <= 1) {
                        ToastUtils.showShort("不能全部删除");
                    } else {
                        // The adapter's backing list is edited directly, so a full notify redraws
                        // every row with its new position.
                        mAdapter.getData().remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        bitmapUtils = new BitmapUtils(this);
        // One blank row to start, so the form opens with a row to fill in.
        ArrayList<CancelOfferLogisticsBean> beans = new ArrayList<>();
        beans.add(new CancelOfferLogisticsBean());

        mAdapter.setNewData(beans);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the adapter's own list; this is what gets serialised after the dialog
                // is confirmed.
                final List<CancelOfferLogisticsBean> data = mAdapter.getData();
                for (CancelOfferLogisticsBean bean : data) {
                    String to_user_name = bean.getTo_user_name();
                    String to_user_phone = bean.getTo_user_phone();
                    String to_user_address = bean.getTo_user_address();
                    String courier_com = bean.getCourier_com();
                    String shipment_num = bean.getShipment_num();
                    String freight_fee = bean.getFreight_fee();
                    String freight_imgs = bean.getFreight_imgs();
                    // An empty field in any row stops submit before the dialog appears. In this
                    // screen the image field is set only by a successful upload.
                    if (TextUtils.isEmpty(to_user_name) || TextUtils.isEmpty(to_user_phone)
                            || TextUtils.isEmpty(to_user_address) || TextUtils.isEmpty(courier_com)
                            || TextUtils.isEmpty(shipment_num) || TextUtils.isEmpty(freight_fee)
                            || TextUtils.isEmpty(freight_imgs)) {
                        ToastUtils.showShort("信息缺失请补充");
                        return;
                    }
                }
                DialogUtils.showAlertDialog(mContext, "请确认是否填写完全部物流信息，确认后无法更改", new DialogUtils.OnDialogActionListener() {
                    @Override
                    public void onSuccess() {
                        // All rows are sent as one JSON array string together with the related
                        // orders.
                        DhHttpUtil.cancel_logistics(md_related_orders, JSON.toJSONString(data), new HttpCallback() {
                            @Override
                            public void onSuccess(int status, String info, String[] result) {
                                // The server message is shown whether or not the call succeeded.
                                ToastUtils.showShort(info);
                                if (status == 200 && result.length > 0) {
                                    JSONObject jsonObject = JSON.parseObject(result[0]);
                                    String status1 = jsonObject.getString("status");
                                    Intent intent = new Intent();
                                    intent.putExtra("status",status1);
                                    // Result code 200 carries the server's "status" back to the
                                    // caller. Only this path closes the screen, so after a failed
                                    // submit the rows stay for another try.
                                    setResult(200, intent);
                                    finish();
                                }
                            }

                            @Override
                            public Dialog createLoadingDialog() {
                                return DialogUtils.getLoadingDialog(mContext);
                            }

                            @Override
                            public boolean showLoadingDialog() {
                                return true;
                            }
                        }, TAG);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the answer from LogisticsGoodsListActivity, which also uses request code 100 and
        // result code 200.
        if (requestCode == 100 && resultCode == 200) {
            String json = data.getStringExtra("json");
            List<LogisticsGoodsListBean> logisticsGoodsListBeans = JSON.parseArray(json, LogisticsGoodsListBean.class);
            StringBuilder sb1 = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            // The selected parts are flattened into two comma lists in the same order. Example:
            // parts A (id 11) and B (id 12) give names "A,B" and ids "11,12". There is no trailing
            // comma, unlike the list built for the picker.
            for (int i = 0; i < logisticsGoodsListBeans.size(); i++) {
                sb1.append(StringUtils.extraSp(logisticsGoodsListBeans.get(i).getPo_parts_name()));
                sb2.append(logisticsGoodsListBeans.get(i).getPo_id());
                if (i != logisticsGoodsListBeans.size() - 1) {
                    sb1.append(",");
                    sb2.append(",");
                }
            }
            // Written into the row saved in mPosition when the picker was opened.
            CancelOfferLogisticsBean item = mAdapter.getItem(mPosition);
            if (item != null) {
                item.setTpo_order_name(sb1.toString());
                item.setTpo_order_ids(sb2.toString());
            }
            mAdapter.notifyDataSetChanged();
        }
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked file is used.
            if (!selectList.isEmpty()) {
                String path = selectList.get(0).getPath();
                Uri uri = Uri.fromFile(new File(path));
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                    // The rotation is read from the file path and applied so the uploaded picture
                    // is upright; a rotation of 0 keeps the decoded bitmap.
                    int degree = bitmapUtils.readPictureDegree(path);
                    //把图片旋转为正的方向
                    Bitmap newBitmap = degree != 0 ? bitmapUtils.rotaingImageView(degree, bitmap) : bitmap;
                    // The image is sent as Base64, and the row stores the response's "img" value
                    // rather than the local path.
                    DhHttpUtil.uploda_offer_img(ImageUtils.bitmapToBase64NONseal(newBitmap),
                            new HttpCallback() {
                                @Override
                                public void onSuccess(int status, String info, String[] result) {
                                    if (status == 200 && result.length > 0) {
                                        JSONObject jsonObject = JSON.parseObject(result[0]);
                                        // mPosition is read when the upload returns, so the image
                                        // goes to whichever row it names at that moment.
                                        CancelOfferLogisticsBean item = mAdapter.getItem(mPosition);
                                        if (item != null) {
                                            item.setFreight_imgs(jsonObject.getString("img"));
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        ToastUtils.showShort(info);
                                    }
                                }

                                @Override
                                public Dialog createLoadingDialog() {
                                    return DialogUtils.getLoadingDialog(mContext);
                                }

                                @Override
                                public boolean showLoadingDialog() {
                                    return true;
                                }
                            }, TAG);
                } catch (IOException e) {
                    // A picture that cannot be read is logged and the user told; the row keeps its
                    // old image.
                    e.printStackTrace();
                    ToastUtils.showShort("图片读取失败");
                }
            }
        }
    }
}
