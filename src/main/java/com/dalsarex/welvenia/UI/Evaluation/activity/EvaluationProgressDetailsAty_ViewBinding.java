/*
 * Binds the activity's annotated view fields by looking up each id under a root view and checking
 * its type, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view, so the activity's content view must already be set, or every lookup fails. Each
 * findRequiredViewAsType call throws if an id is missing from the layout or has the wrong view
 * class, and the quoted field name appears in that error. unbind works only once: the first call
 * nulls the stored target and every view field, and any later call throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class EvaluationProgressDetailsAty_ViewBinding implements Unbinder {
  private EvaluationProgressDetailsAty target;

  @UiThread
  public EvaluationProgressDetailsAty_ViewBinding(EvaluationProgressDetailsAty target) {
    // Delegates to the two-argument constructor with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationProgressDetailsAty_ViewBinding(EvaluationProgressDetailsAty target,
      View source) {
    this.target = target;

    target.tvType3Column1 = Utils.findRequiredViewAsType(source, R.id.tv_type_3_column_1, "field 'tvType3Column1'", TextView.class);
    target.tvType3Column2 = Utils.findRequiredViewAsType(source, R.id.tv_type_3_column_2, "field 'tvType3Column2'", TextView.class);
    target.tvType3Column3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3_column_3, "field 'tvType3Column3'", TextView.class);
    target.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type_3, "field 'llType3'", LinearLayout.class);
    target.tvType4Column1 = Utils.findRequiredViewAsType(source, R.id.tv_type_4_column_1, "field 'tvType4Column1'", TextView.class);
    target.tvType4Column2 = Utils.findRequiredViewAsType(source, R.id.tv_type_4_column_2, "field 'tvType4Column2'", TextView.class);
    target.tvType4Column3 = Utils.findRequiredViewAsType(source, R.id.tv_type_4_column_3, "field 'tvType4Column3'", TextView.class);
    target.tvType4Column4 = Utils.findRequiredViewAsType(source, R.id.tv_type_4_column_4, "field 'tvType4Column4'", TextView.class);
    target.llType4 = Utils.findRequiredViewAsType(source, R.id.ll_type_4, "field 'llType4'", LinearLayout.class);
    target.lvEvaProgressDetail = Utils.findRequiredViewAsType(source, R.id.lv_eva_progress_detail, "field 'lvEvaProgressDetail'", RecyclerView.class);
    target.imgType4Column4 = Utils.findRequiredViewAsType(source, R.id.img_type_4_column_4, "field 'imgType4Column4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationProgressDetailsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are nulled, so a second unbind call fails on the null check
    // above instead of clearing the fields again.
    this.target = null;

    target.tvType3Column1 = null;
    target.tvType3Column2 = null;
    target.tvType3Column3 = null;
    target.llType3 = null;
    target.tvType4Column1 = null;
    target.tvType4Column2 = null;
    target.tvType4Column3 = null;
    target.tvType4Column4 = null;
    target.llType4 = null;
    target.lvEvaProgressDetail = null;
    target.imgType4Column4 = null;
  }
}
