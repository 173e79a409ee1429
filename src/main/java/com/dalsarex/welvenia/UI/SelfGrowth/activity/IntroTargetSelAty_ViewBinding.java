/*
 * Wires IntroTargetSelAty's views for ButterKnife. The constructor finds tvTips, tvSubmit and
 * gvTarget in the given root view and stores them in the activity's fields. It gives the two text
 * views debouncing click listeners that forward to onViewClicked. unbind reverses this.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class IntroTargetSelAty_ViewBinding implements Unbinder {
  private IntroTargetSelAty target;

  /**
   * Keeps the tvTips view so unbind can detach its click listener; the next field does the same
   * for tvSubmit.
   */
  private View view2131757422;

  private View view2131755657;

  @UiThread
  public IntroTargetSelAty_ViewBinding(IntroTargetSelAty target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroTargetSelAty_ViewBinding(final IntroTargetSelAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvTips, "field 'tvTips' and method 'onViewClicked'");
    target.tvTips = Utils.castView(view, R.id.tvTips, "field 'tvTips'", TextView.class);
    view2131757422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131755657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvTarget = Utils.findRequiredViewAsType(source, R.id.gvTarget, "field 'gvTarget'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroTargetSelAty target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvSubmit = null;
    target.gvTarget = null;

    view2131757422.setOnClickListener(null);
    view2131757422 = null;
    view2131755657.setOnClickListener(null);
    view2131755657 = null;
  }
}
