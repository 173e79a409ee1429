/*
 * Wires each view field of a ReEvaluationAdapter.ViewHolder to its view inside a row layout, and
 * later clears those fields again. The constructor looks up every id in the given source view and
 * assigns the result to the matching holder field. unbind nulls the same fields and forgets the
 * holder, so it can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.hedgehog.ratingbar.RatingBar;

public class ReEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReEvaluationAdapter.ViewHolder target;

  @UiThread
  public ReEvaluationAdapter$ViewHolder_ViewBinding(ReEvaluationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // placeHolder is kept as a plain View, so it is looked up without a type cast. ButterKnife's
    // required lookups throw if the id is absent from the layout.
    target.placeHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'placeHolder'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.edtScort = Utils.findRequiredViewAsType(source, R.id.edt_scort, "field 'edtScort'", EditText.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // tvTxt is cast to EditText because the holder field has that type. A view of another class
    // under this id makes the lookup throw.
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", EditText.class);
    target.llEdt = Utils.findRequiredViewAsType(source, R.id.ll_edt, "field 'llEdt'", LinearLayout.class);
    target.tvTxt1 = Utils.findRequiredViewAsType(source, R.id.tv_txt_1, "field 'tvTxt1'", TextView.class);
    target.tvTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt_2, "field 'tvTxt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReEvaluationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeHolder = null;
    target.tvTitle = null;
    target.tvWeight = null;
    target.tvProgress = null;
    target.edtScort = null;
    target.ratingbar = null;
    target.tvState = null;
    target.tvTxt = null;
    target.llEdt = null;
    target.tvTxt1 = null;
    target.tvTxt2 = null;
  }
}
