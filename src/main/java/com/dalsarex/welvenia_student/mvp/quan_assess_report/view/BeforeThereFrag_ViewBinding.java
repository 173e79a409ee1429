/*
 * Connects BeforeThereFrag's seven view fields, including tvTips, to views in an inflated layout
 * and clears them again. ButterKnife.bind in the fragment's onCreateView constructs it with the
 * root view. Once unbind nulls the fields, the fragment's show methods return early because
 * tvTwoStr is null.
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

public class BeforeThereFrag_ViewBinding implements Unbinder {
  private BeforeThereFrag target;

  @UiThread
  public BeforeThereFrag_ViewBinding(BeforeThereFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType looks each view up by id and checks its class, throwing
    // IllegalStateException with the field name when the layout lacks the view or it has another
    // type.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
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
    BeforeThereFrag target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvTwoStr = null;
    target.tvOneStr = null;
    target.tvThreeStr = null;
    target.imgYpIco = null;
    target.imgJpIco = null;
    target.imgTpIco = null;
  }
}
