/*
 * Binds the activity's RecyclerView and submit Button fields to views found by id under a root
 * view, and sends clicks on the button to the activity's Onclick method. unbind reverses this by
 * clearing both fields and the click listener, and may run only once per binding.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class PerMaceEvaluateActivity_ViewBinding implements Unbinder {
  private PerMaceEvaluateActivity target;

  private View view2131756457;

  @UiThread
  public PerMaceEvaluateActivity_ViewBinding(PerMaceEvaluateActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerMaceEvaluateActivity_ViewBinding(final PerMaceEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.recy_per_item = Utils.findRequiredViewAsType(source, R.id.recy_perfor, "field 'recy_per_item'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'Onclick'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    view2131756457 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick burst of taps reaches
    // Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerMaceEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_per_item = null;
    target.tijiao = null;

    // Detaching the listener releases its reference to the activity.
    view2131756457.setOnClickListener(null);
    view2131756457 = null;
  }
}
