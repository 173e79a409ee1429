/*
 * Looks up two text labels, three LinearLayout rows, three count labels and a RecyclerView under a
 * root view and stores each in the activity's fields, then clears those fields again in unbind. No
 * listeners are attached, so unbinding only nulls the nine fields.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ParticipantsAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which also marks the bindings as
   * cleared.
   */
  private ParticipantsAty target;

  @UiThread
  public ParticipantsAty_ViewBinding(ParticipantsAty target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipantsAty_ViewBinding(ParticipantsAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the given
    // class; the quoted string names the field in that error.
    target.tv_ps_unit = Utils.findRequiredViewAsType(source, R.id.tv_ps_unit, "field 'tv_ps_unit'", TextView.class);
    target.tv_arrive_label = Utils.findRequiredViewAsType(source, R.id.tv_arrive_label, "field 'tv_arrive_label'", TextView.class);

    // The rows are checked only for being LinearLayouts; nothing about their children is verified
    // here.
    target.ll_arrive = Utils.findRequiredViewAsType(source, R.id.ll_arrive, "field 'll_arrive'", LinearLayout.class);
    target.ll_actual = Utils.findRequiredViewAsType(source, R.id.ll_actual, "field 'll_actual'", LinearLayout.class);
    target.ll_absent = Utils.findRequiredViewAsType(source, R.id.ll_absent, "field 'll_absent'", LinearLayout.class);

    target.tv_arrive_count    = Utils.findRequiredViewAsType(source, R.id.tv_arrive_count, "field 'tv_arrive_count'", TextView.class);
    target.tv_actual_count    = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tv_actual_count'", TextView.class);
    target.tv_absent_count    = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'tv_absent_count'", TextView.class);


    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantsAty target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared, because this class attached nothing to the views and so has
    // nothing to detach.
    target.tv_ps_unit = null;
    target.tv_arrive_label = null;
    target.ll_arrive = null;
    target.ll_actual = null;
    target.ll_absent = null;
    target.tv_arrive_count = null;
    target.tv_actual_count = null;
    target.tv_absent_count = null;
    target.reclerview = null;

  }
}
