// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views of UpdateManagerActivity and attaches two tap handlers. The save label calls
 * onClick and the staff-picker label calls setTvSelectStaff.
 */
public class UpdateManagerActivity_ViewBinding implements Unbinder {
  private UpdateManagerActivity target;

  /**
   * Refers to the save view so unbind can detach its listener.
   */
  private View view2131297355;

  /**
   * Refers to the staff-picker view for the same reason.
   */
  private View view2131297388;

  @UiThread
  public UpdateManagerActivity_ViewBinding(UpdateManagerActivity target) {
    // Relies on the content view already being set, because lookups start from the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateManagerActivity_ViewBinding(final UpdateManagerActivity target, View source) {
    this.target = target;

    // This one local is reused for both clickable views. Each is copied into its own field before
    // the local is overwritten by the next lookup.
    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297355 = view;
    // The anonymous listener captures the final target. That capture is why unbind must remove it
    // as well as null the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Same pattern as the save label: find the view once, cast it for the field, keep it for
    // unbind, then attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_select_staff, "field 'tvSelectStaff' and method 'setTvSelectStaff'");
    target.tvSelectStaff = Utils.castView(view, R.id.tv_select_staff, "field 'tvSelectStaff'", TextView.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvSelectStaff();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.linearPassword = Utils.findRequiredViewAsType(source, R.id.linear_password, "field 'linearPassword'", LinearLayout.class);
    // castView here requires a CheckBox. Any other widget under tv_show_password throws
    // IllegalStateException with the quoted field description.
    target.tvShowPassword = Utils.findRequiredViewAsType(source, R.id.tv_show_password, "field 'tvShowPassword'", CheckBox.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeated unbind throws instead of running the clean-up twice.
    this.target = null;

    target.editPhone = null;
    target.tvSave = null;
    target.mRecyclerView = null;
    target.tvSelectStaff = null;
    target.titleTv = null;
    target.editName = null;
    target.linearPassword = null;
    target.tvShowPassword = null;
    target.editPassword = null;

    // Both listeners are removed so that neither anonymous class keeps the activity reachable
    // through views that outlive it.
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
  }
}
