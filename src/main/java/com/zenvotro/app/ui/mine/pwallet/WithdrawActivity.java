/*
 * Lets the user withdraw part of a balance to a chosen bank card. On start the screen asks the
 * presenter for the default card, then keeps the chosen card in the bid and card fields. It checks
 * the typed amount on the device before sending any request. A withdraw tap opens the card list
 * when no card is chosen; otherwise it runs a server check whose result code picks a dialog. Only
 * code 200 leads, after a confirmation, to the withdraw request and then the success screen, while
 * card picks and deletions come back through SelectBankDialog callbacks.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.bean.DefaultBankCardBean;
import com.zenvotro.app.ui.mine.wallet.AddBankActivity;
import com.zenvotro.app.utils.CashierInputFilter;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.widget.dialog.SelectBankDialog;
import com.zenvotro.app.widget.dialog.UpdateBankListDialog;

import java.util.List;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.View {

    /**
     * Starts the screen with the withdrawable balance as a string extra; initView reads it back
     * under the same key and onWithdraw parses it with Float.parseFloat, so it must be a number.
     */
    public static void forward(Context context, String canMoney) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("canMoney", canMoney);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_show_can_money)
    TextView tvShowCanMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.linear_add_bank)
    TextView linearAddBank;
    @BindView(R.id.iv_icon_bank)
    ImageView ivIconBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.show_select_bank)
    View showSelectBank;

    /**
     * Withdrawable balance exactly as passed in: shown in the header, copied into the field by the
     * total-amount tap and parsed as the upper limit.
     */
    private String canMoney;
    /**
     * Amount from the last onWithdraw check that passed; the confirmation callback sends this
     * value, not whatever is in the input field when the user confirms.
     */
    private float setMoney;

    /**
     * Id of the chosen card, set by the default-card result or a dialog pick; null or empty means
     * no card is chosen, and a withdraw tap then opens the card list instead.
     */
    private String bid;
    /**
     * These three, together with bid, are handed to AddBankActivity when the server check asks for
     * more card data.
     */
    private String people_id;
    private String card_number, card_company1;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        titleTv.setText("提现");
        canMoney = getIntent().getStringExtra("canMoney");
        tvShowCanMoney.setText(String.format("可提现金额%s元,", canMoney));
        // The default card loads asynchronously; DefaultBankCardResult either fills the card row
        // or shows the add-card entry when it returns.
        mPresenter.loadDefaultBankCard();

        // Filters run in array order, so CashierInputFilter sees each edit first and the
        // six-character cap is applied to its output.
        InputFilter.LengthFilter lenthFilter = new InputFilter.LengthFilter(6);//最大输入长度
        InputFilter[] filters = {new CashierInputFilter(), lenthFilter};
        etMoney.setFilters(filters);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_total_money)
    public void totalMoney() {
        // setText goes through the same input filters as typing, so the six-character cap applies
        // here too; the cursor is then put after whatever text was kept.
        etMoney.setText(canMoney);
        etMoney.setSelection(etMoney.getText().length());
    }

    @OnClick(R.id.tv_withdraw)
    public void onWithdraw() {
        String inputMoney = etMoney.getText().toString().trim();

        if (inputMoney.length() == 0) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        // Checks run in order: empty, below the minimum of 3, above the balance. With canMoney
        // "50", input "2.5" stops at the minimum, "60" stops at the balance and "20" passes on.
        float maxMoney = Float.parseFloat(canMoney);
        setMoney = Float.parseFloat(inputMoney);

        if (setMoney < 3) {
            ToastUtils.showShort("输入金额不能小于3元");
            return;
        }

        if (setMoney > maxMoney) {
            ToastUtils.showShort("输入金额超过可提现金额");
            return;
        }

        // With no card chosen the list opens so one can be picked, and the user taps withdraw
        // again afterwards; with a card, the server check answers in isReplenishYplData.
        if (TextUtils.isEmpty(bid)) {
            mPresenter.getBankAccount();
        } else {
            mPresenter.isReplenishYplData(bid);
        }

    }

    /**
     * Card list from the last fetch, kept so deleteBankAccountSuccess can remove the deleted entry
     * and refresh the open dialog.
     */
    private List<BankCardBean> data;

    @Override
    public void setBankAccount(List<BankCardBean> data) {
        this.data = data;
        // Marks the currently chosen card so the dialog can show it as selected before it is
        // displayed.
        for (BankCardBean datum : data) {
            if (TextUtils.equals(datum.getAuth_id(), bid)) {
                datum.setSelect(true);
            }
        }

        // A new dialog is made on each fetch and stored in the field below, so a later delete
        // result updates the dialog that is on screen.
        dialog = new SelectBankDialog();
        dialog.setData(data);
        dialog.show(getSupportFragmentManager(), "SelectBankDialog");
        dialog.setListener(new SelectBankDialog.OnClickItemListener() {
            @Override
            public void onItemSelect(BankCardBean bean) {
                // Copies the picked card into the fields used by the withdraw and AddBankActivity
                // calls, then swaps the add-card entry for the card row.
                if (bean != null) {
                    bid = bean.getAuth_id();
                    card_number = bean.getCard_number();
                    card_company1 = bean.getCard_company();
                    people_id = bean.getPeople_id();
                    tvBankName.setText(bean.getCard_company());
                    tvBankNumber.setText(String.format("尾号%s储蓄卡", bean.getCard_suffix()));
                    GlideUtils.loadIcon(mContext, bean.getIcon(), ivIconBank);

                    linearAddBank.setVisibility(View.GONE);
                    tvBankName.setVisibility(View.VISIBLE);
                    ivIconBank.setVisibility(View.VISIBLE);
                    tvBankNumber.setVisibility(View.VISIBLE);
                    showSelectBank.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onItemDelete(BankCardBean bean) {
                if (bean != null) {
                    // The delete request is sent first; if the deleted card is the chosen one, the
                    // row is hidden at once without waiting for the server and bid is cleared, so
                    // the next withdraw tap opens the list.
                    mPresenter.deleteBankAccount(bean.getAuth_id());

                    if (TextUtils.equals(bid, bean.getAuth_id())) {
                        bid = null;
                        linearAddBank.setVisibility(View.VISIBLE);
                        tvBankName.setVisibility(View.GONE);
                        ivIconBank.setVisibility(View.GONE);
                        tvBankNumber.setVisibility(View.GONE);
                        showSelectBank.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private SelectBankDialog dialog;

    @Override
    public void deleteBankAccountSuccess(String id) {
        // Does nothing unless a card list dialog has been shown on this screen.
        if (dialog != null && data != null) {
            for (BankCardBean datum : data) {
                // Removes the first entry with the deleted id. The break leaves the loop right
                // after remove, because continuing the for-each over the changed list could throw
                // ConcurrentModificationException.
                if (TextUtils.equals(datum.getAuth_id(), id)) {
                    data.remove(datum);
                    break;
                }
            }

            dialog.updateData(data);
        }


    }

    @Override
    public void DefaultBankCardResult(List<DefaultBankCardBean> data) {
        // Only the first card in the list is used; a null or empty list leaves no card chosen and
        // shows the add-card entry.
        if (data != null && !data.isEmpty()) {
            DefaultBankCardBean bean = data.get(0);
            bid = bean.getAuth_id();
            card_number = bean.getCard_number();
            card_company1 = bean.getCard_company();
            people_id = bean.getPeople_id();
            tvBankName.setText(bean.getCard_company());
            tvBankNumber.setText(String.format("尾号%s储蓄卡", bean.getCard_suffix()));
            GlideUtils.loadIcon(mContext, bean.getIcon(), ivIconBank);

            linearAddBank.setVisibility(View.GONE);
            tvBankName.setVisibility(View.VISIBLE);
            ivIconBank.setVisibility(View.VISIBLE);
            tvBankNumber.setVisibility(View.VISIBLE);
            showSelectBank.setVisibility(View.VISIBLE);

        } else {
            linearAddBank.setVisibility(View.VISIBLE);
            tvBankName.setVisibility(View.GONE);
            ivIconBank.setVisibility(View.GONE);
            tvBankNumber.setVisibility(View.GONE);
            showSelectBank.setVisibility(View.GONE);
        }
    }

    @Override
    public void isReplenishYplData(int code, String msg) {
        // Codes 10001 and 10002 both show the server message in a dialog whose jump opens
        // AddBankActivity with the chosen card's details; the two differ only in the dialog title.
        if (code == 10001) {
            UpdateBankListDialog updateBankListDialog = new UpdateBankListDialog(mContext, "温馨提示", msg);
            updateBankListDialog.show();

            updateBankListDialog.setListener(new UpdateBankListDialog.OnDialogJumpListener() {
                @Override
                public void Jump() {
                    AddBankActivity.forward(mContext, bid, card_number, card_company1, people_id);
                    updateBankListDialog.dismiss();
                }
            });
        } else if (code == 10002) {
            UpdateBankListDialog updateBankListDialog = new UpdateBankListDialog(mContext, "请阅读并同意以下内容", msg);
            updateBankListDialog.show();

            updateBankListDialog.setListener(new UpdateBankListDialog.OnDialogJumpListener() {
                @Override
                public void Jump() {
                    AddBankActivity.forward(mContext, bid, card_number, card_company1, people_id);
                    updateBankListDialog.dismiss();
                }
            });
        } else if (code == 200) {
            //执行提现
            DialogUtils.showTxSureDialog(mContext, new DialogUtils.OnDialogActionListener() {
                // Confirming sends the withdraw request; cancelling does nothing, and the next
                // withdraw tap runs the server check again.
                @Override
                public void onSuccess() {
                    mPresenter.getWithdraw(bid, setMoney);
                }

                @Override
                public void onCancel() {
                }
            });

        } else if (code == 10003) {
            // Code 10003 shows the message with setText applied, and its button only closes the
            // dialog; any code not handled here shows nothing further.
            UpdateBankListDialog updateBankListDialog = new UpdateBankListDialog(mContext, "温馨提示", msg);
            updateBankListDialog.show();
            updateBankListDialog.setText();
            updateBankListDialog.setListener(new UpdateBankListDialog.OnDialogJumpListener() {
                @Override
                public void Jump() {
                    updateBankListDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void WithdrawResult(BaseResult result) {
        // Opens the success screen without a type extra, so that screen keeps the text from its
        // layout.
        startActivity(new Intent(this, WithdrawSuccessActivity.class));
    }

    @Override
    protected WithdrawPresenter initPresenter() {
        return new WithdrawPresenter();
    }

    /**
     * The add-card entry and the card row both fetch the card list, which opens the picker in
     * setBankAccount.
     */
    @OnClick(R.id.linear_add_bank)
    public void onViewClicked() {
        mPresenter.getBankAccount();
    }

    @OnClick(R.id.show_select_bank)
    public void showSelectBank() {
        mPresenter.getBankAccount();
    }
}
