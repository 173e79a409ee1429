/*
 * Connects a MettingHisAdp.ViewHolder to the views of one row. The constructor looks up each id
 * inside the row and stores the view in the matching holder field. unbind later sets all those
 * fields back to null. The holder is kept in target between the two calls, so unbind must come
 * after construction and may run only once. ButterKnife.bind in the holder's constructor creates
 * this binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MettingHisAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a second unbind is detected.
   */
  private MettingHisAdp.ViewHolder target;

  @UiThread
  public MettingHisAdp$ViewHolder_ViewBinding(MettingHisAdp.ViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or mismatched view in the row
    // layout fails with that field's name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_title, "field 'tvLocationTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_meeting_icon, "field 'ivIcon'", ImageView.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'relContent'", LinearLayout.class);
    target.tvAttendTitle = Utils.findRequiredViewAsType(source, R.id.tv_attend_title, "field 'tvAttendTitle'", TextView.class);
    target.tvAttendCount = Utils.findRequiredViewAsType(source, R.id.tv_attend_cout, "field 'tvAttendCount'", TextView.class);
    target.llAttendMeeting = Utils.findRequiredViewAsType(source, R.id.ll_attend_meeting, "field 'llAttendMeeting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MettingHisAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call hits the check above and
    // throws instead of clearing fields again.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvTimeTitle = null;
    target.tvLocation = null;
    target.tvLocationTitle = null;
    target.ivIcon = null;
    target.relContent = null;
    target.tvAttendTitle = null;
    target.tvAttendCount = null;
    target.llAttendMeeting = null;
  }
}
