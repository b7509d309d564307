/*
 * Collects return-shipment details for one order. It fetches the order's packages and shows the
 * ones that already have a return number, plus one blank row. The user can add rows up to the
 * package count, pick a merchant package through a dialog, and attach one picture per row by
 * picking and uploading it. On submit, every row not flagged as edit is sent as a JSON array.
 * clickPosition ties the picker result and the upload back to the row that was tapped, and size
 * caps how many rows can exist and controls whether the add button is shown.
 */
package com.zenvotro.app.ui.special.refund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.zenvotro.app.adapter.ReturnInformationAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ReturnInformationBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.CarLookPhotoActivity;
import com.zenvotro.app.widget.dialog.ReturnMerchantDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReturnInformationActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add_record)
    TextView tvAddRecord;

    private ReturnInformationAdapter mAdapter;
    /**
     * The row whose image button was tapped last, or -1 until then; upImg writes the uploaded URL
     * into this row.
     */
    private int clickPosition = -1;
    /**
     * The full package list from the server, kept so it can be handed to the merchant dialog.
     */
    private List<ReturnInformationBean> returnInformationBeans;
    /**
     * The number of packages fetched; the row count stops at this value and the add button hides
     * when it is reached.
     */
    private int size;

    /**
     * Puts the order number under the "no" extra, which initView reads back.
     */
    public static void forward(Context context, String no) {
        Intent intent = new Intent(context, ReturnInformationActivity.class);
        intent.putExtra("no", no);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        String no = getIntent().getStringExtra("no");

        titleTv.setText("填写退货信息");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReturnInformationAdapter();
        mRecyclerView.setAdapter(mAdapter);

        CZHttpUtil.getReturnGoodsInfo("1", no, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code != 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                returnInformationBeans = JSON.parseArray(Arrays.toString(data), ReturnInformationBean.class);
                size = returnInformationBeans.size();
                // Only packages that already have a return number become rows, flagged as edit and
                // show; edit rows are left out of the submission.
                for (ReturnInformationBean bean : returnInformationBeans) {
                    if (!TextUtils.isEmpty(bean.getReturn_num())) {
                        bean.setEdit(true);
                        bean.setShow(true);
                        mAdapter.addData(bean);
                    }
                }
                // Adds one blank row when some packages still lack a return number: with 3
                // packages and 1 filled, there are 1 < 3 rows, so a blank row is added, giving 2
                // rows.
                if (mAdapter.getData().size() < returnInformationBeans.size()) {
                    ReturnInformationBean bean = new ReturnInformationBean();
                    if (size == 0) bean.setShow(true);
                    mAdapter.addData(bean);
                }
                // Hides the add button once rows reach the package count; for example, 3 filled
                // rows out of 3.
                if (mAdapter.getData().size() >= size) {
                    tvAddRecord.setVisibility(View.GONE);
                }
            }
        }, TAG);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReturnInformationBean bean = mAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_add_img:
                        // The position is stored before the picker starts, because the result
                        // arrives later through onActivityResult.
                        clickPosition = position;
                        // An empty picture opens the picture selector; an existing picture is
                        // shown in the photo viewer starting at index 0.
                        if (TextUtils.isEmpty(bean.getReturn_picture())) {
                            PictureSelectorConfig.initMultiConfig(mContext, 1);
                        } else {
                            ArrayList<String> uris = new ArrayList<>();
                            uris.add(bean.getReturn_picture());
                            CarLookPhotoActivity.forward(mContext, 0, uris);
                        }
                        break;
                    case R.id.tv_del:
                        // Once the row count falls below the package count, the add button shows
                        // again; notifyDataSetChanged rebinds all rows after the shift.
                        mAdapter.getData().remove(position);
                        mAdapter.notifyDataSetChanged();
                        if (mAdapter.getData().size() < size) {
                            tvAddRecord.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.tv_del_img:
                        bean.setReturn_picture("");
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_merchant:
                        // The dialog receives every fetched package as JSON under the "bean"
                        // argument.
                        ReturnMerchantDialog dialog = new ReturnMerchantDialog();
                        dialog.show(getSupportFragmentManager(), "ReturnMerchantDialog");

                        Bundle bundle = new Bundle();
                        bundle.putString("bean", JSON.toJSONString(returnInformationBeans));
                        dialog.setArguments(bundle);

                        dialog.setOnSelectListener(new ReturnMerchantDialog.OnSelectListener() {
                            @Override
                            public void onSelectBrand(ReturnInformationBean selected) {
                                // The selected package's merchant name, package number and goods
                                // are copied into the tapped row; its package number is what the
                                // submission sends as "no".
                                bean.setBusiness_name(selected.getBusiness_name());
                                bean.setPackage_no(selected.getPackage_no());
                                bean.setGoods(selected.getGoods());
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        break;
                }
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        JSONArray array = new JSONArray();
        for (ReturnInformationBean bean : mAdapter.getData()) {
            // Rows loaded with a return number carry the edit flag and are skipped; blank rows and
            // rows added by the button are sent.
            if (!bean.isEdit()) {
                JSONObject object = new JSONObject();
                object.put("no", bean.getPackage_no());
                object.put("num", bean.getReturn_num());
                object.put("company", bean.getReturn_com());
                object.put("img", bean.getReturn_picture());
                array.add(object);
            }
        }
        // On success the screen shows a toast and closes; on an error code it shows the server
        // message and stays open.
        CZHttpUtil.setReturnGoods(array.toJSONString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code != 200) {
                    ToastUtils.showShort(msg);
                    return;
                }
                ToastUtils.showShort("提交成功");
                finish();
            }
        }, TAG);
    }

    @OnClick(R.id.tv_add_record)
    public void tv_add_record() {
        // Each tap appends one blank row; for example, with size 3 and 2 rows, this third row
        // hides the button.
        mAdapter.addData(new ReturnInformationBean());
        mAdapter.notifyDataSetChanged();
        ToastUtils.showShort("添加成功");

        if (mAdapter.getData().size() >= size) {
            tvAddRecord.setVisibility(View.GONE);
        }
    }

    private void upImg(String logoImg) {
        // The loading view stays visible until the upload either succeeds or fails.
        showLoading();
        DhHttpUtil.uploadRefundFile(new File(logoImg), new UploadListener() {
            @Override
            public void onSuccess(String logo_url) {
                // The URL goes to the row at clickPosition, the row whose image button was tapped.
                mAdapter.getData().get(clickPosition).setReturn_picture(logo_url);
                mAdapter.notifyDataSetChanged();
                hideLoading();
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }
        }, CommonConstant.IMAGE_PATH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is read as a picker result, and each selected file is uploaded separately.
        if (Activity.RESULT_OK == resultCode) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                for (LocalMedia media : selectList) {
                    upImg(media.getFinalPath());
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_return_information;
    }
}
