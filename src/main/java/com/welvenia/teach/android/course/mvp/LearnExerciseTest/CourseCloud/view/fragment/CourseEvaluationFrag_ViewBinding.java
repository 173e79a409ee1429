/*
 * Binds the seven views that CourseEvaluationFrag declares with BindView to its fields and
 * releases them again. The constructor resolves each id inside the source view and assigns the
 * typed view. unbind checks that the target is still held, drops it and nulls every field, so it
 * can run only once per binding.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.teach.android.course.R;

public class CourseEvaluationFrag_ViewBinding implements Unbinder {
  private CourseEvaluationFrag target;

  /**
   * findRequiredViewAsType throws, naming the quoted field, for a missing id or a mismatched type.
   * The source view must therefore hold all seven ids, with horizon_tab as a HorizontalListView.
   */
  @UiThread
  public CourseEvaluationFrag_ViewBinding(CourseEvaluationFrag target, View source) {
    this.target = target;

    target.tvGoodPraise = Utils.findRequiredViewAsType(source, R.id.tv_good_praise, "field 'tvGoodPraise'", TextView.class);
    target.horizonTab = Utils.findRequiredViewAsType(source, R.id.horizon_tab, "field 'horizonTab'", HorizontalListView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'imgError'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnGoto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btnGoto'", Button.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    CourseEvaluationFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes a repeated unbind fail the check above.
    this.target = null;

    target.tvGoodPraise = null;
    target.horizonTab = null;
    target.recycleView = null;
    target.imgError = null;
    target.tvTips = null;
    target.btnGoto = null;
    target.tvNoData = null;
  }
}
