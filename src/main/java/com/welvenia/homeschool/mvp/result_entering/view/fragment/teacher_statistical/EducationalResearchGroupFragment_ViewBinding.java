/*
 * Connects the fragment's two @BindView fields to the views with matching ids in the given root
 * view, and clears them again on unbind. The constructor throws if a required view is missing or
 * has the wrong type. unbind works once; a second call throws because target is already null.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.teacher_statistical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NestedExpandaleListView;
import com.welvenia.homeschool.R;

public class EducationalResearchGroupFragment_ViewBinding implements Unbinder {
  private EducationalResearchGroupFragment target;

  @UiThread
  public EducationalResearchGroupFragment_ViewBinding(EducationalResearchGroupFragment target,
      View source) {
    this.target = target;

    target.expList_REStatisticsSummarizing_teacherStati_educaResearchGroup = Utils.findRequiredViewAsType(source, R.id.expList_REStatisticsSummarizing_teacherStati_educaResearchGroup, "field 'expList_REStatisticsSummarizing_teacherStati_educaResearchGroup'", NestedExpandaleListView.class);
    target.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_noData = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_noData, "field 'tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationalResearchGroupFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind call throw.
    this.target = null;

    target.expList_REStatisticsSummarizing_teacherStati_educaResearchGroup = null;
    target.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_noData = null;
  }
}
