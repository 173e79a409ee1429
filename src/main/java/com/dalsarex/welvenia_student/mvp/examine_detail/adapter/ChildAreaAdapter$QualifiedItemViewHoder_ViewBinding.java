/*
 * Fills the six TextView fields of ChildAreaAdapter.QualifiedItemViewHoder from a row view by id
 * and nulls them on unbind. The adapter inflates one layout for both three-choice row kinds, so
 * that layout must carry all six ids. The binding holds the holder only until unbind runs.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ChildAreaAdapter$QualifiedItemViewHoder_ViewBinding implements Unbinder {
  private ChildAreaAdapter.QualifiedItemViewHoder target;

  @UiThread
  public ChildAreaAdapter$QualifiedItemViewHoder_ViewBinding(
      ChildAreaAdapter.QualifiedItemViewHoder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, so construction fails
    // instead of leaving a field null.
    target.tvSupCheck = Utils.findRequiredViewAsType(source, R.id.tvSupCheck, "field 'tvSupCheck'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_normal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tv_normal'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_headmaster_name_33 = Utils.findRequiredViewAsType(source, R.id.tv_headmaster_name_33, "field 'tv_headmaster_name_33'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildAreaAdapter.QualifiedItemViewHoder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupCheck = null;
    target.tv_left = null;
    target.tv_normal = null;
    target.tv_right = null;
    target.tv_title = null;
    target.tv_headmaster_name_33 = null;
  }
}
