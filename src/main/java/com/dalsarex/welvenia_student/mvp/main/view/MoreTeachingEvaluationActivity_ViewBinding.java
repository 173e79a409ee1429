/*
 * Binds the activity's four annotated view fields to views found by id, then clears them again on
 * unbind. findRequiredViewAsType both looks up and casts each view. The quoted field name only
 * labels the error raised when a view is missing or has the wrong type.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class MoreTeachingEvaluationActivity_ViewBinding implements Unbinder {
  private MoreTeachingEvaluationActivity target;

  @UiThread
  public MoreTeachingEvaluationActivity_ViewBinding(MoreTeachingEvaluationActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTeachingEvaluationActivity_ViewBinding(MoreTeachingEvaluationActivity target,
      View source) {
    this.target = target;

    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_course_teacher = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tv_course_teacher'", TextView.class);
    target.som_day_group = Utils.findRequiredViewAsType(source, R.id.som_day_group, "field 'som_day_group'", RadioGroup.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTeachingEvaluationActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course = null;
    target.tv_course_teacher = null;
    target.som_day_group = null;
    target.lvData = null;
  }
}
