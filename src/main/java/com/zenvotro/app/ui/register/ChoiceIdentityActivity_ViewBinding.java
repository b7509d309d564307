/*
 * Connects a ChoiceIdentityActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's field, and wires click handlers on six of those
 * views to the activity's handler methods. It also keeps those six views in this object's own
 * fields so that unbind can later detach their listeners. The constructor must run first and
 * unbind at most once, and after unbind every view field set here is null again.
 */
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;
import com.zenvotro.app.widget.MyGridView;

public class ChoiceIdentityActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. Unbind sets it to null, and that null is also the marker that the
     * bindings were already cleared.
     */
    private ChoiceIdentityActivity target;

    /**
     * Views that were given click listeners, kept only so that unbind can remove those listeners.
     * Each is set once in the constructor and nulled in unbind.
     */
    private View view2131230784;
    private View view2131231028;
    private View view2131231239;
    private View view2131230873;
    private View view2131231191;
    private View view2131231061;

    /**
     * Binds against the window's decor view, so an id anywhere in the window can be found. The
     * activity's content must already be set, or the required lookups fail.
     */
    @UiThread
    public ChoiceIdentityActivity_ViewBinding(ChoiceIdentityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing from source or the view is not of the expected
     * class, and the description string names the field and handler in that error. Lookups run in
     * a fixed order, so a failure leaves the earlier fields of target already assigned.
     */
    @UiThread
    public ChoiceIdentityActivity_ViewBinding(final ChoiceIdentityActivity target, View source) {
        this.target = target;

        View view;
        // For a view that has a handler, the untyped view is fetched once, cast for the field,
        // remembered for unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131230784 = view;
        // The debouncing listener ignores a repeat click that arrives before it re-enables itself,
        // so a fast double tap does not run onBack twice. The anonymous class captures target,
        // which is why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Both radio buttons get click listeners rather than checked-change listeners, so their
        // handlers run on user taps and not when code calls setChecked.
        view = Utils.findRequiredView(source, R.id.master_rb, "field 'masterRb' and method 'onMasterRb'");
        target.masterRb = Utils.castView(view, R.id.master_rb, "field 'masterRb'", RadioButton.class);
        view2131231028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMasterRb(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.storeboss_rb, "field 'storebossRb' and method 'onStorebossRb'");
        target.storebossRb = Utils.castView(view, R.id.storeboss_rb, "field 'storebossRb'", RadioButton.class);
        view2131231239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStorebossRb(p0);
            }
        });
        // Fields with no handler use the typed lookup, which finds and casts the view in one call
        // and is not remembered for unbind.
        target.identityRg = Utils.findRequiredViewAsType(source, R.id.identity_rg, "field 'identityRg'", RadioGroup.class);
        target.identityLayout = Utils.findRequiredViewAsType(source, R.id.identity_layout, "field 'identityLayout'", RelativeLayout.class);
        target.identityIv = Utils.findRequiredViewAsType(source, R.id.identity_iv, "field 'identityIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onCityPickerView'");
        target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
        view2131230873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCityPickerView(p0);
            }
        });
        target.detailAddressEt = Utils.findRequiredViewAsType(source, R.id.detail_address_et, "field 'detailAddressEt'", EditText.class);
        target.choiceSendGoodsIv = Utils.findRequiredViewAsType(source, R.id.choice_send_goods_iv, "field 'choiceSendGoodsIv'", ImageView.class);
        target.sendGoodsContent = Utils.findRequiredViewAsType(source, R.id.send_goods_content, "field 'sendGoodsContent'", TextView.class);
        target.selfIntroductionTv = Utils.findRequiredViewAsType(source, R.id.self_introduction_tv, "field 'selfIntroductionTv'", EditText.class);
        target.registerTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'registerTv'", TextView.class);
        target.standbyPhoneEt = Utils.findRequiredViewAsType(source, R.id.standby_phone_et, "field 'standbyPhoneEt'", EditText.class);
        // Both photo grids must be MyGridView in the layout, because the cast fails if a different
        // view class sits at that id.
        target.storePhotosGridview = Utils.findRequiredViewAsType(source, R.id.store_photos_gridview, "field 'storePhotosGridview'", MyGridView.class);
        target.masterPhotosGridview = Utils.findRequiredViewAsType(source, R.id.master_photos_gridview, "field 'masterPhotosGridview'", MyGridView.class);
        target.identityTv = Utils.findRequiredViewAsType(source, R.id.identity_tv, "field 'identityTv'", TextView.class);
        target.identityEt = Utils.findRequiredViewAsType(source, R.id.identity_et, "field 'identityEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send_goods_layout, "field 'sendGoodsLayout' and method 'onSendGoods'");
        target.sendGoodsLayout = Utils.castView(view, R.id.send_goods_layout, "field 'sendGoodsLayout'", LinearLayout.class);
        view2131231191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendGoods(p0);
            }
        });
        // The next button routes to onRegisterNext, the last of the six handler bindings.
        view = Utils.findRequiredView(source, R.id.next_bt, "field 'nextBt' and method 'onRegisterNext'");
        target.nextBt = Utils.castView(view, R.id.next_bt, "field 'nextBt'", Button.class);
        view2131231061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegisterNext(p0);
            }
        });
        target.checkStatusIv = Utils.findRequiredViewAsType(source, R.id.check_status_iv, "field 'checkStatusIv'", ImageView.class);
        target.checkStatusTv = Utils.findRequiredViewAsType(source, R.id.check_status_tv, "field 'checkStatusTv'", TextView.class);
        target.checkStatusLayout = Utils.findRequiredViewAsType(source, R.id.check_status_layout, "field 'checkStatusLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local before clearing the field lets the rest of this method still
        // reach the activity while this object already reads as unbound.
        ChoiceIdentityActivity target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the views be released even if the activity object outlives
        // its view hierarchy.
        target.back = null;
        target.titleTv = null;
        target.masterRb = null;
        target.storebossRb = null;
        target.identityRg = null;
        target.identityLayout = null;
        target.identityIv = null;
        target.cityTv = null;
        target.detailAddressEt = null;
        target.choiceSendGoodsIv = null;
        target.sendGoodsContent = null;
        target.selfIntroductionTv = null;
        target.registerTv = null;
        target.standbyPhoneEt = null;
        target.storePhotosGridview = null;
        target.masterPhotosGridview = null;
        target.identityTv = null;
        target.identityEt = null;
        target.sendGoodsLayout = null;
        target.nextBt = null;
        target.checkStatusIv = null;
        target.checkStatusTv = null;
        target.checkStatusLayout = null;

        // Listeners are removed through the stored views, not through the activity's fields,
        // because those fields were just nulled. Removing them breaks the link from each view back
        // to the captured activity.
        view2131230784.setOnClickListener(null);
        view2131230784 = null;
        view2131231028.setOnClickListener(null);
        view2131231028 = null;
        view2131231239.setOnClickListener(null);
        view2131231239 = null;
        view2131230873.setOnClickListener(null);
        view2131230873 = null;
        view2131231191.setOnClickListener(null);
        view2131231191 = null;
        view2131231061.setOnClickListener(null);
        view2131231061 = null;
    }
}
