/*
 * Links the four text fields of a PutStudentItemAdapter2.ViewHoulder to TextViews found under a
 * row view, and later clears those links. ButterKnife.bind, called in the holder's constructor, is
 * what uses this binding.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PutStudentItemAdapter2$ViewHoulder_ViewBinding implements Unbinder {
  private PutStudentItemAdapter2.ViewHoulder target;

  @UiThread
  public PutStudentItemAdapter2$ViewHoulder_ViewBinding(PutStudentItemAdapter2.ViewHoulder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView, and the
    // quoted field name appears in that error. The id student_2 fills the field student2.
    target.student_1 = Utils.findRequiredViewAsType(source, R.id.student_1, "field 'student_1'", TextView.class);
    target.student2 = Utils.findRequiredViewAsType(source, R.id.student_2, "field 'student2'", TextView.class);
    target.student_3 = Utils.findRequiredViewAsType(source, R.id.student_3, "field 'student_3'", TextView.class);
    target.student_4 = Utils.findRequiredViewAsType(source, R.id.student_4, "field 'student_4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutStudentItemAdapter2.ViewHoulder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.student_1 = null;
    target.student2 = null;
    target.student_3 = null;
    target.student_4 = null;
  }
}
