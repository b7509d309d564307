// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds VideoCourseActivity's title, VideoView and play icon, and wires two click handlers: the
 * play icon calls play() and the back view calls clickFinish(). unbind clears all three fields and
 * both listeners.
 */
public class VideoCourseActivity_ViewBinding implements Unbinder {
  private VideoCourseActivity target;

  /**
   * These two fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131297358;

  private View view2131297360;

  @UiThread
  public VideoCourseActivity_ViewBinding(VideoCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseActivity_ViewBinding(final VideoCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    // One lookup serves both the mIvPlay field and the play click. The message mentions both, so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'play'");
    // castView throws IllegalStateException if the view found here is not an ImageView.
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    view2131297358 = view;
    // A debounced tap on the play icon calls target.play(). Bursts of taps are dropped until
    // clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    // The back view is bound to clickFinish, not back, and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickFinish'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.videoView = null;
    target.mIvPlay = null;

    // Each stored view has its listener removed before the reference is nulled, so neither view
    // keeps target alive.
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
  }
}
