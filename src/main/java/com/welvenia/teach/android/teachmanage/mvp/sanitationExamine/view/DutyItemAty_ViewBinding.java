/*
 * Looks up six views of DutyItemAty by id and stores them into its fields, then nulls those fields
 * on unbind. No listeners are attached, so unbinding only clears fields and drops the target, and
 * a second unbind throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DutyItemAty_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its already-cleared check.
   */
  private DutyItemAty target;

  @UiThread
  public DutyItemAty_ViewBinding(DutyItemAty target) {
    // Uses the decor view as the root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DutyItemAty_ViewBinding(DutyItemAty target, View source) {
    this.target = target;

    target.tvDutyTitle = Utils.findRequiredViewAsType(source, R.id.tv_duty_title, "field 'tvDutyTitle'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    // view16 is looked up as a plain View, so no type check is made for it, unlike the typed
    // lookups around it.
    target.view16 = Utils.findRequiredView(source, R.id.view_16, "field 'view16'");
    target.tvDutyItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_duty_item_title, "field 'tvDutyItemTitle'", TextView.class);
    target.rvExamine = Utils.findRequiredViewAsType(source, R.id.rv_examine, "field 'rvExamine'", RecyclerView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyItemAty target = this.target;
    // Guards against a repeated unbind, because this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDutyTitle = null;
    target.rvItem = null;
    target.view16 = null;
    target.tvDutyItemTitle = null;
    target.rvExamine = null;
    target.tvTeam = null;
  }
}
