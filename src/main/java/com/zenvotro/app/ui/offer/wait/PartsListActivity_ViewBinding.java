// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.offer.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, the list, a next button, a text input and a content container of
 * PartsListActivity, and sets them to null on unbind.
 */
public class PartsListActivity_ViewBinding implements Unbinder {
  private PartsListActivity target;

  @UiThread
  public PartsListActivity_ViewBinding(PartsListActivity target) {
    // Uses the decor view as the root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsListActivity_ViewBinding(PartsListActivity target, View source) {
    // The target is kept so that unbind can clear the same five fields.
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException with the quoted field
    // name.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    // The input must be an EditText. A plain TextView under this id fails the check.
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    // The container field uses an underscore name, while the other fields here use camel case.
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsListActivity target = this.target;
    // Throws when the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are nulled, matching the constructor, so the activity releases its views.
    target.titleTv = null;
    target.mRecyclerView = null;
    target.tvNext = null;
    target.editInput = null;
    target.linear_content = null;
  }
}
