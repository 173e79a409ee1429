/*
 * Wires the compare activity's views to its fields by id, with each lookup required and
 * type-checked, so a missing or wrongly typed view fails at bind time. The back image gets a
 * debounced click listener that forwards to onViewClicked, and unbind clears the fields and the
 * listener.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;

public class EvaDataCompareAty_ViewBinding implements Unbinder {
  private EvaDataCompareAty target;

  private View ivBackView;

  @UiThread
  public EvaDataCompareAty_ViewBinding(EvaDataCompareAty oTarget) {
  // The one-argument form searches for the ids under the window's decor view.
  this(oTarget, oTarget.getWindow().getDecorView());
}

  @UiThread
  public EvaDataCompareAty_ViewBinding(final EvaDataCompareAty target, View source) {
    this.target = target;

    target.mXtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'mXtabLayout'", XTabLayout.class);
    View ivBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(ivBackView, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so unbind can detach the listener after the fields are cleared.
    this.ivBackView = ivBackView;
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaDataCompareAty target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXtabLayout = null;
    target.mIvBack = null;
    target.mViewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
