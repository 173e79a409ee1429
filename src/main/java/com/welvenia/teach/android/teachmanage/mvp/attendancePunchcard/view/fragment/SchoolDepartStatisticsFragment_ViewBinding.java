// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.helper.SwitchStateView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the layout's views into the fields of a SchoolDepartStatisticsFragment and routes taps on
 * seven views to its onClickEvent; unbind undoes both, and may run only once, after the
 * constructor.
 */
public class SchoolDepartStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SchoolDepartStatisticsFragment target;

  /**
   * Each view field keeps a clickable view so that unbind can detach its listener; unbind is the
   * only place they are read.
   */
  private View view2131693624;

  private View view2131693625;

  private View view2131697639;

  private View view2131697640;

  private View view2131697641;

  private View view2131697642;

  private View view2131697643;

  /**
   * Must run on the main thread; each lookup throws if the source tree lacks the id or the view
   * has another type, and the quoted string names the field or method in that error.
   */
  @UiThread
  public SchoolDepartStatisticsFragment_ViewBinding(final SchoolDepartStatisticsFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while the view is stored in its
    // field and given its listener.
    View view;
    // Field names and ids differ here: sw_attd is read from rl_attd and sw_attd_detail from
    // rl_attd_detail, so a layout change must follow these ids.
    target.sw_attd = Utils.findRequiredViewAsType(source, R.id.rl_attd, "field 'sw_attd'", SwitchStateView.class);
    target.sw_attd_detail = Utils.findRequiredViewAsType(source, R.id.rl_attd_detail, "field 'sw_attd_detail'", SwitchStateView.class);
    target.tv_part_detail = Utils.findRequiredViewAsType(source, R.id.tv_part_detail, "field 'tv_part_detail'", TextView.class);
    target.tv_statistics_date = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tv_statistics_date'", TextView.class);
    target.ll_switch_year_month = Utils.findRequiredViewAsType(source, R.id.ll_switch_year_month, "field 'll_switch_year_month'", LinearLayout.class);
    target.rv_datetime = Utils.findRequiredViewAsType(source, R.id.rv_datetime, "field 'rv_datetime'", RecyclerView.class);
    target.ll_data_view = Utils.findRequiredViewAsType(source, R.id.ll_data_view, "field 'll_data_view'", NestedScrollView.class);
    target.ll_noterm_data = Utils.findRequiredViewAsType(source, R.id.ll_noterm_data, "field 'll_noterm_data'", LinearLayout.class);
    target.tv_late_count = Utils.findRequiredViewAsType(source, R.id.tv_late_count, "field 'tv_late_count'", TextView.class);
    target.tv_leave_early_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_early_count, "field 'tv_leave_early_count'", TextView.class);
    target.tv_absence_count = Utils.findRequiredViewAsType(source, R.id.tv_absence_count, "field 'tv_absence_count'", TextView.class);
    target.tv_absenteeism_count = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism_count, "field 'tv_absenteeism_count'", TextView.class);
    target.tv_leave_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tv_leave_count'", TextView.class);
    // rv_genneral is bound to the rv_data id, not to an id of its own name.
    target.rv_genneral = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_genneral'", RecyclerView.class);
    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // These seven views are not stored on the fragment: the previous and next arrows, then the
    // five count rows, all call onClickEvent, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_last_time, "method 'onClickEvent'");
    view2131693624 = view;
    // The debouncing listener drops a click that follows another before the main thread has
    // re-enabled clicks, so a quick double tap calls onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.rl_late, "method 'onClickEvent'");
    view2131697639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave_early, "method 'onClickEvent'");
    view2131697640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_absence, "method 'onClickEvent'");
    view2131697641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_absenteeism, "method 'onClickEvent'");
    view2131697642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave, "method 'onClickEvent'");
    view2131697643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * Clears every field it set and then the click listeners; a subclass that overrides it must call
   * it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolDepartStatisticsFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer references views from a layout that has been
    // torn down.
    target.sw_attd = null;
    target.sw_attd_detail = null;
    target.tv_part_detail = null;
    target.tv_statistics_date = null;
    target.ll_switch_year_month = null;
    target.rv_datetime = null;
    target.ll_data_view = null;
    target.ll_noterm_data = null;
    target.tv_late_count = null;
    target.tv_leave_early_count = null;
    target.tv_absence_count = null;
    target.tv_absenteeism_count = null;
    target.tv_leave_count = null;
    target.rv_genneral = null;
    target.rv_attendance = null;
    target.etSearch = null;

    // Each listener captures target, so detaching them breaks the link from the views back to the
    // fragment before the fields are dropped.
    view2131693624.setOnClickListener(null);
    view2131693624 = null;
    view2131693625.setOnClickListener(null);
    view2131693625 = null;
    view2131697639.setOnClickListener(null);
    view2131697639 = null;
    view2131697640.setOnClickListener(null);
    view2131697640 = null;
    view2131697641.setOnClickListener(null);
    view2131697641 = null;
    view2131697642.setOnClickListener(null);
    view2131697642 = null;
    view2131697643.setOnClickListener(null);
    view2131697643 = null;
  }
}
