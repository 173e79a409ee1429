/*
 * Connects ClassExamineFragment's view fields to the views with matching ids under a source view,
 * and releases them again through ButterKnife's Unbinder. Binding is done in the constructor on
 * the UI thread, so it must follow inflation of a layout that holds every listed id with the
 * expected widget type, or a required-view lookup throws. unbind sets all fields back to null and
 * may be called only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.view;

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

import com.dalsarex.welvenia_student.R;

public class ClassExamineFragment_ViewBinding implements Unbinder {
  private ClassExamineFragment target;

  /**
   * Each findRequiredViewAsType both finds and casts; the quoted field name appears in the error
   * message if either step fails.
   */
  @UiThread
  public ClassExamineFragment_ViewBinding(ClassExamineFragment target, View source) {
    this.target = target;

    target.btnDate = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'btnDate'",
        Button.class);
    target.btnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'",
        Button.class);
    target.btnGrade = Utils.findRequiredViewAsType(source, R.id.btn_grade, "field 'btnGrade'",
        Button.class);
    target.btnPro = Utils.findRequiredViewAsType(source, R.id.btn_pro, "field 'btnPro'",
        Button.class);
    target.btnClass = Utils.findRequiredViewAsType(source, R.id.btn_class, "field 'btnClass'",
        Button.class);
    target.tvHeadmaster = Utils.findRequiredViewAsType(source, R.id.tv_headmaster, "field 'tvHeadmaster'",
        TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'",
        TextView.class);
    target.tvTeacherInClass =  Utils.findRequiredViewAsType(source, R.id.tv_teacher_in_class, "field 'tvTeacherInClass'",
            TextView.class);
    target.lvChildTarget = Utils.findRequiredViewAsType(source, R.id.lv_childTarget, "field 'lvChildTarget'",
        ListView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'",
        LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'",
        RelativeLayout.class);
  }

  /**
   * After this the fragment's view fields are null, so code that runs later must not use them
   * until views are bound again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassExamineFragment target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
