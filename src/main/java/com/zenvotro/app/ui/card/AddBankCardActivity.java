/*
 * Collects a new bank card's holder, number, bank, branch, area and ID number in a form and hands
 * them to AddBankCardPresenter for submission. Tapping the bank field asks the presenter for the
 * bank list, and loadCardListResult fills a shared list and opens a dropdown whose item click
 * writes the chosen bank name back into the field. The area arrives asynchronously as a
 * CityPickerEvent on EventBus, so the activity registers in initView and must unregister in
 * onDestroy. On a successful add it posts UpdateBankEvent and closes itself.
 */
package com.zenvotro.app.ui.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.BankCardTypeBean;
import com.zenvotro.app.bean.UpdateBankEvent;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.app.ui.mine.BankListAdapter;
import com.zenvotro.app.widget.CityPickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBankCardActivity extends BaseActivity<AddBankCardPresenter> implements AddBankCardContract.View {
    private static final String TAG = "AddBankCardActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cardholder_et)
    EditText cardholderEt;
    @BindView(R.id.cardnumber_et)
    EditText cardnumberEt;
    @BindView(R.id.bank_layout)
    LinearLayout bankLayout;
    @BindView(R.id.bank_et)
    TextView bankEt;
    @BindView(R.id.account_bank_et)
    EditText accountBankEt;
    @BindView(R.id.account_area_tv)
    TextView accountAreaTv;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.commit_bt)
    Button commitBt;
    /**
     * Backs both the popup adapter and the item-click lookup, so it is refilled in place rather
     * than replaced, keeping positions aligned with what the adapter shows.
     */
    private List<BankCardTypeBean> bankCardTypeBean = new ArrayList<BankCardTypeBean>();
    private double balance = 0;
    /**
     * Stay null until a CityPickerEvent arrives; after that each is non-null, with missing parts
     * stored as empty strings.
     */
    private String province, city, district;

    /**
     * Starts the screen without a "money" extra, so balance stays 0 when opened this way.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registration lets onCityPickerEvent receive picker results; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        titleTv.setText("添加银行卡");
        balance = getIntent().getDoubleExtra("money", 0);
        // The presenter stores the holder name after a successful add, so once a name exists later
        // visits show it pre-filled and locked.
        if (TextUtils.isEmpty(CommonConstant.getRealName())) {
            cardholderEt.setEnabled(true);
        } else {
            cardholderEt.setEnabled(false);
            cardholderEt.setText(CommonConstant.getRealName());
        }

    }

    @Override
    protected AddBankCardPresenter initPresenter() {
        return new AddBankCardPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bankcard;
    }


    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }


    /**
     * Each tap fetches the list again; the popup opens only when loadCardListResult is called
     * back.
     */
    @OnClick(R.id.bank_et)
    public void onBankEt(View view) {
        mPresenter.loadCardList();
    }


    /**
     * Checks run in field order and the first empty one shows a prompt and stops; the area is not
     * checked.
     */
    @OnClick(R.id.commit_bt)
    public void onCommitBt(View view) {
        String cardHolder = cardholderEt.getText().toString().trim();
        String cardNumber = cardnumberEt.getText().toString().trim();
        String bankName = bankEt.getText().toString().trim();
        String accountBank = accountBankEt.getText().toString().trim();
        String idcard = idCardEt.getText().toString().trim();
        if (TextUtils.isEmpty(cardHolder)) {
            ToastUtils.showShort("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showShort("请选择银行");
            return;
        }
        if (TextUtils.isEmpty(accountBank)) {
            ToastUtils.showShort("请输入开户行");
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        // province, city and district are passed as null if no area was ever picked.
        mPresenter.addBankCard(cardHolder, cardNumber, bankName, accountBank, province, city, district, idcard);
    }

    @OnClick(R.id.account_area_tv)
    public void onCityPickerView(View view) {
        CityPickerView.showPickerView(this);
    }

    /**
     * Delivered on the main thread because it writes to a TextView. Example: province "A", city
     * null, district "C" gives "", so the label reads "AC".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityPickerEvent(CityPickerEvent event) {
        province = TextUtils.isEmpty(event.getProvince()) ? "" : event.getProvince();
        city = TextUtils.isEmpty(event.getCity()) ? "" : event.getCity();
        district = TextUtils.isEmpty(event.getDistrict()) ? "" : event.getDistrict();
        accountAreaTv.setText(new StringBuffer().append(province.trim()).append(city.trim()).append(district.trim()));
    }

    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bank_popu, null);
        RecyclerView recyclerView = view.findViewById(R.id.popu_bank_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        BankListAdapter adapter = new BankListAdapter(bankCardTypeBean);
        recyclerView.setAdapter(adapter);
        // Anchored to bankLayout, full width and 500 pixels tall; the content view is replaced
        // right after.
        final PopupWindow popupWindow = new PopupWindow(bankLayout, ViewGroup.LayoutParams.MATCH_PARENT, 500);
        popupWindow.setContentView(view);
        // Outside-touchable plus focusable with a background drawable lets a tap outside close the
        // popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dims the activity to half opacity while the popup is up; the dismiss listener restores
        // it to 1.
        setBackgroundAlpha(0.5f);
        popupWindow.showAsDropDown(bankEt);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes bankCardTypeBean, the same list the adapter was built from.
                bankEt.setText(bankCardTypeBean.get(position).getBankname());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of mContext's whole window, not a single view.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * msg is not shown; UpdateBankEvent lets other subscribers refresh their card lists before
     * this screen closes.
     */
    @Override
    public void bankCardResult(String msg) {
        EventBus.getDefault().post(new UpdateBankEvent());
        finish();
    }

    @Override
    public void loadCardListResult(List<BankCardTypeBean> data) {
        bankCardTypeBean.clear();
        bankCardTypeBean.addAll(data);
        showPopupWindow();
    }
}
