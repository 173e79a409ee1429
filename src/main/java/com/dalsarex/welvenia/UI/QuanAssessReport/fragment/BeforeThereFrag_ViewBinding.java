/*
 * Connects BeforeThereFrag's seven view fields, tvTips included, to views with matching ids under
 * a root view, and nulls them on unbind. ButterKnife.bind in the fragment's onCreateView creates
 * it.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class BeforeThereFrag_ViewBinding implements Unbinder {
  private BeforeThereFrag target;

  @UiThread
  public BeforeThereFrag_ViewBinding(BeforeThereFrag target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type, so the layout
    // must hold every view listed here, tvTips included.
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
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once tvTwoStr is null, the fragment's show methods skip drawing.
    target.tvTips = null;
    target.tvTwoStr = null;
    target.tvOneStr = null;
    target.tvThreeStr = null;
    target.imgYpIco = null;
    target.imgJpIco = null;
    target.imgTpIco = null;
  }
}
