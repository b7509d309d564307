/*
 * Collects an ID card validity period, a bank address and three photos (ID front, ID back, bank
 * card), then submits them through the presenter. When the intent carries an authId, initView asks
 * the presenter for the stored record, and authInfoResult fills the labels and photo slots from
 * it. Tapping a photo slot records the slot in currImg and opens UserStoreShow for a result, and
 * onActivityResult then routes the returned URL and id into that slot. Delete taps send a slot's
 * photo id to the presenter, and deletePhotoResult clears whichever slot holds that id. Save reads
 * the date labels, checks them and calls saveBankCardPic.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.AuthInfoBean;
import com.zenvotro.app.ui.mine.info.UserStoreShow;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.widget.dialog.SelectIdDateDialog;

import java.util.Date;
import java.util.List;

/**
 * Serves as the contract's View, so the presenter reports back through deletePhotoResult,
 * bankCardPicResult and authInfoResult.
 */
public class ProvideBankPhotoActivity extends BaseActivity<ProvideBankPhotoPresenter> implements ProvideBankPhotoContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_id_positive)
    ImageView ivIdPositive;
    @BindView(R.id.iv_id_positive_del)
    ImageView ivIdPositiveDel;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.iv_id_back_del)
    ImageView ivIdBackDel;
    @BindView(R.id.iv_bank_card)
    ImageView ivBankCard;
    @BindView(R.id.iv_bank_card_del)
    ImageView ivBankCardDel;
    @BindView(R.id.bank_address)
    EditText bankAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Sent to UserStoreShow as the "title" extra; the three values set in onViewClicked are the
     * same titles authInfoResult switches on.
     */
    String title;
    /**
     * Passed unchanged as the "type" extra on every jump.
     */
    String type = "2";
    /**
     * startDate and endDate are rebuilt from the labels on each save, so endDate ends up as either
     * a converted date string or "长期".
     */
    String authId, startDate, endDate;
    /**
     * Each photo slot keeps an id, used to request deletion and to find the slot in
     * deletePhotoResult, and a URL, which is what save sends; both are null until loaded and ""
     * after deletion.
     */
    String sfzOnId, sfzOnUrl, sfzBackId, sfzBackUrl, bankBackId, bankBackUrl;
    /**
     * Holds the raw text of the last end date picked that is not "长期". The 180-day check on save
     * reads the label instead, so a preloaded end date is checked too.
     */
    private String endTime;
    /**
     * 1 is the ID front, 2 the ID back and 3 the bank card; it is set just before jump and read by
     * loadPhoto when the result returns, and any other value makes loadPhoto do nothing.
     */
    int currImg;

    /**
     * The authId extra decides whether initView preloads stored info; save passes it through as it
     * is, even when empty.
     */
    public static void forward(Context context, String authId) {
        Intent intent = new Intent(context, ProvideBankPhotoActivity.class);
        intent.putExtra("authId", authId);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        titleTv.setText("银行卡信息");
        authId = getIntent().getStringExtra("authId");
        // With no authId the form starts blank and no request is made.
        if (!TextUtils.isEmpty(authId)) {
            mPresenter.getAuthInfo(authId);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The start picker rejects any choice containing "长期" with a toast and leaves the label
        // unchanged, because the start has to be a real date.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectIdDateDialog selectIdDateDialog = new SelectIdDateDialog();
                selectIdDateDialog.show(getSupportFragmentManager(), "SelectIdDateDialog");
                selectIdDateDialog.setOnSelectBankListener(new SelectIdDateDialog.OnSelectBankListener() {
                    @Override
                    public void onSelectBank(String selectBankString, String id) {
                        if (selectBankString.contains("长期")) {
                            ToastUtils.showLong("开始日期请查看是否正确");
                        } else {
                            tvStartTime.setText(selectBankString);
                        }
                    }
                });
            }
        });
        // The end picker, unlike the start picker, accepts "长期" as a label value.
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectIdDateDialog selectIdDateDialog = new SelectIdDateDialog();
                selectIdDateDialog.show(getSupportFragmentManager(), "SelectIdDateDialog");
                selectIdDateDialog.setOnSelectBankListener(new SelectIdDateDialog.OnSelectBankListener() {
                    @Override
                    public void onSelectBank(String selectBankString, String id) {
                        if (selectBankString.contains("长期")) {
                            // Save rederives endDate from the label, so this assignment is
                            // replaced on the next save.
                            endDate = "长期";
                            tvEndTime.setText("长期");
                        } else {
                            endTime = selectBankString;
                            tvEndTime.setText(selectBankString);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bank_message;
    }

    @Override
    protected ProvideBankPhotoPresenter initPresenter() {
        return new ProvideBankPhotoPresenter();
    }

    @OnClick({R.id.iv_id_positive, R.id.iv_id_positive_del, R.id.iv_id_back, R.id.iv_id_back_del, R.id.iv_bank_card, R.id.iv_bank_card_del, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save://增加银行卡照片
                String bankAdress = bankAddress.getText().toString().trim();
                // Reads the label rather than a picker field, so a date filled in by
                // authInfoResult is checked and sent the same way as a picked one.
                startDate = DateUtil.date2TimeStamp(tvStartTime.getText().toString().trim());
                endDate = tvEndTime.getText().toString().trim();
                // Save stops if either the converted start or the end label is empty.
                if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                    ToastUtils.showLong("请选择身份证日期");
                    return;
                }
                // A "长期" end skips both the timestamp conversion and the 180-day check.
                if (endDate.contains("长期")) {
                    endDate = "长期";
                } else {
                    endDate = DateUtil.date2TimeStamp(tvEndTime.getText().toString().trim());
                    // day is DateUtil.getDaySub from today's date to the end label's date; for
                    // example, 150 is below 180 and stops the save with a toast, while 200 lets it
                    // continue.
                    long day = DateUtil.getDaySub(DateUtil.getDateTimeToDay(new Date()), tvEndTime.getText().toString().trim());
                    if (day < 180) {
                        ToastUtils.showLong("身份证有效期低于6个月,请及时更新身份证或更换绑定人");
                        return;
                    }
                }
                // When the end is a date, both values come from the same conversion, so picking
                // the same day for start and end stops the save here.
                if (startDate.equals(endDate)) {
                    ToastUtils.showLong("身份证日期不能相同");
                    return;
                }
                LogUtils.eTag("xxxxx", startDate + "/////" + endDate + "////" + bankAdress);
                // Sends photo URLs, not ids; a deleted slot sends "" and a slot never filled sends
                // null.
                mPresenter.saveBankCardPic(authId, startDate, endDate, sfzOnUrl, sfzBackUrl, bankBackUrl, bankAdress);
                break;
            case R.id.iv_id_positive://身份证正面
                title = "身份证(正)";
                currImg = 1;
                jump();
                break;
            case R.id.iv_id_positive_del:
                // Only asks the presenter to delete; the slot stays on screen until
                // deletePhotoResult names this id.
                mPresenter.setDelPhoto(sfzOnId);
                break;
            case R.id.iv_id_back://身份证反面
                title = "身份证(反)";
                currImg = 2;
                jump();
                break;
            case R.id.iv_id_back_del:
                mPresenter.setDelPhoto(sfzBackId);
                break;
            case R.id.iv_bank_card://银行卡
                title = "银行卡(正)";
                currImg = 3;
                jump();
                break;
            case R.id.iv_bank_card_del:
                mPresenter.setDelPhoto(bankBackId);
                break;
        }
    }

    /**
     * Uses request code 1, but onActivityResult accepts any RESULT_OK result, so currImg alone
     * decides which slot is filled.
     */
    private void jump() {
        Intent intent = new Intent(this, UserStoreShow.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current slot and its id untouched.
        if (resultCode == RESULT_OK) {
            //获取返回值
            String sfzImg = data.getStringExtra("img");
            String sfzId = data.getStringExtra("photo_id");
            loadPhoto(sfzImg, sfzId);
        }
    }

    /**
     * Replaces the slot's id and URL outright; the photo previously in that slot is not sent for
     * deletion.
     */
    private void loadPhoto(String sfzImg, String sfzId) {
        if (currImg == 1) {
            GlideUtils.loadIcon(mContext, sfzImg, ivIdPositive);
            sfzOnId = sfzId;
            sfzOnUrl = sfzImg;
            ivIdPositiveDel.setVisibility(View.VISIBLE);
        } else if (currImg == 2) {
            GlideUtils.loadIcon(mContext, sfzImg, ivIdBack);
            sfzBackId = sfzId;
            sfzBackUrl = sfzImg;
            ivIdBackDel.setVisibility(View.VISIBLE);
        } else if (currImg == 3) {
            GlideUtils.loadIcon(mContext, sfzImg, ivBankCard);
            bankBackId = sfzId;
            bankBackUrl = sfzImg;
            ivBankCardDel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deletePhotoResult(String photoId) {
        // Checks the slots in order and clears only the first one whose id matches; an id matching
        // no slot changes nothing.
        if (TextUtils.equals(sfzOnId, photoId)) {
            sfzOnId = "";
            sfzOnUrl = "";
            ivIdPositiveDel.setVisibility(View.GONE);
            // Restores the placeholder icon and hides the delete button, so the slot looks empty
            // again.
            ivIdPositive.setImageResource(R.mipmap.icon_md_mdmt);
        } else if (TextUtils.equals(sfzBackId, photoId)) {
            sfzBackId = "";
            sfzBackUrl = "";
            ivIdBackDel.setVisibility(View.GONE);
            ivIdBack.setImageResource(R.mipmap.icon_md_mdmt);
        } else if (TextUtils.equals(bankBackId, photoId)) {
            bankBackId = "";
            bankBackUrl = "";
            ivBankCardDel.setVisibility(View.GONE);
            ivBankCard.setImageResource(R.mipmap.icon_md_mdmt);
        }
    }

    @Override
    public void bankCardPicResult() {
        //上传银行卡照片成功
        SuccessBackIndex.forward(mContext, "提交更新信息申请成功");
    }

    @Override
    public void authInfoResult(List<AuthInfoBean> authInfoBeanList) {
        // Only the first element of the list is used to fill the form.
        if (authInfoBeanList.get(0) != null) {
            AuthInfoBean authInfoBean = authInfoBeanList.get(0);
            bankAddress.setText(authInfoBean.getPeople_adress());
            // A stored value of 0 counts as unset and leaves the start label as it was; the same
            // holds for the end date below.
            if (authInfoBean.getPeople_id_vaild_stardate() != 0) {
                tvStartTime.setText(DateUtil.timeStamp2Date(authInfoBean.getPeople_id_vaild_stardate() + ""));
            }
            if (authInfoBean.getPeople_id_vaild_endate() != 0) {
                // A stored end value of 1000 is shown as the "长期" label, which save then sends as
                // "长期" instead of a timestamp.
                if (authInfoBean.getPeople_id_vaild_endate() == 1000) {
                    tvEndTime.setText("长期");
                } else {
                    tvEndTime.setText(DateUtil.timeStamp2Date(authInfoBean.getPeople_id_vaild_endate() + ""));
                }
            }
            // Each stored photo is placed by its title, the same strings jump sends; titles
            // matching no case are ignored, and a later photo with the same title overwrites an
            // earlier one.
            if (authInfoBean.getPhoto_d().size() > 0) {
                for (int i = 0; i < authInfoBean.getPhoto_d().size(); i++) {
                    switch (authInfoBean.getPhoto_d().get(i).getTitle()) {
                        case "身份证(正)":
                            GlideUtils.loadIcon(mContext, authInfoBean.getPhoto_d().get(i).getImg(), ivIdPositive);
                            ivIdPositiveDel.setVisibility(View.VISIBLE);
                            sfzOnId = authInfoBean.getPhoto_d().get(i).getPhoto_id();
                            sfzOnUrl = authInfoBean.getPhoto_d().get(i).getImg();
                            break;
                        case "身份证(反)":
                            GlideUtils.loadIcon(mContext, authInfoBean.getPhoto_d().get(i).getImg(), ivIdBack);
                            ivIdBackDel.setVisibility(View.VISIBLE);
                            sfzBackId = authInfoBean.getPhoto_d().get(i).getPhoto_id();
                            sfzBackUrl = authInfoBean.getPhoto_d().get(i).getImg();
                            break;
                        case "银行卡(正)":
                            GlideUtils.loadIcon(mContext, authInfoBean.getPhoto_d().get(i).getImg(), ivBankCard);
                            ivBankCardDel.setVisibility(View.VISIBLE);
                            bankBackId = authInfoBean.getPhoto_d().get(i).getPhoto_id();
                            bankBackUrl = authInfoBean.getPhoto_d().get(i).getImg();
                            break;
                    }
                }
            }
        }
    }
}
