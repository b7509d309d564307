/*
 * Collects and submits a store's certification data: business licence name, credit code and
 * address, storefront name, opening hours, map location, business region, optional phone,
 * dust-workshop choice, staff count, remark and up to seven photos. initView reads the intent
 * extras, asks the presenter for the saved record, and turns the status string into the hidden
 * checkStatusTv label. That label then decides four things: whether a local draft is restored and
 * saved (initData and finish), whether server text overwrites the fields, and whether submitting
 * needs a confirmation. Photo taps record the target slot in currImg and currTitle before opening
 * a picker, and onActivityResult and setUploadImgPath rely on those values when the result
 * returns. submit validates the fields in a fixed order and passes everything, including the old
 * and new picture paths for each slot, to the presenter, which replies through the View callbacks
 * below.
 */
package com.zenvotro.app.ui.mine.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AddressBean;
import com.zenvotro.app.bean.GetStoreCertificationInformationBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.CloseHomeTipEvent;
import com.zenvotro.app.event.RegistenerResultEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.MapActivity;
import com.zenvotro.app.ui.newhome.SelectProjectActivity;
import com.zenvotro.app.ui.register.mvp.StoreCertificateContract;
import com.zenvotro.app.ui.register.mvp.StoreCertificatiePresenter;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.EditTextUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.utils.NoticeUtil;
import com.zenvotro.app.widget.AreaPickerView;
import com.zenvotro.app.widget.StandToastDialog;
import com.zenvotro.app.widget.dialog.CertificationTipsDialogFragment;
import com.zenvotro.app.widget.dialog.SelectStoreHoursDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.functions.Action1;

/**
 * 门店身份认证
 */
public class UserStoreCertificateActivity extends BaseActivity<StoreCertificatiePresenter> implements StoreCertificateContract.View, AMapLocationListener {

    @BindView(R.id.tv_get_address)
    TextView tvGetAddress;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;

    @BindView(R.id.back_select_project_activity)
    LinearLayout backSelectProjectActivity;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.edit_yyzz_name)
    EditText editYyzzName;
    @BindView(R.id.edit_xydm)
    EditText editXydm;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_yyzz_del)
    ImageView ivYyzzDel;
    @BindView(R.id.tv_demo)
    TextView tvDemo;
    @BindView(R.id.edit_yyzz_dz)
    EditText editYyzzDz;
    @BindView(R.id.iv_md_mdmt)
    ImageView ivMdMdmt;
    @BindView(R.id.iv_md_mdmt_del)
    ImageView ivMdMdmtDel;
    @BindView(R.id.iv_md_qtzp)
    ImageView ivMdQtzp;
    @BindView(R.id.iv_md_qtzp_del)
    ImageView ivMdQtzpDel;
    @BindView(R.id.iv_md_xxq)
    ImageView ivMdXxq;
    @BindView(R.id.iv_md_xxq_del)
    ImageView ivMdXxqDel;
    @BindView(R.id.iv_md_sqcj)
    ImageView ivMdSqcj;
    @BindView(R.id.iv_md_sqcj_del)
    ImageView ivMdSqcjDel;
    @BindView(R.id.iv_md_sfsg)
    ImageView ivMdSfsg;
    @BindView(R.id.iv_md_sfsg_del)
    ImageView ivMdSfsgDel;
    @BindView(R.id.iv_md_gd)
    ImageView ivMdGd;
    @BindView(R.id.iv_md_gd_del)
    ImageView ivMdGdDel;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_mdmt)
    EditText editMdmt;
    @BindView(R.id.tv_yysj1)
    TextView tvYysj1;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_address_2)
    EditText editAddress2;
    @BindView(R.id.et_number_staff)
    EditText etNumberStaff;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_remark_number)
    TextView tvRemarkNumber;

    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;

    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.check_status_tv)
    TextView checkStatusTv;

    @BindView(R.id.linear_header)
    LinearLayout linear_header;
    /**
     * Status string from the intent; initView maps it onto the checkStatusTv label, and any value
     * other than the four known statuses, including null, becomes "未完善资料".
     */
    private String state;
    /**
     * Created anew on each successful tap of tv_get_address and stopped after its first callback
     * in onLocationChanged, so it serves one fix at a time.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private String city;
    private String province;
    private String address;
    private String district;
    private String street;
    private String latitude;
    private String longitude;
    /**
     * Read from the intent with a default of 1 when the extra is absent.
     */
    private int enter_type;
    /**
     * Title of the photo slot tapped last. It is sent to UserStoreShow and to uploadFile, and it
     * is copied into the slot's Title field when the result arrives.
     */
    private String currTitle;
    /**
     * Slot code of the tapped photo: 1 storefront, 2 front desk, 3 rest area, 4 workshop, 5
     * technician at work, 6 more, 7 licence. The value is read when the result returns, so the
     * slot that was tapped last receives the picture.
     */
    private int currImg;
    /**
     * Opening-hours bounds. They are joined with "至" at submit and split again on "至" or "~" when
     * server data is loaded.
     */
    private String startTime = "00:00";
    private String endTime = "00:00";
    /**
     * For each slot, Id is the server photo id that delete requests and deletePhotoResult match
     * on, and Url is non-empty while the slot holds a picture; submit checks Url for the required
     * slots.
     */
    private String ivYyzzId;
    private String ivYyzzUrl;
    private String ivMdMdmtId;
    private String ivMdMdmtUrl;
    private String ivMdMdmtTitle;
    private String ivMdQtzpId;
    private String ivMdQtzpUrl;
    private String ivMdQtzpTitle;
    private String ivMdXxqId;
    private String ivMdXxqUrl;
    private String ivMdXxqTitle;
    private String ivMdSqcjId;
    private String ivMdSqcjUrl;
    private String ivMdSqcjTitle;
    private String ivMdSfsgId;
    private String ivMdSfsgUrl;
    private String ivMdSfsgTitle;
    private String ivMdGdId;
    private String ivMdGdUrl;
    private String ivMdGdTitle;
    /**
     * Credit code as last loaded from the server; the focus-loss check skips verification when the
     * typed code still equals it.
     */
    private String md_business_license_code;
    /**
     * True while no location request is in flight. setTvGetAddress clears it on start and
     * onLocationChanged sets it again, so repeated taps do not start a second client.
     */
    private boolean isOpenGPS = true;
    /**
     * Set by the forward overloads that take a state; it switches the button to "提交审核" and makes a
     * successful save return result 200 and close.
     */
    private boolean isHome;
    /**
     * Business region chosen in the area picker, restored from the draft, or loaded from the
     * server. The street pair is set to "" when the picker returns only three levels.
     */
    private String busProvinceId;
    private String busProvince;
    private String busCityId;
    private String busCity;
    private String busDistrictId;
    private String busDistrict;
    private String busStreetId;
    private String busStreet;
    /**
     * Province tree parsed from assets/region.json on a background thread and assigned on the UI
     * thread; the picker callback indexes into it.
     */
    private List<AddressBean> addressBeans;
    private AreaPickerView areaPickerView;
    /**
     * Last picker selection, handed back through setSelect so the picker reopens at the same
     * entry; null until the first choice.
     */
    private int[] selectedIndexes;
    private String photo_example;
    /**
     * Paired picture paths per slot: Old paths are filled from the server record on load, New
     * paths by setUploadImgPath after a fresh upload, and submit sends both.
     */
    private String busLicenseOldPic;
    private String busLicenseNewPic;
    private String companyOldPic;
    private String frontDeskOldPic;
    private String restAreaOldPic;
    private String constrWorkOldPic;
    private String masterConstrOldPic;
    private String moreOldPic;
    private String companyNewPic;
    private String frontDeskNewPic;
    private String restAreaNewPic;
    private String constrWorkNewPic;
    private String masterConstrNewPic;
    private String moreNewPic;

    /**
     * @param isMain   true  主界面
     */

    public static void forward(Activity activity, boolean isMain) {
        // Request code 100 lets the caller receive the result; with isMain true, finish sets
        // result code 101.
        Intent intent = new Intent(activity, UserStoreCertificateActivity.class);
        intent.putExtra("isMain", isMain);
        activity.startActivityForResult(intent, 100);

    }

    /**
     * Opens the screen for a known status in home mode, for a result under request code 100.
     */
    public static void forward(Activity activity, String state) {
        Intent intent = new Intent(activity, UserStoreCertificateActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("isHome", true);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Same extras as the Activity overload, but started without a result, so setResult(200) in
     * storeCertificationResult reaches no caller.
     */
    public static void forward(Context activity, String state) {
        Intent intent = new Intent(activity, UserStoreCertificateActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("isHome", true);
        activity.startActivity(intent);
    }

    /**
     * Passes only enter_type, so state is null and the screen opens as "未完善资料" with the draft
     * restored.
     */
    public static void forward(Context mContext, int REGISTRATION) {
        Intent intent = new Intent(mContext, UserStoreCertificateActivity.class);
        intent.putExtra("enter_type", REGISTRATION);
        mContext.startActivity(intent);

    }

    @Override
    protected void initView() {
        // Goes through the overridden finish, so leaving by back also saves the draft when the
        // status is incomplete.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registration pairs with the unregister in onDestroy; while registered, a
        // RegistenerResultEvent closes this screen through initEvent.
        EventBus.getDefault().register(this);
        EditTextUtils.setStopEmoji(etRemark, 200);

        enter_type = getIntent().getIntExtra("enter_type", 1);
        // The presenter answers through getStoreCertificationInformationResult, which compares the
        // status label set below to decide whether server text replaces the fields.
        mPresenter.getStoreCertificationInformation();
        state = getIntent().getStringExtra("state");

        isHome = getIntent().getBooleanExtra("isHome", false);
        if (isHome) {

            tvNext.setText("提交审核");
        } else {
            tvNext.setText("下一步");
        }
        // The label stays invisible, but its text drives the logic. For example, a null state
        // falls to the last branch, the label reads "未完善资料", and initData restores the draft.
        checkStatusTv.setVisibility(View.INVISIBLE);
        if (TextUtils.equals(state, "待审核")) {
            checkStatusTv.setText("待审核");
        } else if (TextUtils.equals("已完善资料", state)) {
            checkStatusTv.setText("审核通过");
            tvTip.setText("您的门店资料已审核通过！");
        } else if (TextUtils.equals("审核不通过", state)) {
            checkStatusTv.setText("审核不通过");
            checkStatusTv.setTextColor(Color.parseColor("#FF9D00"));
            tvTip.setText("审核不通过：门店门头图片不符合要求，要白天的 无法正常接单，请在24小时内完善。如有疑问，请联系客服：13800000000");
        } else if (TextUtils.equals("调整资料", state)) {
            checkStatusTv.setText("调整资料");
        } else {
            checkStatusTv.setText("未完善资料");
        }
        //初始化获取本地临时保存的数据
        if (checkStatusTv.getText().toString().equals("未完善资料")) {
            initData();
        }
        //设置信用代码键盘自动大写
        editXydm.setTransformationMethod(new AllCapTransformationMethod(true));
        // When the credit-code field loses focus, the trimmed code is sent for verification, and
        // any reply other than 200 shows the server message. Leaving the field with the unchanged
        // server code sends nothing.
        editXydm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String code = editXydm.getText().toString().trim();
                    //验证营业执照
                    if (code.equals(md_business_license_code)) return;
                    CZHttpUtil.verifyBusinessLicense(code, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String message, String[] object) {
                            // This code is the HTTP callback's status, which shadows the typed
                            // text of the same name above.
                            if (code != 200) {
                                ToastUtils.showShort(message);
                            }
                        }
                    }, TAG);

                }
            }
        });

        // Tapping the sample text does nothing.
        tvDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // currImg and currTitle are set before the permission check, so a tap refused for a
        // user_type other than "1" still changes the target slot. An allowed tap opens
        // UserStoreShow under request 1, and its RESULT_OK reply reaches setUploadImgPath.
        ivYyzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 7;
                currTitle = "营业执照";
                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
                Intent intent = new Intent(UserStoreCertificateActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 1);
            }
        });
        // Sends the slot's server id; the presenter reports back through deletePhotoResult, which
        // finds the slot again by comparing ids.
        ivYyzzDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivYyzzId);
            }
        });
        // Storefront slot, code 1; its title must equal the "门店门头" case in
        // getStoreCertificationInformationResult for server photos to land here.
        ivMdMdmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 1;
                currTitle = "门店门头";
                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
                Intent intent = new Intent(UserStoreCertificateActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 1);
            }
        });
        ivMdMdmtDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivMdMdmtId);
            }
        });
        // Front-desk slot, code 2, using the same UserStoreShow flow under request 1.
        ivMdQtzp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 2;
                currTitle = "前台照片";
                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
                Intent intent = new Intent(UserStoreCertificateActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 1);
            }
        });
        ivMdQtzpDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivMdQtzpId);
            }
        });
        // Rest-area slot, code 3; the title "客休息区" is also the key matched in the server photo
        // list.
        ivMdXxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 3;
                currTitle = "客休息区";
                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
                Intent intent = new Intent(UserStoreCertificateActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 1);

            }
        });
        ivMdXxqDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivMdXxqId);
            }
        });
        // Workshop slot, code 4; required by submit.
        ivMdSqcj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 4;
                currTitle = "施工车间";
                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
                Intent intent = new Intent(UserStoreCertificateActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 1);


            }
        });
        ivMdSqcjDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivMdSqcjId);
            }
        });
        // Technician slot, code 5; required by submit.
        ivMdSfsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 5;
                currTitle = "师傅施工";
                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
                Intent intent = new Intent(UserStoreCertificateActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 1);


            }
        });
        ivMdSfsgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivMdSfsgId);
            }
        });
        // The "更多" slot uses the local picture selector instead of UserStoreShow, so its result
        // arrives under PictureConfig.CHOOSE_REQUEST and is uploaded as base64 with currTitle. It
        // is the only photo submit does not require.
        ivMdGd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 6;
                currTitle = "更多";
                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
                PictureSelectorConfig.initSingleConfig2(UserStoreCertificateActivity.this);
            }
        });
        ivMdGdDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivMdGdId);
            }
        });

        // Picks the store location on a map. With coarse location granted and location services
        // on, MapActivity opens under request 102. With services off, a dialog leads to the system
        // location settings under request 0. A denied permission does nothing here.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(UserStoreCertificateActivity.this);
                rxPermissions.request("android.permission.ACCESS_COARSE_LOCATION").subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("HHH", "onError: ", throwable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        Log.e("HHH", "onNext: " + aBoolean);
                        if (aBoolean) {
                            if (NoticeUtil.isOPen(mContext)) {
                                MapActivity.forward(UserStoreCertificateActivity.this, 102);
                            } else {

                                DialogUtils.showGPS(mContext, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onSuccess(String value) {
                                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                        startActivityForResult(intent, 0);
                                    }
                                });

                            }
                        }
                    }
                });
            }
        });
        // The dialog returns start and end; both are kept for submit and shown joined by " 至 ".
        tvYysj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStoreHoursDialog selectStoreHoursDialog = new SelectStoreHoursDialog();
                selectStoreHoursDialog.show(getSupportFragmentManager(), "SelectStoreHoursDialog");
                selectStoreHoursDialog.setOnSelectBankListener(new SelectStoreHoursDialog.OnSelectBankListener() {

                    @Override
                    public void onSelectBank(String calendar1, String calendar2) {
                        startTime = calendar1;
                        endTime = calendar2;
                        tvYysj1.setText(calendar1 + " 至 " + calendar2);
                    }
                });
            }
        });
        // An incomplete or rejected record submits at once. Any other status, such as pending,
        // approved or "调整资料", first asks for confirmation, because submitting sends the store back
        // into review.
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(checkStatusTv.getText().toString().trim(), "未完善资料") || TextUtils.equals(checkStatusTv.getText().toString().trim(), "审核不通过")) {

                    submit();
                } else {
                    DialogUtils.showRegistration(mContext, "", "将重新审核门店信息，确定提交吗？", "确定", new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {

                            submit();
                        }
                    });
                }
            }
        });
        // 返回选择门店界面
        backSelectProjectActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the project-selection screen before closing, and finish still saves the
                // draft when the status is incomplete.
                SelectProjectActivity.forwardRenZ(mContext, 0);
                finish();

            }
        });
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed remark without line breaks; for example, "ab\ncd " gives
                // "abcd", so the counter shows 4.
                int number = etRemark.getText().toString().trim().replace("\n", "").length();
                tvRemarkNumber.setText(number + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //初始化获取省市数据
        new Thread(new Runnable() {
            // region.json is read and parsed off the main thread, then addressBeans is handed to
            // the picker on the main thread, after initView has made the picker.
            @Override
            public void run() {
                // If region.json cannot be read, getJsonFromAssets returns whatever text it
                // collected before the error, which is empty when the open fails.
                String json = getJsonFromAssets(UserStoreCertificateActivity.this);

                final List<AddressBean> beans = JSON.parseArray(json, AddressBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addressBeans = beans;
                        areaPickerView.setNewData(addressBeans);
                    }
                });

            }
        }).start();
        // The picker is built right after the loader thread starts; the parsed list reaches it
        // later through setNewData on the UI thread.
        areaPickerView = new AreaPickerView(mContext, R.style.dialog3, addressBeans);
        //添加一个回调函数当选中 4级 或者 3级菜单的事件触发后
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... ints) {
                // The selection is stored first so the next open restores it. Four indexes name
                // province, city, district and street; for example, {2,0,5,1} resolves
                // addressBeans[2], then its child 0, grandchild 5 and great-grandchild 1. Three
                // indexes stop at district and clear the street pair; any other length changes
                // only selectedIndexes.
                selectedIndexes = ints;
                if (ints.length == 4) {
                    tvSelectAddress.setText(addressBeans.get(ints[0]).getLabel() + " " + addressBeans.get(ints[0]).getChildren().get(ints[1]).getLabel() + " " + addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getLabel() + " " + addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getChildren().get(ints[3]).getLabel());
                    busProvince = addressBeans.get(ints[0]).getLabel();
                    busProvinceId = addressBeans.get(ints[0]).getValue();
                    busCity = addressBeans.get(ints[0]).getChildren().get(ints[1]).getLabel();
                    busCityId = addressBeans.get(ints[0]).getChildren().get(ints[1]).getValue();
                    busDistrict = addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getLabel();
                    busDistrictId = addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getValue();

                    busStreet = addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getChildren().get(ints[3]).getLabel();
                    busStreetId = addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getChildren().get(ints[3]).getValue();
                } else if (ints.length == 3) {
                    tvSelectAddress.setText(addressBeans.get(ints[0]).getLabel() + " " + addressBeans.get(ints[0]).getChildren().get(ints[1]).getLabel() + " " + addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getLabel());
                    busProvince = addressBeans.get(ints[0]).getLabel();
                    busProvinceId = addressBeans.get(ints[0]).getValue();
                    busCity = addressBeans.get(ints[0]).getChildren().get(ints[1]).getLabel();
                    busCityId = addressBeans.get(ints[0]).getChildren().get(ints[1]).getValue();
                    busDistrict = addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getLabel();
                    busDistrictId = addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getValue();

                    busStreet = "";
                    busStreetId = "";
                }

            }
        });

    }

    /**
     * Checks run in screen order, and the first failure shows a dialog and stops, so only one
     * message appears per tap. Passing every check hands all fields to the presenter.
     */
    private void submit() {
        if (!CommonConstant.user_type.equals("1")) {
            showToast("没有权限");
            return;
        }

        String yyzzName = editYyzzName.getText().toString().trim();
        if (TextUtils.isEmpty(yyzzName)) {
            showToast("请填写营业执照全称");
            return;
        }

        String xydm = editXydm.getText().toString().trim();
        // Accepts any trimmed length from 15 through 18; for example, 16 characters pass and 14 or
        // 19 are refused.
        if (TextUtils.isEmpty(xydm) || xydm.length() < 15 || xydm.length() > 18) {
            showToast("18位或15位信用代码");
            return;
        }


        String dz = editYyzzDz.getText().toString().trim();
        if (TextUtils.isEmpty(dz)) {
            showToast("请填写营业执照详细地址");
            return;
        }
        // The licence photo is checked here, before the storefront name, so a missing licence is
        // reported ahead of later text fields.
        if (TextUtils.isEmpty(ivYyzzUrl)) {
            showToast("请上传营业执照");
            return;
        }

        String mdmt = editMdmt.getText().toString().trim();
        if (TextUtils.isEmpty(mdmt)) {
            showToast("请填写您的门头名称");
            return;
        }
        // The defaults are "00:00", so this fails only when the values are blank, for example
        // after a draft restored empty times.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            showToast("请选择营业时间");
            return;
        }
        // Coordinates come from the map result, the location callback, the server record or the
        // draft; without either value the store cannot be submitted.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            showToast("请选择您的定位");
            return;
        }

        String editAddress2 = this.editAddress2.getText().toString().trim();
        if (TextUtils.isEmpty(editAddress2)) {
            showToast("请填写详细门牌");
            return;
        }

        // The phone is optional; only a non-empty value must pass checkPhone, which shows its own
        // message on failure.
        String editPhone = this.editPhone.getText().toString();
        if (!TextUtils.isEmpty(editPhone) && !checkPhone()) {
            return;
        }
        // One of the two radio buttons must be checked; a server value other than 0 or 1 leaves
        // both clear and stops here.
        if ((rbYes.isChecked() || rbNo.isChecked()) == false) {
            showToast("请选择是否有降尘车间");
            return;
        }
        // Trimming happens only after validation, and checkPhone tests the untrimmed text, so a
        // trailing space fails the check rather than being removed.
        String phone = editPhone.trim();
        // Five photo slots are required, in this order; the "更多" slot may stay empty.
        if (TextUtils.isEmpty(ivMdMdmtUrl)) {
            showToast("请上传门店门头照片");
            return;
        }
        if (TextUtils.isEmpty(ivMdQtzpUrl)) {
            showToast("请上传前台照片照片");
            return;
        }
        if (TextUtils.isEmpty(ivMdXxqUrl)) {
            showToast("请上传休息区照片");
            return;
        }
        if (TextUtils.isEmpty(ivMdSqcjUrl)) {
            showToast("请上传施工车间照片");
            return;
        }
        if (TextUtils.isEmpty(ivMdSfsgUrl)) {
            showToast("请上传施工图");
            return;
        }

        // The dust-workshop choice is sent as 1 for yes and 0 for no.
        int isDust = rbYes.isChecked() ? 1 : 0;
        String staff_num = etNumberStaff.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();

        // The hours are joined with "至", the same separator getStoreCertificationInformationResult
        // splits on first. Each slot contributes its Old and New picture path in fixed pairs,
        // followed by the dust flag.
        mPresenter.storeCertification(mdmt, province, city, district, street, address, latitude, longitude, phone, yyzzName, xydm, dz, editAddress2, startTime + "至" + endTime, staff_num, remark, busProvince, busProvinceId, busCity, busCityId, busDistrict, busDistrictId, busStreet, busStreetId,
                busLicenseOldPic, busLicenseNewPic,
                companyOldPic, companyNewPic,
                frontDeskOldPic, frontDeskNewPic,
                restAreaOldPic, restAreaNewPic,
                constrWorkOldPic, constrWorkNewPic,
                masterConstrOldPic, masterConstrNewPic,
                moreOldPic, moreNewPic, isDust);

    }

    /**
     * Validation messages use a StandToastDialog, while most other messages in this screen use
     * ToastUtils.
     */
    private void showToast(String content) {
        StandToastDialog toastDialog = new StandToastDialog(this.mContext);
        toastDialog.show();
        toastDialog.setContent(content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 is PictureSelector's choose request. Only the first picked item is
        // used. If the bitmap can't be read, the user is told and nothing is uploaded.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (!list.isEmpty()) {
                String path = list.get(0).getPath();
                // The picked file is decoded to a bitmap through the content resolver, converted
                // to base64 and uploaded under currTitle, so the slot tapped last decides the
                // upload's title.
                Uri uri = Uri.fromFile(new File(path));
                String base64 = "";
                try {
                    base64 = ImageUtils.bitmapToBase64NONseal(MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri));
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("图片读取失败");
                    return;
                }
                mPresenter.uploadFile(currTitle, base64);
            }
        } else if (requestCode == 102 && resultCode == 200) {
            latitude = String.valueOf(data.getDoubleExtra("lat", 0));
            longitude = String.valueOf(data.getDoubleExtra("lon", 0));
            city = data.getStringExtra("city");
            province = data.getStringExtra("province");
            district = data.getStringExtra("district");
            street = data.getStringExtra("street");
            address = data.getStringExtra("aoi");
            tvAddress.setText(province + city + district + street + address);
        } else if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("img");
            String photo_id = data.getStringExtra("photo_id");
            setUploadImgPath(path, photo_id);
        }
    }

    @Override
    protected StoreCertificatiePresenter initPresenter() {
        return new StoreCertificatiePresenter();
    }

    /**
     * Uses currImg to choose the slot, loads the picture, stores path, title and id, shows the
     * delete icon and records the path as the slot's New picture. The licence slot (7) keeps no
     * title, and a currImg of 0, before any tap, matches no slot.
     */
    @Override
    public void setUploadImgPath(String path, String photo_id) {
        if (currImg == 1) {
            GlideUtils.loadIcon(mContext, path, ivMdMdmt);
            ivMdMdmtUrl = path;
            ivMdMdmtTitle = currTitle;
            ivMdMdmtId = photo_id;
            ivMdMdmtDel.setVisibility(View.VISIBLE);
            companyNewPic = path;
        } else if (currImg == 2) {
            GlideUtils.loadIcon(mContext, path, ivMdQtzp);
            ivMdQtzpUrl = path;
            ivMdQtzpTitle = currTitle;
            ivMdQtzpId = photo_id;
            ivMdQtzpDel.setVisibility(View.VISIBLE);
            frontDeskNewPic = path;
        } else if (currImg == 3) {
            GlideUtils.loadIcon(mContext, path, ivMdXxq);
            ivMdXxqUrl = path;
            ivMdXxqTitle = currTitle;
            ivMdXxqId = photo_id;
            ivMdXxqDel.setVisibility(View.VISIBLE);
            restAreaNewPic = path;
        } else if (currImg == 4) {
            GlideUtils.loadIcon(mContext, path, ivMdSqcj);
            ivMdSqcjUrl = path;
            ivMdSqcjTitle = currTitle;
            ivMdSqcjId = photo_id;
            ivMdSqcjDel.setVisibility(View.VISIBLE);
            constrWorkNewPic = path;
        } else if (currImg == 5) {
            GlideUtils.loadIcon(mContext, path, ivMdSfsg);
            ivMdSfsgUrl = path;
            ivMdSfsgTitle = currTitle;
            ivMdSfsgId = photo_id;
            ivMdSfsgDel.setVisibility(View.VISIBLE);
            masterConstrNewPic = path;
        } else if (currImg == 6) {
            GlideUtils.loadIcon(mContext, path, ivMdGd);
            ivMdGdUrl = path;
            ivMdGdTitle = currTitle;
            ivMdGdId = photo_id;
            ivMdGdDel.setVisibility(View.VISIBLE);
            moreNewPic = path;
        } else if (currImg == 7) {
            GlideUtils.loadIcon(mContext, path, ivYyzz);
            ivYyzzUrl = path;
            ivYyzzId = photo_id;
            ivYyzzDel.setVisibility(View.VISIBLE);
            busLicenseNewPic = path;
        }
    }

    /**
     * Applies the server record. The first licence picture and the titled store photos are applied
     * for every status, while the text fields, region and hours replace the local values only when
     * the status is not "未完善资料".
     */
    @Override
    public void getStoreCertificationInformationResult(GetStoreCertificationInformationBean data) {
        //营业执照

        if (data.getBusiness_license() != null) {
            if (data.getBusiness_license().size() > 0) {
                GlideUtils.loadIcon(mContext, data.getBusiness_license().get(0).getImg(), ivYyzz);
                ivYyzzUrl = data.getBusiness_license().get(0).getImg();
                ivYyzzId = data.getBusiness_license().get(0).getPhoto_id();
                ivYyzzDel.setVisibility(View.VISIBLE);
                busLicenseOldPic = data.getBusiness_license().get(0).getImg();
            }

        }
        //未完善资料时取本地数据，否则用服务端数据填充
        if (!checkStatusTv.getText().equals("未完善资料")) {
            // From here on the draft restored in initView is overwritten, which is why this block
            // is skipped for incomplete records.
            photo_example = data.getPhoto_example();
            editYyzzName.setText(data.getBus_license_name());
            md_business_license_code = data.getMd_business_license_code();
            editXydm.setText(data.getMd_business_license_code());
            editYyzzDz.setText(data.getBusiness_license_address());
            editMdmt.setText(data.getCompany());
            tvAddress.setText(data.getAddress());
            latitude = data.getLatitude();
            longitude = data.getLongitude();
            editAddress2.setText(data.getMd_detailed_house_num());
            String store_hours = data.getStore_hours();
            try {
                if (store_hours != null) {
                    // For example, "08:00至18:00" gives "08:00" and "18:00", and "08:00~18:00"
                    // takes the "~" branch. Text with neither separator is still shown, and
                    // startTime becomes the whole string before split[1] throws; the catch keeps
                    // the previous endTime.
                    if (store_hours.contains("至")) {
                        String[] split = store_hours.split("至");
                        tvYysj1.setText(store_hours);
                        startTime = split[0];
                        endTime = split[1];
                    } else {
                        String[] split = store_hours.split("~");
                        tvYysj1.setText(store_hours);
                        startTime = split[0];
                        endTime = split[1];

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            province = data.getProvince();
            city = data.getCity();
            district = data.getDistrict();
            street = data.getStreet();
            address = data.getDetail_address();
            editPhone.setText(data.getAlternate_phone());
            etRemark.setText(data.getRemark());
            etNumberStaff.setText(data.getMd_location_num());
            // The server region is shown joined by "-", while a fresh picker choice is joined by
            // spaces.
            if (TextUtils.isEmpty(data.getBusProvince())) {
                tvSelectAddress.setText("");
            } else {
                tvSelectAddress.setText(data.getBusProvince() + "-" + data.getBusCity() + "-" + data.getBusDistrict() + "-" + data.getBusStreet());
            }
            busProvinceId = data.getBusProvinceId();
            busProvince = data.getBusProvince();
            busCityId = data.getBusCityId();
            busCity = data.getBusCity();
            busDistrictId = data.getBusDistrictId();
            busDistrict = data.getBusDistrict();
            busStreetId = data.getBusStreetId();
            busStreet = data.getBusStreet();


            // Only 1 or 0 checks a button; any other value leaves the choice open for the user.
            if (data.getWhether_dust_workshop() == 1) {
                rbYes.setChecked(true);
            } else if (data.getWhether_dust_workshop() == 0) {
                rbNo.setChecked(true);
            }

        }


        //门店图片
        if (data.getPhoto_d() != null) {
            // Photos are matched by title, so a title must equal one of the six strings the click
            // handlers use. Unknown titles are ignored, and a repeated title overwrites the
            // earlier one.
            for (GetStoreCertificationInformationBean.PhotoDBean photoDBean : data.getPhoto_d()
            ) {
                switch (photoDBean.getTitle()) {
                    case "门店门头":
                        GlideUtils.loadIcon(mContext, photoDBean.getImg(), ivMdMdmt);
                        ivMdMdmtUrl = photoDBean.getImg();
                        ivMdMdmtTitle = photoDBean.getTitle();
                        ivMdMdmtId = photoDBean.getPhoto_id();
                        ivMdMdmtDel.setVisibility(View.VISIBLE);
                        companyOldPic = photoDBean.getImg();
                        break;
                    case "前台照片":
                        GlideUtils.loadIcon(mContext, photoDBean.getImg(), ivMdQtzp);
                        ivMdQtzpUrl = photoDBean.getImg();
                        ivMdQtzpTitle = photoDBean.getTitle();
                        ivMdQtzpId = photoDBean.getPhoto_id();
                        ivMdQtzpDel.setVisibility(View.VISIBLE);
                        frontDeskOldPic = photoDBean.getImg();
                        break;
                    case "客休息区":
                        GlideUtils.loadIcon(mContext, photoDBean.getImg(), ivMdXxq);
                        ivMdXxqUrl = photoDBean.getImg();
                        ivMdXxqTitle = photoDBean.getTitle();
                        ivMdXxqId = photoDBean.getPhoto_id();
                        ivMdXxqDel.setVisibility(View.VISIBLE);
                        restAreaOldPic = photoDBean.getImg();
                        break;
                    case "施工车间":
                        GlideUtils.loadIcon(mContext, photoDBean.getImg(), ivMdSqcj);
                        ivMdSqcjUrl = photoDBean.getImg();
                        ivMdSqcjTitle = photoDBean.getTitle();
                        ivMdSqcjId = photoDBean.getPhoto_id();
                        ivMdSqcjDel.setVisibility(View.VISIBLE);
                        constrWorkOldPic = photoDBean.getImg();
                        break;
                    case "师傅施工":
                        GlideUtils.loadIcon(mContext, photoDBean.getImg(), ivMdSfsg);
                        ivMdSfsgUrl = photoDBean.getImg();
                        ivMdSfsgTitle = photoDBean.getTitle();
                        ivMdSfsgId = photoDBean.getPhoto_id();
                        ivMdSfsgDel.setVisibility(View.VISIBLE);
                        masterConstrOldPic = photoDBean.getImg();
                        break;
                    case "更多":
                        GlideUtils.loadIcon(mContext, photoDBean.getImg(), ivMdGd);
                        ivMdGdUrl = photoDBean.getImg();
                        ivMdGdTitle = photoDBean.getTitle();
                        ivMdGdId = photoDBean.getPhoto_id();
                        ivMdGdDel.setVisibility(View.VISIBLE);
                        moreOldPic = photoDBean.getImg();
                        break;
                    default:
                        break;

                }
            }
        }
    }

    /**
     * In home mode the caller receives result 200 and the screen closes. Otherwise a
     * CloseHomeTipEvent is posted and a tips dialog shows: its select action opens project
     * selection, and both actions finish.
     */
    @Override
    public void storeCertificationResult() {

        if (isHome) {
            setResult(200);
            ToastUtils.showShort("保存成功");
            finish();
            return;
        }
        ToastUtils.showShort("提交成功");
        EventBus.getDefault().post(new CloseHomeTipEvent());

        CertificationTipsDialogFragment certificationTipsDialogFragment = new CertificationTipsDialogFragment();
        certificationTipsDialogFragment.show(getSupportFragmentManager(), "CertificationTipsDialogFragment");
        certificationTipsDialogFragment.setListener(new CertificationTipsDialogFragment.OnClickItemListener() {
            @Override
            public void onItemSelect() {
                SelectProjectActivity.forwardRenZ(mContext, 0);
                finish();
            }

            @Override
            public void onItemDelete() {
                finish();
            }
        });
    }

    /**
     * Finds the slot whose id matches, checking storefront first and the licence last, then clears
     * its id, path and title so submit asks for it again, and restores the placeholder image. Only
     * the "更多" slot also sets its New picture to "无".
     */
    @Override
    public void deletePhotoResult(String photoId) {
        if (TextUtils.equals(photoId, ivMdMdmtId)) {
            ivMdMdmtId = "";
            ivMdMdmtUrl = "";
            ivMdMdmtTitle = "";
            ivMdMdmtDel.setVisibility(View.INVISIBLE);
            ivMdMdmt.setImageResource(R.mipmap.icon_md_mdmt);
        } else if (TextUtils.equals(photoId, ivMdQtzpId)) {
            ivMdQtzpId = "";
            ivMdQtzpUrl = "";
            ivMdQtzpTitle = "";
            ivMdQtzpDel.setVisibility(View.INVISIBLE);
            ivMdQtzp.setImageResource(R.mipmap.icon_md_qtzp);
        } else if (TextUtils.equals(photoId, ivMdXxqId)) {
            ivMdXxqId = "";
            ivMdXxqUrl = "";
            ivMdXxqTitle = "";
            ivMdXxqDel.setVisibility(View.INVISIBLE);
            ivMdXxq.setImageResource(R.mipmap.icon_md_xxq);
        } else if (TextUtils.equals(photoId, ivMdSqcjId)) {
            ivMdSqcjId = "";
            ivMdSqcjUrl = "";
            ivMdSqcjTitle = "";
            ivMdSqcjDel.setVisibility(View.INVISIBLE);
            ivMdSqcj.setImageResource(R.mipmap.icon_md_sgcj);
        } else if (TextUtils.equals(photoId, ivMdSfsgId)) {
            ivMdSfsgId = "";
            ivMdSfsgUrl = "";
            ivMdSfsgTitle = "";
            ivMdSfsgDel.setVisibility(View.INVISIBLE);
            ivMdSfsg.setImageResource(R.mipmap.icon_md_sfsg);
        } else if (TextUtils.equals(photoId, ivMdGdId)) {
            ivMdGdId = "";
            ivMdGdUrl = "";
            ivMdGdTitle = "";
            ivMdGdDel.setVisibility(View.INVISIBLE);
            ivMdGd.setImageResource(R.mipmap.icon_md_gd);
            moreNewPic = "无";
        } else if (TextUtils.equals(ivYyzzId, photoId)) {
            ivYyzz.setImageResource(R.mipmap.icon_yyzz);
            ivYyzzId = "";
            ivYyzzUrl = "";
            ivYyzzDel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Delivered on the main thread, so finish and its draft saving run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(RegistenerResultEvent event) {
        finish();
    }

    /**
     * Every close of this screen passes here. With isMain, the result code becomes 101. For an
     * incomplete record, the form text, the region, the location, the hours and the remark counter
     * are saved under the keys initData reads; photos are not saved. super.finish runs last so the
     * views are still readable while saving.
     */
    @Override
    public void finish() {
        if (getIntent().getBooleanExtra("isMain", false))
            setResult(101);
        if (checkStatusTv.getText().toString().equals("未完善资料")) {
            LogUtils.e(editYyzzName.getText().toString());
            SPUtils.getInstance().put("editYyzzName", editYyzzName.getText().toString().trim());
            SPUtils.getInstance().put("editXydm", editXydm.getText().toString().trim());
            SPUtils.getInstance().put("tvSelectAddress", tvSelectAddress.getText().toString().trim());
            SPUtils.getInstance().put("busProvince", busProvince);
            SPUtils.getInstance().put("busProvinceId", busProvinceId);
            SPUtils.getInstance().put("busCity", busCity);
            SPUtils.getInstance().put("busCityId", busCityId);
            SPUtils.getInstance().put("busDistrict", busDistrict);
            SPUtils.getInstance().put("busDistrictId", busDistrictId);
            SPUtils.getInstance().put("busStreet", busStreet);
            SPUtils.getInstance().put("busStreetId", busStreetId);
            SPUtils.getInstance().put("editYyzzDz", editYyzzDz.getText().toString().trim());
            SPUtils.getInstance().put("edit_mdmt", editMdmt.getText().toString().trim());
            SPUtils.getInstance().put("tvYysj1", tvYysj1.getText().toString().trim());

            SPUtils.getInstance().put("startTime", startTime);
            SPUtils.getInstance().put("endTime", endTime);

            SPUtils.getInstance().put("editPhone", editPhone.getText().toString().trim());
            SPUtils.getInstance().put("tvAddress", tvAddress.getText().toString().trim());

            SPUtils.getInstance().put("latitude", latitude);
            SPUtils.getInstance().put("longitude", longitude);
            SPUtils.getInstance().put("province", province);
            SPUtils.getInstance().put("city", city);
            SPUtils.getInstance().put("district", district);
            SPUtils.getInstance().put("street", street);
            SPUtils.getInstance().put("address", address);
            SPUtils.getInstance().put("editAddress2", editAddress2.getText().toString().trim());
            SPUtils.getInstance().put("etNumberStaff", etNumberStaff.getText().toString().trim());
            SPUtils.getInstance().put("etRemark", etRemark.getText().toString().trim());
            SPUtils.getInstance().put("tvRemarkNumber", tvRemarkNumber.getText().toString().trim());


        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Mirrors the keys written in finish. It runs from initView before the remark watcher is
     * attached, so the saved counter text is restored as stored, and an empty stored counter
     * leaves the layout's own text.
     */
    private void initData() {


        String editYyzzName = SPUtils.getInstance().getString("editYyzzName");
        LogUtils.e(editYyzzName);
        this.editYyzzName.setText(editYyzzName);
        String editXydm = SPUtils.getInstance().getString("editXydm");
        this.editXydm.setText(editXydm);
        tvSelectAddress.setText(SPUtils.getInstance().getString("tvSelectAddress"));

        busProvince = SPUtils.getInstance().getString("busProvince");
        busProvinceId = SPUtils.getInstance().getString("busProvinceId");
        busCity = SPUtils.getInstance().getString("busCity");
        busCityId = SPUtils.getInstance().getString("busCityId");
        busDistrict = SPUtils.getInstance().getString("busDistrict");
        busDistrictId = SPUtils.getInstance().getString("busDistrictId");
        busStreet = SPUtils.getInstance().getString("busStreet");
        busStreetId = SPUtils.getInstance().getString("busStreetId");

        editYyzzDz.setText(SPUtils.getInstance().getString("editYyzzDz"));
        editMdmt.setText(SPUtils.getInstance().getString("edit_mdmt"));
        tvYysj1.setText(SPUtils.getInstance().getString("tvYysj1"));


        // These replace the "00:00" defaults even when the draft holds no times, which submit then
        // reports as missing hours.
        startTime = SPUtils.getInstance().getString("startTime");
        endTime = SPUtils.getInstance().getString("endTime");
        editPhone.setText(SPUtils.getInstance().getString("editPhone"));
        tvAddress.setText(SPUtils.getInstance().getString("tvAddress"));

        latitude = SPUtils.getInstance().getString("latitude");
        longitude = SPUtils.getInstance().getString("longitude");
        province = SPUtils.getInstance().getString("province");
        city = SPUtils.getInstance().getString("city");
        district = SPUtils.getInstance().getString("district");
        street = SPUtils.getInstance().getString("street");
        address = SPUtils.getInstance().getString("address");
        editAddress2.setText(SPUtils.getInstance().getString("editAddress2"));
        etNumberStaff.setText(SPUtils.getInstance().getString("etNumberStaff"));

        etRemark.setText(SPUtils.getInstance().getString("etRemark"));
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("tvRemarkNumber"))) {
            tvRemarkNumber.setText(SPUtils.getInstance().getString("tvRemarkNumber"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handlers of this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_store_certificate;
    }

    /**
     * Reopens the picker at the last choice; before any choice, selectedIndexes is null.
     */
    @OnClick(R.id.tv_select_address)
    public void onClick() {
        areaPickerView.setSelect(selectedIndexes);
        areaPickerView.show();
    }

    //解析省市数据 从asset文件夹
    public static String getJsonFromAssets(Context context) {

        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("region.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Requires exactly 11 digits starting with 1 over the whole untrimmed text; for example,
     * "13912345678" passes, while "23912345678" or a value with a space fails and shows a toast.
     */
    private boolean checkPhone() {
        boolean b = false;
        String tel = editPhone.getText().toString();
        Pattern pattern = Pattern
                .compile("^1[0-9]{10}$");
        Matcher matcher = pattern.matcher(tel);
        if (matcher.matches()) {
            b = true;
        }
        if (!b) {
            ToastUtils.showShort("手机号码输入不正确，请重新输入！");
            return false;
        }
        return true;
    }

    /**
     * Gets a one-shot current location. RxPermissions emits true only when both location
     * permissions are granted; otherwise a toast appears. With location services off, a dialog
     * offers the system settings. When no request is in flight, a high-accuracy client with a 2000
     * ms interval is started, and onLocationChanged stops it after the first update.
     */
    @OnClick(R.id.tv_get_address)
    public void setTvGetAddress() {
        RxPermissions rxPermissions = new RxPermissions(UserStoreCertificateActivity.this);
        rxPermissions.request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            if (NoticeUtil.isOPen(mContext)) {
                                if (isOpenGPS) {
                                    //初始化定位
                                    mlocationClient = new AMapLocationClient(mContext);
                                    //设置定位回调监听
                                    mlocationClient.setLocationListener(UserStoreCertificateActivity.this);
                                    mLocationOption = new AMapLocationClientOption();
                                    //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                                    mLocationOption.setInterval(2000);
                                    //给定位客户端对象设置定位参数
                                    mlocationClient.setLocationOption(mLocationOption);
                                    //启动定位
                                    mlocationClient.startLocation();
                                    isOpenGPS = false;
                                }
                            } else {

                                DialogUtils.showGPS(mContext, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onSuccess(String value) {
                                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                        startActivityForResult(intent, 0);
                                    }
                                });

                            }

                        } else {
                            ToastUtils.showShort("没有定位权限");
                        }
                    }


                });

    }

    /**
     * Uses the first update. A fix with error code 0 fills the coordinates and address parts, with
     * the street number appended to the street and the area name preferred over the
     * point-of-interest name; if both are empty, address keeps its previous value. The text is
     * rebuilt even after an error, from whatever values the fields held. The client is then
     * stopped and the listener removed, and isOpenGPS is reset so a new request can start.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();
                latitude = String.valueOf(aMapLocation.getLatitude());
                longitude = String.valueOf(aMapLocation.getLongitude());
                province = aMapLocation.getProvince();
                city = aMapLocation.getCity();
                district = aMapLocation.getDistrict();
                street = aMapLocation.getStreet() + aMapLocation.getStreetNum();
                if (!TextUtils.isEmpty(aMapLocation.getAoiName())) {
                    address = aMapLocation.getAoiName();
                } else if (!TextUtils.isEmpty(aMapLocation.getPoiName())) {
                    address = aMapLocation.getPoiName();
                }

            }
            tvAddress.setText(province + city + district + street + address);

        } else {
            Log.e("AmapError", "location Error, location is null");
        }

        mlocationClient.stopLocation();
        mlocationClient.unRegisterLocationListener(this);
        isOpenGPS = true;
    }
}
