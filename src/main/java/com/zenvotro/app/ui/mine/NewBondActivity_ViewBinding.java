/*
 * Connects a NewBondActivity to its views and forwards clicks to its handlers. The one-argument
 * constructor binds against the activity window's decor view. The two-argument constructor looks
 * up each required id and assigns the activity field. For back, both option rows, the rules
 * checkbox, the rules text and the commit button it also sets a debounced listener that calls the
 * matching on… method. unbind reverses this once: it clears the fields and listeners, and it
 * throws if called again.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class NewBondActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already cleared.
   */
  private NewBondActivity target;

  /**
   * The six clickable views, kept only so unbind can detach their listeners.
   */
  private View view2131230784;

  private View view2131230850;

  private View view2131230854;

  private View view2131230851;

  private View view2131231166;

  private View view2131230878;

  @UiThread
  public NewBondActivity_ViewBinding(NewBondActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBondActivity_ViewBinding(final NewBondActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230784 = view;
    // Debouncing drops a repeat click that arrives before the main thread re-enables clicks, so a
    // quick double tap on back runs onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.choiceOneIv = Utils.findRequiredViewAsType(source, R.id.choice_one_iv, "field 'choiceOneIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choice_one_layout, "field 'choiceOneLayout' and method 'onChoiceOne'");
    target.choiceOneLayout = Utils.castView(view, R.id.choice_one_layout, "field 'choiceOneLayout'", LinearLayout.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceOne(p0);
      }
    });
    target.choiceTwoIv = Utils.findRequiredViewAsType(source, R.id.choice_two_iv, "field 'choiceTwoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choice_two_layout, "field 'choiceTwoLayout' and method 'onChoiceTwo'");
    target.choiceTwoLayout = Utils.castView(view, R.id.choice_two_layout, "field 'choiceTwoLayout'", LinearLayout.class);
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceTwo(p0);
      }
    });
    // The rules checkbox is this ImageView itself, so tapping it calls onChoiceRule, which toggles
    // its selected state.
    view = Utils.findRequiredView(source, R.id.choice_rule_iv, "field 'choiceRuleIv' and method 'onChoiceRule'");
    target.choiceRuleIv = Utils.castView(view, R.id.choice_rule_iv, "field 'choiceRuleIv'", ImageView.class);
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceRule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "field 'ruleTv' and method 'onRule'");
    target.ruleTv = Utils.castView(view, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    view2131231166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRule(p0);
      }
    });
    // The commit button uses the same debouncing, so two taps within one main-thread cycle call
    // onCommit only once.
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommit'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBondActivity target = this.target;
    // Clearing is single-use; a second call throws instead of touching views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.choiceOneIv = null;
    target.choiceOneLayout = null;
    target.choiceTwoIv = null;
    target.choiceTwoLayout = null;
    target.choiceRuleIv = null;
    target.ruleTv = null;
    target.commitBt = null;

    // Each anonymous listener holds the activity, so the listeners are removed to stop the views
    // keeping it reachable.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
  }
}
