/*
 * Fills each field of an apply-record row holder from a row view and clears the fields on unbind.
 * ButterKnife.bind in the holder's constructor reaches this class once for each newly inflated
 * row, so the holder's references stay tied to that row view while the row is recycled. The two
 * placeholder fields are looked up as plain views and the rest are checked against their widget
 * types. Any missing id makes the binding fail.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ApplyRecordAdp$ViewHolder_ViewBinding implements Unbinder {
  private ApplyRecordAdp.ViewHolder target;

  @UiThread
  public ApplyRecordAdp$ViewHolder_ViewBinding(ApplyRecordAdp.ViewHolder target, View source) {
    this.target = target;

    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    // Looked up without a type check, so this id may hold any view class.
    target.topPlaceholder = Utils.findRequiredView(source, R.id.top_placeholder, "field 'topPlaceholder'");
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvNeedTransferCourse = Utils.findRequiredViewAsType(source, R.id.tv_need_transfer_course, "field 'tvNeedTransferCourse'", TextView.class);
    target.tvExchangeCourse = Utils.findRequiredViewAsType(source, R.id.tv_exchange_course, "field 'tvExchangeCourse'", TextView.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
    // The adapter toggles this view's visibility by position to mark the last row.
    target.bottomPlaceholder = Utils.findRequiredView(source, R.id.bottom_placeholder, "field 'bottomPlaceholder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordAdp.ViewHolder target = this.target;
    // Calling unbind a second time throws, and the target is detached first so that later calls
    // see null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view = null;
    target.topPlaceholder = null;
    target.imgState = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvApplyTime = null;
    target.tvNeedTransferCourse = null;
    target.tvExchangeCourse = null;
    target.rlDetails = null;
    target.bottomPlaceholder = null;
  }
}
