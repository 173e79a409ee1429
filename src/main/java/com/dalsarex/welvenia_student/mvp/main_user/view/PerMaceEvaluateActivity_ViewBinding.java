/*
 * Fills the activity's RecyclerView and Button fields from a root view and sends each button click
 * to the activity's Onclick method through a debouncing listener. The one-argument constructor
 * uses the window's decor view as that root. The fields stay set until unbind, which may run only
 * once; it nulls them and removes the listener.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PerMaceEvaluateActivity_ViewBinding implements Unbinder {
  private PerMaceEvaluateActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the button field on the target
   * has been nulled.
   */
  private View tijiaoView;

  @UiThread
  public PerMaceEvaluateActivity_ViewBinding(PerMaceEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerMaceEvaluateActivity_ViewBinding(final PerMaceEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.recy_per_item = Utils.findRequiredViewAsType(source, R.id.recy_perfor, "field 'recy_per_item'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'Onclick'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    tijiaoView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click in the
    // same frame is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerMaceEvaluateActivity target = this.target;
    // The first call nulls target, so a second call throws instead of failing later on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_per_item = null;
    target.tijiao = null;

    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
