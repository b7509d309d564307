/*
 * Screen where the user attaches vehicle photos to a car model and then moves on to parts sorting.
 * initView reads the intent extras into initData. If initData already carries a photo code, the
 * stored record is fetched and fills in the model, the logo and the existing photos; otherwise the
 * grid starts with only an add slot. The photo list demos is shared by every handler: picker
 * results are uploaded one by one, and each upload appends a photo before the add slot is moved
 * back to the end. A history list of earlier searches can load another record. The Next button
 * needs at least three photos, then creates or updates the server record and forwards to
 * AddPartsSortActivity.
 */
package com.zenvotro.app.ui.ask;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ConfirmModelPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AskResultRequestBean;
import com.zenvotro.app.bean.HistorySearchBean;
import com.zenvotro.app.bean.PartsHistorySearchBean;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.bean.updateChinaPhotoBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.SelectCarSeriesEvent;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.parts.adapter.PartsHistorySearchAdapter;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认车型页面
 */
public class ConfirmModelActivity extends BaseActivity {
    /**
     * These views are bound by ButterKnife.bind in onCreate, which runs after super.onCreate.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.upload_photo_num)
    TextView uploadPhotoNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rv_parts_history_search)
    RecyclerView rv_parts_history_search;
    /**
     * Upper bound on photo entries: it limits the picker count and decides whether handleImage
     * appends the add slot.
     */
    private int maxImage = 9;
    private ConfirmModelPhotoAdapter mAdapter;
    /**
     * Entries in the photo grid: type 2 is the add slot, which has no image, and type 1 is an
     * uploaded URL; the adapter is built from this list and redrawn with notifyDataChanged after
     * each change.
     */
    private List<PhotoBean> demos;
    /**
     * Request bean passed in by the caller and updated by server lookups; whether its car model
     * photo code is empty decides between commit and modify.
     */
    private AskResultRequestBean initData;
    /**
     * Flag forwarded to the next screen; it is overwritten when a history row or a server record
     * is loaded.
     */
    private boolean partsList;
    /**
     * Only set by the four-argument forward; otherwise it stays null, and commit sends it as it
     * is.
     */
    private String carNpic;
    /**
     * Rebuilt on every Next click from the entries in demos that have an image.
     */
    private List<String> imgUrls = new ArrayList<>();
    private PartsHistorySearchAdapter partsHistorySearchAdapter;
    /**
     * Holds every history entry so the open and close buttons can switch between the full list and
     * its first two rows.
     */
    private List<PartsHistorySearchBean> allList = new ArrayList<>();;


    /**
     * Starts the screen without a carNpic extra, so carNpic reads back as null in initView.
     */
    public static void forward(Context context, AskResultRequestBean initData, boolean partsList) {
        Intent intent = new Intent(context, ConfirmModelActivity.class);
        intent.putExtra("data", initData);
        intent.putExtra("partsList", partsList);
        context.startActivity(intent);
    }

    public static void forward(Context context, AskResultRequestBean initData, boolean partsList,String CarNpic) {
        Intent intent = new Intent(context, ConfirmModelActivity.class);
        intent.putExtra("data", initData);
        intent.putExtra("partsList", partsList);
        intent.putExtra("carNpic",CarNpic);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // initData is read straight away, so every caller must supply the "data" extra.
        initData = (AskResultRequestBean) getIntent().getSerializableExtra("data");
        partsList = getIntent().getBooleanExtra("partsList",false);
        carNpic=getIntent().getStringExtra("carNpic");
        demos = new ArrayList<>();
        // An empty code means there is no stored record, so only the add slot is shown; otherwise
        // demos stays empty until the asynchronous fetch rebuilds it.
        if (TextUtils.isEmpty(initData.getCarModelPhotoCode())){
            PhotoBean demoData = new PhotoBean();
            demoData.setType(2);
            demos.add(demoData);
        }else {
            getInquireCustomizeCarImg(initData.getCarModelPhotoCode());
        }

        tvCarName.setText(initData.getCarModelName());
        GlideUtils.loadIcon(mContext, initData.getIcon(),ivIcon);
        titleTv.setText("上传图片");
        mAdapter = new ConfirmModelPhotoAdapter(demos);
        flowLayout.setAdapter(mAdapter);
        // Only the add slot reacts to a tap: it opens the picker for the remaining capacity, for
        // example 9 - 4 = 5 with four photos chosen. Photo tiles consume the tap and do nothing.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                final PhotoBean photoBean = demos.get(position);
                if (photoBean.getType() == 2) {
                    PictureSelectorConfig.initMultiConfig(mContext, maxImage - getSelectImage().size());
                }
                return true;
            }
        });
        // Arrays.toString joins the returned strings as "[a, b, ...]" so they can be parsed as one
        // JSON array of history entries.
        CZHttpUtil.chinaHistorySearch(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] values) {
                if (code == 200) {
                    List<PartsHistorySearchBean> parseArray = JSON.parseArray(
                            Arrays.toString(values),
                            PartsHistorySearchBean.class);
                    // With more than two entries only index 1 gets type 1, the state the close
                    // handler restores for the second row of the collapsed list.
                    if (parseArray.size()>2){
                        for (int i = 0;i<parseArray.size();i++){
                            if (i==1){
                                parseArray.get(i).setType(1);
                            }
                        }
                    }
                    // allList keeps every entry, while setFootView displays at most two of them.
                    allList.addAll(parseArray);
                    setFootView(parseArray);
                    }

            }
        }, TAG);

        // After a delete, handleImage re-adds the add slot if it is missing; for example, with
        // nine photos there is no slot, and after one delete the size is 8 < 9, so a slot is
        // appended.
        mAdapter.setListener(new ConfirmModelPhotoAdapter.OnDelListener() {
            @Override
            public void onDel(PhotoBean photoBean) {
                demos.remove(photoBean);
                handleImage();
                mAdapter.notifyDataChanged();
                uploadPhotoNum.setText(String.format("上传车辆照片（%1$s/9）",getSelectImage().size() ));
            }
        });

        // Nested scrolling is turned off and a vertical layout is used; the inflated empty view is
        // shown while the adapter holds no rows.
        rv_parts_history_search.setNestedScrollingEnabled(false);
        rv_parts_history_search.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        partsHistorySearchAdapter = new PartsHistorySearchAdapter(new ArrayList<>());
        rv_parts_history_search.setAdapter(partsHistorySearchAdapter);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_car_history_empty,rv_parts_history_search,false);

        partsHistorySearchAdapter.setEmptyView(inflate);

        // Tapping a row takes its partsList flag and loads that record, which replaces the model,
        // the logo and the photos.
        partsHistorySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PartsHistorySearchBean data = partsHistorySearchAdapter.getData().get(position);
                if (data != null) {
                    String s_id = data.getS_id();
                    partsList = data.isPartsList();
                    getInquireCustomizeCarImg(s_id);
                }
            }
        });
        partsHistorySearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clear deletes the history on the server; on success the list empties and the
                // photo code is blanked, so Next will go through commit and create a new record.
                if (view.getId() == R.id.tv_clear) {
                    CZHttpUtil.delPartsHistorySearch(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] values) {
                            if (code == 200) {
                                partsHistorySearchAdapter.replaceData(new ArrayList<>());
                                initData.setCarModelPhotoCode("");
                            }else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
                }else if (view.getId()==R.id.open){
                    if (allList.size()==0){return;}
                    allList.get(position).setType(0);
                    allList.get(allList.size()-1).setType(2);
                    partsHistorySearchAdapter.replaceData(allList);

                }else if (view.getId()==R.id.close){
                    if (allList.size()==0){return;}
                    allList.get(1).setType(1);
                    allList.get(position).setType(0);
                    partsHistorySearchAdapter.replaceData(allList.subList(0,2));
                }
            }
        });

    }

    /**
     * Shows at most the first two entries; the rest stay reachable through the expand button.
     */
    private void setFootView(List<PartsHistorySearchBean> carCodes){
        if (carCodes.size()>2){
            partsHistorySearchAdapter.replaceData(carCodes.subList(0,2));
        }else {
            partsHistorySearchAdapter.replaceData(carCodes);
        }

    }

    /**
     * Keeps at most one add slot and always places it last. It removes the first slot it finds;
     * the break is needed because continuing a for-each after remove would throw
     * ConcurrentModificationException. A new slot is appended only while fewer than maxImage
     * entries remain, so a full grid of nine has no slot.
     */
    private void handleImage() {
        for (PhotoBean data : demos) {
            if (data.getType() == 2) {
                demos.remove(data);
                break;
            }
        }
        if (demos.size() < maxImage) {
            PhotoBean demoData = new PhotoBean();
            demoData.setType(2);
            demos.add(demoData);
        }
    }

    /**
     * Collects the images of all entries except the add slot; the count drives both the label and
     * the picker limit.
     */
    private List<String> getSelectImage() {
        List<String> list = new ArrayList<>();
        for (PhotoBean data : demos) {
            if (data.getType() != 2) {
                list.add(data.getImg());
            }
        }
        return list;
    }

    /**
     * Uploads a single file; each call shows loading and its own result hides it again. On success
     * the new URL is added as a type 1 entry, and handleImage moves the slot behind it.
     */
    private void uploadImage(String imagePath) {
        showLoading();
        DhHttpUtil.uploadRefundFile(new File(imagePath), new UploadListener() {
            @Override
            public void onSuccess(String url) {
                PhotoBean photoData = new PhotoBean();
                photoData.setType(1);
                photoData.setImg(url);
                demos.add(photoData);
                handleImage();
                mAdapter.notifyDataChanged();
                // The label shows the current photo count, for example "（3/9）" after three
                // uploads.
                uploadPhotoNum.setText(String.format("上传车辆照片（%1$s/9）",getSelectImage().size() ));

                hideLoading();
            }

            @Override
            public void onFail(String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }
        }, CommonConstant.IMAGE_PATH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is handled as a picker result, whatever the request code, and each chosen
        // file starts its own upload.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (!localMedia.isEmpty()) {
                for (LocalMedia media : localMedia) {
                    uploadImage(media.getFinalPath());
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The add slot carries no image, so only real photos are counted; with two photos a toast asks
     * for at least three and nothing is sent.
     */
    @OnClick(R.id.tv_next)
    public void onClick() {
        imgUrls.clear();
        for (int i = 0; i < demos.size(); i++) {
            if (!TextUtils.isEmpty(demos.get(i).getImg())) {
                imgUrls.add(demos.get(i).getImg());
            }
        }
        if (imgUrls.size()<3){
            ToastUtils.showShort("请至少上传三张图片");
            return;
        }
        // No stored record means commit creates one; an existing code means modify replaces that
        // record's images.
        if (TextUtils.isEmpty(initData.getCarModelPhotoCode())) {
            commit();
        }else {
            modify();
        }

    }

    /**
     * Builds the create request from initData plus imgUrls and carNpic. On code 200 the
     * historySearchId returned in values[0] becomes the photo code, and demos, add slot included,
     * is attached before the screen moves on, posts SelectCarSeriesEvent and finishes.
     */
    private void commit() {
        updateChinaPhotoBean bean = new updateChinaPhotoBean();
        bean.setCarModel(initData.getCarModelName());
        bean.setLogo(initData.getIcon());
        bean.setCarImg(imgUrls);
        bean.setBrandId(initData.getBrandId());
        bean.setVin(initData.getVinCode());
        bean.setAmVehicleId(initData.getAmVehicleId());
        bean.setAmVehicleName(initData.getAmVehicleName());
        bean.setCarNpic(carNpic);
        // An empty series id is stored back into initData as "0", so the forwarded bean carries it
        // too.
        if (TextUtils.isEmpty(initData.getSeriesId())){
            initData.setSeriesId("0");
        }
        bean.setSeriesId(initData.getSeriesId());//无车型数据时为0；
        CZHttpUtil.updateChinaPhoto(bean, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] values) {
                if (code == 200) {
                    JSONObject jsonObject = JSON.parseObject(values[0]);
                    String searchId = jsonObject.getString("historySearchId");
                    initData.setCarModelPhotoCode(searchId);
                    initData.setListImg(demos);
                    AddPartsSortActivity.forward(mContext,initData,partsList);
                    EventBus.getDefault().post(new SelectCarSeriesEvent());
                    finish();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }
        }, TAG);


    }

    /**
     * Sends only the record id and the new image list; on success it forwards the same way as
     * commit, keeping the existing photo code.
     */
    private void modify() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("historySearchId",initData.getCarModelPhotoCode());
        jsonObject.put("carImg",imgUrls);
        CZHttpUtil.modifyCarImg(jsonObject, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] values) {
                if (code==200){
                    initData.setListImg(demos);
                    AddPartsSortActivity.forward(mContext, initData, partsList);
                    EventBus.getDefault().post(new SelectCarSeriesEvent());
                    finish();
                }else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }
        }, TAG);
    }

    /**
     * Loads a stored record by its code, resets demos to a single add slot, copies the record's
     * vehicle fields into initData and refreshes the icon and name.
     */
    private void getInquireCustomizeCarImg(String carModelPhotoCode) {
        CZHttpUtil.inquireCustomizeCarImg(carModelPhotoCode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] values) {
                if (code == 200) {
                    HistorySearchBean historySearchData =
                            JSON.parseObject(values[0], HistorySearchBean.class);
                    LogUtils.e(initData);
                    demos.clear();
                    PhotoBean demoData = new PhotoBean();
                    demoData.setType(2);
                    demos.add(demoData);

                    String logo = historySearchData.getLogo();
                    String carModel = historySearchData.getCarModel();
                    String brandId = historySearchData.getBrandId();
                    String seriesId = historySearchData.getSeriesId();
                    String key = historySearchData.getKey();
                    String amVehicleId = historySearchData.getAmVehicleId();
                    // The record's own flag replaces the one taken from the intent or from a
                    // history row.
                    partsList = historySearchData.isPartsList();
                    String amVehicleName = historySearchData.getAmVehicleName();
                    initData.setCarModelName(carModel);
                    initData.setIcon(logo);
                    initData.setBrandId(brandId);
                    initData.setSeriesId(seriesId);
                    initData.setCarModelPhotoCode(historySearchData.getHistorySearchId());
                    initData.setAmVehicleId(amVehicleId);
                    initData.setAmVehicleName(amVehicleName);
                    // A "customize" key is stored as VIN "-1"; any other key is taken as the VIN.
                    if (historySearchData.getKey().equals("customize")){
                        initData.setVinCode("-1");
                    }else {
                        initData.setVinCode(key);
                    }

                    GlideUtils.loadIcon(mContext, logo,ivIcon);
                    tvCarName.setText(carModel);
                    if (historySearchData.getCarImg().size() != 0) {
                        for (String url : historySearchData.getCarImg()) {
                            PhotoBean photoData = new PhotoBean();
                            photoData.setType(1);
                            photoData.setImg(url);
                            demos.add(photoData);
                        }
                    }
                    // Moves the leading slot to the end; for example, three stored photos turn
                    // [slot, p1, p2, p3] into [p1, p2, p3, slot].
                    handleImage();
                    mAdapter.notifyDataChanged();
                    uploadPhotoNum.setText(String.format("上传车辆照片（%1$s/9）",getSelectImage().size() ));
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUtils.getLoadingDialog(mContext);
            }
        }, TAG);
    }
    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_confirm_model;
    }
}
