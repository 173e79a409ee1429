/*
 * Connects WorkTeamStatisticsFragment's annotated fields to views in its layout and routes clicks
 * on the absence row and both arrows to onClickEvent. The constructor looks up each view by id and
 * stores it in the fragment. unbind clears those fields and detaches the click listeners.
 */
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

public class WorkTeamStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call therefore throws.
   */
  private WorkTeamStatisticsFragment target;

  /**
   * These hold the three clickable views, ll_absence, iv_last_time and iv_next_time, so that
   * unbind can remove their listeners.
   */
  private View view2131495835;
  private View view2131495070;
  private View view2131495107;

  @UiThread
  public WorkTeamStatisticsFragment_ViewBinding(final WorkTeamStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the described field if the layout lacks the
    // id or the view has another type.
    target.tv_statistics_date = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tv_statistics_date'", TextView.class);
    target.tv_punch_count = Utils.findRequiredViewAsType(source, R.id.tv_punch_count, "field 'tv_punch_count'", TextView.class);
    target.tv_absence_count = Utils.findRequiredViewAsType(source, R.id.tv_absence_count, "field 'tv_absence_count'", TextView.class);
    target.progress_circle = Utils.findRequiredViewAsType(source, R.id.progress_circle, "field 'progress_circle'", CircularProgressView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    // ll_absence is both a field and a click target, so it is looked up generically once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_absence, "field 'll_absence' and method 'onClickEvent'");
    target.ll_absence = Utils.castView(view, R.id.ll_absence, "field 'll_absence'", LinearLayout.class);
    view2131495835 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.iv_absence_arrow = Utils.findRequiredViewAsType(source, R.id.iv_absence_arrow, "field 'iv_absence_arrow'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rv_depart = Utils.findRequiredViewAsType(source, R.id.rv_depart, "field 'rv_depart'", RecyclerView.class);
    target.tv_attd_sts = Utils.findRequiredViewAsType(source, R.id.tv_attd_sts, "field 'tv_attd_sts'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    // The arrows are click targets only and are never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_last_time, "method 'onClickEvent'");
    view2131495070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_time, "method 'onClickEvent'");
    view2131495107 = view;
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
    WorkTeamStatisticsFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_statistics_date = null;
    target.tv_punch_count = null;
    target.tv_absence_count = null;
    target.progress_circle = null;
    target.tv_rate = null;
    target.ll_absence = null;
    target.iv_absence_arrow = null;
    target.etSearch = null;
    target.rv_depart = null;
    target.tv_attd_sts = null;
    target.reclerview = null;

    // Removing the listeners drops the anonymous listeners that still reference the fragment.
    view2131495835.setOnClickListener(null);
    view2131495835 = null;
    view2131495070.setOnClickListener(null);
    view2131495070 = null;
    view2131495107.setOnClickListener(null);
    view2131495107 = null;
  }
}
