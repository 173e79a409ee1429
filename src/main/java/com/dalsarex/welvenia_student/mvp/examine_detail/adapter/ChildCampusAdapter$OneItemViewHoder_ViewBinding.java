/*
 * Connects each view field of ChildCampusAdapter.OneItemViewHoder to the view with the matching id
 * inside a row's root view, and clears those fields again in unbind. The holder's ButterKnife.bind
 * call creates this object, so the lookups run once per new row view. After unbind the binding
 * holds nothing, and a later unbind is rejected.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ChildCampusAdapter$OneItemViewHoder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields the constructor fills. unbind sets it back to null, and that null is how a
   * second unbind is detected.
   */
  private ChildCampusAdapter.OneItemViewHoder target;

  @UiThread
  public ChildCampusAdapter$OneItemViewHoder_ViewBinding(ChildCampusAdapter.OneItemViewHoder target,
      View source) {
    this.target = target;

    // Each lookup searches below source for the id and casts the view to the given class. If the
    // id is absent it throws, with the quoted field text in the message, so the inflated layout
    // must contain all twelve ids.
    target.rel_realName = Utils.findRequiredViewAsType(source, R.id.rel_realName, "field 'rel_realName'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvSupCheck = Utils.findRequiredViewAsType(source, R.id.tvSupCheck, "field 'tvSupCheck'", TextView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_reduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    target.tv_realCount = Utils.findRequiredViewAsType(source, R.id.tv_realCount, "field 'tv_realCount'", TextView.class);
    target.img_real = Utils.findRequiredViewAsType(source, R.id.img_real, "field 'img_real'", ImageView.class);
    target.tv_headmaster_name_11 = Utils.findRequiredViewAsType(source, R.id.tv_headmaster_name_11, "field 'tv_headmaster_name_11'", TextView.class);
    target.ll_subject_11 = Utils.findRequiredViewAsType(source, R.id.ll_subject_11, "field 'll_subject_11'", LinearLayout.class);
    target.tv_subject_11 = Utils.findRequiredViewAsType(source, R.id.tv_subject_11, "field 'tv_subject_11'", TextView.class);
    target.tv_teacher_in_class_11 = Utils.findRequiredViewAsType(source, R.id.tv_teacher_in_class_11, "field 'tv_teacher_in_class_11'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCampusAdapter.OneItemViewHoder target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_realName = null;
    target.tv_title = null;
    target.tvSupCheck = null;
    target.tv_nums = null;
    target.tv_add = null;
    target.tv_reduce = null;
    target.tv_realCount = null;
    target.img_real = null;
    target.tv_headmaster_name_11 = null;
    target.ll_subject_11 = null;
    target.tv_subject_11 = null;
    target.tv_teacher_in_class_11 = null;
  }
}
