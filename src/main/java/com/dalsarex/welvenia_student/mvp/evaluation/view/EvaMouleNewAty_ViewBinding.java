/*
 * Assigns the template screen's six view fields by looking up each id in a root view. Every lookup
 * is required and type-checked, so a missing or mistyped view fails at bind time. No click
 * listeners are attached here, because the activity's own code wires the back button. unbind nulls
 * the fields and releases the target.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaMouleNewAty_ViewBinding implements Unbinder {
  private EvaMouleNewAty target;

  @UiThread
  public EvaMouleNewAty_ViewBinding(EvaMouleNewAty oTarget) {
  // The one-argument form searches the window's decor view.
  this(oTarget, oTarget.getWindow().getDecorView());
}

  @UiThread
  public EvaMouleNewAty_ViewBinding(EvaMouleNewAty target, View source) {
    this.target = target;

    target.rvDateSection = Utils.findRequiredViewAsType(source, R.id.rvDateSection, "field 'rvDateSection'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaMouleNewAty target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDateSection = null;
    target.rvType = null;
    target.rvData = null;
    target.llNoData = null;
    target.tvTitle = null;
    target.ib_back = null;
  }
}
