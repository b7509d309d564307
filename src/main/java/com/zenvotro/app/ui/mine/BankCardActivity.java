/*
 * Edits the bank card used for withdrawals. The user enters the holder, card number, branch and ID
 * number, picks a bank from a popup list loaded by BankCardPresenter, and picks an account region
 * through CityPickerView, whose choice arrives over EventBus. Commit checks the fields in order
 * and calls bankCard. On success this screen and the withdraw-way screen close and the bank
 * withdraw screen opens with the balance as "money". Each tap on the bank field requests the list,
 * and the popup opens only once loadCardListResult delivers it.
 */
package com.zenvotro.app.ui.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.BankCardTypeBean;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.app.widget.CityPickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/BankCardActivity")
public class BankCardActivity extends BaseActivity<BankCardPresenter> implements BankCardContract.View {
    private static final String TAG = "BankCardActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cardholder_et)
    EditText cardholderEt;
    @BindView(R.id.cardnumber_et)
    EditText cardnumberEt;
    @BindView(R.id.bank_et)
    TextView bankEt;
    @BindView(R.id.account_area_tv)
    TextView accountAreaTv;
    @BindView(R.id.account_bank_et)
    EditText accountBankEt;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.commit_bt)
    Button commitBt;
    @BindView(R.id.bank_layout)
    LinearLayout bankLayout;
    /**
     * loadCardListResult refills this list, and the popup adapter and its item click handler read
     * it by position.
     */
    private List<BankCardTypeBean> bankCardTypeBean = new ArrayList<>();
    /**
     * Unlike in AddressActivity, these start as null and stay null until onCityPickerEvent sets
     * them. Commit does not check them.
     */
    private String province;
    private String city;
    private String district;
    private double balance = 0.00;

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        titleTv.setText("修改银行卡");
        // A missing "money" extra leaves the balance at 0.00, which is passed on after a
        // successful save.
        balance = getIntent().getDoubleExtra("money", 0.00);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bankcard;
    }

    @Override
    protected BankCardPresenter initPresenter() {
        return new BankCardPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }
    @OnClick(R.id.bank_et)
    public void onBankEt(View view) {
        mPresenter.loadCardList();
    }

    @OnClick(R.id.commit_bt)
    public void onCommitBt(View view) {
        String cardholder = cardholderEt.getText().toString().trim();
        String cardnumber = cardnumberEt.getText().toString().trim();
        // bankEt is filled only by choosing a popup item, so an empty value means no bank has been
        // picked yet.
        String bank = bankEt.getText().toString().trim();
        String bankHome = accountBankEt.getText().toString().trim();
        String idCord = idCardEt.getText().toString().trim();
        if (TextUtils.isEmpty(cardholder)) {
            ToastUtils.showShort("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(cardnumber)) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            ToastUtils.showShort("请选择银行");
            return;
        }
        if (TextUtils.isEmpty(bankHome)) {
            ToastUtils.showShort("请输入开户行");
            return;
        }

        if (TextUtils.isEmpty(idCord)) {
            ToastUtils.showShort("请输入省份证号");
            return;
        }
        // Region fields are passed as they stand, which can be null if no region was picked.
        mPresenter.bankCard(cardholder, cardnumber, bank, bankHome, province, city, district, idCord);
    }

    /**
     * The view is bound by its numeric id as written, and tapping it opens the region picker.
     */
    @OnClick(2131230741)
    public void onCityPickerView(View view) {
        CityPickerView.showPickerView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityPickerEvent(CityPickerEvent event) {
        // Null or empty parts become "", and the label joins the trimmed parts directly: "A", "B"
        // and "C" show as "ABC".
        province = TextUtils.isEmpty(event.getProvince()) ? "" : event.getProvince();
        city = TextUtils.isEmpty(event.getCity()) ? "" : event.getCity();
        district = TextUtils.isEmpty(event.getDistrict()) ? "" : event.getDistrict();
        accountAreaTv.setText(province.trim() + city.trim() + district.trim());
    }

    /**
     * Builds a new popup on each call around a RecyclerView of the current bank list. The popup
     * drops below the bank field at full width and 500 px high, and the window stays dimmed to
     * half opacity until the popup is dismissed.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_bank_popu, null);
        RecyclerView rvContent = contentView.findViewById(R.id.popu_bank_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rvContent.setLayoutManager(manager);
        BankListAdapter mAdapter = new BankListAdapter(bankCardTypeBean);
        rvContent.setAdapter(mAdapter);

        final PopupWindow popupWindow = new PopupWindow(bankLayout, ViewGroup.LayoutParams.MATCH_PARENT, 500);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // A background drawable is set so that touches outside the popup can dismiss it. Dismissal
        // runs the listener below that restores full opacity.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setBackgroundAlpha(0.5f);
        popupWindow.showAsDropDown(bankEt);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes bankCardTypeBean, the same list the adapter was built on,
                // so tapping the third row sets the third bank's name.
                bankEt.setText(bankCardTypeBean.get(position).getBankname());
                popupWindow.dismiss();
            }

        });
    }

    /**
     * Sets the alpha of the whole window of mContext. 0.5f dims it to half while the popup is
     * open, and 1f restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in initView, so picker events stop reaching this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void bankCardResult(String data) {
        // Runs only after code 200 and ignores data. The withdraw-way screen is finished only if
        // its static reference is non-null.
        finish();
        if (WithdrawWayActivity.WithdrawWayActivity != null) {
            WithdrawWayActivity.WithdrawWayActivity.finish();
        }
        ARouter.getInstance().build("/mine/WithdrawBankActivity").withDouble("money",balance).navigation();
    }

    @Override
    public void loadCardListResult(List<BankCardTypeBean> data) {
        // Clearing before addAll makes a repeat tap replace the list rather than append to it. For
        // example, two loads of 5 banks leave 5 entries, not 10.
        this.bankCardTypeBean.clear();
        this.bankCardTypeBean.addAll(data);
        showPopupWindow();
    }
}
