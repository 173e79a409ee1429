/*
 * Binds the result list and the btnAllList button into ComplaintProcessResultActivity and sends
 * the button's clicks to its onViewClicked. unbind nulls the fields and detaches the click
 * listener, and may run only once.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;

public class ComplaintProcessResultActivity_ViewBinding implements Unbinder {
  private ComplaintProcessResultActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View btnAllListView;

  @UiThread
  public ComplaintProcessResultActivity_ViewBinding(ComplaintProcessResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintProcessResultActivity_ViewBinding(final ComplaintProcessResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.att_report_result_hv, "field 'recyclerView'", HeaderListView.class);
    // The button is first looked up as a plain View, so one reference serves both the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btnAllList, "field 'btnAllList' and method 'onViewClicked'");
    target.btnAllList = Utils.castView(view, R.id.btnAllList, "field 'btnAllList'", Button.class);
    btnAllListView = view;
    // The debouncing listener ignores further clicks until the main thread has run once after the
    // last accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintProcessResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAllList = null;

    // Detaching the listener keeps clicks from reaching onViewClicked after teardown.
    btnAllListView.setOnClickListener(null);
    btnAllListView = null;
  }
}
