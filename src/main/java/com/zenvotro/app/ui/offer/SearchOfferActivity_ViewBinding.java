// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, the cancel button, the search input box and the results list of
 * SearchOfferActivity, then releases them in unbind.
 */
public class SearchOfferActivity_ViewBinding implements Unbinder {
  private SearchOfferActivity target;

  @UiThread
  public SearchOfferActivity_ViewBinding(SearchOfferActivity target) {
    // The decor view is the lookup root, so the layout must be in place before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOfferActivity_ViewBinding(SearchOfferActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException naming the quoted
    // field. This stops the activity from starting with half-bound fields.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The input must be an EditText. A plain TextView with this id would fail the type check.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOfferActivity target = this.target;
    // Rejects a second unbind with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four references are dropped so that the activity no longer points at its view tree.
    target.titleTv = null;
    target.tvCancel = null;
    target.input = null;
    target.mRecyclerView = null;
  }
}
