/*
 * Uses ButterKnife to wire ParticipantsAty's nine view fields to views found by id, and clears
 * them on unbind. The one-argument constructor searches the activity's decor view, so the layout
 * must already be set when it runs. unbind works once: it drops its activity reference first, so a
 * second call finds it null and throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ParticipantsAty_ViewBinding implements Unbinder {
  private ParticipantsAty target;

  @UiThread
  public ParticipantsAty_ViewBinding(ParticipantsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipantsAty_ViewBinding(ParticipantsAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout change that drops or retypes any of these views therefore fails
    // here, not later in initView.
    target.tv_ps_unit = Utils.findRequiredViewAsType(source, R.id.tv_ps_unit, "field 'tv_ps_unit'", TextView.class);
    target.tv_arrive_label = Utils.findRequiredViewAsType(source, R.id.tv_arrive_label, "field 'tv_arrive_label'", TextView.class);
    target.ll_arrive = Utils.findRequiredViewAsType(source, R.id.ll_arrive, "field 'll_arrive'", LinearLayout.class);
    target.ll_actual = Utils.findRequiredViewAsType(source, R.id.ll_actual, "field 'll_actual'", LinearLayout.class);
    target.ll_absent = Utils.findRequiredViewAsType(source, R.id.ll_absent, "field 'll_absent'", LinearLayout.class);
    target.tv_arrive_count = Utils.findRequiredViewAsType(source, R.id.tv_arrive_count, "field 'tv_arrive_count'", TextView.class);
    target.tv_actual_count = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tv_actual_count'", TextView.class);
    target.tv_absent_count = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'tv_absent_count'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views; any later use of them in the
    // activity throws a NullPointerException.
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
