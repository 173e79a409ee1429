/*
 * Connects the fields of EvaluMouldAdp.ViewHolder to the views of an inflated template row, and
 * disconnects them again. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which fails if the view is missing or of another class, and keeps the holder. unbind clears
 * every field and drops the holder, so it can succeed only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaluMouldAdp$ViewHolder_ViewBinding implements Unbinder {
  private EvaluMouldAdp.ViewHolder target;

  @UiThread
  public EvaluMouldAdp$ViewHolder_ViewBinding(EvaluMouldAdp.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description, which is used in the failure message when the view
    // is absent or has the wrong type.
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    target.linCreaterMan = Utils.findRequiredViewAsType(source, R.id.linCreaterMan, "field 'linCreaterMan'", LinearLayout.class);
    target.linCreatetTime = Utils.findRequiredViewAsType(source, R.id.linCreatetTime, "field 'linCreatetTime'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTwoTitle = Utils.findRequiredViewAsType(source, R.id.tvTwoTitle, "field 'tvTwoTitle'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tvCreatMan, "field 'tvCreatMan'", TextView.class);
    target.tvCreatTimeh = Utils.findRequiredViewAsType(source, R.id.tvCreatTimeh, "field 'tvCreatTimeh'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tvCreatTime, "field 'tvCreatTime'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluMouldAdp.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, showing that the bindings were
    // released earlier.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relContent = null;
    target.linCreaterMan = null;
    target.linCreatetTime = null;
    target.tvTitle = null;
    target.tvTwoTitle = null;
    target.tvCreatMan = null;
    target.tvCreatTimeh = null;
    target.tvCreatTime = null;
    target.tvRight = null;
    target.tvLeft = null;
  }
}
