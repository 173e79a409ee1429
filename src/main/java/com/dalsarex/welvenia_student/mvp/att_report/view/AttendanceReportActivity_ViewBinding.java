// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AttendanceReportActivity_ViewBinding implements Unbinder {
  private AttendanceReportActivity target;

  private View view2131696364;

  private View view2131696365;

  private View view2131696366;

  private View view2131696374;

  @UiThread
  public AttendanceReportActivity_ViewBinding(AttendanceReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceReportActivity_ViewBinding(final AttendanceReportActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitleView'", TitleHeadView.class);
    view = Utils.findRequiredView(source, R.id.att_report_leave_type, "field 'leaveTypeKV' and method 'onViewClicked'");
    target.leaveTypeKV = Utils.castView(view, R.id.att_report_leave_type, "field 'leaveTypeKV'", KeyValueView.class);
    view2131696364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_report_start_time, "field 'startTimeKV' and method 'onViewClicked'");
    target.startTimeKV = Utils.castView(view, R.id.att_report_start_time, "field 'startTimeKV'", KeyValueView.class);
    view2131696365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_report_end_time, "field 'endTimeKV' and method 'onViewClicked'");
    target.endTimeKV = Utils.castView(view, R.id.att_report_end_time, "field 'endTimeKV'", KeyValueView.class);
    view2131696366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.durationKV = Utils.findRequiredViewAsType(source, R.id.att_report_duration, "field 'durationKV'", KeyValueView.class);
    target.reasonET = Utils.findRequiredViewAsType(source, R.id.att_report_leave_reason, "field 'reasonET'", EditText.class);
    target.tvPromise = Utils.findRequiredViewAsType(source, R.id.att_tv_promise, "field 'tvPromise'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.att_tv_disclaimer, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.att_tv_disclaimer2, "field 'tvHint2'", TextView.class);
    target.check_report = Utils.findRequiredViewAsType(source, R.id.report_check, "field 'check_report'", CheckBox.class);
    target.keyEtChild = Utils.findRequiredViewAsType(source, R.id.key_value_child, "field 'keyEtChild'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.indicator_info_next_btn, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.indicator_info_next_btn, "field 'submit'", Button.class);
    view2131696374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.attendance_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.leaveTypeKV = null;
    target.startTimeKV = null;
    target.endTimeKV = null;
    target.durationKV = null;
    target.reasonET = null;
    target.tvPromise = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.check_report = null;
    target.keyEtChild = null;
    target.submit = null;
    target.recycler_picture = null;

    view2131696364.setOnClickListener(null);
    view2131696364 = null;
    view2131696365.setOnClickListener(null);
    view2131696365 = null;
    view2131696366.setOnClickListener(null);
    view2131696366 = null;
    view2131696374.setOnClickListener(null);
    view2131696374 = null;
  }
}
