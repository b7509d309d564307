/*
 * Binds UserInfoActivity's annotated view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root. Each lookup fails with an error naming the field when the id is
 * missing or has the wrong widget type. unbind works only once, because it nulls the target and
 * throws on a second call.
 */
package com.zenvotro.app.ui.mine.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind; null afterwards marks the binding as cleared.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ivStoreSelect = Utils.findRequiredViewAsType(source, R.id.iv_store_select, "field 'ivStoreSelect'", ImageView.class);
    target.tvStoreState = Utils.findRequiredViewAsType(source, R.id.tv_store_state, "field 'tvStoreState'", TextView.class);
    target.tvStoreReason = Utils.findRequiredViewAsType(source, R.id.tv_store_reason, "field 'tvStoreReason'", TextView.class);
    target.linearStoreReason = Utils.findRequiredViewAsType(source, R.id.linear_store_reason, "field 'linearStoreReason'", LinearLayout.class);
    target.ivPersonSelect = Utils.findRequiredViewAsType(source, R.id.iv_person_select, "field 'ivPersonSelect'", ImageView.class);
    target.tvPersonSelect = Utils.findRequiredViewAsType(source, R.id.tv_person_select, "field 'tvPersonSelect'", TextView.class);
    target.tvPersonReason = Utils.findRequiredViewAsType(source, R.id.tv_person_reason, "field 'tvPersonReason'", TextView.class);
    target.linearPersonReason = Utils.findRequiredViewAsType(source, R.id.linear_person_reason, "field 'linearPersonReason'", LinearLayout.class);
    target.linearStore = Utils.findRequiredViewAsType(source, R.id.linear_store, "field 'linearStore'", LinearLayout.class);
    // viewStore and viewPerson are bound as plain View, so no widget type check applies to them.
    target.viewStore = Utils.findRequiredView(source, R.id.view_store, "field 'viewStore'");
    target.linearPerson = Utils.findRequiredViewAsType(source, R.id.linear_person, "field 'linearPerson'", LinearLayout.class);
    target.viewPerson = Utils.findRequiredView(source, R.id.view_person, "field 'viewPerson'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind reaches the exception above instead of
    // running the nulling again.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; any use of these fields
    // after unbind throws NullPointerException.
    target.back = null;
    target.titleTv = null;
    target.ivStoreSelect = null;
    target.tvStoreState = null;
    target.tvStoreReason = null;
    target.linearStoreReason = null;
    target.ivPersonSelect = null;
    target.tvPersonSelect = null;
    target.tvPersonReason = null;
    target.linearPersonReason = null;
    target.linearStore = null;
    target.viewStore = null;
    target.linearPerson = null;
    target.viewPerson = null;
  }
}
