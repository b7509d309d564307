/*
 * Shows a vehicle and its pending parts, lets the user adjust each part's quantity and photos,
 * choose an invoice type, part quality types and a shipping address, and then submits one inquiry
 * order. initView parses the two intent extras as JSON, merges edits cached in
 * CommonConstant.cacheCommitAskData, builds a footer view holding the extra controls, and starts
 * two requests: one for the default shipping address and one for the quality type list.
 * handlerSure runs again whenever the quality selection or the address changes; it rebuilds
 * partType and enables the submit button only when both are present. Picked images come back
 * through onActivityResult and are uploaded one by one, either into the part row stored in
 * positions or into the vehicle photo list demos. Submitting builds a createRequireOrderBean from
 * these fields, and on success posts two EventBus events and opens the main screen.
 */
package com.zenvotro.app.ui.ask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ConfirmModelPhotoAdapter;
import com.zenvotro.app.adapter.QualityAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.bean.AddPendingInquiryResultBean;
import com.zenvotro.app.bean.AskResultRequestBean;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.bean.PhotoBean;
import com.zenvotro.app.bean.QualityReqDesBean;
import com.zenvotro.app.bean.createRequireOrderBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.CommitAskPriceEvent;
import com.zenvotro.app.event.RefreshAskPriceCountEvent;
import com.zenvotro.app.listener.UploadListener;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.parts.adapter.NewCommitAskPriceAdapter;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.NullUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that collects the inquiry options for a list of parts and submits them; it has no
 * presenter, and it reports 200 or 201 as its result so the caller can tell "add more parts" from
 * "back".
 */
public class NewCommitAskPriceActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.iv_brand)
    ImageView iv_brand;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_car_mode_name)
    TextView tvCarModeName;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    /**
     * Adapter over getWaitAskPriceListBeans; its footer is footerView, so every footer widget is
     * looked up from footerView rather than from the activity layout.
     */
    private NewCommitAskPriceAdapter commitAskPriceAdapter;

    /**
     * Vehicle photos shown in flowLayout: server images from initData plus uploaded ones (type 1),
     * with at most one type 2 entry acting as the "add photo" tile.
     */
    private List<PhotoBean> demos;
    private ConfirmModelPhotoAdapter mAdapter;

    private AskResultRequestBean initData;
    /**
     * Parts being priced, parsed from the "data" extra; onItemChildClick, the upload callbacks and
     * uploadFile all index or iterate this same list.
     */
    private List<AddPendingInquiryResultBean> getWaitAskPriceListBeans = new ArrayList<>();

    /**
     * "1" while rb_none is checked and "2" while rb_common_invoice is checked; sent as the invoice
     * type on submit.
     */
    private String invoiceType = "1";
    // comma-separated ids of the selected part quality types
    private String partType = "1,7,3,6";
    /**
     * Upper bound on demos including the placeholder tile; handleImage and the picker count both
     * depend on it.
     */
    private int maxImage = 9;
    /**
     * Rebuilt on every submit tap from the non-empty image URLs in demos and sent as the car
     * images.
     */
    private List<String> imgUrls = new ArrayList<>();

    /**
     * The second argument is stored under "initData" and parsed in initView as the vehicle bean;
     * the third is stored under "data" and parsed as the part list. Request code 100 is what the
     * caller sees in its onActivityResult.
     */
    public static void forward(Activity activity, String data, String initData) {
        Intent intent = new Intent(activity, NewCommitAskPriceActivity.class);
        intent.putExtra("data", initData);
        intent.putExtra("initData", data);
        activity.startActivityForResult(intent, 100);
    }
    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_commit_ask_price_new;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Both the toolbar back button and onBackPressed finish with result 201, which the caller can
     * tell apart from the 200 sent by the "add more parts" footer button.
     */
    @Override
    protected void handlerTitle() {
        View viewById = findViewById(R.id.back);
        if (viewById != null) {
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(201);
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        setResult(201);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    private TagFlowLayout flowLayout;
    private QualityAdapter qualityAdapter;
    @Override
    protected void initView() {
        titleTv.setText("发布询价");
        // A missing extra or a string that is not a JSON array leaves this list unusable, and the
        // code below iterates it without a check.
        getWaitAskPriceListBeans =JSON.parseArray( getIntent().getStringExtra("data"),AddPendingInquiryResultBean.class);
        initData = JSON.parseObject(getIntent().getStringExtra("initData"),AskResultRequestBean.class);
        if (initData != null){
            GlideUtils.loadUrlWithDefault(mContext,initData.getIcon(),iv_brand);
            // With a VIN shorter than 4 characters the VIN row is hidden, and the model name row
            // is hidden too when it is empty; otherwise all three rows are filled.
            if (initData.getVinCode().length() < 4){
                tvCar.setText(initData.getCarModelName());
                if (TextUtils.isEmpty(initData.getAmVehicleName())) {
                    tvCarModeName.setVisibility(View.GONE);
                } else {
                    tvCarModeName.setText(initData.getAmVehicleName());
                }
                tvCarNumber.setVisibility(View.GONE);
            }else {
                tvCar.setText(initData.getCarModelName());
                tvCarModeName.setText(initData.getAmVehicleName());
                tvCarNumber.setText(initData.getVinCode());
            }
            // demos is only created when initData is non-null, and mAdapter wraps that same list,
            // so later adds and removes on demos show up after mAdapter.notifyDataChanged().
            demos = new ArrayList<>();
            if (initData.getListImg()!= null){
                demos.addAll(initData.getListImg());
            }
            mAdapter = new ConfirmModelPhotoAdapter(demos);
        }

        // Restores edits kept from a previous visit: for every cached part whose project name
        // equals a current part's, the quantity, image, image ids and remark are copied over. A
        // parse failure is only printed, and the list stays as received.
        try {
            if (!TextUtils.isEmpty(CommonConstant.cacheCommitAskData)) {
                List<AddPendingInquiryResultBean> addPendingInquiryResultBeans = JSON.parseArray(CommonConstant.cacheCommitAskData, AddPendingInquiryResultBean.class);
                if (!NullUtils.listIsNull(addPendingInquiryResultBeans)){
                    for (AddPendingInquiryResultBean addPendingInquiryResultBean1 : addPendingInquiryResultBeans) {
                        for (AddPendingInquiryResultBean getWaitAskPriceListBean : getWaitAskPriceListBeans) {
                            if (addPendingInquiryResultBean1.getProjectName().equals(getWaitAskPriceListBean.getProjectName())) {
                                getWaitAskPriceListBean.setNum(addPendingInquiryResultBean1.getNum());
                                getWaitAskPriceListBean.setImg(addPendingInquiryResultBean1.getImg());
                                getWaitAskPriceListBean.setImgId(addPendingInquiryResultBean1.getImgId());
                                getWaitAskPriceListBean.setTopic(addPendingInquiryResultBean1.getTopic());
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The footer is attached before its children are looked up, so every reference below
        // points at views the list will show.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        commitAskPriceAdapter = new NewCommitAskPriceAdapter(getWaitAskPriceListBeans);
        mRecyclerView.setAdapter(commitAskPriceAdapter);
        footerView = View.inflate(this, R.layout.foot_commit_ask_new, null);
        commitAskPriceAdapter.setFooterView(footerView);
         rb_none =  footerView.findViewById(R.id.rb_none);
         rb_common_invoice =  footerView.findViewById(R.id.rb_common_invoice);
         linear_pz =  footerView.findViewById(R.id.linear_pz);
         iv_pz =  footerView.findViewById(R.id.iv_pz);
         tv_empty_addr =  footerView.findViewById(R.id.tv_empty_addr);
         linear_address =  footerView.findViewById(R.id.linear_address);
         tv_name =  footerView.findViewById(R.id.tv_name);
         tv_address =  footerView.findViewById(R.id.tv_address);
        // Quality types appear in a three-column grid; its data arrives later from qualityReqDes.
        qualityAdapter = new QualityAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        linear_pz.setLayoutManager(gridLayoutManager);
        linear_pz.setAdapter(qualityAdapter);
        // Tapping a quality type flips its selection and calls handlerSure so partType and the
        // submit button follow at once.
        qualityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QualityReqDesBean item = qualityAdapter.getItem(position);
                if (item != null){
                    item.setSelect(!item.isSelect());
                    qualityAdapter.notifyDataSetChanged();
                    handlerSure();
                }
            }
        });
        // When initData carries no image list, the vehicle photo section is hidden and the submit
        // handler skips the three-photo minimum.
        LinearLayout ll_china_car_photo  = footerView.findViewById(R.id.ll_china_car_photo );
        if (initData.getListImg() == null ){
            ll_china_car_photo.setVisibility(View.GONE);
        }

        flowLayout = footerView.findViewById(R.id.flowLayout);

        flowLayout.setAdapter(mAdapter);
        // Only the placeholder tile (type 2) opens the picker. The allowance is maxImage minus the
        // real photos, so with 4 uploaded photos up to 5 more can be picked; results return with
        // request code 101.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                PhotoBean photoBean = demos.get(position);
                if (photoBean.getType() == 2) {
                    PictureSelectorConfig.initMultiConfig2(mContext, (maxImage - getSelectImage().size()), 101);
                }
                return true;
            }
        });

        // Removing a photo then calling handleImage keeps exactly one placeholder tile at the end,
        // as long as the list is under maxImage.
        mAdapter.setListener(new ConfirmModelPhotoAdapter.OnDelListener() {
            @Override
            public void onDel(PhotoBean data) {
                demos.remove(data);
                handleImage();
                mAdapter.notifyDataChanged();
            }
        });

        // Stores the current part data, quantities and photos included, as JSON so the next
        // visit's initView can merge it back by project name, then returns 200 to the caller.
        footerView.findViewById(R.id.linear_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonConstant.cacheCommitAskData =  JSON.toJSONString(commitAskPriceAdapter.getData());
                setResult(200);
                finish();
            }
        });

        // The explanation dialog appears only once the quality list has loaded; before that a tap
        // does nothing.
        iv_pz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qualityReqDesBeans != null){
                    DialogUtils.showPZDialog(mContext,qualityReqDesBeans);
                }

            }
        });

        // Handles every control inside a part row; the row is chosen from the adapter item, while
        // the photo actions index getWaitAskPriceListBeans directly.
        commitAskPriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                AddPendingInquiryResultBean item = commitAskPriceAdapter.getItem(position);
                if (item ==null)return;
                int id = view.getId();
                // Stores the row so the upload callback in uploadAccessoriesPicture, which runs
                // after the picker returns, knows which part to attach images to.
                positions = position;
                if (id == R.id.tv_jia) {
                    // Quantity stays within 1 to 8: plus stops at 8 with a toast, and minus does
                    // nothing at 1.
                    if (item.getNum() < 8) {
                        item.setNum(item.getNum() + 1);
                        commitAskPriceAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("配件数量最多为8");
                    }
                } else if (id == R.id.tv_jian) {
                    if (item.getNum() > 1) {
                        item.setNum(item.getNum() - 1);
                        commitAskPriceAdapter.notifyDataSetChanged();
                    }
                }else if (id == R.id.add_iv){
                    // Each part holds up to three photos, so the picker is limited to the free
                    // slots; with one photo attached, 3 - 1 = 2 more can be picked.
                    int size = 3-getWaitAskPriceListBeans.get(position).getImgId().size();
                    PictureSelectorConfig.initMultiConfig(mContext, size);
                }else if (id ==R.id.iv_del_one){
                    // The three delete and three view buttons address image ids 0, 1 and 2 of the
                    // row, matching the three photo slots in the row layout.
                    getWaitAskPriceListBeans.get(position).getImgId().remove(0);
                    commitAskPriceAdapter.notifyDataSetChanged();
                }else if (id == R.id.iv_del_two){
                    getWaitAskPriceListBeans.get(position).getImgId().remove(1);
                    commitAskPriceAdapter.notifyDataSetChanged();
                }else if (id ==R.id.iv_del_three){
                    getWaitAskPriceListBeans.get(position).getImgId().remove(2);
                    commitAskPriceAdapter.notifyDataSetChanged();
                }else if(id == R.id.iv_one) {
                    LookAccessoryPicturesActivity.forward(mContext,0,getWaitAskPriceListBeans.get(position).getImgId());
                }else if(id == R.id.iv_two) {
                    LookAccessoryPicturesActivity.forward(mContext,1,getWaitAskPriceListBeans.get(position).getImgId());
                }else if(id == R.id.iv_three) {
                    LookAccessoryPicturesActivity.forward(mContext,2,getWaitAskPriceListBeans.get(position).getImgId());
                }else if(id ==R.id.iv_epc){
                    // Opens the EPC screen only when the part's first qxb entry is non-null; the
                    // whole part is passed as JSON along with its part group id.
                    AddPendingInquiryResultBean.QxbDataBean qxbDataBean = item.getQxb_data().get(0);
                    if (qxbDataBean == null){
                        return;
                    }
                    EPCActivity.forward(mContext,initData.getCarModelName(),JSON.toJSONString(item),0,item.getPartGroupId());
                }
            }
        });
        // Checking rb_none before adding the listeners means the default invoice type is the
        // field's initial "1" and its white text colour is not applied here.
        rb_none.setChecked(true);
        rb_none.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    invoiceType = "1";
                    rb_none.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    rb_none.setTextColor(Color.parseColor("#666666"));
                }

            }
        });
        // Choosing the ordinary invoice sets type "2" and recolours the button; the listener also
        // calls handlerSure, whose result does not depend on the invoice type.
        rb_common_invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    invoiceType = "2";
                    rb_common_invoice.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    rb_common_invoice.setTextColor(Color.parseColor("#666666"));
                }
                handlerSure();
            }
        });


        // Loads the default shipping address. A 200 response with data goes through changeAddress;
        // any other answer shows the empty-address prompt with the address block hidden.
        DhHttpUtil.getShippAddress(true, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] response) {
                if (code == 200 && response != null && response.length > 0) {
                    GetShipAddressBean getShipAddressBean = JSON.parseObject(response[0], GetShipAddressBean.class);
                    changeAddress(getShipAddressBean);
                } else {
                    tv_empty_addr.setVisibility(View.VISIBLE);
                    linear_address.setVisibility(View.GONE);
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

        // Both the empty prompt and the filled address open the address list with request code
        // 1001; onActivityResult handles either an address picked with RESULT_OK or a result of
        // 200, which triggers a fresh fetch.
        tv_empty_addr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/parts/activity/MyAddressListActivity").navigation(mContext,1001);
            }
        });
        linear_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/parts/activity/MyAddressListActivity").navigation(mContext,1001);
            }
        });



        // Resets partType to an empty string because the quality list has not loaded yet, so the
        // submit button starts out disabled.
        handlerSure();

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtil.canClick rejects are ignored.
                if (!ClickUtil.canClick()) return;
                imgUrls.clear();
                // Only entries with a non-empty image are sent, so the placeholder tile, which has
                // no image set, is left out of imgUrls.
                for (int i =0;i<demos.size();i++){
                    if (!TextUtils.isEmpty(demos.get(i).getImg())){
                        imgUrls.add(demos.get(i).getImg());
                    }
                }

                // At least three vehicle photos are required only when the vehicle came with a
                // server image list; otherwise submission goes ahead with whatever imgUrls holds.
                if (initData.getListImg() != null){
                    if (imgUrls.size()<3){
                        ToastUtils.showShort("请至少上传三张图片");
                        return;
                    }


                }
                clickCommitAskPrice();

            }
        });

        // Loads the quality types; the response strings are joined with Arrays.toString into a
        // bracketed list that is parsed as a JSON array, and ids 1 and 50 start out selected.
        DhHttpUtil.qualityReqDes(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] response) {
                if (code == 200){
                    qualityReqDesBeans = JSON.parseArray(Arrays.toString(response),QualityReqDesBean.class);
                    for (int i = 0;i<qualityReqDesBeans.size();i++){
                        qualityReqDesBeans.get(i).setSelect(qualityReqDesBeans.get(i).getId() == 1|| qualityReqDesBeans.get(i).getId() == 50);
                    }

                    qualityAdapter.setNewData(qualityReqDesBeans);
                    handlerSure();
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

        },TAG);

    }
    /**
     * Rebuilds partType from the selected quality ids in list order and enables the submit button
     * only when at least one type is selected and an address is stored.
     */
    private void handlerSure(){
        partType = "";
        if (qualityReqDesBeans != null) {
            for (QualityReqDesBean qualityReqDesBean : qualityReqDesBeans) {
                if (qualityReqDesBean.isSelect()){
                    // Commas go only between ids: with ids 1 and 50 selected, the first pass gives
                    // "1" and the second gives "1,50".
                    if (!TextUtils.isEmpty(partType)){
                        partType += "," + qualityReqDesBean.getId();
                    }else {
                        partType += qualityReqDesBean.getId();
                    }
                }

            }
        }
        if (!TextUtils.isEmpty(partType) && getShipAddressBean != null){
            tvSure.setEnabled(true);
            tvSure.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_blue_10));
        }else {
            tvSure.setEnabled(false);
            tvSure.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_gray_10));
        }

    }
    private TextView tv_address,tv_name,tv_empty_addr;
    private LinearLayout linear_address;
    private RadioButton rb_none, rb_common_invoice;
    private RecyclerView linear_pz;
    private ImageView iv_pz;
    /**
     * Row index of the last part control tapped; used when picked images finish uploading.
     */
    private int positions;
    /**
     * Null until qualityReqDes succeeds, and both handlerSure and the explanation dialog check for
     * that.
     */
    private List<QualityReqDesBean> qualityReqDesBeans;
    private View footerView;
    /**
     * Dispatches on request and result codes: address picked, part data returned with request 100
     * and result 200, part photos picked, vehicle photos picked (101), or a request to refetch the
     * address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen address comes back as a Serializable extra and goes through changeAddress,
        // which also refreshes the submit button.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            GetShipAddressBean getShipAddressBean = (GetShipAddressBean) data.getSerializableExtra("getShipAddressBean");
            changeAddress(getShipAddressBean);
        }else if (requestCode ==100 && resultCode ==200){
            if (data != null) {
                AddPendingInquiryResultBean addPendingInquiryResultBean = JSON.parseObject(data.getStringExtra("data"), AddPendingInquiryResultBean.class);
                // Updates the first row whose goods id matches the returned part, copying its
                // image, image ids and remark, then stops searching.
                for (AddPendingInquiryResultBean getWaitAskPriceListBean : commitAskPriceAdapter.getData()) {
                    if (TextUtils.equals(getWaitAskPriceListBean.getGoods_id(), addPendingInquiryResultBean.getGoods_id())) {
                        getWaitAskPriceListBean.setImg(addPendingInquiryResultBean.getImg());
                        getWaitAskPriceListBean.setImgId(addPendingInquiryResultBean.getImgId());
                        getWaitAskPriceListBean.setTopic(addPendingInquiryResultBean.getTopic());
                        break;
                    }
                }
                commitAskPriceAdapter.notifyDataSetChanged();
            }
        }else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Each picked file is uploaded separately and attached to the row stored in positions
            // when its upload completes.
            if (!selectList.isEmpty()) {
                for (LocalMedia localMedia : selectList) {
                    uploadAccessoriesPicture(localMedia.getFinalPath());
                }
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                for (LocalMedia localMedia : selectList) {
                    uploadImage(localMedia.getFinalPath());
                }
            }
        }else if (requestCode == 1001 && resultCode == 200){
            // A result of 200 from the address list, not RESULT_OK, triggers a fresh fetch of the
            // default address, handled exactly like the fetch in initView.
            DhHttpUtil.getShippAddress(true, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] response) {
                    if (code == 200 && response != null && response.length > 0) {
                        GetShipAddressBean getShipAddressBean = JSON.parseObject(response[0], GetShipAddressBean.class);
                        changeAddress(getShipAddressBean);
                    } else {
                        tv_empty_addr.setVisibility(View.VISIBLE);
                        linear_address.setVisibility(View.GONE);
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
    }
    /**
     * The address used on submit; handlerSure requires it, and uploadFile reads its id.
     */
    private GetShipAddressBean getShipAddressBean;
    /**
     * Stores the bean and shows it, except that a null bean or a phone value of 0 shows the
     * empty-address prompt; handlerSure runs at the end in every case.
     */
    private void changeAddress(GetShipAddressBean getOrdeHttpResultBean){
        getShipAddressBean = getOrdeHttpResultBean;
        if (getOrdeHttpResultBean != null) {
            // A phone of 0 shows the empty-address prompt and clears the stored bean,
            // so handlerSure does not count it as an address.
            if (getOrdeHttpResultBean.getSa_phone() != 0) {
                tv_address.setText(getOrdeHttpResultBean.getSa_address());
                String sa_name = getOrdeHttpResultBean.getSa_name();
                String s = String.valueOf(getOrdeHttpResultBean.getSa_phone());
                sa_name = sa_name+"    ";


                // mask the middle digits of the phone number
                for (int i = 0; i < s.length(); i++) {
                    // For example, phone 13812345678 shows as "138*****678": digits 0 to 2 are
                    // kept, digits 3 to 7 become stars, and the rest are kept.
                    if (i < 3) {
                        sa_name += s.charAt(i);
                    } else if (i < 8) {
                        sa_name += "*";
                    } else {
                        sa_name += s.charAt(i);
                    }
                }

                tv_name.setText(sa_name);
                tv_empty_addr.setVisibility(View.GONE);
                linear_address.setVisibility(View.VISIBLE);
            } else {
                getShipAddressBean = null;
                tv_empty_addr.setVisibility(View.VISIBLE);
                linear_address.setVisibility(View.GONE);
            }
        } else {
            tv_empty_addr.setVisibility(View.VISIBLE);
            linear_address.setVisibility(View.GONE);
        }
        handlerSure();
    }
    /**
     * The loading indicator shown here is hidden only in the order request's onSuccess or onError
     * callback.
     */
    private void clickCommitAskPrice(){
        showLoading();
        uploadFile(getWaitAskPriceListBeans);
    }

    /**
     * One map per part in list order: goods id, quantity as a string, remark, and the list of
     * uploaded image ids.
     */
    private void uploadFile(List<AddPendingInquiryResultBean> getWaitAskPriceListBeans) {
        List<Map<String,Object>> goodsDatas = new ArrayList<>();
        // Iterates the field, not the parameter; clickCommitAskPrice passes that same field, so
        // both refer to the same list.
        for (AddPendingInquiryResultBean getWaitAskPriceListBean : this.getWaitAskPriceListBeans) {
             Map<String,Object> map1 = new HashMap<>();
            map1.put("goodsId",getWaitAskPriceListBean.getGoods_id());
            map1.put("xNumber",getWaitAskPriceListBean.getNum()+"");
            map1.put("remark",getWaitAskPriceListBean.getTopic());
            map1.put("img",getWaitAskPriceListBean.getImgId());//配件图片

            goodsDatas.add(map1);
        }
        createRequireOrderBean createRequireOrderBean = new createRequireOrderBean();
        createRequireOrderBean.setGoodsData(goodsDatas);
        createRequireOrderBean.setInvoiceType(invoiceType);
        createRequireOrderBean.setPartType(partType);
        // Only reached from the enabled submit button, which handlerSure enables only when an
        // address is stored.
        createRequireOrderBean.setSaId(getShipAddressBean.getSa_id()+"");
        createRequireOrderBean.setHistorySearchId(initData.getCarModelPhotoCode());
        createRequireOrderBean.setCarImg(imgUrls);
        // On 200, two EventBus events let other screens refresh their inquiry counts and lists,
        // then the main screen opens and this one finishes; any other code just shows the server
        // message.
        DhHttpUtil.createRequireOrder(createRequireOrderBean, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] response) {
                hideLoading();
                if (code == 200) {
                    EventBus.getDefault().post(new RefreshAskPriceCountEvent());
                    EventBus.getDefault().post(new CommitAskPriceEvent());
                    ToastUtils.showShort("发布成功");
                    ARouter.getInstance().build("/Main/MainActivity").navigation();
                    finish();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
            @Override
            public void onError() {
                super.onError();
                hideLoading();
            }
        }, TAG);
    }
    /**
     * Real vehicle photos, meaning every entry that is not the type 2 placeholder; used to work
     * out how many more the picker may add.
     */
    private List<String> getSelectImage() {
        List<String> images = new ArrayList<>();
        for (PhotoBean demo : demos) {
            if (demo.getType() != 2) {
                images.add(demo.getImg());
            }
        }
        return images;
    }

    /**
     * Each file's upload shows the loading indicator; on success the returned path is added as a
     * type 1 photo and handleImage moves the placeholder back to the end.
     */
    private void uploadImage(final String uri) {
        showLoading();
        DhHttpUtil.uploadRefundFile(new File(uri), new UploadListener(){

            @Override
            public void onSuccess(String filePath) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setType(1);
                photoBean.setImg(filePath);
                demos.add(photoBean);
                handleImage();
                mAdapter.notifyDataChanged();
                hideLoading();
            }

            @Override
            public void onFail(String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }
        }, CommonConstant.IMAGE_PATH);
    }


    /**
     * The path is appended to the image ids of the row in positions as the upload finishes, so
     * tapping another row before then changes where it lands.
     */
    private void uploadAccessoriesPicture(final String uri) {
        showLoading();
        DhHttpUtil.uploadRefundFile(new File(uri), new UploadListener(){

            @Override
            public void onSuccess(String filePath) {
                getWaitAskPriceListBeans.get(positions).getImgId().add(filePath);
                hideLoading();
                commitAskPriceAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFail(String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }
        }, CommonConstant.IMAGE_PATH);
    }

    // keeps a single "add photo" placeholder (type 2) at the end while below the limit
    private void handleImage() {
        // Takes out the first placeholder tile found; breaking right after the remove keeps the
        // for-each loop from going on over the changed list.
        for (PhotoBean demo : demos) {
            if (demo.getType() == 2) {
                demos.remove(demo);
                break;
            }
        }

        // Adds the placeholder back only below the limit: with 8 photos the list becomes 9 entries
        // including the tile, and with 9 photos no tile is shown.
        if (demos.size() < maxImage) {
            PhotoBean photoBean1 = new PhotoBean();
            photoBean1.setType(2);
            demos.add(photoBean1);
        }
    }

}
