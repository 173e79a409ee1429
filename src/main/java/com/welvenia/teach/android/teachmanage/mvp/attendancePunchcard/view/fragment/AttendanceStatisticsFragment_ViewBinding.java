/*
 * Connects AttendanceStatisticsFragment's annotated fields and click handler to the views under a
 * given layout root, and breaks that connection on request. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it. The five clickable views also get a
 * listener that forwards to OnClickEvent, and they are kept in fields so unbind can detach them.
 * unbind works only once; afterwards the fragment's view fields are null.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

/**
 * The target is held only between construction and unbind; once it is null, the binding counts as
 * cleared.
 */
public class AttendanceStatisticsFragment_ViewBinding implements Unbinder {
  private AttendanceStatisticsFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the next four fields.
   */
  private View view2131493360;

  private View view2131493303;

  private View view2131495070;

  private View view2131495107;

  private View view2131499533;

  /**
   * Runs on the UI thread. Each lookup fails with a message naming the field and method when its
   * id is absent under source, so the layout must contain all nine views.
   */
  @UiThread
  public AttendanceStatisticsFragment_ViewBinding(final AttendanceStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_week, "field 'btn_week' and method 'OnClickEvent'");
    target.btn_week = Utils.castView(view, R.id.btn_week, "field 'btn_week'", TextView.class);
    view2131493360 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap doesn't run OnClickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_month, "field 'btn_month' and method 'OnClickEvent'");
    target.btn_month = Utils.castView(view, R.id.btn_month, "field 'btn_month'", TextView.class);
    view2131493303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    // Views without a click handler need only the typed lookup and are not stored for unbinding.
    target.tv_statistics_date = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tv_statistics_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_last_time, "field 'iv_last_time' and method 'OnClickEvent'");
    target.iv_last_time = Utils.castView(view, R.id.iv_last_time, "field 'iv_last_time'", ImageView.class);
    view2131495070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_time, "field 'iv_next_time' and method 'OnClickEvent'");
    target.iv_next_time = Utils.castView(view, R.id.iv_next_time, "field 'iv_next_time'", ImageView.class);
    view2131495107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", RImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attendance_group, "field 'tv_attendance_group' and method 'OnClickEvent'");
    target.tv_attendance_group = Utils.castView(view, R.id.tv_attendance_group, "field 'tv_attendance_group'", TextView.class);
    view2131499533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rv_statistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceStatisticsFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view tree be collected while the fragment object
    // itself lives on.
    target.btn_week = null;
    target.btn_month = null;
    target.tv_statistics_date = null;
    target.iv_last_time = null;
    target.iv_next_time = null;
    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_attendance_group = null;
    target.rv_statistics = null;

    // Removing each listener stops the old views from reaching the fragment through OnClickEvent.
    view2131493360.setOnClickListener(null);
    view2131493360 = null;
    view2131493303.setOnClickListener(null);
    view2131493303 = null;
    view2131495070.setOnClickListener(null);
    view2131495070 = null;
    view2131495107.setOnClickListener(null);
    view2131495107 = null;
    view2131499533.setOnClickListener(null);
    view2131499533 = null;
  }
}
