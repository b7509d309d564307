// Generated code from Butter Knife. Do not modify!
package com.zenvotro.app.ui.mine.newmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvotro.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills six view fields of DeletedStaffRecordActivity: avatar, nickname, account, login time,
 * title and list. There are no click handlers, so unbind only has to null fields.
 */
public class DeletedStaffRecordActivity_ViewBinding implements Unbinder {
  private DeletedStaffRecordActivity target;

  @UiThread
  public DeletedStaffRecordActivity_ViewBinding(DeletedStaffRecordActivity target) {
    // The activity must have set its content view first, since lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here because no listener captures it.
   */
  @UiThread
  public DeletedStaffRecordActivity_ViewBinding(DeletedStaffRecordActivity target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException naming its field if the id is missing or the view
    // has another type, so the layout must contain all six.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeletedStaffRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on.
    target.ivPic = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.tvLoginTime = null;
    target.titleTv = null;
    target.mRecyclerView = null;
  }
}
