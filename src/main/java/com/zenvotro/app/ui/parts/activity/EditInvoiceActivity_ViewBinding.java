/*
 * Binds the invoice-editing screen by looking up its nine EditTexts by id into the activity's
 * fields. It also sends debounced clicks on the back and save views to clickFinish and
 * saveInvoice. The two clickable views are held here so unbind can detach their listeners, and
 * unbind clears the target's fields and may run only once.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class EditInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value marks this binding as already released.
     */
    private EditInvoiceActivity target;

    private View view7f090253;
    private View view7f09088f;

    @UiThread
    public EditInvoiceActivity_ViewBinding(EditInvoiceActivity target) {
        // Binding from the decor view searches the whole window, so these ids may sit anywhere in
        // the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditInvoiceActivity_ViewBinding(final EditInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class throws here, so all nine fields are non-null
        // once binding succeeds.
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.etCompanyNumber = Utils.findRequiredViewAsType(source, R.id.et_company_number, "field 'etCompanyNumber'", EditText.class);
        target.etCompanyAdd = Utils.findRequiredViewAsType(source, R.id.et_company_add, "field 'etCompanyAdd'", EditText.class);
        target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
        target.etCompanyBank = Utils.findRequiredViewAsType(source, R.id.et_company_bank, "field 'etCompanyBank'", EditText.class);
        target.etCompanyBankNumber = Utils.findRequiredViewAsType(source, R.id.et_company_bank_number, "field 'etCompanyBankNumber'", EditText.class);
        target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'etReceiverName'", EditText.class);
        target.etReceiverPhone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'etReceiverPhone'", EditText.class);
        target.etReceiverAdd = Utils.findRequiredViewAsType(source, R.id.et_receiver_add, "field 'etReceiverAdd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
        view7f090253 = view;
        // Repeated taps that arrive before the debounce reset call clickFinish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinish();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_invoice, "method 'saveInvoice'");
        view7f09088f = view;
        // The same debouncing applies to save, so a rapid double tap calls saveInvoice once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveInvoice();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EditInvoiceActivity target = this.target;
        // Fails on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCompanyName = null;
        target.etCompanyNumber = null;
        target.etCompanyAdd = null;
        target.etCompanyPhone = null;
        target.etCompanyBank = null;
        target.etCompanyBankNumber = null;
        target.etReceiverName = null;
        target.etReceiverPhone = null;
        target.etReceiverAdd = null;

        // Detaching the listeners drops the reference to the activity that each view held through
        // its listener.
        view7f090253.setOnClickListener(null);
        view7f090253 = null;
        view7f09088f.setOnClickListener(null);
        view7f09088f = null;
    }
}
