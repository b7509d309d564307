/*
 * Connects AddAddressActivity's annotated fields and click methods to its layout, and later
 * removes those links. The constructor looks up each view by id and casts it to the field's type.
 * On the four clickable views it installs a DebouncingOnClickListener that calls the matching
 * activity method, and it keeps those views here so their listeners can be removed later. unbind()
 * can succeed only once: it clears the target first, nulls every bound field, then detaches and
 * drops each listener, and a second call throws IllegalStateException.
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

public class AddAddressActivity_ViewBinding implements Unbinder {

    private AddAddressActivity target;

    private View viewIsDefault;
    private View viewBack;
    private View viewChooseCity;
    private View viewSaveAddress;

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when a required view is
        // missing or has the wrong type.
        target.et_receiver_name = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'et_receiver_name'", EditText.class);
        target.et_receiver_phone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'et_receiver_phone'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        // iv_is_default is both a bound field and a click target, so it is looked up once and then
        // cast, and its view is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_is_default, "field 'iv_is_default' and method 'clickSetIsDefault'");
        target.iv_is_default = Utils.castView(view, R.id.iv_is_default, "field 'iv_is_default'", ImageView.class);
        viewIsDefault = view;
        // The debouncing listener filters out rapid repeat taps before calling the activity
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSetIsDefault();
            }
        });
        target.tv_local_city = Utils.findRequiredViewAsType(source, R.id.tv_local_city, "field 'tv_local_city'", TextView.class);

        // The back, choose-city and save views are click targets only, so no activity field is set
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickFinish'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFinish();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_city, "method 'clickChooseCity'");
        viewChooseCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickChooseCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_address, "method 'clickSaveAddress'");
        viewSaveAddress = view;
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
        AddAddressActivity target = this.target;
        // Reading and clearing the target first makes a repeated unbind fail at once instead of
        // touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_receiver_name = null;
        target.et_receiver_phone = null;
        target.et_address = null;
        target.iv_is_default = null;
        target.tv_local_city = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold callbacks into the activity.
        viewIsDefault.setOnClickListener(null);
        viewIsDefault = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewChooseCity.setOnClickListener(null);
        viewChooseCity = null;
        viewSaveAddress.setOnClickListener(null);
        viewSaveAddress = null;
    }
}
