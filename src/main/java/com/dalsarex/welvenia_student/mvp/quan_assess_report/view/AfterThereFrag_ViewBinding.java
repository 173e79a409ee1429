/*
 * Connects AfterThereFrag's six view fields to the views of an inflated layout and clears them
 * again. ButterKnife.bind in the fragment's onCreateView constructs it with the root view. After
 * unbind, tvTwoStr is null, so the fragment's show methods return early instead of touching
 * cleared views.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class AfterThereFrag_ViewBinding implements Unbinder {
  private AfterThereFrag target;

  @UiThread
  public AfterThereFrag_ViewBinding(AfterThereFrag target, View source) {
    this.target = target;

    // Each lookup goes by id and class; findRequiredViewAsType throws IllegalStateException naming
    // the field if the view is absent or of another type.
    target.tvTwoStr = Utils.findRequiredViewAsType(source, R.id.tvTwoStr, "field 'tvTwoStr'", TextView.class);
    target.tvOneStr = Utils.findRequiredViewAsType(source, R.id.tvOneStr, "field 'tvOneStr'", TextView.class);
    target.tvThreeStr = Utils.findRequiredViewAsType(source, R.id.tvThreeStr, "field 'tvThreeStr'", TextView.class);
    target.imgYpIco = Utils.findRequiredViewAsType(source, R.id.imgYpIco, "field 'imgYpIco'", RImageView.class);
    target.imgJpIco = Utils.findRequiredViewAsType(source, R.id.imgJpIco, "field 'imgJpIco'", RImageView.class);
    target.imgTpIco = Utils.findRequiredViewAsType(source, R.id.imgTpIco, "field 'imgTpIco'", RImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterThereFrag target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTwoStr = null;
    target.tvOneStr = null;
    target.tvThreeStr = null;
    target.imgYpIco = null;
    target.imgJpIco = null;
    target.imgTpIco = null;
  }
}
