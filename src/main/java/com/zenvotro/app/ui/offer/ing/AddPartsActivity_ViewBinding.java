// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.offer.ing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven views of AddPartsActivity: the title, two separate lists, the car model, picture
 * and VIN texts, three containers, a selection label and a card image.
 */
public class AddPartsActivity_ViewBinding implements Unbinder {
  private AddPartsActivity target;

  @UiThread
  public AddPartsActivity_ViewBinding(AddPartsActivity target) {
    // Uses the decor view as the lookup root, so the activity must set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPartsActivity_ViewBinding(AddPartsActivity target, View source) {
    // The target is kept so that unbind can null exactly the fields set below.
    this.target = target;

    // Every lookup is required. A missing id or a view of another class throws
    // IllegalStateException, quoting the field, before the activity can use any view.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Two distinct lists are bound, under mRecyclerView and mRecyclerView1. The layout needs both
    // ids, and each must be a RecyclerView.
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.tvCarModeName = Utils.findRequiredViewAsType(source, R.id.tv_car_mode_name, "field 'tvCarModeName'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
    // The three LinearLayout fields must really be LinearLayouts. A different ViewGroup under
    // these ids fails the type check.
    target.linearInput = Utils.findRequiredViewAsType(source, R.id.linear_input, "field 'linearInput'", LinearLayout.class);
    target.linearCard = Utils.findRequiredViewAsType(source, R.id.linear_card, "field 'linearCard'", LinearLayout.class);
    target.linearSelect = Utils.findRequiredViewAsType(source, R.id.linear_select, "field 'linearSelect'", LinearLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // The last field bound is an ImageView, so the id must not point to a text view.
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPartsActivity target = this.target;
    // Throws when unbind is called after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are reset to null, matching the set assigned in the constructor one for
    // one.
    target.titleTv = null;
    target.mRecyclerView = null;
    target.mRecyclerView1 = null;
    target.tvCarModeName = null;
    target.ivPic = null;
    target.tvVinCode = null;
    target.linearInput = null;
    target.linearCard = null;
    target.linearSelect = null;
    target.tvSelect = null;
    target.ivCard = null;
  }
}
