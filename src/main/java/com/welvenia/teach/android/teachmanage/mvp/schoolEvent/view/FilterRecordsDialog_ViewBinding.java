// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view;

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
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills a FilterRecordsDialog's view fields from its window and routes six clickable views to the
 * dialog's single onViewClicked handler. unbind reverses both steps.
 */
public class FilterRecordsDialog_ViewBinding implements Unbinder {
  /**
   * This is the dialog being bound. unbind sets it to null, and a later unbind call uses that null
   * to detect that the bindings were already cleared.
   */
  private FilterRecordsDialog target;

  /**
   * Each of these six fields keeps one view that got a click listener, so that unbind can detach
   * the listener after the dialog's own fields have been nulled.
   */
  private View view2131690699;

  private View view2131690126;

  private View view2131690854;

  private View view2131690685;

  private View view2131690687;

  private View view2131693315;

  @UiThread
  public FilterRecordsDialog_ViewBinding(FilterRecordsDialog target) {
    // With no root given, every lookup searches from the dialog window's decor view, so each id
    // below must exist somewhere in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterRecordsDialog_ViewBinding(final FilterRecordsDialog target, View source) {
    this.target = target;

    // This local is reused for each clickable lookup, so each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is absent. The description string names the field and the
    // method, so the error points at the binding that needed the id.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of the view type
    // fails at bind time rather than later.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131690699 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before the previous click has
    // finished dispatching, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, so the dialog must tell them apart from
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131690126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131690854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need a field
    // but no listener.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.llApproveNumber = Utils.findRequiredViewAsType(source, R.id.ll_approve_number, "field 'llApproveNumber'", LinearLayout.class);
    target.llApproveTitle = Utils.findRequiredViewAsType(source, R.id.ll_approve_title, "field 'llApproveTitle'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The start-time row takes the click, not tvStartTime, so a tap anywhere on the row reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    view2131690685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    view2131690687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etApprovalTitle = Utils.findRequiredViewAsType(source, R.id.et_approval_title, "field 'etApprovalTitle'", EditText.class);
    target.etApprovalNumber = Utils.findRequiredViewAsType(source, R.id.et_approval_number, "field 'etApprovalNumber'", EditText.class);
    // tvClearTime is bound to both a field and the shared click handler, like the close, cancel
    // and confirm views above.
    view = Utils.findRequiredView(source, R.id.tv_clear_time, "field 'tvClearTime' and method 'onViewClicked'");
    target.tvClearTime = Utils.castView(view, R.id.tv_clear_time, "field 'tvClearTime'", TextView.class);
    view2131693315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubmitTime = Utils.findRequiredViewAsType(source, R.id.ll_submit_time, "field 'llSubmitTime'", LinearLayout.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
    target.llTimeSelect = Utils.findRequiredViewAsType(source, R.id.ll_time_select, "field 'llTimeSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterRecordsDialog target = this.target;
    // A second unbind call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are cleared, so a failure part-way through still marks
    // the bindings as gone.
    this.target = null;

    // Nulling these fields drops the dialog's references to the views, so the views can be
    // released together with the window.
    target.ivClose = null;
    target.tvCancle = null;
    target.tvSure = null;
    target.recycleView = null;
    target.llApproveNumber = null;
    target.llApproveTitle = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.etApprovalTitle = null;
    target.etApprovalNumber = null;
    target.tvClearTime = null;
    target.llSubmitTime = null;
    target.tvTimeTitle = null;
    target.tvFilterName = null;
    target.llTimeSelect = null;

    // Listeners are removed through the kept views because the dialog's fields are already null at
    // this point. Each anonymous listener holds the dialog, so a listener left in place would keep
    // the dialog reachable from its view.
    view2131690699.setOnClickListener(null);
    view2131690699 = null;
    view2131690126.setOnClickListener(null);
    view2131690126 = null;
    view2131690854.setOnClickListener(null);
    view2131690854 = null;
    view2131690685.setOnClickListener(null);
    view2131690685 = null;
    view2131690687.setOnClickListener(null);
    view2131690687 = null;
    view2131693315.setOnClickListener(null);
    view2131693315 = null;
  }
}
