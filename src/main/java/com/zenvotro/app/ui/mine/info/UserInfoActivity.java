/*
 * Shows the review status of store and individual certification on a basic-info screen. initView
 * sets the title, asks the presenter for the status, and wires a tap on each status text to open
 * the matching certification screen. The presenter answers through getBasicDataReviewStatusResult.
 * That method shows or hides each section and styles its text, icon and reason row by status. It
 * also stores the status strings and the hidden flags that the tap handlers read. Returning from
 * the personal screen with request code 100 asks for the status again.
 */
package com.zenvotro.app.ui.mine.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetBasicDataReviewStatusBean;

/*
基本资料
 */
public class UserInfoActivity extends BaseActivity<UserInfoContract.Presenter> implements UserInfoContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.iv_store_select)
    ImageView ivStoreSelect;
    @BindView(R.id.tv_store_state)
    TextView tvStoreState;
    @BindView(R.id.tv_store_reason)
    TextView tvStoreReason;
    @BindView(R.id.linear_store_reason)
    LinearLayout linearStoreReason;

    @BindView(R.id.iv_person_select)
    ImageView ivPersonSelect;
    @BindView(R.id.tv_person_select)
    TextView tvPersonSelect;
    @BindView(R.id.tv_person_reason)
    TextView tvPersonReason;
    @BindView(R.id.linear_person_reason)
    LinearLayout linearPersonReason;
    @BindView(R.id.linear_store)
    LinearLayout linearStore;
    @BindView(R.id.view_store)
    View viewStore;
    @BindView(R.id.linear_person)
    LinearLayout linearPerson;
    @BindView(R.id.view_person)
    View viewPerson;

    /**
     * Set to true when the server hides the store section, which makes the store status tap do
     * nothing.
     */
    private boolean isStore = false;
    /**
     * Same role as isStore for the individual section, guarding the personal status tap.
     */
    private boolean isPerson = false;
    /**
     * Last individual status text from the server, passed on to the personal certification screen;
     * it stays null until a result arrives with that section shown.
     */
    private String individual_certificationStatus;
    /**
     * Last store status text, passed to the store certification screen; it is null until a result
     * arrives with the store section shown.
     */
    private String store_certificationStatus;

    /**
     * Starts this screen from any Context, with no extras.
     */
    public static void forward(Context mContext1) {
        Intent intent = new Intent(mContext1, UserInfoActivity.class);
        mContext1.startActivity(intent);
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_user_info;
    }


    @Override
    protected void initView() {
        titleTv.setText("基本资料");
        mPresenter.getBasicDataReviewStatus();

        tvPersonSelect.setOnClickListener(view -> {
            if (!isPerson) {
                // Request code 100 links this launch to the refresh in onActivityResult.
                UserPersonalCertificationActivity.forward(mContext, 100, individual_certificationStatus, true);
            }
        });

        tvStoreState.setOnClickListener(view -> {
            if (!isStore) {
                UserStoreCertificateActivity.forward(mContext, store_certificationStatus);
            }
        });
    }

    @Override
    protected UserInfoPresenter initPresenter() {
        return new UserInfoPresenter();
    }


    /**
     * Any result for request 100 reloads the statuses, whatever its resultCode, so the personal
     * section shows changes made on that screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            mPresenter.getBasicDataReviewStatus();
        }
    }

    @Override
    public void getBasicDataReviewStatusResult(GetBasicDataReviewStatusBean result) {
        GetBasicDataReviewStatusBean.StoreCertificationBean storeCertification = result.getStore_certification();
        if (storeCertification.getShow() == 1) {
            linearStore.setVisibility(View.VISIBLE);
            store_certificationStatus = storeCertification.getStatus();
            String status = store_certificationStatus;
            tvStoreState.setText(status);
            if (TextUtils.equals("审核通过", status)) {
                tvStoreState.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
                ivStoreSelect.setImageResource(R.mipmap.icon_receive_order_type_select);
                ivStoreSelect.setVisibility(View.VISIBLE);
                linearStoreReason.setVisibility(View.GONE);
            } else if (TextUtils.equals("待审核", status)) {
                tvStoreState.setTextColor(Color.parseColor("#333333"));
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                ivStoreSelect.setVisibility(View.INVISIBLE);
                linearStoreReason.setVisibility(View.GONE);
            } else if (TextUtils.equals("审核不通过", status)) {
                tvStoreState.setTextColor(Color.parseColor("#FF9D00"));
                ivStoreSelect.setImageResource(R.mipmap.icon_shbtg);
                ivStoreSelect.setVisibility(View.VISIBLE);
                linearStoreReason.setVisibility(View.VISIBLE);
                tvStoreReason.setText(storeCertification.getI_msg());
            } else {
                tvStoreState.setTextColor(Color.parseColor("#333333"));
                ivStoreSelect.setVisibility(View.INVISIBLE);
                linearStoreReason.setVisibility(View.GONE);
            }
        } else {
            // Any show value other than 1 hides the row and viewStore, and blocks the store tap
            // through isStore.
            linearStore.setVisibility(View.GONE);
            viewStore.setVisibility(View.GONE);
            isStore = true;
        }

        GetBasicDataReviewStatusBean.IndividualCertificationBean individualCertificationBean = result.getIndividual_certification();
        // Mirrors the store logic above, using the person views, individual_certificationStatus
        // and isPerson.
        if (individualCertificationBean.getShow() == 1) {
            linearPerson.setVisibility(View.VISIBLE);
            individual_certificationStatus = individualCertificationBean.getStatus();
            String status = individual_certificationStatus;
            tvPersonSelect.setText(status);
            if (TextUtils.equals("审核通过", status)) {
                tvPersonSelect.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
                ivPersonSelect.setImageResource(R.mipmap.icon_receive_order_type_select);
                ivPersonSelect.setVisibility(View.VISIBLE);
                linearPersonReason.setVisibility(View.GONE);
            } else if (TextUtils.equals("待审核", status)) {
                tvPersonSelect.setTextColor(Color.parseColor("#333333"));
                ivPersonSelect.setVisibility(View.INVISIBLE);
                linearPersonReason.setVisibility(View.GONE);
            } else if (TextUtils.equals("审核不通过", status)) {
                tvPersonSelect.setTextColor(Color.parseColor("#FF9D00"));
                ivPersonSelect.setImageResource(R.mipmap.icon_shbtg);
                ivPersonSelect.setVisibility(View.VISIBLE);
                linearPersonReason.setVisibility(View.VISIBLE);
                tvPersonReason.setText(individualCertificationBean.getI_msg());
            } else {
                tvPersonSelect.setTextColor(Color.parseColor("#333333"));
                ivPersonSelect.setVisibility(View.INVISIBLE);
                linearPersonReason.setVisibility(View.GONE);

            }
        } else {
            // Hides the individual row and viewPerson; isPerson then makes the personal tap do
            // nothing.
            linearPerson.setVisibility(View.GONE);
            viewPerson.setVisibility(View.GONE);
            isPerson = true;
        }
    }
}
