/*
 * Finds the four views the activity marks with BindView, stores them in its fields, and sets them
 * back to null on unbind. Each binding serves one activity instance. After unbind its target is
 * null, so a second call throws.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class MoreTeachingEvaluationActivity_ViewBinding implements Unbinder {
  private MoreTeachingEvaluationActivity target;

  @UiThread
  public MoreTeachingEvaluationActivity_ViewBinding(MoreTeachingEvaluationActivity target) {
    // With no explicit root, views are looked up in the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTeachingEvaluationActivity_ViewBinding(MoreTeachingEvaluationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name appears in that error.
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_course_teacher = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tv_course_teacher'", TextView.class);
    target.som_day_group = Utils.findRequiredViewAsType(source, R.id.som_day_group, "field 'som_day_group'", RadioGroup.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTeachingEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind reaches the check above.
    this.target = null;

    target.tv_course = null;
    target.tv_course_teacher = null;
    target.som_day_group = null;
    target.lvData = null;
  }
}
