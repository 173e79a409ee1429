/*
 * Looks up the four text views of a PutStudentItemAdapter.ViewHoulder row and assigns them to its
 * fields. unbind later nulls them and detaches the holder.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PutStudentItemAdapter$ViewHoulder_ViewBinding implements Unbinder {
  private PutStudentItemAdapter.ViewHoulder target;

  @UiThread
  public PutStudentItemAdapter$ViewHoulder_ViewBinding(PutStudentItemAdapter.ViewHoulder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is not in source or the view is
    // not a TextView.
    target.student_1 = Utils.findRequiredViewAsType(source, R.id.student_1, "field 'student_1'", TextView.class);
    // The field named student2 is bound to the id student_2.
    target.student2 = Utils.findRequiredViewAsType(source, R.id.student_2, "field 'student2'", TextView.class);
    target.student_3 = Utils.findRequiredViewAsType(source, R.id.student_3, "field 'student_3'", TextView.class);
    target.student_4 = Utils.findRequiredViewAsType(source, R.id.student_4, "field 'student_4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutStudentItemAdapter.ViewHoulder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_1 = null;
    target.student2 = null;
    target.student_3 = null;
    target.student_4 = null;
  }
}
