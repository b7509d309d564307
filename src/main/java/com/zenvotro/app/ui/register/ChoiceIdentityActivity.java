/*
 * Collects or edits a user's basic profile: an identity choice between two radio buttons, a
 * region, an address, a name or store name, a delivery option and required photos, which are then
 * submitted through the presenter. initView reads the entry source from the intent. When it is
 * "HomeFragment", the presenter loads saved data into masterBasicsGetResult and the button saves.
 * Otherwise the form starts blank, and a successful submit goes on to the order-time screen.
 * Tapping a photo slot records its position and opens the picture selector; onActivityResult
 * encodes the image and uploads it, and setUploadImgPath writes the returned path into that
 * recorded slot. Region choices arrive as a CityPickerEvent over EventBus, and every user action
 * except back first requires CommonConstant.user_type to equal "1".
 */
package com.zenvotro.app.ui.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MasterBasicsBean;
import com.zenvotro.app.bean.UploadPhotoViewBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.widget.ChoiceIdentityDialog;
import com.zenvotro.app.widget.CityPickerView;
import com.zenvotro.app.widget.MyGridView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/register/ChoiceIdentityActivity")
public class ChoiceIdentityActivity extends BaseActivity<ChoiceIdentityPresenter> implements ChoiceIdentityContract.View {
    private static final String TAG = "ChoiceIdentityActivity";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.identity_tv)
    TextView identityTv;
    @BindView(R.id.identity_et)
    EditText identityEt;
    @BindView(R.id.identity_layout)
    RelativeLayout identityLayout;
    @BindView(R.id.identity_rg)
    RadioGroup identityRg;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.detail_address_et)
    EditText detailAddressEt;
    @BindView(R.id.check_status_tv)
    TextView checkStatusTv;
    @BindView(R.id.check_status_iv)
    ImageView checkStatusIv;
    @BindView(R.id.check_status_layout)
    RelativeLayout checkStatusLayout;
    @BindView(R.id.standby_phone_et)
    EditText standbyPhoneEt;
    @BindView(R.id.self_introduction_tv)
    EditText selfIntroductionTv;
    @BindView(R.id.next_bt)
    Button nextBt;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.master_rb)
    RadioButton masterRb;
    @BindView(R.id.storeboss_rb)
    RadioButton storebossRb;
    @BindView(R.id.identity_iv)
    ImageView identityIv;
    @BindView(R.id.send_goods_content)
    TextView sendGoodsContent;
    @BindView(R.id.choice_send_goods_iv)
    ImageView choiceSendGoodsIv;
    @BindView(R.id.send_goods_layout)
    LinearLayout sendGoodsLayout;
    @BindView(R.id.store_photos_gridview)
    MyGridView storePhotosGridview;
    @BindView(R.id.master_photos_gridview)
    MyGridView masterPhotosGridview;

    /**
     * Each list gets ten UploadPhotoViewBean slots in initView and never changes length
     * afterwards. Only the list for the current identity is shown, and slot indexes are what the
     * position fields and the required-photo checks refer to.
     */
    private List<UploadPhotoViewBean> storePhotoLists, masterPhotoLists;
    private UploadPhotoAdapter storeAdapter, masterAdapter;

    /**
     * These hold the slot last tapped in each grid. onActivityResult reads one to pick the upload
     * title, and setUploadImgPath reads it to pick where the returned path goes, so a tap must
     * come before the picker result.
     */
    private int storePosition = 0, masterPosition = 0;
    private String mCompressPath;

    /**
     * Region parts start empty, and onRegisterNext refuses to submit while any of them is empty.
     * They are filled either by onCityPickerEvent or by masterBasicsGetResult.
     */
    private String province = "", city = "", district = "", avatar;

    //是否送货上门，0：否，1，是（身份类型为门店时才有此选项）
    private int deliveryShop = 0;
    /**
     * Stays empty until identityTypeView or masterBasicsGetResult sets it. Branches throughout the
     * class treat "师傅个人" as the personal case and any other value as the store case.
     */
    private String identityType = "";
    private String enterFrom = "";
    /**
     * Label shown when delivery is switched on. It keeps this default unless masterBasicsGetResult
     * maps a to_shop_ver value onto it.
     */
    private String toshopString = "待审核！";

    /**
     * Replaced by the loaded data in edit mode. Its classify is what the radio handlers compare
     * against to decide whether switching identity needs the confirmation dialog.
     */
    private MasterBasicsBean mMasterBasicsBean = new MasterBasicsBean();

    @Override
    protected void initView() {
        // Registered before anything else so that picker results reach onCityPickerEvent. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        enterFrom = getIntent().getStringExtra(SPConstant.ENTER_FROM);
        // "HomeFragment" means editing an existing profile: the saved data is fetched
        // asynchronously and the status row is shown. Any other source is first-time registration.
        if (enterFrom.equals("HomeFragment")){
            mPresenter.masterBasicsGet();
            checkStatusLayout.setVisibility(View.VISIBLE);
            nextBt.setText("保存");
        }else{
            // Unless a radio button's id is 0, neither branch in identityTypeView matches here.
            // The call therefore only clears both buttons and hides the identity row, leaving
            // identityType empty until the user picks one.
            identityTypeView(0);
            checkStatusLayout.setVisibility(View.GONE);
            nextBt.setText("下一步");
        }
        titleTv.setText("基本信息");
        registerTv.setText(CommonConstant.user_name);

        Drawable drawable_master = getResources().getDrawable(
                R.drawable.choice_identity_master_left_selector);
        // setCompoundDrawables draws using the drawable's own bounds, so without this call the
        // icon would have no size. Each icon is set to 25 by 25 pixels.
        drawable_master.setBounds(0, 0, 25, 25);
        masterRb.setCompoundDrawables(drawable_master, null, null, null);

        Drawable drawable_storeboss = getResources().getDrawable(
                R.drawable.choice_identity_storeboss_left_selector);
        drawable_storeboss.setBounds(0, 0, 25, 25);
        storebossRb.setCompoundDrawables(drawable_storeboss, null, null, null);

        // deliveryShop is still its initial 0 at this point, so the icon starts unselected. In
        // edit mode the real value is applied later, in masterBasicsGetResult.
        if (deliveryShop == 1){
            choiceSendGoodsIv.setSelected(true);
        }else {
            choiceSendGoodsIv.setSelected(false);
        }

        storePhotoLists = new ArrayList<>();
        masterPhotoLists = new ArrayList<>();
        // These are parallel arrays indexed alike. The titles are matched against server photo
        // titles in masterBasicsGetResult. "必选" marks the first four store slots and the first
        // three master slots, which are the same counts onRegisterNext enforces with i < 4 and i <
        // 3.
        String[] store_Title = {"招牌照片", "店面照片", "店内装修", "营业执照", "施工位置", "技能证书", "专业工具", "更多", "更多", "更多"};
        String[] master_Title = {"本人正面", "身份证(正)", "身份证(反)", "技能证书", "专业工具", "专业工具", "专业工具", "更多", "更多", "更多"};
        String[] store_type = {"必选", "必选", "必选", "必选", "", "", "", "", "", ""};
        String[] master_type = {"必选", "必选", "必选", "", "", "", "", "", "", ""};
        UploadPhotoViewBean uploadPhotoViewBean;
        for (int i = 0; i < store_Title.length; i++) {
            uploadPhotoViewBean = new UploadPhotoViewBean(store_Title[i],store_type[i]);
            storePhotoLists.add(uploadPhotoViewBean);
        }
        storeAdapter = new UploadPhotoAdapter(storePhotoLists, this);
        storePhotosGridview.setAdapter(storeAdapter);
        storePhotosGridview.setOnItemClickListener(onItemClickListenerStore);

        for (int i = 0; i < master_Title.length; i++) {
            uploadPhotoViewBean = new UploadPhotoViewBean(master_Title[i],master_type[i]);
            masterPhotoLists.add(uploadPhotoViewBean);
        }
        masterAdapter = new UploadPhotoAdapter(masterPhotoLists, this);
        masterPhotosGridview.setAdapter(masterAdapter);
        masterPhotosGridview.setOnItemClickListener(onItemClickListenerMaster);

    }

    //师傅和门店的照片分别选择上传
    private AdapterView.OnItemClickListener onItemClickListenerStore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!CommonConstant.user_type.equals("1")) {
                ToastUtils.showShort("没有权限");
                return;
            }
            // Records the tapped store slot before opening the selector, because the selector's
            // result comes back later through onActivityResult.
            storePosition = position;
            PictureSelectorConfig.initSingleConfig(ChoiceIdentityActivity.this);
        }
    };

    private AdapterView.OnItemClickListener onItemClickListenerMaster = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!CommonConstant.user_type.equals("1")) {
                ToastUtils.showShort("没有权限");
                return;
            }
            // Same as the store listener, but for the personal photo grid.
            masterPosition = position;
            PictureSelectorConfig.initSingleConfig(ChoiceIdentityActivity.this);
        }
    };

    //更改身份类型弹框通知
    private void NewChoiceIdentityDialog(final int checkedId) {
        // Shows a confirmation before an edit-mode identity change. Confirming applies the change
        // and marks the profile as pending review again; the cancel listener does nothing, so the
        // current identity stays.
        ChoiceIdentityDialog choiceIdentityDialog = new ChoiceIdentityDialog(this);
        choiceIdentityDialog.show();
        choiceIdentityDialog.setOnChoiceIdentityListener(new ChoiceIdentityDialog.OnChoiceIdentityListener() {
            @Override
            public void OnChoiceIdentityListener(View v) {
                identityTypeView(checkedId);
                //更改状态为待审核
                checkStatusTv.setText("待审核");
                checkStatusIv.setBackgroundResource(R.mipmap.wait_check_icon);
            }
        });
        choiceIdentityDialog.setOnCancelListener(new ChoiceIdentityDialog.OnCancelListener() {
            @Override
            public void OnCancelListener(View v) {
            }
        });
    }

    //身份选择，选择门店或者师傅后位置的展示和隐藏，以及radioButton字体颜色的改变
    private void identityTypeView(int checkedId) {
        // Both buttons are reset to unselected grey and the identity row is hidden first. Only the
        // button whose id matches is then highlighted, so at most one of them ends up selected.
        masterRb.setSelected(false);
        storebossRb.setSelected(false);
        masterRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
        storebossRb.setTextColor(getResources().getColor(R.color.color_A5A5A5));
        identityLayout.setVisibility(View.GONE);
        // The personal choice shows the name field, the master grid and no delivery option. The
        // store branch below shows the store-name field, the store grid and the delivery toggle.
        if (masterRb.getId() == checkedId) {
            masterRb.setSelected(true);
            masterRb.setTextColor(getResources().getColor(R.color.black));
            identityType = "师傅个人";
            identityLayout.setVisibility(View.VISIBLE);
            identityTv.setText("您的全名");
            SpannableString ss = new SpannableString("输入您的真实姓名");
            identityEt.setHint(new SpannableString(ss));
            //送货上门布局隐藏
            sendGoodsLayout.setVisibility(View.GONE);

            storePhotosGridview.setVisibility(View.GONE);
            masterPhotosGridview.setVisibility(View.VISIBLE);
        } else if (storebossRb.getId() == checkedId) {
            storebossRb.setSelected(true);
            storebossRb.setTextColor(getResources().getColor(R.color.black));
            identityType = "师傅门店";
            identityLayout.setVisibility(View.VISIBLE);
            identityTv.setText("门店名称");
            SpannableString ss = new SpannableString("输入门店全称");
            identityEt.setHint(new SpannableString(ss));
            //送货上门布局显示
            sendGoodsLayout.setVisibility(View.VISIBLE);

            storePhotosGridview.setVisibility(View.VISIBLE);
            masterPhotosGridview.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_choice_identity;
    }

    @Override
    protected ChoiceIdentityPresenter initPresenter() {
        return new ChoiceIdentityPresenter();
    }


    @OnClick(R.id.back)
    public void onBack(View v) {
        finish();
    }

    @OnClick(R.id.master_rb)
    public void onMasterRb(View v) {
        if (!CommonConstant.user_type.equals("1")) {
            ToastUtils.showShort("没有权限");
            return;
        }
        // In edit mode, nothing happens if the identity is already personal. Returning to a
        // personal profile that was loaded as personal switches at once; any other switch goes
        // through the confirmation dialog.
        if(enterFrom.equals("HomeFragment")){
            String classify=mMasterBasicsBean.getClassify();
            if(!identityType.equals("师傅个人")){
                if (classify.equals("师傅个人")){
                    identityTypeView(masterRb.getId());
                }else{
                    NewChoiceIdentityDialog(masterRb.getId());
                }
            }
        }else{
            identityTypeView(masterRb.getId());
        }
    }

    @OnClick(R.id.storeboss_rb)
    public void onStorebossRb(View v) {
        if (!CommonConstant.user_type.equals("1")) {
            ToastUtils.showShort("没有权限");
            return;
        }
        // Acts only when the current identity is personal. If the loaded classify was not
        // personal, the store view comes back at once; otherwise the change must be confirmed in
        // the dialog.
        if(enterFrom.equals("HomeFragment")){
            String classify=mMasterBasicsBean.getClassify();
            if(identityType.equals("师傅个人")){
                if (!classify.equals("师傅个人")){
                    identityTypeView(storebossRb.getId());
                }else{
                    NewChoiceIdentityDialog(storebossRb.getId());
                }
            }
        }else{
            identityTypeView(storebossRb.getId());
        }
    }

    //选择送货上门
    @OnClick(R.id.send_goods_layout)
    public void onSendGoods(View v) {
        if (!CommonConstant.user_type.equals("1")) {
            ToastUtils.showShort("没有权限");
            return;
        }
        // Toggles between 0 and 1. Turning delivery on shows toshopString, which carries the
        // review state loaded for the profile, and turning it off restores the recommendation
        // text.
        if(deliveryShop == 1){
            deliveryShop = 0;
            choiceSendGoodsIv.setSelected(false);
            sendGoodsContent.setText("推荐！");
        }else{
            deliveryShop = 1;
            choiceSendGoodsIv.setSelected(true);
            sendGoodsContent.setText(toshopString);
        }
    }

    //下一步或者保存
    @OnClick(R.id.next_bt)
    public void onRegisterNext(View v) {
        if (!CommonConstant.user_type.equals("1")) {
            ToastUtils.showShort("没有权限");
            return;
        }
        // Checks run in order and stop at the first failure with a toast: identity, region,
        // address, name, then required photos. Nothing reaches the presenter until all of them
        // pass.
        if (TextUtils.isEmpty(identityType)) {
            ToastUtils.showShort("请选择您的身份");
            return;
        }
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            ToastUtils.showShort("请选择省市区");
            return;
        }
        String detailAddress = detailAddressEt.getText().toString().trim();
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort("请填写您的详细地址");
            return;
        }
        String identity = identityEt.getText().toString().trim();
        String company ="",nickname="";
        if (TextUtils.isEmpty(identity)) {
            ToastUtils.showShort(identityType.equals("师傅个人") ? "请输入您的真实姓名" : "请输入门店全称");
            return;
        }else{
            // The single text field feeds exactly one of nickname or company, depending on
            // identity. The other one is sent as an empty string.
            if (identityType.equals("师傅个人")) {
                nickname = identity;
            } else {
                company = identity;
            }
        }
        //必选照片不能为空，否则提示上传
        if (identityType.equals("师傅个人")) {
            // Only indexes 0 to 2 are required in the master list. For example, slots 0 and 1
            // filled with slot 2 empty stops the submit, while slots 3 to 9 may stay empty.
            for (int i = 0; i < masterPhotoLists.size(); i++) {
                if (i < 3 && TextUtils.isEmpty(masterPhotoLists.get(i).getImage())) {
                    ToastUtils.showShort("请上传必选照片");
                    return;
                }
            }
        } else {
            for (int i = 0; i < storePhotoLists.size(); i++) {
                if (i < 4 && TextUtils.isEmpty(storePhotoLists.get(i).getImage())) {
                    ToastUtils.showShort("请上传必选照片");
                    return;
                }
            }
        }
        String selfIntroduction = selfIntroductionTv.getText().toString().trim();
        String standbyPhone = standbyPhoneEt.getText().toString().trim();
        // The presenter reports success through setmasterCompleteInfoResult.
        mPresenter.masterCompleteInfo(identityType, province, city, district, detailAddress, company, nickname,selfIntroduction,deliveryShop,standbyPhone);
    }

    //选择省市区
    @OnClick(R.id.city_tv)
    public void onCityPickerView(View v) {
        if (!CommonConstant.user_type.equals("1")) {
            ToastUtils.showShort("没有权限");
            return;
        }
        CityPickerView.showPickerView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityPickerEvent(CityPickerEvent cityPickerEvent) {
        // A null or empty picker value becomes "", so the empty checks in onRegisterNext catch a
        // partly chosen region.
        province = TextUtils.isEmpty(cityPickerEvent.getProvince()) ? "" : cityPickerEvent.getProvince();
        city = TextUtils.isEmpty(cityPickerEvent.getCity()) ? "" : cityPickerEvent.getCity();
        district = TextUtils.isEmpty(cityPickerEvent.getDistrict()) ? "" : cityPickerEvent.getDistrict();
        // Trimming applies only to the displayed text; the stored fields keep any surrounding
        // whitespace.
        cityTv.setText(province.trim() + city.trim() + district.trim());
    }

    @Override
    public void setUploadImgPath(String uploadImgPath) {
        LogUtils.d(TAG, "uploadImgPath=" + uploadImgPath);
        // The target list is chosen by the identity at the moment the path arrives. If the
        // identity was switched after the tap, the path lands in the other list at that list's
        // stored position.
        if (identityType.equals("师傅个人")) {
            masterPhotoLists.get(masterPosition).setImage(uploadImgPath);
            masterAdapter.notifyDataSetChanged();
        } else {
            storePhotoLists.get(storePosition).setImage(uploadImgPath);
            storeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setmasterCompleteInfoResult(String result) {
        // In edit mode, a successful save just closes the screen. During registration it opens the
        // order-time screen and passes this activity as the entry source.
        if(enterFrom.equals("HomeFragment")){
            //退出本页面
            finish();
        }else{
            //去选择可接单时间
            ARouter.getInstance().build("/register/OrderTimeActivity")
                    .withString(SPConstant.ENTER_FROM, "ChoiceIdentityActivity")
                    .navigation();
        }
    }

    @Override
    public void masterBasicsGetResult(MasterBasicsBean masterBasicsBean) {
        mMasterBasicsBean = masterBasicsBean;
        // The loaded classify drives which view, list and fields are filled below.
        identityType=masterBasicsBean.getClassify();
        //照片数据赋值
        if (identityType.equals("师傅个人")){
            identityTypeView(masterRb.getId());
            identityEt.setText(masterBasicsBean.getNickname());
            // Each incoming photo fills the first slot with an equal title and no image, then
            // stops. For example, the three "专业工具" slots at indexes 4, 5 and 6 take three such
            // photos in order, while a fourth finds no empty match and is dropped.
            for (int i = 0; i < masterBasicsBean.getPhoto_list().size(); i++) {
                //masterPhotoLists长度固定不变，多了会越界
                for (int j = 0; j < masterPhotoLists.size(); j++) {
                    //过来的数据和masterPhotoLists已保存的数据配对，并且masterPhotoLists没有数据才赋值
                    if (masterBasicsBean.getPhoto_list().get(i).getTitle().equals(masterPhotoLists.get(j).getTitle())&&TextUtils.isEmpty(masterPhotoLists.get(j).getImage())){
                        masterPhotoLists.get(j).setImage(masterBasicsBean.getPhoto_list().get(i).getImg());
                        break;
                    }
                }
            }
        }else{
            identityTypeView(storebossRb.getId());
            identityEt.setText(masterBasicsBean.getCompany());
            //是否送货上门的判断
            deliveryShop=masterBasicsBean.getDelivery_shop();
            if (deliveryShop == 0){
                choiceSendGoodsIv.setSelected(false);
            }else{
                choiceSendGoodsIv.setSelected(true);
            }
            // Values 0 to 3 pick the delivery review label. Any other value keeps the current
            // toshopString.
            int to_shop_ver = masterBasicsBean.getTo_shop_ver();
            if(to_shop_ver == 0){
                toshopString = "推荐！";
            }else if(to_shop_ver == 1){
                toshopString = "审核通过！";
            }else if(to_shop_ver == 2){
                toshopString = "待审核！";
            }else if(to_shop_ver == 3){
                toshopString = "审核不通过！";
            }
            // The label is written even when delivery is off, which matches the default text only
            // when to_shop_ver is 0.
            sendGoodsContent.setText(toshopString);
            for (int i = 0; i < masterBasicsBean.getPhoto_list().size(); i++) {
                //storePhotoLists长度固定不变，多了会越界
                for (int j = 0; j < storePhotoLists.size(); j++) {
                    //过来的数据和storePhotoLists已保存的数据配对，并且storePhotoLists没有数据才赋值
                    if (masterBasicsBean.getPhoto_list().get(i).getTitle().equals(storePhotoLists.get(j).getTitle())&&TextUtils.isEmpty(storePhotoLists.get(j).getImage())){
                        storePhotoLists.get(j).setImage(masterBasicsBean.getPhoto_list().get(i).getImg());
                        break;
                    }
                }
            }
        }
        //省市区的赋值
        if(!TextUtils.isEmpty(masterBasicsBean.getProvince())){
            province = TextUtils.isEmpty(masterBasicsBean.getProvince()) ? "" : masterBasicsBean.getProvince();
            city = TextUtils.isEmpty(masterBasicsBean.getCity()) ? "" : masterBasicsBean.getCity();
            district = TextUtils.isEmpty(masterBasicsBean.getDistrict()) ? "" : masterBasicsBean.getDistrict();
            cityTv.setText(province.trim() + city.trim() + district.trim());
        }
        //详细地址
        detailAddressEt.setText(masterBasicsBean.getAddress());
        //自我介绍
        selfIntroductionTv.setText(masterBasicsBean.getRemark());
        //备用电话
        if(masterBasicsBean.getAlternate_phone() != 0){
            standbyPhoneEt.setText(masterBasicsBean.getAlternate_phone()+"");
        }
        //认证状态
        int Identity_ver = masterBasicsBean.getIdentity_ver();
        if(Identity_ver == 0){
            checkStatusTv.setText("待审核");
            checkStatusIv.setBackgroundResource(R.mipmap.wait_check_icon);
        }else if(Identity_ver == 1){
            checkStatusTv.setText("审核通过");
            checkStatusIv.setBackgroundResource(R.mipmap.receipt_on);
        }
        if(Identity_ver == 2){
            checkStatusTv.setText("不通过");
            checkStatusIv.setBackgroundResource(R.mipmap.upload_no);
        }
        if(Identity_ver == 4){
            checkStatusTv.setText("黑名单");
            checkStatusIv.setBackgroundResource(R.mipmap.receipt_off);
        }
        if(Identity_ver == 3){
            checkStatusTv.setText("申请退保证金");
            checkStatusIv.setBackgroundResource(R.mipmap.receipt_on);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests are ignored here apart from the super call.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                // Only the first selected item is used, and the compressed copy is read rather
                // than the original file.
                mCompressPath = selectList.get(0).getCompressPath();
                File file = new File(mCompressPath);
                Uri uri = Uri.fromFile(file);
                Bitmap photo = null;
                String photoBase64 = "";
                // If decoding throws, the user is told and nothing is uploaded.
                try {
                    // The image is decoded through the content resolver and re-encoded as a Base64
                    // string for the upload request.
                    photo = MediaStore.Images.Media.getBitmap(this.mContext.getContentResolver(), uri);
                    photoBase64 = ImageUtils.bitmapToBase64NONseal(photo);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("图片读取失败");
                    return;
                }
                // The slot title travels with the image so that the upload can be identified. The
                // returned path is still placed by position in setUploadImgPath.
                String title;
                if (identityType.equals("师傅个人")) {
                    title = masterPhotoLists.get(masterPosition).getTitle();
                } else {
                    title = storePhotoLists.get(storePosition).getTitle();
                }
                mPresenter.uploadFile(title, photoBase64);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription added in initView so that the finished activity no longer
        // receives picker events.
        EventBus.getDefault().unregister(this);
    }
}
