/*
 * Fills the five TextView fields of ChildAreaAdapter.TwoItemViewHoder from a row view by id, then
 * nulls them in unbind. The binding keeps the holder only until unbind runs, and refuses to run
 * unbind a second time.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ChildAreaAdapter$TwoItemViewHoder_ViewBinding implements Unbinder {
  private ChildAreaAdapter.TwoItemViewHoder target;

  @UiThread
  public ChildAreaAdapter$TwoItemViewHoder_ViewBinding(ChildAreaAdapter.TwoItemViewHoder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, so the two-choice
    // row layout must define all five.
    target.tvSupCheck = Utils.findRequiredViewAsType(source, R.id.tvSupCheck, "field 'tvSupCheck'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_headmaster_name_22 = Utils.findRequiredViewAsType(source, R.id.tv_headmaster_name_22, "field 'tv_headmaster_name_22'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildAreaAdapter.TwoItemViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any repeat call fail at the guard.
    this.target = null;

    target.tvSupCheck = null;
    target.tv_left = null;
    target.tv_right = null;
    target.tv_title = null;
    target.tv_headmaster_name_22 = null;
  }
}
