/*
 * Binds the assessment fragment's three views from its layout and forwards debounced taps on the
 * time row to onViewClicked. unbind undoes both and may run only once.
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

public class AssessmentReportChildFragment_ViewBinding implements Unbinder {
  private AssessmentReportChildFragment target;

  private View timeTotalView;

  @UiThread
  public AssessmentReportChildFragment_ViewBinding(final AssessmentReportChildFragment target,
      View source) {
    this.target = target;

    View view;
    target.assTimeValueLL = Utils.castView(view = Utils.findRequiredView(source, R.id.ass_time_total_ll, "field 'assTimeValueLL' and method 'onViewClicked'"), R.id.ass_time_total_ll, "field 'assTimeValueLL'", RelativeLayout.class);
    // Kept so unbind can detach the click listener from the same view.
    timeTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.assTimeValueTV = Utils.findRequiredViewAsType(source, R.id.ass_time_value_tv, "field 'assTimeValueTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ass_info_list, "field 'recyclerView'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentReportChildFragment target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assTimeValueLL = null;
    target.assTimeValueTV = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    timeTotalView.setOnClickListener(null);
    timeTotalView = null;
  }
}
