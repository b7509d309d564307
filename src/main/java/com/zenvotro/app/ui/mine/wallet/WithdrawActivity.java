/*
 * Shows a withdrawal screen for an amount handed in by the caller, lets the user pick, switch or
 * delete a bank card, and drives the withdrawal through a chain of presenter calls and view
 * callbacks. The chosen card's auth id is kept in bid, together with card details copied from
 * whichever card was picked last. onResume reloads the default card through DefaultBankCardResult,
 * which overwrites bid and the card row each time the screen comes back. Pressing withdraw either
 * fetches the card list (no bid) or calls isReplenishYplData. A 200 reply leads to a confirmation
 * dialog, then getAuth, then getAuthResult calls addMoney, and addMoneyResult finishes the
 * activity.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.bean.DefaultBankCardBean;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.ui.mine.wallet.mvp.WithdrawContract;
import com.zenvotro.app.ui.mine.wallet.mvp.WithdrawPresenter;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.widget.dialog.SelectBankDialog;
import com.zenvotro.app.widget.dialog.UpdateBankListDialog;

import java.util.List;

/**
 * description: 提现页面
 */
public class WithdrawActivity extends BaseActivity<WithdrawContract.Presenter> implements WithdrawContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.edit_amount)
    TextView editAmount;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.linear_add_bank)
    TextView linearAddBank;
    @BindView(R.id.linear_bank)
    LinearLayout linearBank;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    /**
     * Auth id of the chosen card; null or empty makes the withdraw button fetch the card list
     * instead of starting a withdrawal.
     */
    private String bid;
    /**
     * Most recently created card dialog; deleteBankAccountSuccess refreshes this one, so each new
     * dialog replaces the reference.
     */
    private SelectBankDialog dialog;
    /**
     * Card list last received in setBankAccount; the add-card row reuses it without a new request,
     * and deleteBankAccountSuccess removes entries from it in place.
     */
    private List<BankCardBean> data;
    /**
     * When true, finish also starts MainActivity; read from the intent and false when the extra is
     * absent.
     */
    private boolean isPush;
    /**
     * Details of the chosen card, passed to AddBankActivity when isReplenishYplData replies 10001
     * or 10002.
     */
    private String people_id;
    private String card_number;
    private String card_company1;
    private String card_address;

    /**
     * Starts the screen with the amount for the read-only amount field; isPush stays false.
     */
    public static void forward(Context context, String money) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form, but with isPush true the screen opens MainActivity as it
     * finishes.
     */
    public static void forward(Context context, String money, boolean isPush) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("isPush", isPush);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv.setText("提现");
        String money = getIntent().getStringExtra("money");
        isPush = getIntent().getBooleanExtra("isPush", false);
        editAmount.setText(money);
        // The amount comes only from the intent and cannot be edited on this screen.
        editAmount.setEnabled(false);
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a chosen card the list is fetched first and shown by setBankAccount;
                // with one, the server is asked about that card before any money is requested.
                if (TextUtils.isEmpty(bid)) {
                    mPresenter.getBankAccount();
                } else {
                    mPresenter.isReplenishYplData(bid);
                }

            }
        });
        linearBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getBankAccount();
            }
        });
        linearAddBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker from the list held in data; if setBankAccount has not run yet,
                // data is still null here.
                dialog = new SelectBankDialog();
                dialog.setData(data);
                dialog.show(getSupportFragmentManager(), "SelectBankDialog");
                dialog.setListener(new SelectBankDialog.OnClickItemListener() {
                    @Override
                    public void onItemSelect(BankCardBean data) {
                        if (data != null) {
                            // Label is company followed by suffix in brackets, so company X with
                            // suffix 1234 shows X(1234).
                            String bank = data.getCard_company() + "(" + data.getCard_suffix() + ")";
                            bid = data.getAuth_id();
                            card_number = data.getCard_number();
                            card_company1 = data.getCard_company();
                            people_id = data.getPeople_id();
                            card_address = data.getCard_address();
                            tvBankName.setText(bank);
                            GlideUtils.loadIcon(mContext, data.getIcon(), ivPic);
                            linearAddBank.setVisibility(View.GONE);
                            linearBank.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onItemDelete(BankCardBean parse) {
                        if (parse != null) {
                            // The delete request is sent and, if it targets the chosen card, the
                            // selection is cleared at once, before deleteBankAccountSuccess
                            // reports back.
                            mPresenter.deleteBankAccount(parse.getAuth_id());
                            if (TextUtils.equals(bid, parse.getAuth_id())) {
                                bid = null;
                                linearAddBank.setVisibility(View.VISIBLE);
                                linearBank.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from AddBankActivity, so a card picked
        // earlier in the dialog can be replaced by the reloaded one.
        mPresenter.loadDefaultBankCard();
    }

    @Override
    protected WithdrawPresenter initPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_withdeaw;
    }

    @Override
    public void addMoneyResult(String msg) {
        ToastUtils.showShort(msg);
        // Goes through the overridden finish, so the isPush redirect also applies after a
        // withdrawal.
        finish();
    }

    @Override
    public void getAuthResult(String msg) {
        // The message is ignored; reaching this callback after getAuth submits the withdrawal for
        // the card in bid.
        mPresenter.addMoney(bid);
    }

    @Override
    public void loadCardMsgResult(BankCardBean data) {
        // Sets only bid and the label; card_number, card_company1 and people_id keep whatever an
        // earlier choice left in them.
        if (data != null) {
            String bank = data.getCard_company() + "(" + data.getCard_suffix() + ")";
            bid = data.getAuth_id();

            tvBankName.setText(bank);
            GlideUtils.loadIcon(mContext, data.getIcon(), ivPic);
            linearAddBank.setVisibility(View.GONE);
            linearBank.setVisibility(View.VISIBLE);
        } else {
            linearAddBank.setVisibility(View.VISIBLE);
            linearBank.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBankAccount(List<BankCardBean> data) {
        this.data = data;
        // Marks the chosen card so the dialog can show it as selected; with bid null no card with
        // a non-null auth id is marked.
        for (BankCardBean bankCardBean : data) {
            if (TextUtils.equals(bankCardBean.getAuth_id(), bid)) {
                bankCardBean.setSelect(true);
            }
        }
        // A fresh dialog is built on every fetch and stored in dialog so later deletes refresh
        // this instance.
        dialog = new SelectBankDialog();
        dialog.setData(data);
        dialog.show(getSupportFragmentManager(), "SelectBankDialog");
        dialog.setListener(new SelectBankDialog.OnClickItemListener() {
            @Override
            public void onItemSelect(BankCardBean data) {
                if (data != null) {
                    String bank = data.getCard_company() + "(" + data.getCard_suffix() + ")";
                    bid = data.getAuth_id();
                    card_number = data.getCard_number();
                    card_company1 = data.getCard_company();
                    people_id = data.getPeople_id();
                    card_address = data.getCard_address();

                    tvBankName.setText(bank);
                    GlideUtils.loadIcon(mContext, data.getIcon(), ivPic);
                    linearAddBank.setVisibility(View.GONE);
                    linearBank.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onItemDelete(BankCardBean parse) {
                if (parse != null) {
                    mPresenter.deleteBankAccount(parse.getAuth_id());
                    if (TextUtils.equals(bid, parse.getAuth_id())) {
                        bid = null;
                        linearAddBank.setVisibility(View.VISIBLE);
                        linearBank.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void deleteBankAccountSuccess(String auth_id) {
        // Nothing to refresh if no card dialog has been shown or no list has been loaded.
        if (dialog == null || data == null) return;

        // Only the first card with a matching auth id is removed, and the break leaves the
        // for-each loop right after the removal instead of iterating over the changed list.
        for (BankCardBean bankCardBean : data) {
            if (TextUtils.equals(bankCardBean.getAuth_id(), auth_id)) {
                data.remove(bankCardBean);
                break;
            }
        }
        dialog.updateData(data);
    }

    @Override
    public void isReplenishYplData(int type, String message) {
        // The reply code picks the dialog: 10001 and 10002 show a prompt whose button opens
        // AddBankActivity with the chosen card's details, 200 asks for confirmation before
        // getAuth, 10003 shows a prompt whose button only closes it, and any other code does
        // nothing.
        if (type == 10001) {
            UpdateBankListDialog updateBankListDialog = new UpdateBankListDialog(mContext, "温馨提示", message);
            updateBankListDialog.show();
            updateBankListDialog.setListener(new UpdateBankListDialog.OnDialogJumpListener() {
                @Override
                public void Jump() {
                    AddBankActivity.forward(mContext, bid, card_number, card_company1, people_id);
                    updateBankListDialog.dismiss();
                }
            });
        } else if (type == 10002) {
            // Same jump as 10001, with a different dialog title.
            UpdateBankListDialog updateBankListDialog = new UpdateBankListDialog(mContext, "请阅读并同意以下内容", message);
            updateBankListDialog.show();
            updateBankListDialog.setListener(new UpdateBankListDialog.OnDialogJumpListener() {
                @Override
                public void Jump() {
                    AddBankActivity.forward(mContext, bid, card_number, card_company1, people_id);
                    updateBankListDialog.dismiss();
                }
            });
        } else if (type == 200) {
            // Cancel leaves the user on this screen; confirming starts the auth step that ends in
            // getAuthResult.
            DialogUtils.showTxSureDialog(mContext, new DialogUtils.OnDialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSuccess() {
                    mPresenter.getAuth();
                }
            });
        } else if (type == 10003) {
            UpdateBankListDialog updateBankListDialog = new UpdateBankListDialog(mContext, "温馨提示", message);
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

    /**
     * Only the first card in the list is used. A null or empty list shows the add-card row and
     * clears bid.
     */
    @Override
    public void DefaultBankCardResult(List<DefaultBankCardBean> list) {
        if (list != null && !list.isEmpty()) {
            DefaultBankCardBean data = list.get(0);
            String bank = data.getCard_company() + "(" + data.getCard_suffix() + ")";
            bid = data.getAuth_id();
            card_number = data.getCard_number();
            card_company1 = data.getCard_company();
            people_id = data.getPeople_id();

            tvBankName.setText(bank);
            GlideUtils.loadIcon(mContext, data.getIcon(), ivPic);
            linearAddBank.setVisibility(View.GONE);
            linearBank.setVisibility(View.VISIBLE);
        } else {
            bid = null;
            linearAddBank.setVisibility(View.VISIBLE);
            linearBank.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // super.finish runs first, then MainActivity is started when isPush is set; the back
        // button, addMoneyResult and any other finish call all take this path.
        super.finish();
        if (isPush) {
            startActivity(new Intent(mContext, MainActivity.class));
        }
    }
}
