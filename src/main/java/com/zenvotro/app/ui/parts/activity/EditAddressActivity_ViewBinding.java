/*
 * Wires the address-editing screen's views to its activity. The constructor looks up three
 * EditTexts, an ImageView and a TextView by id and stores them in the target's fields. It also
 * attaches debounced click listeners that forward to the activity's click methods for the default
 * toggle, back, delete, city chooser and save views. Each clickable view is kept in a field here
 * so that unbind can detach its listener and null the target's references, and unbind may run only
 * once per binding.
 */
package com.zenvotro.app.ui.parts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the binding as already cleared.
     */
    private EditAddressActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners, and they hold no
     * other state.
     */
    private View view7f090292;
    private View view7f090253;
    private View view7f09075b;
    private View view7f0903b3;
    private View view7f09088e;

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        // Uses the window's decor view as the root, so every id below may sit anywhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or the view is not of the
        // stated class, so a layout change that drops one of these ids fails here at bind time
        // rather than later through a null field.
        target.et_receiver_name = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'et_receiver_name'", EditText.class);
        target.et_receiver_phone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'et_receiver_phone'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        // This view is both stored in a target field and made clickable, which is why the find and
        // the cast are separate steps.
        view = Utils.findRequiredView(source, R.id.iv_is_default, "field 'iv_is_default' and method 'clickSetIsDefault'");
        target.iv_is_default = Utils.castView(view, R.id.iv_is_default, "field 'iv_is_default'", ImageView.class);
        view7f090292 = view;
        // The debouncing listener drops further clicks that arrive before its reset runs, so a
        // rapid double tap calls clickSetIsDefault once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSetIsDefault();
            }
        });
        target.tv_local_city = Utils.findRequiredViewAsType(source, R.id.tv_local_city, "field 'tv_local_city'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
        view7f090253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinish();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del_address, "method 'clickDelAddress'");
        view7f09075b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDelAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_city, "method 'clickChooseCity'");
        view7f0903b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickChooseCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_address, "method 'clickSaveAddress'");
        view7f09088e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSaveAddress();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EditAddressActivity target = this.target;
        // A second unbind call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_receiver_name = null;
        target.et_receiver_phone = null;
        target.et_address = null;
        target.iv_is_default = null;
        target.tv_local_city = null;

        // Removing the listeners breaks the view-to-listener-to-activity chain, so views that
        // outlive the screen do not keep the activity reachable.
        view7f090292.setOnClickListener(null);
        view7f090292 = null;
        view7f090253.setOnClickListener(null);
        view7f090253 = null;
        view7f09075b.setOnClickListener(null);
        view7f09075b = null;
        view7f0903b3.setOnClickListener(null);
        view7f0903b3 = null;
        view7f09088e.setOnClickListener(null);
        view7f09088e = null;
    }
}
