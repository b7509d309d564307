/*
 * Lets the user pick which of three order types to open and save the choice. Each selectable row
 * keeps its state as an Integer tag, 0 or 1, and handleSelect redraws the tick icons and the
 * requirement tip from those tags. initView sets tags and listeners, registers with EventBus and
 * requests the current settings. getCheckOrderTypeResult then copies those settings into the tags,
 * locks rows that are already on and records isStore or isPerson. A save tap may ask for
 * confirmation before the presenter call, and checkOrderType, the view callback for that call,
 * opens a certification screen when one of the show flags is set.
 */
package com.zenvotro.app.ui.register;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.GetCheckOrderTypeBean;
import com.zenvotro.app.event.RegistenerResultEvent;
import com.zenvotro.app.ui.mine.info.UserPersonalCertificationActivity;
import com.zenvotro.app.ui.mine.info.UserStoreCertificateActivity;
import com.zenvotro.app.ui.register.mvp.ReceiveOrderTypeContract;
import com.zenvotro.app.ui.register.mvp.ReceiveOrderTypePresenter;
import com.zenvotro.app.utils.DensityUtil;
import com.zenvotro.app.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页选择接单类型
 */
public class HomeReceiveOrderTypeActivity extends BaseActivity<ReceiveOrderTypePresenter> implements ReceiveOrderTypeContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.linear_select_1)
    LinearLayout linearSelect1;
    @BindView(R.id.linear_select_2)
    LinearLayout linearSelect2;
    @BindView(R.id.linear_select_3)
    LinearLayout linearSelect3;
    @BindView(R.id.iv_select_1)
    ImageView ivSelect1;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_select_2)
    ImageView ivSelect2;
    @BindView(R.id.iv_select_3)
    ImageView ivSelect3;
    /**
     * Set only from the loaded settings: isStore when the first row is already on, isPerson when
     * the second or third is.
     */
    private boolean isStore;
    private boolean isPerson;
    /**
     * Recomputed on each save. Because isStore and isPerson don't change after loading, at
     * most one of these can become true.
     */
    private boolean showStore;
    private boolean showPerson;


    public static void forward(Context context) {
        Intent intent = new Intent(context, HomeReceiveOrderTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_receive_order_type;
    }

    @Override
    protected void initView() {
        titleTv.setText("开通权限");
        tvNext.setText("保存");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registered here and unregistered in onDestroy, so a RegistenerResultEvent posted while
        // this screen exists closes it.
        EventBus.getDefault().register(this);
        // Tags must be set before any tap or handleSelect call, because casting a missing tag to
        // int throws a NullPointerException on unboxing.
        linearSelect1.setTag(0);
        linearSelect2.setTag(0);
        linearSelect3.setTag(0);
        linearSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips this row between 0 and 1. Rows disabled after loading deliver no taps, so
                // a type that is already open cannot be unticked.
                int tag = (int) linearSelect1.getTag();
                if (tag == 1) {
                    linearSelect1.setTag(0);

                } else {
                    linearSelect1.setTag(1);
                }
                handleSelect();


            }
        });

        linearSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int tag = (int) linearSelect2.getTag();
                if (tag == 1) {
                    linearSelect2.setTag(0);

                } else {
                    linearSelect2.setTag(1);
                }
                handleSelect();


            }
        });


        linearSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int tag = (int) linearSelect3.getTag();
                if (tag == 1) {
                    linearSelect3.setTag(0);

                } else {
                    linearSelect3.setTag(1);
                }
                handleSelect();

            }
        });


        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured as final locals so the dialog callbacks send the selection as it was at
                // this tap.
                final int car_set = (int) linearSelect1.getTag();
                final int used_car_inspection = (int) linearSelect2.getTag();
                final int consulting_answers = (int) linearSelect3.getTag();

                // Both flags are reset first so an earlier tap cannot leave one set.
                showStore = false;
                showPerson = false;
                // Store is already on but personal is not, so ticking the second or third row
                // needs personal certification. For example, car_set loaded as 1 plus a newly
                // ticked second row sets showPerson.
                if (isStore && !isPerson) {
                    if (used_car_inspection == 1 || consulting_answers == 1) {
                        showPerson = true;
                    }

                }
                // The mirror case: personal is already on, so ticking the first row needs store
                // certification.
                if (isPerson && !isStore) {
                    if (car_set == 1) {
                        showStore = true;
                    }
                }

                // The request is sent only if the dialog is confirmed; cancelling does nothing.
                // The flag is recomputed on the next tap.
                if (showStore) {
                    DialogUtils.showReceiveTypeDialog(mContext, "您需要门店认证", "前往门店认证", new DialogUtils.OnDialogActionListener() {
                        @Override
                        public void onSuccess() {
                            mPresenter.checkOrderType(mContext, car_set, used_car_inspection, consulting_answers);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                } else if (showPerson) {
                    DialogUtils.showReceiveTypeDialog(mContext, "您需要个人认证", "前往个人认证", new DialogUtils.OnDialogActionListener() {
                        @Override
                        public void onSuccess() {
                            mPresenter.checkOrderType(mContext, car_set, used_car_inspection, consulting_answers);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                } else {
                    // Reached when both kinds, or neither, were on after loading. In those cases
                    // no dialog is shown and no certification screen follows.
                    mPresenter.checkOrderType(mContext, car_set, used_car_inspection, consulting_answers);
                }


            }
        });

        mPresenter.getCheckOrderType();

    }

    /**
     * Rebuilds the whole display from the three tags, so callers only change tags and then call
     * this.
     */
    private void handleSelect() {
        int tag1 = (int) linearSelect1.getTag();
        int tag2 = (int) linearSelect2.getTag();
        int tag3 = (int) linearSelect3.getTag();

        if (tag1 == 0) {
            ivSelect1.setImageResource(R.mipmap.choose_off);
        } else {
            ivSelect1.setImageResource(R.mipmap.icon_receive_order_type_select);
        }

        if (tag2 == 0) {
            ivSelect2.setImageResource(R.mipmap.choose_off);
        } else {
            ivSelect2.setImageResource(R.mipmap.icon_receive_order_type_select);
        }

        if (tag3 == 0) {
            ivSelect3.setImageResource(R.mipmap.choose_off);
        } else {
            ivSelect3.setImageResource(R.mipmap.icon_receive_order_type_select);
        }


        // The tip lists what is still needed. It asks for both certifications when the first row
        // and either other row are ticked, store only for the first row alone, and personal only
        // for the second or third without the first. With nothing ticked it is hidden.
        if (tag1 == 1 && (tag2 == 1 || tag3 == 1)) {
            tvTips.setText("您需要：门店认证、个人认证、开通项目");
            tvTips.setVisibility(View.VISIBLE);
            // The first row's top margin becomes 4dp while the tip is visible and 14dp when the
            // tip is gone.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearSelect1.getLayoutParams();
            params.topMargin = DensityUtil.dip2px(mContext, 4);
        } else if (tag1 == 1 && tag2 == 0 && tag3 == 0) {
            tvTips.setText("您需要：门店认证、开通项目");
            tvTips.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearSelect1.getLayoutParams();
            params.topMargin = DensityUtil.dip2px(mContext, 4);
        } else if (tag1 == 0 && (tag2 == 1 || tag3 == 1)) {
            tvTips.setText("您需要：个人认证、开通项目");
            tvTips.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearSelect1.getLayoutParams();
            params.topMargin = DensityUtil.dip2px(mContext, 4);
        } else {
            tvTips.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearSelect1.getLayoutParams();
            params.topMargin = DensityUtil.dip2px(mContext, 14);

        }

    }

    @Override
    protected ReceiveOrderTypePresenter initPresenter() {
        return new ReceiveOrderTypePresenter();
    }

    @Override
    public void checkOrderType(String data) {
        // Reads the tags again when this callback runs. With all three at 0, only a toast is shown
        // and the screen stays open.
        int tag1 = (int) linearSelect1.getTag();
        int tag2 = (int) linearSelect2.getTag();
        int tag3 = (int) linearSelect3.getTag();

        if (tag1 == 0 && tag2 == 0 && tag3 == 0) {
            ToastUtils.showShort("请选择接单类型");
            return;
        }
        // The flags come from the last save tap. Whichever is set opens its certification screen
        // and closes this one; with neither set, the screen stays open.
        if (showStore) {
            UserStoreCertificateActivity.forward(mContext, "未认证");
            finish();
        }

        if (showPerson) {
            UserPersonalCertificationActivity.forward(mContext, 100, "未认证", true);
            finish();
        }
    }

    @Override
    public void getCheckOrderTypeResult(GetCheckOrderTypeBean data) {
        // A null md leaves the tags and both flags as they were.
        GetCheckOrderTypeBean.MdBean md = data.getMd();
        if (md != null) {

            // A row that is already on is disabled and its tag stored as returned, so it shows
            // ticked and is sent as 1 on save.
            int car_set = md.getCar_set();
            if (car_set == 1) {
                linearSelect1.setEnabled(false);
                isStore = true;
            }

            linearSelect1.setTag(car_set);


            int used_car_inspection = md.getUsed_car_inspection();
            if (used_car_inspection == 1) {
                linearSelect2.setEnabled(false);
                isPerson = true;
            }
            linearSelect2.setTag(used_car_inspection);

            int consulting_answers = md.getConsulting_answers();
            if (consulting_answers == 1) {
                linearSelect3.setEnabled(false);
                isPerson = true;
            }

            linearSelect3.setTag(consulting_answers);


            // Redraws once, after all three tags are in place.
            handleSelect();

        }

    }

    /**
     * Delivered on the main thread; any RegistenerResultEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(RegistenerResultEvent event) {
        finish();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
