/*
 * Binds ComparedPhotoActivity's view fields by id and routes clicks on four of those views to
 * target.onClick. The constructor has to run after the activity's layout is set, because it looks
 * views up under the given root. unbind reverses everything and may be called only once.
 */
package com.zenvotro.app.ui.special.serving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ComparedPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as cleared.
   */
  private ComparedPhotoActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the target's fields
   * have been cleared.
   */
  private View tvShowView;
  private View ivImgView;
  private View tvNextView;
  private View tvReUploadView;

  @UiThread
  public ComparedPhotoActivity_ViewBinding(ComparedPhotoActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComparedPhotoActivity_ViewBinding(final ComparedPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is absent. The quoted description ends up in that
    // exception's message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onClick'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_upload, "field 'tvReUpload' and method 'onClick'");
    target.tvReUpload = Utils.castView(view, R.id.tv_re_upload, "field 'tvReUpload'", TextView.class);
    tvReUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparedPhotoActivity target = this.target;
    // A second call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvShow = null;
    target.ivImg = null;
    target.tvNext = null;
    target.tvReUpload = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity.
    tvShowView.setOnClickListener(null);
    tvShowView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvReUploadView.setOnClickListener(null);
    tvReUploadView = null;
  }
}
