/*
 * Connects a MineFragment to the views inside a given root view and sends clicks back to it. The
 * constructor looks up each required view by its R.id and stores it in the matching fragment
 * field. For eight of those views it also sets a DebouncingOnClickListener that calls the
 * fragment's handler, and it keeps those views in the view2131… fields so unbind can detach them.
 * unbind works once per binding: it clears the fragment fields and the listeners, and a second
 * call throws.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners; each one is assigned in the
   * constructor just before its listener is set.
   */
  private View view2131231348;

  private View view2131231341;

  private View view2131231343;

  private View view2131231245;

  private View view2131231256;

  private View view2131231020;

  private View view2131230939;

  private View view2131230770;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.portraitsIv = Utils.findRequiredViewAsType(source, R.id.portraits_iv, "field 'portraitsIv'", ImageView.class);
    // A view that is both a field and a click target is looked up once untyped and then cast. The
    // same instance therefore gets the field, the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.wallet_layout, "field 'walletLayout' and method 'onWallet'");
    target.walletLayout = Utils.castView(view, R.id.wallet_layout, "field 'walletLayout'", RelativeLayout.class);
    view2131231348 = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onWallet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWallet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_layout, "field 'vipLayout' and method 'onMemberCode'");
    target.vipLayout = Utils.castView(view, R.id.vip_layout, "field 'vipLayout'", RelativeLayout.class);
    view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voucher_layout, "field 'voucherLayout' and method 'onVoucher'");
    target.voucherLayout = Utils.castView(view, R.id.voucher_layout, "field 'voucherLayout'", RelativeLayout.class);
    view2131231343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoucher(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suggest_layout, "field 'suggestLayout' and method 'onSuggest'");
    target.suggestLayout = Utils.castView(view, R.id.suggest_layout, "field 'suggestLayout'", RelativeLayout.class);
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuggest(p0);
      }
    });
    // adminPhoneLayout is bound without a listener; taps for the admin phone are handled on
    // adminPhoneTv further down.
    target.adminPhoneLayout = Utils.findRequiredViewAsType(source, R.id.admin_phone_layout, "field 'adminPhoneLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.test_version_layout, "field 'testVersionLayout' and method 'onTestVersionLayout'");
    target.testVersionLayout = Utils.castView(view, R.id.test_version_layout, "field 'testVersionLayout'", RelativeLayout.class);
    view2131231256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestVersionLayout(p0);
      }
    });
    target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginout_layout, "field 'loginoutLayout' and method 'onLoginout'");
    target.loginoutLayout = Utils.castView(view, R.id.loginout_layout, "field 'loginoutLayout'", RelativeLayout.class);
    view2131231020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_layout, "field 'giftLayout' and method 'onGiftLayout'");
    target.giftLayout = Utils.castView(view, R.id.gift_layout, "field 'giftLayout'", RelativeLayout.class);
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiftLayout(p0);
      }
    });
    target.realNameIv = Utils.findRequiredViewAsType(source, R.id.real_name_iv, "field 'realNameIv'", ImageView.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    // Only this text view, not its surrounding layout, reacts to taps and calls onAdminPhone.
    view = Utils.findRequiredView(source, R.id.admin_phone_tv, "field 'adminPhoneTv' and method 'onAdminPhone'");
    target.adminPhoneTv = Utils.castView(view, R.id.admin_phone_tv, "field 'adminPhoneTv'", TextView.class);
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdminPhone(p0);
      }
    });
    target.mineBgLayout = Utils.findRequiredViewAsType(source, R.id.mine_bg_layout, "field 'mineBgLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first, so the field can be nulled at once while the fragment is
    // still used below.
    MineFragment target = this.target;
    // Binding state is single-use: a second unbind finds target null and throws instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view tree, so those views can
    // be released with it.
    target.portraitsIv = null;
    target.walletLayout = null;
    target.vipLayout = null;
    target.voucherLayout = null;
    target.suggestLayout = null;
    target.adminPhoneLayout = null;
    target.testVersionLayout = null;
    target.versionNameTv = null;
    target.loginoutLayout = null;
    target.giftLayout = null;
    target.realNameIv = null;
    target.realNameTv = null;
    target.userNameTv = null;
    target.userIdTv = null;
    target.levelTv = null;
    target.adminPhoneTv = null;
    target.mineBgLayout = null;

    // Each anonymous listener holds the fragment. Removing the listeners breaks that reference
    // from the view side as well.
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
    view2131231343.setOnClickListener(null);
    view2131231343 = null;
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
    view2131231256.setOnClickListener(null);
    view2131231256 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
  }
}
