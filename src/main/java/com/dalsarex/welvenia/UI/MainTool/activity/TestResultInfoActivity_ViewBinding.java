/*
 * Assigns TestResultInfoActivity's seven TextView fields from views found by id under a source
 * view, and clears them again on unbind. Each lookup goes through findRequiredViewAsType, which
 * fails if the id is missing or the view has another type; the quoted field name is used in that
 * error message.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class TestResultInfoActivity_ViewBinding implements Unbinder {
  private TestResultInfoActivity target;

  @UiThread
  public TestResultInfoActivity_ViewBinding(TestResultInfoActivity target) {
    // Searching from the window's decor view means setContentView must already have run, otherwise
    // none of the ids can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestResultInfoActivity_ViewBinding(TestResultInfoActivity target, View source) {
    this.target = target;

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
    // unbind works only once: the first call nulls target, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views when the bindings are
    // released.
    target.resultInfoTitleTV = null;
    target.resultInfoMakeupTV = null;
    target.resultInfoNumTV = null;
    target.resultInfoTeacherTV = null;
    target.resultInfoSemesterTV = null;
    target.resultInfoExamNameTV = null;
    target.resultInfoExamTypeTV = null;
  }
}
