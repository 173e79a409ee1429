/*
 * Binds the view fields of ClassExamineFragment to views found by id in its layout, and clears
 * them again on unbind. Construction must happen on the UI thread, and every lookup is required,
 * so a layout missing any id fails at bind time. After unbind the target reference is null, and a
 * second call throws.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ClassExamineFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks a binding that has already been unbound.
   */
  private ClassExamineFragment target;

  @UiThread
  public ClassExamineFragment_ViewBinding(ClassExamineFragment target, View source) {
    this.target = target;

    // Each field takes the view found under its id, cast to the given type; the quoted name
    // identifies the field if the lookup fails.
    target.btnDate = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'btnDate'", Button.class);
    target.btnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'", Button.class);
    target.btnGrade = Utils.findRequiredViewAsType(source, R.id.btn_grade, "field 'btnGrade'", Button.class);
    target.btnPro = Utils.findRequiredViewAsType(source, R.id.btn_pro, "field 'btnPro'", Button.class);
    target.btnClass = Utils.findRequiredViewAsType(source, R.id.btn_class, "field 'btnClass'", Button.class);
    target.tvHeadmaster = Utils.findRequiredViewAsType(source, R.id.tv_headmaster, "field 'tvHeadmaster'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTeacherInClass = Utils.findRequiredViewAsType(source, R.id.tv_teacher_in_class, "field 'tvTeacherInClass'", TextView.class);
    target.lvChildTarget = Utils.findRequiredViewAsType(source, R.id.lv_childTarget, "field 'lvChildTarget'", ListView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassExamineFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fields assigned in the constructor are reset here, so none keeps a view after the
    // binding ends.
    target.btnDate = null;
    target.btnTime = null;
    target.btnGrade = null;
    target.btnPro = null;
    target.btnClass = null;
    target.tvHeadmaster = null;
    target.tvSubject = null;
    target.tvTeacherInClass = null;
    target.lvChildTarget = null;
    target.classFindLayout = null;
    target.rlHead = null;
  }
}
