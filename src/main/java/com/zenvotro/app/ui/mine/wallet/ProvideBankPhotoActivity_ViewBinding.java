/*
 * Connects the activity's fields to views in a layout and routes their clicks. The constructor
 * looks up each id under a root view and stores the view in the activity's field. For the seven
 * clickable views it also adds a DebouncingOnClickListener that calls onViewClicked, and it keeps
 * each of those views in its own field. unbind reverses this: it clears the target, nulls every
 * view field and removes the click listeners, so a second call throws.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ProvideBankPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how unbind detects that it has already run.
   */
  private ProvideBankPhotoActivity target;

  /**
   * These fields, one per clickable id, exist only so unbind can remove the listeners it added.
   */
  private View view2131296854;

  private View view2131296855;

  private View view2131296906;

  private View view2131296907;

  private View view2131296908;

  private View view2131296909;

  private View view2131298445;

  @UiThread
  public ProvideBankPhotoActivity_ViewBinding(ProvideBankPhotoActivity target) {
    // The single-argument form searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvideBankPhotoActivity_ViewBinding(final ProvideBankPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has the
    // wrong type; the description string names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // Clickable views are fetched as a plain View first, so the same reference can be cast into
    // the activity field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_id_positive, "field 'ivIdPositive' and method 'onViewClicked'");
    target.ivIdPositive = Utils.castView(view, R.id.iv_id_positive, "field 'ivIdPositive'", ImageView.class);
    view2131296908 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_positive_del, "field 'ivIdPositiveDel' and method 'onViewClicked'");
    target.ivIdPositiveDel = Utils.castView(view, R.id.iv_id_positive_del, "field 'ivIdPositiveDel'", ImageView.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'onViewClicked'");
    target.ivIdBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back_del, "field 'ivIdBackDel' and method 'onViewClicked'");
    target.ivIdBackDel = Utils.castView(view, R.id.iv_id_back_del, "field 'ivIdBackDel'", ImageView.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard' and method 'onViewClicked'");
    target.ivBankCard = Utils.castView(view, R.id.iv_bank_card, "field 'ivBankCard'", ImageView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_card_del, "field 'ivBankCardDel' and method 'onViewClicked'");
    target.ivBankCardDel = Utils.castView(view, R.id.iv_bank_card_del, "field 'ivBankCardDel'", ImageView.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bankAddress has no click handler, so it is looked up directly and is not kept for unbinding.
    target.bankAddress = Utils.findRequiredViewAsType(source, R.id.bank_address, "field 'bankAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131298445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvideBankPhotoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.back = null;
    target.titleTv = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivIdPositive = null;
    target.ivIdPositiveDel = null;
    target.ivIdBack = null;
    target.ivIdBackDel = null;
    target.ivBankCard = null;
    target.ivBankCardDel = null;
    target.bankAddress = null;
    target.tvSave = null;

    // Removing the listeners means the views no longer hold references back to the target
    // activity.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131298445.setOnClickListener(null);
    view2131298445 = null;
  }
}
