/*
 * Connects the views of one history row to ExerciseHistoryAdp.ViewHolder. The constructor looks up
 * each id in the given row view and assigns it to the matching holder field, and unbind clears
 * those fields again. Calls must come in that order, and unbind works only once.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ExerciseHistoryAdp$ViewHolder_ViewBinding implements Unbinder {
  private ExerciseHistoryAdp.ViewHolder target;

  @UiThread
  public ExerciseHistoryAdp$ViewHolder_ViewBinding(ExerciseHistoryAdp.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type, so the layout must contain every id listed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.exLl = Utils.findRequiredViewAsType(source, R.id.ex_ll, "field 'exLl'", LinearLayout.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.line_view, "field 'view'");
    target.tvTitlePrefix = Utils.findRequiredViewAsType(source, R.id.tv_title_prefix, "field 'tvTitlePrefix'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llShowDetail = Utils.findRequiredViewAsType(source, R.id.ll_show_detail, "field 'llShowDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseHistoryAdp.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvState = null;
    target.exLl = null;
    target.imgState = null;
    target.view = null;
    target.tvTitlePrefix = null;
    target.tvDetail = null;
    target.llShowDetail = null;
  }
}
