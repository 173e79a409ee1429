/*
 * Connects AssessmentReportChildFragment to its layout: the constructor looks up three required
 * views, assigns them to the fragment's fields and routes taps on the time row to onViewClicked.
 * unbind reverses all of this exactly once.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;

public class AssessmentReportChildFragment_ViewBinding implements Unbinder {
  private AssessmentReportChildFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View assTimeTotalLLView;

  @UiThread
  public AssessmentReportChildFragment_ViewBinding(final AssessmentReportChildFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names both the field and the click method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.ass_time_total_ll, "field 'assTimeValueLL' and method 'onViewClicked'");
    target.assTimeValueLL = Utils.castView(view, R.id.ass_time_total_ll, "field 'assTimeValueLL'", RelativeLayout.class);
    assTimeTotalLLView = view;
    // DebouncingOnClickListener filters rapid repeat taps before onViewClicked is called.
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
    AssessmentReportChildFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assTimeValueLL = null;
    target.assTimeValueTV = null;
    target.recyclerView = null;

    // Clearing the listener stops taps from calling into the fragment after its fields have been
    // nulled.
    assTimeTotalLLView.setOnClickListener(null);
    assTimeTotalLLView = null;
  }
}
