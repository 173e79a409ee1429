// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six view fields of MyAttendanceFragment and sends clicks on iv_last_time and iv_next_time
 * to its onClickEvent; unbind sets the fields to null and removes both listeners.
 */
public class MyAttendanceFragment_ViewBinding implements Unbinder {
  private MyAttendanceFragment target;

  /**
   * Kept only so unbind can remove the iv_last_time listener; that view has no field in the
   * fragment.
   */
  private View view2131693624;

  /**
   * Kept for the same reason for iv_next_time.
   */
  private View view2131693625;

  @UiThread
  public MyAttendanceFragment_ViewBinding(final MyAttendanceFragment target, View source) {
    this.target = target;

    View view;
    target.mRvAttendanceRecord = Utils.findRequiredViewAsType(source, R.id.rv_attendance_record, "field 'mRvAttendanceRecord'", RecyclerView.class);
    target.tv_week_date = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tv_week_date'", TextView.class);
    target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rv_statistics'", RecyclerView.class);
    target.llShift = Utils.findRequiredViewAsType(source, R.id.ll_shift, "field 'llShift'", LinearLayout.class);
    target.ll_leave = Utils.findRequiredViewAsType(source, R.id.ll_leave, "field 'll_leave'", LinearLayout.class);
    target.mTvPushCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_push_card_number, "field 'mTvPushCardNumber'", TextView.class);
    // Bound for its click only, so the description names just the method; a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.iv_last_time, "method 'onClickEvent'");
    view2131693624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call onClickEvent with the clicked view, so it must tell them apart by id.
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_time, "method 'onClickEvent'");
    view2131693625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing twice throws IllegalStateException.
    this.target = null;

    target.mRvAttendanceRecord = null;
    target.tv_week_date = null;
    target.rv_statistics = null;
    target.llShift = null;
    target.ll_leave = null;
    target.mTvPushCardNumber = null;

    view2131693624.setOnClickListener(null);
    view2131693624 = null;
    view2131693625.setOnClickListener(null);
    view2131693625 = null;
  }
}
