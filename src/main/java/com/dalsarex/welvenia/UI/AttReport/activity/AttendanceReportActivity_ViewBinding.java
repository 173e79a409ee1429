/*
 * Binds the attendance report form's views into fields of AttendanceReportActivity and routes
 * clicks on five of them to its single onViewClicked method. The constructor finds each view by id
 * under a root view and casts it to the field's type. For each clickable view it also keeps a
 * private reference, so that unbind can later remove the listener it attached. unbind must follow
 * construction and run only once; it nulls the activity's fields and removes every listener set
 * here.
 */
package com.dalsarex.welvenia.UI.AttReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class AttendanceReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AttendanceReportActivity target;

  /**
   * References kept only for views that got a click listener, so unbind can remove those
   * listeners; views without listeners are not stored here.
   */
  private View view2131689795;

  private View view2131689796;

  private View view2131689797;

  private View view2131689799;

  private View view2131689800;

  @UiThread
  public AttendanceReportActivity_ViewBinding(AttendanceReportActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceReportActivity_ViewBinding(final AttendanceReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException whose message names this field and method
    // if the id is missing under source; castView throws likewise if the view is not a
    // KeyValueView.
    view = Utils.findRequiredView(source, R.id.att_report_leave_type, "field 'leaveTypeKV' and method 'onViewClicked'");
    target.leaveTypeKV = Utils.castView(view, R.id.att_report_leave_type, "field 'leaveTypeKV'", KeyValueView.class);
    view2131689795 = view;
    // All five clickable views share onViewClicked, so the activity must tell them apart by the
    // clicked view's id; the debouncing listener filters rapid repeated taps before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_report_start_time, "field 'startTimeKV' and method 'onViewClicked'");
    target.startTimeKV = Utils.castView(view, R.id.att_report_start_time, "field 'startTimeKV'", KeyValueView.class);
    view2131689796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_report_end_time, "field 'endTimeKV' and method 'onViewClicked'");
    target.endTimeKV = Utils.castView(view, R.id.att_report_end_time, "field 'endTimeKV'", KeyValueView.class);
    view2131689797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Duration, reason, image list and the two text views are only assigned and get no listener,
    // so no extra reference to them is kept.
    target.durationKV = Utils.findRequiredViewAsType(source, R.id.att_report_duration, "field 'durationKV'", KeyValueView.class);
    target.reasonET = Utils.findRequiredViewAsType(source, R.id.att_report_reason, "field 'reasonET'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.check_report, "field 'check_report' and method 'onViewClicked'");
    target.check_report = Utils.castView(view, R.id.check_report, "field 'check_report'", CheckBox.class);
    view2131689799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicator_info_next_btn, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.indicator_info_next_btn, "field 'submit'", Button.class);
    view2131689800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
    target.buttom_textview = Utils.findRequiredViewAsType(source, R.id.buttom_textview, "field 'buttom_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceReportActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaveTypeKV = null;
    target.startTimeKV = null;
    target.endTimeKV = null;
    target.durationKV = null;
    target.reasonET = null;
    target.imgListLL = null;
    target.check_report = null;
    target.submit = null;
    target.text_1 = null;
    target.buttom_textview = null;

    // Each anonymous listener captured target, so removing them stops the views from holding the
    // activity after unbinding.
    view2131689795.setOnClickListener(null);
    view2131689795 = null;
    view2131689796.setOnClickListener(null);
    view2131689796 = null;
    view2131689797.setOnClickListener(null);
    view2131689797 = null;
    view2131689799.setOnClickListener(null);
    view2131689799 = null;
    view2131689800.setOnClickListener(null);
    view2131689800 = null;
  }
}
