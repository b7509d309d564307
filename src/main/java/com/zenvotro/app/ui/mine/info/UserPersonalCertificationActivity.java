/*
 * Runs the screen where a user fills in and submits a personal certification: six photo slots, a
 * real name, a location picked on a map, and optional specialty selections. initView reads the
 * launch extras, sets the review-status label and asks the presenter for any saved data, which
 * getIndividualCertificationMsgResult then loads into the fields and slots. Tapping a slot records
 * its number in currImg and its title in currTitle, then opens a picker. Results come back through
 * onActivityResult and setUploadImgPath, which use currImg to choose the slot. Deletes and the
 * final submit go through the presenter, whose callbacks update the slots or decide where to go
 * next; EventBus is registered in initView and unregistered in onDestroy.
 */
package com.zenvotro.app.ui.mine.info;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.event.HomeFragmentEvent;
import com.zenvotro.app.event.RegistenerResultEvent;
import com.zenvotro.app.ui.MapActivity;
import com.zenvotro.app.ui.register.GoodFaultTypeActivity;
import com.zenvotro.app.ui.register.ProjectCostActivity;
import com.zenvotro.app.ui.register.SelectCarBrandActivity;
import com.zenvotro.app.ui.register.mvp.PersonalCertificationContract;
import com.zenvotro.app.ui.register.mvp.PersonalCertificationPresenter;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.utils.NoticeUtil;
import com.zenvotro.app.widget.StandToastDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Acts as the View in PersonalCertificationContract; the presenter built by initPresenter calls
 * back into setUploadImgPath and the three *Result methods.
 */
public class UserPersonalCertificationActivity extends BaseActivity<PersonalCertificationPresenter> implements PersonalCertificationContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_name)
    EditText editName;

    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_demo)
    TextView tvDemo;

    @BindView(R.id.iv_sfz_z)
    ImageView ivSfzZ;
    @BindView(R.id.iv_sfz_z_del)
    ImageView ivSfzZDel;


    @BindView(R.id.iv_sfz_f)
    ImageView ivSfzF;
    @BindView(R.id.iv_sfz_f_del)
    ImageView ivSfzFDel;

    @BindView(R.id.iv_sfz_b)
    ImageView ivSfzB;
    @BindView(R.id.iv_sfz_b_del)
    ImageView ivSfzBDel;

    @BindView(R.id.iv_sfz_s)
    ImageView ivSfzS;
    @BindView(R.id.iv_sfz_s_del)
    ImageView ivSfzSDel;

    @BindView(R.id.iv_sfz_j)
    ImageView ivSfzJ;
    @BindView(R.id.iv_sfz_j_del)
    ImageView ivSfzJDel;

    @BindView(R.id.iv_sfz_m)
    ImageView ivSfzM;
    @BindView(R.id.iv_sfz_m_del)
    ImageView ivSfzMDel;

    @BindView(R.id.check_status_tv)
    TextView checkStatusTv;
    @BindView(R.id.linear_good)
    LinearLayout linearGood;

    /**
     * The slot targeted by the latest tap. Picker results do not carry a slot, so setUploadImgPath
     * relies on currImg (1 to 6) still holding the value set when the picker was opened. currTitle
     * is the label sent with uploads.
     */
    private String currTitle;
    private int currImg;
    /**
     * Image path or URL for each slot. submit treats an empty value as not uploaded, and
     * deletePhotoResult resets it to an empty string.
     */
    private String ivSfzZUrl;
    private String ivSfzFUrl;
    private String ivSfzBUrl;
    private String ivSfzSUrl;
    private String ivSfzJUrl;
    private String ivSfzMUrl;
    private String ivSfzZTitle;
    private String ivSfzFTitle;
    private String ivSfzBTitle;
    private String ivSfzSTitle;
    private String ivSfzJTitle;
    private String ivSfzMTitle;
    /**
     * Location parts, filled either from the loaded certification data or from a MapActivity
     * result under request 102.
     */
    private String province, city, district, street, address;
    /**
     * Kept as strings; submit refuses to proceed while either one is empty.
     */
    private String latitude, longitude;
    /**
     * Review status text passed in by the four-argument forward; initView maps it onto
     * checkStatusTv.
     */
    private String state;
    private boolean isHome;
    private boolean isMd;
    private GetIndividualCertificationMsgBean data;
    /**
     * Server photo id for each slot. It is sent in the delete request and later matched in
     * deletePhotoResult to find which slot to clear.
     */
    private String ivSfzZId;
    private String ivSfzFId;
    private String ivSfzBId;
    private String ivSfzSId;
    private String ivSfzJId;
    private String ivSfzMId;

    private boolean isNewHome;

    /**
     * Sets only isNewHome, so a successful submit posts HomeFragmentEvent(2) and closes the screen
     * instead of navigating onward.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, UserPersonalCertificationActivity.class);
        intent.putExtra("isNewHome", true);
        context.startActivity(intent);
    }

    /**
     * With isHome true, the button reads as save, and a successful submit returns result code 200
     * to the caller under the given requestCode.
     */
    public static void forward(Activity activity, int requestCode, String state, boolean isHome) {
        Intent intent = new Intent(activity, UserPersonalCertificationActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("isHome", isHome);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * An isFault value of false hides the specialty section and counts both specialty requirements
     * as met.
     */
    public static void forward(Context context, boolean isFault, boolean isMd) {
        Intent intent = new Intent(context, UserPersonalCertificationActivity.class);
        intent.putExtra("isFault", isFault);
        intent.putExtra("isMd", isMd);
        context.startActivity(intent);
    }

    /**
     * Always uses request code 100. The isMain extra makes finish report result code 101 to the
     * caller.
     */
    public static void forward(Activity activity, boolean isFault, boolean isMd, boolean isMain) {
        Intent intent = new Intent(activity, UserPersonalCertificationActivity.class);
        intent.putExtra("isFault", isFault);
        intent.putExtra("isMd", isMd);
        intent.putExtra("isMain", isMain);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void initView() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Registration lets initEvent close this screen when a RegistenerResultEvent is posted.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        state = getIntent().getStringExtra("state");
        isHome = getIntent().getBooleanExtra("isHome", false);
        // Defaults to true, so forwards that do not pass isFault show the specialty section.
        boolean isFault = getIntent().getBooleanExtra("isFault", true);
        isMd = getIntent().getBooleanExtra("isMd", false);
        isNewHome = getIntent().getBooleanExtra("isNewHome", false);


        isSelectFault = false;
        isSelectCarBrand = false;
        linearGood.setVisibility(View.VISIBLE);

        if (isHome) {
            tvNext.setText("保存");
        } else {
            tvNext.setText("下一步");
        }
        checkStatusTv.setVisibility(View.VISIBLE);
        // Any state other than the three known strings shows the unverified label. That includes
        // the null state from forwards that never pass one. Only the rejected state also recolors
        // the text.
        if (TextUtils.equals(state, "待审核")) {
            checkStatusTv.setText("待审核");
        } else if (TextUtils.equals("审核通过", state)) {
            checkStatusTv.setText("审核通过");
        } else if (TextUtils.equals("审核不通过", state)) {
            checkStatusTv.setText("审核不通过");
            checkStatusTv.setTextColor(Color.parseColor("#FF9D00"));
        } else {
            checkStatusTv.setText("未认证");
        }

        // When the section is hidden, both flags are preset to true, so the at-least-one check in
        // submit cannot block submission.
        if (!isFault) {
            isSelectFault = true;
            isSelectCarBrand = true;
            linearGood.setVisibility(View.GONE);
        } else {
            isSelectFault = false;
            isSelectCarBrand = false;
            linearGood.setVisibility(View.VISIBLE);
        }
        // The load is asynchronous. When its result arrives, getIndividualCertificationMsgResult
        // overwrites the name, the address and any matching photo slots.
        mPresenter.getIndividualCertificationMsg();

        tvDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data stays null until the load completes, so taps made before then do nothing.
                if (data != null) {
                    String photo_example = data.getPhoto_example();
                    ARouter.getInstance().build("/web/WebActivity")
                            .withString("title", "个人拍照示例")
                            .withString("url", photo_example)
                            .navigation();
                }
            }
        });

        ivSfzZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 1;
                // These title strings are the same keys getIndividualCertificationMsgResult
                // matches against, so a restored photo and a fresh upload land in the same slot.
                currTitle = "本人正面";

                // Only user type "1" may change photos. Any other type gets a toast and the picker
                // is not opened.
                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }

                // Request code 1 has no branch of its own in onActivityResult. A RESULT_OK reply
                // carrying "img" and "photo_id" reaches the final branch there, which calls
                // setUploadImgPath.
                Intent intent = new Intent(UserPersonalCertificationActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);
            }
        });

        ivSfzZDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the id stored for this slot. The slot is cleared only when
                // deletePhotoResult later receives a matching id.
                mPresenter.deletePhoto(ivSfzZId);
            }
        });

        ivSfzF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 2;
                currTitle = "身份证(正)";

                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }

                Intent intent = new Intent(UserPersonalCertificationActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);
            }
        });

        ivSfzFDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivSfzFId);
            }
        });

        ivSfzB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 3;
                currTitle = "身份证(反)";

                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }

                Intent intent = new Intent(UserPersonalCertificationActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);
            }
        });

        ivSfzBDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivSfzBId);
            }
        });

        ivSfzS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 4;
                currTitle = "手持证件";

                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }

                Intent intent = new Intent(UserPersonalCertificationActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);
            }
        });

        ivSfzSDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivSfzSId);
            }
        });

        ivSfzJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 5;
                currTitle = "技能证书";

                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }

                Intent intent = new Intent(UserPersonalCertificationActivity.this, UserStoreShow.class);
                intent.putExtra("title", currTitle);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);
            }
        });

        ivSfzJDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivSfzJId);
            }
        });

        ivSfzM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currImg = 6;
                currTitle = "个人更多";

                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }

                // Slot 6 uses the picture selector instead of UserStoreShow. Its result returns
                // under PictureConfig.CHOOSE_REQUEST and is base64-encoded and uploaded in
                // onActivityResult.
                PictureSelectorConfig.initSingleConfig2(UserPersonalCertificationActivity.this);
            }
        });

        ivSfzMDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deletePhoto(ivSfzMId);
            }
        });

        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!CommonConstant.user_type.equals("1")) {
                    ToastUtils.showShort("没有权限");
                    return;
                }

                // The flow runs only if coarse location is granted. If location services are on,
                // MapActivity opens under request 102; otherwise a dialog offers the system
                // location settings. A denial does nothing beyond logging.
                RxPermissions rxPermissions = new RxPermissions(UserPersonalCertificationActivity.this);
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("HHH", "onError: ", e);
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                Log.e("HHH", "onNext: " + aBoolean);
                                if (aBoolean) {
                                    boolean open = NoticeUtil.isOPen(mContext);
                                    if (open) {
                                        MapActivity.forward(UserPersonalCertificationActivity.this, 102);
                                    } else {
                                        DialogUtils.showGPS(mContext, new DialogUtils.OnDialogListener() {
                                            @Override
                                            public void onSuccess(String text) {
                                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                startActivityForResult(intent, 0);
                                            }
                                        });

                                    }
                                }
                            }
                        });

            }
        });

        tvCarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request 100. Any result other than RESULT_CANCELED marks fault types as chosen
                // in onActivityResult.
                GoodFaultTypeActivity.forward(UserPersonalCertificationActivity.this, 100, false);
            }
        });

        tvCarBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 101, handled the same way for car brands.
                SelectCarBrandActivity.forward(UserPersonalCertificationActivity.this, 101, false);
            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the label text rather than from state. Only the unverified label
                // submits straight away; any other status needs the user to confirm, because
                // resubmitting sends the record back to review.
                if (TextUtils.equals(checkStatusTv.getText().toString().trim(), "未认证")) {
                    submit();
                } else {
                    DialogUtils.showAlertDialog(mContext, "您修改了重要信息，需要重新提交审核，您确定要提交审核吗？", new DialogUtils.OnDialogActionListener() {
                        @Override
                        public void onSuccess() {
                            submit();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    /**
     * 提交审核
     */
    private void submit() {
        // The checks run in a fixed order, and the first failure shows a dialog and stops. Slot 6
        // is the only photo that is not required.
        if (!CommonConstant.user_type.equals("1")) {
            showToast("没有权限");
            return;
        }

        if (TextUtils.isEmpty(ivSfzZUrl)) {
            showToast("请上传本人正面照片图片");
            return;
        }

        if (TextUtils.isEmpty(ivSfzFUrl)) {
            showToast("请上传身份证正面图片");
            return;
        }

        if (TextUtils.isEmpty(ivSfzBUrl)) {
            showToast("请上传身份证背面图片");
            return;
        }

        if (TextUtils.isEmpty(ivSfzSUrl)) {
            showToast("请上传手持身份证图片");
            return;
        }

        if (TextUtils.isEmpty(ivSfzJUrl)) {
            showToast("请上传技能证书图片");
            return;
        }

        String name = editName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入您的真实姓名");
            return;
        }

        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            showToast("请选择定位");
            return;
        }

        // Fails only when neither the fault-type flag nor the brand flag is set; either one alone
        // is enough.
        if (!isSelectFault && !isSelectCarBrand) {
            showToast("擅长故障类型、擅长品牌，至少要选一个");
            return;
        }
        // Photos are not passed here; only the name, the address parts and the coordinates are
        // sent.
        mPresenter.individualCertification(name, province, city, district, street, address, latitude, longitude);
    }

    private void showToast(String content) {
        // Each message creates and shows a new dialog, then sets its text.
        StandToastDialog toastDialog = new StandToastDialog(mContext);
        toastDialog.show();
        toastDialog.setContent(content);
    }

    @Override
    protected PersonalCertificationPresenter initPresenter() {
        return new PersonalCertificationPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_personal_certification;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The order of these branches matters. The final RESULT_OK branch catches any request code
        // not handled above, and that is how request 1 results from UserStoreShow arrive.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (!localMedia.isEmpty()) {
                // Only the first selected item is used.
                String path = localMedia.get(0).getPath();
                File file = new File(path);
                Uri uri = Uri.fromFile(file);
                String base64;
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                    base64 = ImageUtils.bitmapToBase64NONseal(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    // If decoding fails, the user is told and nothing is passed to uploadFile.
                    ToastUtils.showShort("图片读取失败");
                    return;
                }

                // Uploads under currTitle, the title of the slot that was tapped last.
                mPresenter.uploadFile(currTitle, base64);
            }
        } else if (requestCode == 100 && resultCode != RESULT_CANCELED) {
            isSelectFault = true;
            tvCarType.setText("您已选择，点击查看详情");
        } else if (requestCode == 101 && resultCode != RESULT_CANCELED) {
            isSelectCarBrand = true;
            tvCarBrand.setText("您已选择，点击查看详情");
        } else if (requestCode == 102 && resultCode == 200) {
            // A missing extra defaults to 0, which String.valueOf turns into "0.0". That value is
            // non-empty, so it passes the location check in submit.
            latitude = String.valueOf(data.getDoubleExtra("lat", 0));
            longitude = String.valueOf(data.getDoubleExtra("lon", 0));

            city = data.getStringExtra("city");
            province = data.getStringExtra("province");
            district = data.getStringExtra("district");
            street = data.getStringExtra("street");
            // The "aoi" extra becomes the detailed address, and the label shows the five parts
            // joined with no separator.
            address = data.getStringExtra("aoi");
            tvAddress.setText(province + city + district + street + address);
        } else if (resultCode == RESULT_OK) {
            // These are the image location and server id of the photo chosen in UserStoreShow,
            // applied to the slot in currImg.
            String imgs = data.getStringExtra("img");
            String photo_id = data.getStringExtra("photo_id");
            setUploadImgPath(imgs, photo_id);
        }
    }

    /**
     * Routes by currImg; for example, currImg 3 loads the image into ivSfzB and shows its delete
     * icon. A value outside 1 to 6 changes nothing.
     */
    @Override
    public void setUploadImgPath(String path, String id) {
        if (currImg == 1) {
            GlideUtils.loadIcon(mContext, path, ivSfzZ);
            ivSfzZUrl = path;
            ivSfzZTitle = currTitle;
            ivSfzZDel.setVisibility(View.VISIBLE);
            ivSfzZId = id;
        } else if (currImg == 2) {
            GlideUtils.loadIcon(mContext, path, ivSfzF);
            ivSfzFUrl = path;
            ivSfzFTitle = currTitle;
            ivSfzFDel.setVisibility(View.VISIBLE);
            ivSfzFId = id;
        } else if (currImg == 3) {
            GlideUtils.loadIcon(mContext, path, ivSfzB);
            ivSfzBUrl = path;
            ivSfzBTitle = currTitle;
            ivSfzBDel.setVisibility(View.VISIBLE);
            ivSfzBId = id;
        } else if (currImg == 4) {
            GlideUtils.loadIcon(mContext, path, ivSfzS);
            ivSfzSUrl = path;
            ivSfzSTitle = currTitle;
            ivSfzSDel.setVisibility(View.VISIBLE);
            ivSfzSId = id;
        } else if (currImg == 5) {
            GlideUtils.loadIcon(mContext, path, ivSfzJ);
            ivSfzJUrl = path;
            ivSfzJTitle = currTitle;
            ivSfzJDel.setVisibility(View.VISIBLE);
            ivSfzJId = id;
        } else if (currImg == 6) {
            GlideUtils.loadIcon(mContext, path, ivSfzM);
            ivSfzMUrl = path;
            ivSfzMTitle = currTitle;
            ivSfzMDel.setVisibility(View.VISIBLE);
            ivSfzMId = id;
        }
    }


    /**
     * Set true by restored data entries with check equal to 1, by non-canceled results from
     * requests 100 and 101, or preset when isFault is false. submit needs at least one of them.
     */
    private boolean isSelectFault, isSelectCarBrand;

    @Override
    public void getIndividualCertificationMsgResult(GetIndividualCertificationMsgBean data) {
        // Replaces whatever the user typed, because this callback can arrive after the screen is
        // already interactive.
        tvAddress.setText(data.getAddress());
        editName.setText(data.getName());
        province = data.getProvince();
        city = data.getCity();
        district = data.getDistrict();
        street = data.getStreet();
        address = data.getDetail_address();
        this.data = data;
        List<GetIndividualCertificationMsgBean.MyPhotoBean> my_photo = data.getMy_photo();
        if (my_photo != null) {
            // Photos are matched by exact title. An unknown title is ignored, and if a title
            // repeats, the last entry wins.
            for (GetIndividualCertificationMsgBean.MyPhotoBean s : my_photo) {

                if (TextUtils.equals("本人正面", s.getTitle())) {
                    ivSfzZUrl = s.getImg();
                    ivSfzZTitle = s.getTitle();
                    GlideUtils.loadIcon(mContext, ivSfzZUrl, ivSfzZ);
                    ivSfzZDel.setVisibility(View.VISIBLE);
                    ivSfzZId = s.getPhoto_id();
                } else if (TextUtils.equals("技能证书", s.getTitle())) {
                    ivSfzJUrl = s.getImg();
                    ivSfzJTitle = s.getTitle();
                    GlideUtils.loadIcon(mContext, ivSfzJUrl, ivSfzJ);
                    ivSfzJDel.setVisibility(View.VISIBLE);
                    ivSfzJId = s.getPhoto_id();
                } else if (TextUtils.equals("手持证件", s.getTitle())) {
                    ivSfzSUrl = s.getImg();
                    ivSfzSTitle = s.getTitle();
                    GlideUtils.loadIcon(mContext, ivSfzSUrl, ivSfzS);
                    ivSfzSDel.setVisibility(View.VISIBLE);
                    ivSfzSId = s.getPhoto_id();
                } else if (TextUtils.equals("身份证(反)", s.getTitle())) {
                    ivSfzBUrl = s.getImg();
                    ivSfzBTitle = s.getTitle();
                    GlideUtils.loadIcon(mContext, ivSfzBUrl, ivSfzB);
                    ivSfzBDel.setVisibility(View.VISIBLE);
                    ivSfzBId = s.getPhoto_id();
                } else if (TextUtils.equals("身份证(正)", s.getTitle())) {
                    ivSfzFUrl = s.getImg();
                    ivSfzFTitle = s.getTitle();
                    GlideUtils.loadIcon(mContext, ivSfzFUrl, ivSfzF);
                    ivSfzFDel.setVisibility(View.VISIBLE);
                    ivSfzFId = s.getPhoto_id();
                } else if (TextUtils.equals("个人更多", s.getTitle())) {
                    ivSfzMUrl = s.getImg();
                    ivSfzMTitle = s.getTitle();
                    GlideUtils.loadIcon(mContext, ivSfzMUrl, ivSfzM);
                    ivSfzMDel.setVisibility(View.VISIBLE);
                    ivSfzMId = s.getPhoto_id();
                }
            }
        }

        tvAddress.setText(data.getAddress());
        // Coordinates are taken as server strings, so a saved location lets submit pass without a
        // new map pick.
        latitude = data.getLatitude();
        longitude = data.getLongitude();

        List<GetIndividualCertificationMsgBean.ClassifyBean> classify = data.getClassify();
        // Any entry with check equal to 1 sets the flag. Nothing here sets a flag back to false.
        for (GetIndividualCertificationMsgBean.ClassifyBean classifyBean : classify) {
            int check = classifyBean.getCheck();
            if (check == 1) {
                isSelectFault = true;

            }
        }

        List<GetIndividualCertificationMsgBean.CarListBean> car_list = data.getCar_list();
        for (GetIndividualCertificationMsgBean.CarListBean carListBean : car_list) {
            int check = carListBean.getCheck();
            if (check == 1) {
                //选中
                isSelectCarBrand = true;

            }
        }

        // Only the hint changes, so text set earlier by onActivityResult still takes precedence on
        // screen.
        if (isSelectFault) {
            tvCarType.setHint("您已选择，点击查看详情择");
        } else {
            tvCarType.setHint("擅长类型须解答90%以上提问");
        }

        if (isSelectCarBrand) {
            tvCarBrand.setHint("您已选择，点击查看详情");
        } else {
            tvCarBrand.setHint("擅长品牌须熟悉90%以上的判断和维修");
        }
    }

    @Override
    public void individualCertificationResult() {
        //认证成功/提交审核
        if (isNewHome) {
            EventBus.getDefault().post(new HomeFragmentEvent(2));
            finish();
        } else {
            if (isHome) {
                setResult(200);
                finish();
            } else {
                if (isMd) {
                    UserStoreCertificateActivity.forward(mContext, 1);
                } else {
                    ProjectCostActivity.forward(mContext);
                }
            }
        }

    }

    /**
     * Compares the returned id with each slot's id in turn and clears only the first match.
     * INVISIBLE keeps the delete icon's layout space, and the placeholder image is restored.
     */
    @Override
    public void deletePhotoResult(String id) {
        if (TextUtils.equals(id, ivSfzZId)) {
            ivSfzZId = "";
            ivSfzZUrl = "";
            ivSfzZTitle = "";
            ivSfzZDel.setVisibility(View.INVISIBLE);
            ivSfzZ.setImageResource(R.mipmap.icon_sfz_z);
        } else if (TextUtils.equals(id, ivSfzFId)) {
            ivSfzFId = "";
            ivSfzFUrl = "";
            ivSfzFTitle = "";
            ivSfzFDel.setVisibility(View.INVISIBLE);
            ivSfzF.setImageResource(R.mipmap.icon_sfz_f);
        } else if (TextUtils.equals(id, ivSfzBId)) {
            ivSfzBId = "";
            ivSfzBUrl = "";
            ivSfzBTitle = "";
            ivSfzBDel.setVisibility(View.INVISIBLE);
            ivSfzB.setImageResource(R.mipmap.icon_sfz_b);
        } else if (TextUtils.equals(id, ivSfzSId)) {
            ivSfzSId = "";
            ivSfzSUrl = "";
            ivSfzSTitle = "";
            ivSfzSDel.setVisibility(View.INVISIBLE);
            ivSfzS.setImageResource(R.mipmap.icon_sfz_s);
        } else if (TextUtils.equals(id, ivSfzJId)) {
            ivSfzJId = "";
            ivSfzJUrl = "";
            ivSfzJTitle = "";
            ivSfzJDel.setVisibility(View.INVISIBLE);
            ivSfzJ.setImageResource(R.mipmap.icon_sfz_j);
        } else if (TextUtils.equals(id, ivSfzMId)) {
            ivSfzMId = "";
            ivSfzMUrl = "";
            ivSfzMTitle = "";
            ivSfzMDel.setVisibility(View.INVISIBLE);
            ivSfzM.setImageResource(R.mipmap.icon_sfz_m);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(RegistenerResultEvent event) {
        finish();
    }

    @Override
    public void finish() {
        if (getIntent().getBooleanExtra("isMain", false)) {
            setResult(101);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters after super.onDestroy, pairing with the registration in initView so a
        // destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
