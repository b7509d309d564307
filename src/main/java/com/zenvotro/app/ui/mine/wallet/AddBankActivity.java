/*
 * Screen for entering a bank card: holder name, 18-character ID, card number, bank, area, branch
 * and phone, which the presenter receives on save. Intent extras can prefill fields, and an auth
 * extra also requests stored card details. Choosing an area through the city picker event, or a
 * bank after an area is set, requests a branch list; this fills mList and a searchable list where
 * tapping a row records the branch id and name. A shared watcher turns the save button on only
 * when six fields are filled, and a successful save opens ProvideBankPhotoActivity with the same
 * auth value.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ChoiceAddBankAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.BankCardTypeBean;
import com.zenvotro.app.bean.BankCardYPLBean;
import com.zenvotro.app.bean.CnapsYplBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.event.CityPickerEvent;
import com.zenvotro.app.ui.mine.wallet.mvp.AddBankContract;
import com.zenvotro.app.ui.mine.wallet.mvp.AddBankPresenter;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.CityPickerView;
import com.zenvotro.app.widget.dialog.SelectBankNameDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBankActivity extends BaseActivity<AddBankContract.Presenter> implements AddBankContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_idcard)
    EditText editIdcard;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_area)
    TextView tvBankArea;
    @BindView(R.id.edit_bank_type)
    EditText editBankType;
    @BindView(R.id.edit_bank_phone)
    EditText editBankPhone;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_search_key)
    EditText editSearchKey;
    @BindView(R.id.rl_bank_ypl)
    RecyclerView rlBankYpl;

    /**
     * Area parts from the last city picker event; they stay null until an event arrives and are
     * passed to addBankCard unchanged.
     */
    private String province;
    private String city;
    private String district;
    private ChoiceAddBankAdapter choiceAddBankAdapter;
    private List<CnapsYplBean> mList = new ArrayList<>();
    /**
     * Id and name of the last tapped branch; save compares the branch field against itemBankName
     * to check that a row was picked from the list.
     */
    private String yplcnapsid;
    private String itemBankName;
    /**
     * Taken from the intent extra; sent with addBankCard and passed on to the next screen.
     */
    private String auth;
    private String card_number;
    private String card_company;
    private String card_company_2;
    private String people_id;
    private String card_phone;
    /**
     * Set once an area has been chosen; after that, choosing a bank also reloads branches.
     */
    private boolean isSelectBank = false;
    /**
     * Tip window shown below the name field; it is built at most once per activity instance.
     */
    private PopupWindow mPopupWindow;


    /**
     * Opens the screen with no extras, so initData finds every extra null and prefills nothing.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, AddBankActivity.class);
        context.startActivity(intent);
    }

    /**
     * These keys are the ones initData reads back; renaming one means changing both places.
     */
    public static void forward(Context context, String auth, String card_number, String card_company, String people_id) {
        Intent intent = new Intent(context, AddBankActivity.class);
        intent.putExtra("auth", auth);
        intent.putExtra("card_number", card_number);
        intent.putExtra("card_company", card_company);
        intent.putExtra("people_id", people_id);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initView() {
        titleTv.setText("添加银行卡");
        // Registered here and unregistered in onDestroy; without it onCityPickerEvent never
        // receives the picker result.
        EventBus.getDefault().register(this);
        // initData runs before the watchers below are attached, so text it prefills does not run
        // the save-button check; that check first runs on the next edit of a watched field.
        initData();
        if (TextUtils.isEmpty(CommonConstant.getRealName())) {
            editName.setEnabled(true);
        } else {
            editName.setText(CommonConstant.getRealName());
        }
        //禁用软键盘
        editBankType.setInputType(InputType.TYPE_NULL);

        // One watcher on six fields recomputes the save button after any of them changes; the
        // branch field is not watched.
        editBankPhone.addTextChangedListener(watcher);
        editName.addTextChangedListener(watcher);
        editIdcard.addTextChangedListener(watcher);
        editBankNum.addTextChangedListener(watcher);
        tvBankName.addTextChangedListener(watcher);
        tvBankArea.addTextChangedListener(watcher);

        tvBankArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityPickerView.showPickerView(AddBankActivity.this);
            }
        });

        tvBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank list comes back asynchronously in loadCardListResult, which opens the
                // selection dialog.
                mPresenter.loadCardList();
            }
        });

        rlBankYpl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        choiceAddBankAdapter = new ChoiceAddBankAdapter(new ArrayList<CnapsYplBean>());
        rlBankYpl.setAdapter(choiceAddBankAdapter);
        choiceAddBankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem reads the adapter's current data, which may be the filtered search
                // result, so position indexes the visible list rather than mList.
                CnapsYplBean item = choiceAddBankAdapter.getItem(position);
                yplcnapsid = item.getCnaps_id();
                itemBankName=item.getCnaps_name();
                editBankType.setText(itemBankName);
                ToastUtils.showLong(itemBankName);
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String card_name = editName.getText().toString().trim();
                String card_people_id = editIdcard.getText().toString().trim();
                String card_no = editBankNum.getText().toString().trim();
                String card_company = tvBankName.getText().toString().trim();
                String card_address = tvBankArea.getText().toString().trim();
                String cnapsName = editBankType.getText().toString().trim();
                String card_phone = editBankPhone.getText().toString().trim();

                // Checks run in order and stop at the first failure: the ID must be exactly 18
                // characters and the card number at least 16.
                if (card_people_id.length() != 18) {
                    ToastUtils.showLong("身份证输入不正确");
                    return;
                }
                if (card_no.length() < 16) {
                    ToastUtils.showLong("银行卡输入不正确");
                    return;
                }
                // Save is blocked unless the branch text still equals the last tapped branch name.
                // Example: after tapping branch A, itemBankName is A; picking a new area clears
                // the field to an empty string, which no longer matches, so a branch must be
                // tapped again. Before any tap itemBankName is null and this check also fails.
                if (!editBankType.getText().toString().trim().equals(itemBankName)) {
                    ToastUtils.showLong("请选择支行");
                    return;
                }

                // card_company and card_phone here are the locals read above, which shadow the
                // fields of the same names.
                mPresenter.addBankCard(card_name, card_no, card_company, cnapsName, province, city, district, card_people_id, card_phone, yplcnapsid,auth);
            }
        });

        editSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = editSearchKey.getText().toString().trim();
                List<CnapsYplBean> results = new ArrayList<>();
                // Filters mList on every change by substring match against the typed text,
                // case-sensitive. An empty query keeps every branch because any string contains an
                // empty sequence; typing East keeps only names containing East.
                for (CnapsYplBean bean : mList) {
                    if (bean.getCnaps_name().contains(s)) {
                        results.add(bean);
                    }
                }
                choiceAddBankAdapter.setNewData(results);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editBankType.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The search box is only shown here, on gaining focus; losing focus leaves it
                // visible.
                if (hasFocus){
                    editSearchKey.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reads the four extras set by the second forward overload; each prefill is skipped when its
     * extra is null or empty.
     */
    private void initData() {
        Intent intent = getIntent();
        auth = intent.getStringExtra("auth");
        card_number = intent.getStringExtra("card_number");
        card_company = intent.getStringExtra("card_company");
        people_id = intent.getStringExtra("people_id");
        if (!TextUtils.isEmpty(card_number)) {
            editBankNum.setText(card_number);
        }
        if (!TextUtils.isEmpty(card_company)) {
            tvBankName.setText(card_company);
        }
        if (!TextUtils.isEmpty(people_id)) {
            editIdcard.setText(people_id);
        }
        if (!TextUtils.isEmpty(auth)) {
            // The stored card details arrive in getBankCardInfoResult.
            mPresenter.getBankCardInfo(auth);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityPickerEvent(CityPickerEvent event) {
        // Null or empty parts become empty strings, so the concatenation below never shows the
        // text null.
        province = TextUtils.isEmpty(event.getProvince()) ? "" : event.getProvince();
        city = TextUtils.isEmpty(event.getCity()) ? "" : event.getCity();
        district = TextUtils.isEmpty(event.getDistrict()) ? "" : event.getDistrict();
        tvBankArea.setText(province.trim() + city.trim() + district.trim());
        // From here on, a bank choice in loadCardListResult also reloads branches for this area.
        isSelectBank = true;
        // Clearing the branch and search fields cancels any earlier branch pick, because the save
        // check compares the branch field with itemBankName.
        editBankType.setText("");
        editSearchKey.setText("");
        // Branches are looked up by bank name, province and city; district is not sent. If no bank
        // has been chosen yet, the name is an empty string.
        mPresenter.getCnapsYpl(tvBankName.getText().toString().trim(), province, city);
    }

    @Override
    protected AddBankPresenter initPresenter() {
        return new AddBankPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a popup that is still showing keeps its window from outliving the activity.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bankCardFail(String results) {
        // The failure text from the presenter is shown in a dialog rather than a toast.
        DialogUtils.showAddBankErrorDialog(mContext, results);
    }

    @Override
    public void bankCardResult(String result) {
        // The result string is not read; success only moves on with the current auth value.
        ProvideBankPhotoActivity.forward(mContext, auth);
    }

    @Override
    public void loadCardListResult(List<BankCardTypeBean> list) {
        SelectBankNameDialog selectBankNameDialog = new SelectBankNameDialog();
        selectBankNameDialog.setData(list);
        selectBankNameDialog.setOnSelectBankListener(new SelectBankNameDialog.OnSelectBankListener() {
            @Override
            public void onSelectBank(BankCardTypeBean bean) {
                // Before an area is chosen there are no branches to look up; the bank name is
                // still set, and the watcher sees that change.
                if (isSelectBank) {
                    mPresenter.getCnapsYpl(bean.getBankname(), province, city);
                    editBankType.setText("");
                    editSearchKey.setText("");
                }
                tvBankName.setText(bean.getBankname());
            }
        });
        selectBankNameDialog.show(getSupportFragmentManager(), "SelectBankNameDialog");
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String name = editName.getText().toString().trim();
            String idcode = editIdcard.getText().toString().trim();
            String num = editBankNum.getText().toString().trim();
            String company = tvBankName.getText().toString().trim();
            String phone = editBankPhone.getText().toString().trim();
            String address = tvBankArea.getText().toString().trim();
            // The branch field is not part of this check; save validates it separately against
            // itemBankName.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idcode)
                    && !TextUtils.isEmpty(num) && !TextUtils.isEmpty(company)
                    && !TextUtils.isEmpty(address)
                    && !TextUtils.isEmpty(phone)) {
                // The enabled state and the colour are set together, so the button's look follows
                // whether it can be tapped.
                tvSave.setEnabled(true);
                tvSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_blue));
            } else {
                tvSave.setEnabled(false);
                tvSave.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
            }
        }
    };

    @Override
    public void cnapsYplResult(List<CnapsYplBean> list) {
        // The returned list replaces mList and becomes the adapter data, and the search filter
        // reads from it.
        if (mList.size() != 0) {
            mList.clear();
        }
        mList = list;
        choiceAddBankAdapter.setNewData(mList);
    }

    /**
     * Only the first entry is read. It supplies the card number, the phone shown in its field and
     * the branch id sent on save.
     */
    @Override
    public void getBankCardInfoResult(List<BankCardYPLBean> list) {
        // The card number is stored only in the field; the number input keeps the value from the
        // intent.
        if (list.get(0) != null) {
            card_number = list.get(0).getCard_number();
            yplcnapsid = list.get(0).getYplcnapsid();
            card_phone = list.get(0).getCard_phone();
            if (!TextUtils.isEmpty(card_phone)) {
                editBankPhone.setText(card_phone);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every window focus change. Only the first call builds and shows the tip, and
        // later calls just post another dismiss, so the tip appears once per instance.
        if (!TextUtils.isEmpty(CommonConstant.getRealName())) {
            showPopu();
        }
    }

    private void showPopu() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(AddBankActivity.this);
            View contentViews = LayoutInflater.from((AddBankActivity.this)).inflate(R.layout.popup_tips, null);
            mPopupWindow.setContentView(contentViews);
            mPopupWindow.setWidth(Common.screenWidth);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            // The background is set alongside setOutsideTouchable so that touches outside the
            // window can close it.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            mPopupWindow.showAsDropDown(editName);
        }
        // Dismisses after 8000 ms. Dismissing a window that is already closed has no effect, and
        // the kept instance stops it from being shown again.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        }, 8000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate.
        ButterKnife.bind(this);
    }

}
