// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds views of a TeamAttendanceFragment to its fields and sends taps on the two attendance rows
 * and the two arrows to onClickEvent; unbind reverses this, and may run only once.
 */
public class TeamAttendanceFragment_ViewBinding implements Unbinder {
  private TeamAttendanceFragment target;

  /**
   * These four fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View view2131698315;

  private View view2131698316;

  private View view2131693624;

  private View view2131693625;

  /**
   * Runs on the main thread; a lookup throws if an id is missing from source or if the view found
   * is of another type.
   */
  @UiThread
  public TeamAttendanceFragment_ViewBinding(final TeamAttendanceFragment target, View source) {
    this.target = target;

    View view;
    target.tv_normal_count = Utils.findRequiredViewAsType(source, R.id.tv_normal_count, "field 'tv_normal_count'", TextView.class);
    // progress_circle is typed as CircularProgressView, so the layout must hold that widget at
    // this id.
    target.progress_circle = Utils.findRequiredViewAsType(source, R.id.progress_circle, "field 'progress_circle'", CircularProgressView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_abnormal_count = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_count, "field 'tv_abnormal_count'", TextView.class);
    target.rv_depart = Utils.findRequiredViewAsType(source, R.id.rv_depart, "field 'rv_depart'", RecyclerView.class);
    target.tv_attd_sts = Utils.findRequiredViewAsType(source, R.id.tv_attd_sts, "field 'tv_attd_sts'", TextView.class);
    // etSearch is bound to the id etSearch here, unlike the et_search id used by the school
    // department binding.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.tv_week_date = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tv_week_date'", TextView.class);
    target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rv_statistics'", RecyclerView.class);
    target.iv_normal_arrow = Utils.findRequiredViewAsType(source, R.id.iv_normal_arrow, "field 'iv_normal_arrow'", ImageView.class);
    target.iv_abnormal_arrow = Utils.findRequiredViewAsType(source, R.id.iv_abnormal_arrow, "field 'iv_abnormal_arrow'", ImageView.class);
    // A view that is both a field and a click target is found once and then cast, so one lookup
    // serves both the field and the listener; the message names both for the error.
    view = Utils.findRequiredView(source, R.id.ll_normal_attendance, "field 'llNormalAttendance' and method 'onClickEvent'");
    // castView throws if the view at ll_normal_attendance is not a LinearLayout.
    target.llNormalAttendance = Utils.castView(view, R.id.ll_normal_attendance, "field 'llNormalAttendance'", LinearLayout.class);
    view2131698315 = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a fast double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_abnormal_attendance, "field 'llAbnormalAttendance' and method 'onClickEvent'");
    target.llAbnormalAttendance = Utils.castView(view, R.id.ll_abnormal_attendance, "field 'llAbnormalAttendance'", LinearLayout.class);
    view2131698316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The previous and next arrows use the same two ids as the school department binding, and here
    // they are also kept as ivLastTime and ivNextTime.
    view = Utils.findRequiredView(source, R.id.iv_last_time, "field 'ivLastTime' and method 'onClickEvent'");
    target.ivLastTime = Utils.castView(view, R.id.iv_last_time, "field 'ivLastTime'", ImageView.class);
    view2131693624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_time, "field 'ivNextTime' and method 'onClickEvent'");
    target.ivNextTime = Utils.castView(view, R.id.iv_next_time, "field 'ivNextTime'", ImageView.class);
    view2131693625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * Nulls the target, its sixteen fields and then the four listeners; a subclass that overrides it
   * must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamAttendanceFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_normal_count = null;
    target.progress_circle = null;
    target.tv_rate = null;
    target.tv_abnormal_count = null;
    target.rv_depart = null;
    target.tv_attd_sts = null;
    target.etSearch = null;
    target.reclerview = null;
    target.tv_week_date = null;
    target.rv_statistics = null;
    target.iv_normal_arrow = null;
    target.iv_abnormal_arrow = null;
    // Fields set through castView are cleared like the others; the listener fields still hold
    // their views until the lines below.
    target.llNormalAttendance = null;
    target.llAbnormalAttendance = null;
    target.ivLastTime = null;
    target.ivNextTime = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    view2131698315.setOnClickListener(null);
    view2131698315 = null;
    view2131698316.setOnClickListener(null);
    view2131698316 = null;
    view2131693624.setOnClickListener(null);
    view2131693624 = null;
    view2131693625.setOnClickListener(null);
    view2131693625 = null;
  }
}
