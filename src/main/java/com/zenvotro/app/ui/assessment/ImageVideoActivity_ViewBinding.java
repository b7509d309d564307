/*
 * Connects ImageVideoActivity to its layout. Each required view is looked up in a root view, cast,
 * and stored in the activity's fields. Debouncing click listeners are attached that call play,
 * closeVideo, back, commit and clickVideo. The five clickable views are kept in fields so unbind
 * can detach their listeners and clear every reference.
 */
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotro.app.R;

public class ImageVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ImageVideoActivity target;

  private View view2131296966;

  private View view2131296881;

  private View view2131296359;

  private View view2131296419;

  private View view2131297581;

  @UiThread
  public ImageVideoActivity_ViewBinding(ImageVideoActivity target) {
    // The window's decor view is the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageVideoActivity_ViewBinding(final ImageVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mTvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mTvVideoCount'", TextView.class);
    target.recyclerView_photo = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerView_photo'", RecyclerView.class);
    target.recyclerView_photo2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_2, "field 'recyclerView_photo2'", RecyclerView.class);
    target.mTvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'mTvPhotoCount'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.rlAddVideo = Utils.findRequiredViewAsType(source, R.id.rl_add_video, "field 'rlAddVideo'", RelativeLayout.class);
    // iv_play is both a bound field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'play'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    view2131296966 = view;
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'closeVideo'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeVideo();
      }
    });
    // back, btn_commit and rl_video have click handlers but no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'clickVideo'");
    view2131297581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageVideoActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvVideoCount = null;
    target.recyclerView_photo = null;
    target.recyclerView_photo2 = null;
    target.mTvPhotoCount = null;
    target.videoView = null;
    target.rlAddVideo = null;
    target.mIvPlay = null;
    target.mIvClose = null;

    // Detaching the listeners leaves these views with no reference back to the activity.
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
  }
}
