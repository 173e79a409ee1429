/*
 * Attaches the views of the diligence-mandatory department layout to the fragment's fields and
 * sends clicks on eight of them to the fragment's clickView method, then undoes both in unbind.
 * The constructor finds twelve views under the given root by resource id, casts each one to its
 * widget type and stores it on the fragment. The eight clickable views are also kept in private
 * View fields here so their listeners can be removed later. unbind clears the fragment's fields
 * and those listeners, and may run only once per instance, after the constructor has finished.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_mandatory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DiligenceMandatoryDepartmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, so null here marks a binding
   * that is already cleared.
   */
  private DiligenceMandatoryDepartmentFragment target;

  /**
   * Each of these eight fields holds one clickable view as a plain View so unbind can remove its
   * listener. The four views bound without a click handler have no field here.
   */
  private View tvNumView;
  private View ivNumView;
  private View tvReplyNumView;
  private View ivReplyNumView;
  private View tvRateView;
  private View ivRateView;
  private View llDefaultView;
  private View llMoreView;

  /**
   * Must run on the main thread, with source being the root of the already inflated layout. If an
   * id is missing under source or has the wrong widget type, Utils throws, and the fields assigned
   * before that point stay set on the fragment.
   */
  @UiThread
  public DiligenceMandatoryDepartmentFragment_ViewBinding(
      final DiligenceMandatoryDepartmentFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: each one is first found as a plain View, then cast for the
    // fragment field, then kept here uncast.
    View view;
    // The description names both the field and the handler, so the exception for a missing id says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceMandatory_department_num, "field 'tv_decreeStatistics_diligenceMandatory_department_num' and method 'clickView'");
    // castView checks the found view against TextView and throws with the given description if it
    // is some other type.
    target.tv_decreeStatistics_diligenceMandatory_department_num = Utils.castView(view, R.id.tv_decreeStatistics_diligenceMandatory_department_num, "field 'tv_decreeStatistics_diligenceMandatory_department_num'", TextView.class);
    tvNumView = view;
    // The debouncing listener drops a click that arrives before the re-enable posted after the
    // previous click has run, so one quick double tap does not reach clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight handlers call the same clickView with the tapped view, so clickView must tell
        // them apart from that view. For example, tapping the rate icon passes the view with id
        // iv_decreeStatistics_diligenceMandatory_department_rate.
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceMandatory_department_num, "field 'iv_decreeStatistics_diligenceMandatory_department_num' and method 'clickView'");
    target.iv_decreeStatistics_diligenceMandatory_department_num = Utils.castView(view, R.id.iv_decreeStatistics_diligenceMandatory_department_num, "field 'iv_decreeStatistics_diligenceMandatory_department_num'", ImageView.class);
    ivNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceMandatory_department_replyNum, "field 'tv_decreeStatistics_diligenceMandatory_department_replyNum' and method 'clickView'");
    target.tv_decreeStatistics_diligenceMandatory_department_replyNum = Utils.castView(view, R.id.tv_decreeStatistics_diligenceMandatory_department_replyNum, "field 'tv_decreeStatistics_diligenceMandatory_department_replyNum'", TextView.class);
    tvReplyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceMandatory_department_replyNum, "field 'iv_decreeStatistics_diligenceMandatory_department_replyNum' and method 'clickView'");
    target.iv_decreeStatistics_diligenceMandatory_department_replyNum = Utils.castView(view, R.id.iv_decreeStatistics_diligenceMandatory_department_replyNum, "field 'iv_decreeStatistics_diligenceMandatory_department_replyNum'", ImageView.class);
    ivReplyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceMandatory_department_rate, "field 'tv_decreeStatistics_diligenceMandatory_department_rate' and method 'clickView'");
    target.tv_decreeStatistics_diligenceMandatory_department_rate = Utils.castView(view, R.id.tv_decreeStatistics_diligenceMandatory_department_rate, "field 'tv_decreeStatistics_diligenceMandatory_department_rate'", TextView.class);
    tvRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceMandatory_department_rate, "field 'iv_decreeStatistics_diligenceMandatory_department_rate' and method 'clickView'");
    target.iv_decreeStatistics_diligenceMandatory_department_rate = Utils.castView(view, R.id.iv_decreeStatistics_diligenceMandatory_department_rate, "field 'iv_decreeStatistics_diligenceMandatory_department_rate'", ImageView.class);
    ivRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The list and the option row only fill fragment fields. They get no listener and no private
    // field, so unbind only nulls them on the fragment.
    target.recyclerView_decreeStatistics_diligenceMandatory_department = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_diligenceMandatory_department, "field 'recyclerView_decreeStatistics_diligenceMandatory_department'", RecyclerView.class);
    target.ll_decreeStatistics_diligenceMandatory_department_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceMandatory_department_option, "field 'll_decreeStatistics_diligenceMandatory_department_option'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceMandatory_department_default, "field 'll_decreeStatistics_diligenceMandatory_department_default' and method 'clickView'");
    target.ll_decreeStatistics_diligenceMandatory_department_default = Utils.castView(view, R.id.ll_decreeStatistics_diligenceMandatory_department_default, "field 'll_decreeStatistics_diligenceMandatory_department_default'", LinearLayout.class);
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The margin row, found between the default and more rows, is bound the same way as the option
    // row: a field only, no click handler.
    target.ll_decreeStatistics_diligenceMandatory_department_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceMandatory_department_option_margin, "field 'll_decreeStatistics_diligenceMandatory_department_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceMandatory_department_more, "field 'll_decreeStatistics_diligenceMandatory_department_more' and method 'clickView'");
    target.ll_decreeStatistics_diligenceMandatory_department_more = Utils.castView(view, R.id.ll_decreeStatistics_diligenceMandatory_department_more, "field 'll_decreeStatistics_diligenceMandatory_department_more'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.ll_decreeStatistics_diligenceMandatory_department_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceMandatory_department_noData, "field 'll_decreeStatistics_diligenceMandatory_department_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiligenceMandatoryDepartmentFragment target = this.target;
    // On a second call this.target is already null from the first, so this throws
    // IllegalStateException before any view is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding lets go of the fragment; the local copy is used for the rest of
    // the method.
    this.target = null;

    // Nulls all twelve fragment fields so the fragment keeps no reference to views from a layout
    // that is going away.
    target.tv_decreeStatistics_diligenceMandatory_department_num = null;
    target.iv_decreeStatistics_diligenceMandatory_department_num = null;
    target.tv_decreeStatistics_diligenceMandatory_department_replyNum = null;
    target.iv_decreeStatistics_diligenceMandatory_department_replyNum = null;
    target.tv_decreeStatistics_diligenceMandatory_department_rate = null;
    target.iv_decreeStatistics_diligenceMandatory_department_rate = null;
    target.recyclerView_decreeStatistics_diligenceMandatory_department = null;
    target.ll_decreeStatistics_diligenceMandatory_department_option = null;
    target.ll_decreeStatistics_diligenceMandatory_department_default = null;
    target.ll_decreeStatistics_diligenceMandatory_department_option_margin = null;
    target.ll_decreeStatistics_diligenceMandatory_department_more = null;
    target.ll_decreeStatistics_diligenceMandatory_department_noData = null;

    // Each listener captured the fragment as target. Removing it stops a view that stays alive
    // elsewhere from keeping the fragment reachable or calling clickView on it.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    ivNumView.setOnClickListener(null);
    ivNumView = null;
    tvReplyNumView.setOnClickListener(null);
    tvReplyNumView = null;
    ivReplyNumView.setOnClickListener(null);
    ivReplyNumView = null;
    tvRateView.setOnClickListener(null);
    tvRateView = null;
    ivRateView.setOnClickListener(null);
    ivRateView = null;
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
