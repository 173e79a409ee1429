/*
 * Fills the nine view fields of ChildCampusAdapter.QualifiedItemViewHoder from a row's root view
 * and clears them again in unbind. This holder is used for both three-way layouts. Each lookup
 * throws with the quoted field text when its id is missing, so the shared row layout must contain
 * every one of these ids.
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

public class ChildCampusAdapter$QualifiedItemViewHoder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind nulls it, so a second unbind can be told apart from the first.
   */
  private ChildCampusAdapter.QualifiedItemViewHoder target;

  @UiThread
  public ChildCampusAdapter$QualifiedItemViewHoder_ViewBinding(
      ChildCampusAdapter.QualifiedItemViewHoder target, View source) {
    this.target = target;

    // Lookups search below source and cast to the given class. tv_normal is the middle choice that
    // only this holder has.
    target.tvSupCheck = Utils.findRequiredViewAsType(source, R.id.tvSupCheck, "field 'tvSupCheck'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_normal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tv_normal'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_headmaster_name_33 = Utils.findRequiredViewAsType(source, R.id.tv_headmaster_name_33, "field 'tv_headmaster_name_33'", TextView.class);
    target.ll_subject_33 = Utils.findRequiredViewAsType(source, R.id.ll_subject_33, "field 'll_subject_33'", LinearLayout.class);
    target.tv_subject_33 = Utils.findRequiredViewAsType(source, R.id.tv_subject_33, "field 'tv_subject_33'", TextView.class);
    target.tv_teacher_in_class_33 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_in_class_33, "field 'tv_teacher_in_class_33'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCampusAdapter.QualifiedItemViewHoder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupCheck = null;
    target.tv_left = null;
    target.tv_normal = null;
    target.tv_right = null;
    target.tv_title = null;
    target.tv_headmaster_name_33 = null;
    target.ll_subject_33 = null;
    target.tv_subject_33 = null;
    target.tv_teacher_in_class_33 = null;
  }
}
