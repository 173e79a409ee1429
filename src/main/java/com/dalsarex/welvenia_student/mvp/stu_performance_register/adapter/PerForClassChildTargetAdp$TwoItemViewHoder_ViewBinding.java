/*
 * Fills the two-choice row holder with its seven views from the inflated row and clears them again
 * on unbind. Every id must exist in the row layout with the listed widget type, or the lookup
 * throws.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PerForClassChildTargetAdp$TwoItemViewHoder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run. unbind reads it to refuse a second call.
   */
  private PerForClassChildTargetAdp.TwoItemViewHoder target;

  @UiThread
  public PerForClassChildTargetAdp$TwoItemViewHoder_ViewBinding(
      PerForClassChildTargetAdp.TwoItemViewHoder target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    target.ll_subject_22 = Utils.findRequiredViewAsType(source, R.id.ll_subject_22, "field 'll_subject_22'", LinearLayout.class);
    target.tv_subject_22 = Utils.findRequiredViewAsType(source, R.id.tv_subject_22, "field 'tv_subject_22'", TextView.class);
    target.tv_teacher_in_class_22 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_in_class_22, "field 'tv_teacher_in_class_22'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerForClassChildTargetAdp.TwoItemViewHoder target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the holder no longer refers to the row's views.
    target.tv_left = null;
    target.tv_right = null;
    target.tv_title = null;
    target.tvTeacher = null;
    target.ll_subject_22 = null;
    target.tv_subject_22 = null;
    target.tv_teacher_in_class_22 = null;
  }
}
