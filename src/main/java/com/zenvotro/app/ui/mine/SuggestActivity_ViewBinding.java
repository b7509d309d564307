/*
 * Connects SuggestActivity's annotated fields to the views of its layout and sends clicks on the
 * back button, both tabs and the commit button to the activity's handler methods. The constructor
 * finds each view by id under a root view, casts it to the field's type, and installs a debouncing
 * click listener wherever a handler exists, keeping those four views in fields of its own. unbind
 * reverses this by nulling every field on the activity and detaching the four listeners, and it
 * may be called only once.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  /**
   * Views that carry click listeners, kept here so that unbind can detach them; each is also
   * stored in a field of the activity.
   */
  private View view2131296359;

  private View view2131297751;

  private View view2131296498;

  private View view2131296497;

  @UiThread
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    // Binding against the window's decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description if the id is missing, so every
    // bound id must exist in the layout the activity sets.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296359 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.suggestLine = Utils.findRequiredView(source, R.id.suggest_line, "field 'suggestLine'");
    view = Utils.findRequiredView(source, R.id.suggest_layout, "field 'suggestLayout' and method 'onSuggestLayout'");
    target.suggestLayout = Utils.castView(view, R.id.suggest_layout, "field 'suggestLayout'", RelativeLayout.class);
    view2131297751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuggestLayout(p0);
      }
    });
    target.complaintLine = Utils.findRequiredView(source, R.id.complaint_line, "field 'complaintLine'");
    view = Utils.findRequiredView(source, R.id.complaint_layout, "field 'complaintLayout' and method 'onComplaintLayout'");
    target.complaintLayout = Utils.castView(view, R.id.complaint_layout, "field 'complaintLayout'", RelativeLayout.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplaintLayout(p0);
      }
    });
    target.suggestEt = Utils.findRequiredViewAsType(source, R.id.suggest_et, "field 'suggestEt'", EditText.class);
    target.suggestPhotoRv = Utils.findRequiredViewAsType(source, R.id.suggest_photo_rv, "field 'suggestPhotoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommit'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit(p0);
      }
    });
    target.recyclerView_reply = Utils.findRequiredViewAsType(source, R.id.recyclerView_reply, "field 'recyclerView_reply'", RecyclerView.class);
    target.mLlSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'mLlSuggest'", LinearLayout.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestActivity target = this.target;
    // A second unbind throws IllegalStateException instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.suggestLine = null;
    target.suggestLayout = null;
    target.complaintLine = null;
    target.complaintLayout = null;
    target.suggestEt = null;
    target.suggestPhotoRv = null;
    target.commitBt = null;
    target.recyclerView_reply = null;
    target.mLlSuggest = null;
    target.mLlTab = null;

    // Removing the listeners stops these views from holding the anonymous classes, which reference
    // the activity.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131297751.setOnClickListener(null);
    view2131297751 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
  }
}
