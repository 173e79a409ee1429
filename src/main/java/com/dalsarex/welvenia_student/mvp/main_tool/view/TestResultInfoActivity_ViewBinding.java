/*
 * Binds seven TextViews of TestResultInfoActivity to views in a layout and clears them again. The
 * constructors look each id up under a source view and write the result into the activity's
 * fields. unbind has to come after construction and can run only once, because it nulls the stored
 * target before clearing the fields.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class TestResultInfoActivity_ViewBinding implements Unbinder {
  private TestResultInfoActivity target;

  @UiThread
  public TestResultInfoActivity_ViewBinding(TestResultInfoActivity target) {
    // The one-argument form searches the activity's whole window, so it works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestResultInfoActivity_ViewBinding(TestResultInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView; the quoted string
    // names the field in that error.
    target.resultInfoTitleTV = Utils.findRequiredViewAsType(source, R.id.test_result_info_title, "field 'resultInfoTitleTV'", TextView.class);
    target.resultInfoMakeupTV = Utils.findRequiredViewAsType(source, R.id.test_result_info_makeup, "field 'resultInfoMakeupTV'", TextView.class);
    target.resultInfoNumTV = Utils.findRequiredViewAsType(source, R.id.test_result_info_num, "field 'resultInfoNumTV'", TextView.class);
    target.resultInfoTeacherTV = Utils.findRequiredViewAsType(source, R.id.test_result_info_teacher, "field 'resultInfoTeacherTV'", TextView.class);
    target.resultInfoSemesterTV = Utils.findRequiredViewAsType(source, R.id.test_result_info_semester, "field 'resultInfoSemesterTV'", TextView.class);
    target.resultInfoExamNameTV = Utils.findRequiredViewAsType(source, R.id.test_result_info_exam_name, "field 'resultInfoExamNameTV'", TextView.class);
    target.resultInfoExamTypeTV = Utils.findRequiredViewAsType(source, R.id.test_result_info_exam_type, "field 'resultInfoExamTypeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.resultInfoTitleTV = null;
    target.resultInfoMakeupTV = null;
    target.resultInfoNumTV = null;
    target.resultInfoTeacherTV = null;
    target.resultInfoSemesterTV = null;
    target.resultInfoExamNameTV = null;
    target.resultInfoExamTypeTV = null;
  }
}
