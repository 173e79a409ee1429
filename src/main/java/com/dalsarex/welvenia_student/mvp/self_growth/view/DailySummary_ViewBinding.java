/*
 * Binds DailySummary's submit text, four input fields, label and picture list by id under a root
 * view, and sends clicks on the submit text to onViewClicked. Each lookup throws if the view is
 * missing or has the wrong type. unbind nulls those fields and removes the submit listener, and it
 * may run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class DailySummary_ViewBinding implements Unbinder {
  private DailySummary target;

  /**
   * Held only so that unbind can detach the listener from the submit text.
   */
  private View view2131500300;

  @UiThread
  public DailySummary_ViewBinding(DailySummary target) {
    // Binds against the whole window through its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailySummary_ViewBinding(final DailySummary target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131500300 = view;
    // Repeated taps are debounced, so a quick double tap sends one submit through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edTodayComplete = Utils.findRequiredViewAsType(source, R.id.edTodayComplete, "field 'edTodayComplete'", EditText.class);
    target.edTodayUndone = Utils.findRequiredViewAsType(source, R.id.edTodayUndone, "field 'edTodayUndone'", EditText.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.edConsortWork = Utils.findRequiredViewAsType(source, R.id.edConsortWork, "field 'edConsortWork'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.edRemark, "field 'edRemark'", EditText.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailySummary target = this.target;
    // A second unbind throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.edTodayComplete = null;
    target.edTodayUndone = null;
    target.tvWork = null;
    target.edConsortWork = null;
    target.edRemark = null;
    target.recycler_picture = null;

    view2131500300.setOnClickListener(null);
    view2131500300 = null;
  }
}
