/*
 * Binds ProjectSecondActivity's annotated fields to views in its layout. Clicks on four of them
 * (back, question_mark_iv, commit_bt and choose_all) go through DebouncingOnClickListener to
 * onBack, onQuestionMark, onCommit and onChooseAll. Those four views are also kept in private
 * fields, so unbind can detach their listeners after the target's fields are nulled. title_tv,
 * project_second_rv and choose_all_iv are only looked up and cast, with no listener attached.
 */
package com.zenvotro.app.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ProjectSecondActivity_ViewBinding implements Unbinder {
  private ProjectSecondActivity target;

  private View view2131230784;

  private View view2131231137;

  private View view2131230878;

  private View view2131230857;

  @UiThread
  public ProjectSecondActivity_ViewBinding(ProjectSecondActivity target) {
    // Binds against the window's decor view, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectSecondActivity_ViewBinding(final ProjectSecondActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, because the raw View carries the
    // listener and the cast view fills the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // Views without a click method are found and cast in one step, and no reference is kept for
    // unbind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_mark_iv, "field 'questionMarkIv' and method 'onQuestionMark'");
    target.questionMarkIv = Utils.castView(view, R.id.question_mark_iv, "field 'questionMarkIv'", ImageView.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionMark(p0);
      }
    });
    target.projectSecondRv = Utils.findRequiredViewAsType(source, R.id.project_second_rv, "field 'projectSecondRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commitBt' and method 'onCommit'");
    target.commitBt = Utils.castView(view, R.id.commit_bt, "field 'commitBt'", Button.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_all, "field 'chooseAll' and method 'onChooseAll'");
    target.chooseAll = Utils.castView(view, R.id.choose_all, "field 'chooseAll'", RelativeLayout.class);
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAll(p0);
      }
    });
    target.chooseAllIv = Utils.findRequiredViewAsType(source, R.id.choose_all_iv, "field 'chooseAllIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSecondActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven bound fields are nulled, including the three that never received a listener.
    target.back = null;
    target.titleTv = null;
    target.questionMarkIv = null;
    target.projectSecondRv = null;
    target.commitBt = null;
    target.chooseAll = null;
    target.chooseAllIv = null;

    // Each kept view drops its listener, so the activity can no longer be reached through these
    // views.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
  }
}
