/*
 * Shows a form of nine invoice fields, six about the invoicing company and three about who
 * receives the invoice, and returns them to the caller as an activity result. On start,
 * initReceive reads the launch extras. Then initView fills the form either from the values last
 * saved in the default SPUtils store (when invoiceType is 0 or absent) or from the extras passed
 * in. Saving checks that every field is non-empty after trimming, writes all nine back to the
 * store so the next type-0 launch is prefilled with them, and returns them plus the caller's
 * position with RESULT_OK.
 */
package com.zenvotro.app.ui.parts.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;

@Route(path = "/parts/activity/EditInvoiceActivity")
public class EditInvoiceActivity extends BaseActivity {
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_number)
    EditText etCompanyNumber;
    @BindView(R.id.et_company_add)
    EditText etCompanyAdd;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.et_company_bank)
    EditText etCompanyBank;
    @BindView(R.id.et_company_bank_number)
    EditText etCompanyBankNumber;
    @BindView(R.id.et_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.et_receiver_phone)
    EditText etReceiverPhone;
    @BindView(R.id.et_receiver_add)
    EditText etReceiverAdd;

    /**
     * invoiceType selects the prefill source in initView. position is not used here except to be
     * echoed back in the result, so the caller can tell which entry was edited.
     */
    private int invoiceType, position;
    /**
     * Values from the launch extras; each one is null when the caller did not pass it.
     */
    private String companyName;
    private String companyNumber;
    private String companyAdd;
    private String companyPhone;
    private String companyBank;
    private String companyBankNumber;

    private String receiverName;
    private String receiverPhone;
    private String receiverAdd;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_edit_invoice;
    }
    @Override
    protected void initView() {
        // Must run first, because invoiceType and the extras are read there and the branch below
        // depends on them.
        initReceive();
        // Any nonzero type, such as 1, takes the else branch and shows only what the caller
        // passed, ignoring the stored values.
        if (invoiceType == 0) {
            // Prefill from the last saved invoice details
            etCompanyName.setText(SPUtils.getInstance().getString("companyName", ""));
            etCompanyNumber.setText(SPUtils.getInstance().getString("companyNumber", ""));
            etCompanyAdd.setText(SPUtils.getInstance().getString("companyAdd", ""));
            etCompanyPhone.setText(SPUtils.getInstance().getString("companyPhone", ""));
            etCompanyBank.setText(SPUtils.getInstance().getString("companyBank", ""));
            etCompanyBankNumber.setText(SPUtils.getInstance().getString("companyBankNumber", ""));

            etReceiverName.setText(SPUtils.getInstance().getString("receiverName", ""));
            etReceiverPhone.setText(SPUtils.getInstance().getString("receiverPhone", ""));
            etReceiverAdd.setText(SPUtils.getInstance().getString("receiverAdd", ""));
        } else {
            // A missing extra is null here, and a TextView treats null text as empty, so that
            // field shows blank.
            etCompanyName.setText(companyName);
            etCompanyNumber.setText(companyNumber);
            etCompanyAdd.setText(companyAdd);
            etCompanyPhone.setText(companyPhone);
            etCompanyBank.setText(companyBank);
            etCompanyBankNumber.setText(companyBankNumber);

            etReceiverName.setText(receiverName);
            etReceiverPhone.setText(receiverPhone);
            etReceiverAdd.setText(receiverAdd);
        }
    }

    @OnClick({R.id.iv_back})
    public void clickFinish() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED and nothing is
        // stored.
        this.finish();
    }

    @OnClick({R.id.tv_save_invoice})
    public void saveInvoice() {
        // Fields are checked in screen order, and the first empty one stops the save with a short
        // toast that asks for it. Trimming means input of only spaces counts as empty, and an
        // entry of "  Foo Ltd  " is kept as "Foo Ltd".
        String companyName = etCompanyName.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort("请输入单位全称");
            return;
        }
        String companyNumber = etCompanyNumber.getText().toString().trim();
        if (TextUtils.isEmpty(companyNumber)) {
            ToastUtils.showShort("请输入纳税人识别码，字母大写");
            return;
        }
        String companyAdd = etCompanyAdd.getText().toString().trim();
        if (TextUtils.isEmpty(companyAdd)) {
            ToastUtils.showShort("请输入营业执照地址");
            return;
        }
        String companyPhone = etCompanyPhone.getText().toString().trim();
        if (TextUtils.isEmpty(companyPhone)) {
            ToastUtils.showShort("请输入单位电话");
            return;
        }
        String companyBank = etCompanyBank.getText().toString().trim();
        if (TextUtils.isEmpty(companyBank)) {
            ToastUtils.showShort("请输入基本开户银行");
            return;
        }
        String companyBankNumber = etCompanyBankNumber.getText().toString().trim();
        if (TextUtils.isEmpty(companyBankNumber)) {
            ToastUtils.showShort("请输入银行账号");
            return;
        }
        String receiverName = etReceiverName.getText().toString().trim();
        if (TextUtils.isEmpty(receiverName)) {
            ToastUtils.showShort("请输入收票人真实姓名");
            return;
        }
        String receiverPhone = etReceiverPhone.getText().toString().trim();
        if (TextUtils.isEmpty(receiverPhone)) {
            ToastUtils.showShort("请输入收票人手机号码");
            return;
        }
        String receiverAdd = etReceiverAdd.getText().toString().trim();
        if (TextUtils.isEmpty(receiverAdd)) {
            ToastUtils.showShort("请输入收票人地址");
            return;
        }
        // Everything below runs only after all nine checks pass, so the store and the result never
        // receive an empty value.
        Intent intent = new Intent();
        // Uses the same keys that initView reads, which is how a later launch with invoiceType 0
        // gets prefilled.
        SPUtils.getInstance().put("companyName", companyName);
        SPUtils.getInstance().put("companyNumber", companyNumber);
        SPUtils.getInstance().put("companyAdd", companyAdd);
        SPUtils.getInstance().put("companyPhone", companyPhone);
        SPUtils.getInstance().put("companyBank", companyBank);
        SPUtils.getInstance().put("companyBankNumber", companyBankNumber);

        SPUtils.getInstance().put("receiverName", receiverName);
        SPUtils.getInstance().put("receiverPhone", receiverPhone);
        SPUtils.getInstance().put("receiverAdd", receiverAdd);

        // The caller reads the result extras under the same key names as the store.
        intent.putExtra("companyName", companyName);
        intent.putExtra("companyNumber", companyNumber);
        intent.putExtra("companyAdd", companyAdd);
        intent.putExtra("companyPhone", companyPhone);
        intent.putExtra("companyBank", companyBank);
        intent.putExtra("companyBankNumber", companyBankNumber);

        intent.putExtra("receiverName", receiverName);
        intent.putExtra("receiverPhone", receiverPhone);
        intent.putExtra("receiverAdd", receiverAdd);
        // Echoes the received position unchanged, or -1 if the caller sent none.
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        this.finish();
    }
    private void initReceive() {
        Intent intent = getIntent();
        // When the extras are absent, position defaults to -1 and invoiceType to 0, so a bare
        // launch prefills from the store.
        position = intent.getIntExtra("position", -1);
        invoiceType = intent.getIntExtra("invoiceType", 0);
        companyName = intent.getStringExtra("companyName");
        companyNumber = intent.getStringExtra("companyNumber");
        companyAdd = intent.getStringExtra("companyAdd");
        companyPhone = intent.getStringExtra("companyPhone");
        companyBank = intent.getStringExtra("companyBank");
        companyBankNumber = intent.getStringExtra("companyBankNumber");

        receiverName = intent.getStringExtra("receiverName");
        receiverPhone = intent.getStringExtra("receiverPhone");
        receiverAdd = intent.getStringExtra("receiverAdd");
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is created, and this screen works only with the intent, the store and its
        // own views.
        return null;
    }
}
