/*
 * Connects FlowCheckHisRangeAty's two TextViews to views under a root view, and sends debounced
 * rlSelPerson clicks to the no-argument onClickEvent. unbind clears both fields and the stored
 * click view. A second unbind on the same binding throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FlowCheckHisRangeAty_ViewBinding implements Unbinder {
  private FlowCheckHisRangeAty target;

  private View rlSelPersonView;

  @UiThread
  public FlowCheckHisRangeAty_ViewBinding(FlowCheckHisRangeAty target) {
    // Roots the lookup at the window decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowCheckHisRangeAty_ViewBinding(final FlowCheckHisRangeAty target, View source) {
    this.target = target;

    View view;
    target.tvContentPerson = Utils.findRequiredViewAsType(source, R.id.tvContentPerson, "field 'tvContentPerson'", TextView.class);
    target.tvContentRange = Utils.findRequiredViewAsType(source, R.id.tvContentRange, "field 'tvContentRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSelPerson, "method 'onClickEvent'");
    rlSelPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no arguments.
        target.onClickEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowCheckHisRangeAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentPerson = null;
    target.tvContentRange = null;

    rlSelPersonView.setOnClickListener(null);
    rlSelPersonView = null;
  }
}
