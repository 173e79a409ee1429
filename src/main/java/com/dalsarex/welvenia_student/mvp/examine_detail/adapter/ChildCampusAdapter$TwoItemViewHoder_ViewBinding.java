/*
 * Fills the eight view fields of ChildCampusAdapter.TwoItemViewHoder from a row's root view and
 * clears them again in unbind. Each lookup throws, naming the field in its message, when the id is
 * missing from the inflated layout. Once unbind has run, the binding keeps no holder, and calling
 * unbind again throws.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ChildCampusAdapter$TwoItemViewHoder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is nulled in unbind so that a repeated unbind is detected.
   */
  private ChildCampusAdapter.TwoItemViewHoder target;

  @UiThread
  public ChildCampusAdapter$TwoItemViewHoder_ViewBinding(ChildCampusAdapter.TwoItemViewHoder target,
      View source) {
    this.target = target;

    // Lookups search below source and cast. This layout has left and right choices only, with no
    // middle one.
    target.tvSupCheck = Utils.findRequiredViewAsType(source, R.id.tvSupCheck, "field 'tvSupCheck'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_headmaster_name_22 = Utils.findRequiredViewAsType(source, R.id.tv_headmaster_name_22, "field 'tv_headmaster_name_22'", TextView.class);
    target.ll_subject_22 = Utils.findRequiredViewAsType(source, R.id.ll_subject_22, "field 'll_subject_22'", LinearLayout.class);
    target.tv_subject_22 = Utils.findRequiredViewAsType(source, R.id.tv_subject_22, "field 'tv_subject_22'", TextView.class);
    target.tv_teacher_in_class_22 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_in_class_22, "field 'tv_teacher_in_class_22'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCampusAdapter.TwoItemViewHoder target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupCheck = null;
    target.tv_left = null;
    target.tv_right = null;
    target.tv_title = null;
    target.tv_headmaster_name_22 = null;
    target.ll_subject_22 = null;
    target.tv_subject_22 = null;
    target.tv_teacher_in_class_22 = null;
  }
}
