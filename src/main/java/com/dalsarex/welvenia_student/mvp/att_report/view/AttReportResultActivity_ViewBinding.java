/*
 * Connects AttReportResultActivity to its layout. The constructor finds the list and button in the
 * given root view, stores them in the activity's fields, and puts a debouncing click listener on
 * the button that forwards to onViewClicked. unbind undoes this by clearing the fields and the
 * listener, and it may run only once.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;

public class AttReportResultActivity_ViewBinding implements Unbinder {
  private AttReportResultActivity target;

  private View view2131493187;

  @UiThread
  public AttReportResultActivity_ViewBinding(AttReportResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttReportResultActivity_ViewBinding(final AttReportResultActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.att_report_result_hv, "field 'recyclerView'", HeaderListView.class);
    view = Utils.findRequiredView(source, R.id.btnAllList, "field 'btnAllList' and method 'onViewClicked'");
    target.btnAllList = Utils.castView(view, R.id.btnAllList, "field 'btnAllList'", Button.class);
    // The button is kept here so unbind can remove its listener later.
    view2131493187 = view;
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
    AttReportResultActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAllList = null;

    view2131493187.setOnClickListener(null);
    view2131493187 = null;
  }
}
