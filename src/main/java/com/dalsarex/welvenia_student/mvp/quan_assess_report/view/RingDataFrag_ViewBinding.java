/*
 * Binds RingDataFrag's two labels and its ring view from a given root view, requiring each view to
 * exist with the expected type. unbind clears the three fields and throws if it runs twice.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.dalsarex.welvenia_student.R;

public class RingDataFrag_ViewBinding implements Unbinder {
  private RingDataFrag target;

  /**
   * Takes the root view to search, which RingDataFrag supplies through ButterKnife.bind(this,
   * rootView) in onCreateView.
   */
  @UiThread
  public RingDataFrag_ViewBinding(RingDataFrag target, View source) {
    this.target = target;

    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.tvProcessH = Utils.findRequiredViewAsType(source, R.id.tvProcessH, "field 'tvProcessH'", TextView.class);
    target.circle_progress = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'circle_progress'", CircularProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RingDataFrag target = this.target;
    // The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProcess = null;
    target.tvProcessH = null;
    target.circle_progress = null;
  }
}
