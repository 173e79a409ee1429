/*
 * Binds the fragment's three views from the inflated layout and routes taps on the time row to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing the fields and the
 * listener, and allows only one call.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;

public class ClassmentReportChildFragment_ViewBinding implements Unbinder {
  private ClassmentReportChildFragment target;

  /**
   * Holds the tapped view so unbind can remove its click listener after the fragment's field is
   * cleared.
   */
  private View view2131493009;

  @UiThread
  public ClassmentReportChildFragment_ViewBinding(final ClassmentReportChildFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so the
    // layout and the fragment's bindings must stay in step.
    view = Utils.findRequiredView(source, R.id.ass_time_total_ll, "field 'assTimeValueLL' and method 'onViewClicked'");
    target.assTimeValueLL = Utils.castView(view, R.id.ass_time_total_ll, "field 'assTimeValueLL'", RelativeLayout.class);
    view2131493009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.assTimeValueTV = Utils.findRequiredViewAsType(source, R.id.ass_time_value_tv, "field 'assTimeValueTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ass_info_list, "field 'recyclerView'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassmentReportChildFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assTimeValueLL = null;
    target.assTimeValueTV = null;
    target.recyclerView = null;

    view2131493009.setOnClickListener(null);
    view2131493009 = null;
  }
}
