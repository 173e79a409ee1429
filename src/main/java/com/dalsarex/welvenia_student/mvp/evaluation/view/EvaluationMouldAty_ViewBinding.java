/*
 * Wires the tvTop, rvType and lvData fields of EvaluationMouldAty to their views by id, and clears
 * all three on unbind.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaluationMouldAty_ViewBinding implements Unbinder {
  private EvaluationMouldAty target;

  @UiThread
  public EvaluationMouldAty_ViewBinding(EvaluationMouldAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationMouldAty_ViewBinding(EvaluationMouldAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type. The
    // quoted field name is used in that error message.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationMouldAty target = this.target;
    // The binding is single-use. After the first unbind, target is null and a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.rvType = null;
    target.lvData = null;
  }
}
