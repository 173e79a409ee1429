/*
 * Looks up each view of a count-style row by id in the inflated row, stores it in the matching
 * field of the holder, and clears those fields again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is missing or the view has another type.
 * The row layout therefore has to contain all eleven ids listed here, with the listed widget
 * types.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PerForClassChildTargetAdp$OneItemViewHoder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how it detects a second call.
   */
  private PerForClassChildTargetAdp.OneItemViewHoder target;

  @UiThread
  public PerForClassChildTargetAdp$OneItemViewHoder_ViewBinding(PerForClassChildTargetAdp.OneItemViewHoder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error message raised when this id is absent or is not a
    // RelativeLayout.
    target.rel_realName = Utils.findRequiredViewAsType(source, R.id.rel_realName, "field 'rel_realName'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_reduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    target.tv_realCount = Utils.findRequiredViewAsType(source, R.id.tv_realCount, "field 'tv_realCount'", TextView.class);
    target.img_real = Utils.findRequiredViewAsType(source, R.id.img_real, "field 'img_real'", ImageView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    target.ll_subject_11 = Utils.findRequiredViewAsType(source, R.id.ll_subject_11, "field 'll_subject_11'", LinearLayout.class);
    target.tv_subject_11 = Utils.findRequiredViewAsType(source, R.id.tv_subject_11, "field 'tv_subject_11'", TextView.class);
    target.tv_teacher_in_class_11 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_in_class_11, "field 'tv_teacher_in_class_11'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerForClassChildTargetAdp.OneItemViewHoder target = this.target;
    // Unbinding twice throws instead of passing silently, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every field stops the holder from keeping the row's views reachable after unbind.
    target.rel_realName = null;
    target.tv_title = null;
    target.tv_nums = null;
    target.tv_add = null;
    target.tv_reduce = null;
    target.tv_realCount = null;
    target.img_real = null;
    target.tvTeacher = null;
    target.ll_subject_11 = null;
    target.tv_subject_11 = null;
    target.tv_teacher_in_class_11 = null;
  }
}
