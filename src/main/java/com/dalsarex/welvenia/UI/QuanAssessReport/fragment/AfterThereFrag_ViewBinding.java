/*
 * Connects AfterThereFrag's six view fields to the views with matching ids under a given root, and
 * clears them again on unbind. ButterKnife.bind in the fragment's onCreateView creates one of
 * these for each binding.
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

public class AfterThereFrag_ViewBinding implements Unbinder {
  private AfterThereFrag target;

  @UiThread
  public AfterThereFrag_ViewBinding(AfterThereFrag target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has a different type, so the layout
    // must contain all six views.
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
    // unbind works once per instance; a second call throws because target was cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the fragment's show methods find tvTwoStr null and skip drawing.
    target.tvTwoStr = null;
    target.tvOneStr = null;
    target.tvThreeStr = null;
    target.imgYpIco = null;
    target.imgJpIco = null;
    target.imgTpIco = null;
  }
}
