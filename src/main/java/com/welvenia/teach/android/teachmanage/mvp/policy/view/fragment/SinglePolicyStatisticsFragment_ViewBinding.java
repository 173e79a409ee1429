/*
 * Binds the three tab TextViews of SinglePolicyStatisticsFragment and sends their clicks to
 * onClickEvent through DebouncingOnClickListener, which ignores a further click until the one
 * before it has been handled. Each view is also kept in its own field so unbind can remove its
 * listener. unbind nulls the fields and listeners, and a second call throws IllegalStateException
 * because the first one clears the target.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SinglePolicyStatisticsFragment_ViewBinding implements Unbinder {
  private SinglePolicyStatisticsFragment target;

  /**
   * Kept only so unbind can detach the click listener set on this tab view.
   */
  private View view7f0c15a1;

  private View view7f0c15a2;

  private View view7f0c15a3;

  @UiThread
  public SinglePolicyStatisticsFragment_ViewBinding(final SinglePolicyStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, and castView checks the view type before
    // the field is assigned.
    view = Utils.findRequiredView(source, R.id.tabView1, "field 'tabView1' and method 'onClickEvent'");
    target.tabView1 = Utils.castView(view, R.id.tabView1, "field 'tabView1'", TextView.class);
    view7f0c15a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView2, "field 'tabView2' and method 'onClickEvent'");
    target.tabView2 = Utils.castView(view, R.id.tabView2, "field 'tabView2'", TextView.class);
    view7f0c15a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView3, "field 'tabView3' and method 'onClickEvent'");
    target.tabView3 = Utils.castView(view, R.id.tabView3, "field 'tabView3'", TextView.class);
    view7f0c15a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePolicyStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView1 = null;
    target.tabView2 = null;
    target.tabView3 = null;

    // Listeners are removed so the views no longer call into a fragment that has been unbound.
    view7f0c15a1.setOnClickListener(null);
    view7f0c15a1 = null;
    view7f0c15a2.setOnClickListener(null);
    view7f0c15a2 = null;
    view7f0c15a3.setOnClickListener(null);
    view7f0c15a3 = null;
  }
}
