/*
 * Binds GradeFragment's expandable list and no-data text to views found by id under the given root
 * view, and clears both fields again on unbind.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.subject_statistical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NestedExpandaleListView;
import com.welvenia.homeschool.R;

public class GradeFragment_ViewBinding implements Unbinder {
  private GradeFragment target;

  @UiThread
  public GradeFragment_ViewBinding(GradeFragment target, View source) {
    this.target = target;

    // Fails with the field name in its message if the id is absent from the layout or the view is
    // not of the expected type.
    target.expList_REStatisticsSummarizing_subjectStati_grade = Utils.findRequiredViewAsType(source, R.id.expList_REStatisticsSummarizing_subjectStati_grade, "field 'expList_REStatisticsSummarizing_subjectStati_grade'", NestedExpandaleListView.class);
    target.tv_REStatisticsSummarizing_subjectStati_grade_noData = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_subjectStati_grade_noData, "field 'tv_REStatisticsSummarizing_subjectStati_grade_noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expList_REStatisticsSummarizing_subjectStati_grade = null;
    target.tv_REStatisticsSummarizing_subjectStati_grade_noData = null;
  }
}
