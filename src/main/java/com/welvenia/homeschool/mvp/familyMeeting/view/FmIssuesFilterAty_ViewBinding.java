/*
 * Binds the views of FmIssuesFilterAty by finding each id under a source view, checking its type
 * and storing it in the activity's fields; unbind later clears those fields again.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FmIssuesFilterAty_ViewBinding implements Unbinder {
  private FmIssuesFilterAty target;

  @UiThread
  public FmIssuesFilterAty_ViewBinding(FmIssuesFilterAty target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FmIssuesFilterAty_ViewBinding(FmIssuesFilterAty target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails here with a message
    // naming the field, so the layout must contain all ten views.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rlProTime = Utils.findRequiredViewAsType(source, R.id.rl_pro_time, "field 'rlProTime'", RelativeLayout.class);
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmIssuesFilterAty target = this.target;
    // Unbind may run only once; a second call finds target already null and throws. Clearing
    // target before the fields means this object no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.llDelete = null;
    target.rlProTime = null;
    target.llSelectTime = null;
  }
}
