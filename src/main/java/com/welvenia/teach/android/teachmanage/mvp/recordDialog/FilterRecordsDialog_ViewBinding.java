/*
 * Binds a filter dialog's widgets and click handlers from its window, and releases them on unbind.
 * The constructor looks up every view by id and stores it on the dialog's fields. Six views also
 * get a DebouncingOnClickListener that forwards to the dialog's single onViewClicked, so that
 * method has to tell the source apart by view id. unbind nulls the fields, then detaches each
 * listener through the references this class kept. It may run only once, after the constructor.
 */
package com.welvenia.teach.android.teachmanage.mvp.recordDialog;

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

public class FilterRecordsDialog_ViewBinding implements Unbinder {
  private FilterRecordsDialog target;

  /**
   * Each of the six click fields keeps its own reference to a clicked view, so unbind can still
   * remove the listener after the dialog's field for that view has been nulled.
   */
  private View ivCloseClick;

  private View tvClearTimeClick;

  private View llStartTimeClick;

  private View llEndTimeClick;

  private View tvCancleClick;

  private View tvSureClick;

  @UiThread
  public FilterRecordsDialog_ViewBinding(FilterRecordsDialog target) {
    // Uses the dialog window's decor view as the search root, so ids anywhere in the dialog's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterRecordsDialog_ViewBinding(final FilterRecordsDialog target, View source) {
    this.target = target;

    View view;
    // Looking up the raw View and casting it in a separate step leaves the uncast view for both
    // the field and the listener. The description names the field and the method, so a missing
    // view reports both in its error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClick = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_time, "field 'tvClearTime' and method 'onViewClicked'");
    target.tvClearTime = Utils.castView(view, R.id.tv_clear_time, "field 'tvClearTime'", TextView.class);
    tvClearTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Missing ids or wrong widget types among these plain fields throw when the dialog binds,
    // before any click can reach them.
    target.etApprovalTitle = Utils.findRequiredViewAsType(source, R.id.et_approval_title, "field 'etApprovalTitle'", EditText.class);
    target.llApproveTitle = Utils.findRequiredViewAsType(source, R.id.ll_approve_title, "field 'llApproveTitle'", LinearLayout.class);
    target.tvFilterNumber = Utils.findRequiredViewAsType(source, R.id.tv_filter_number, "field 'tvFilterNumber'", TextView.class);
    target.etApprovalNumber = Utils.findRequiredViewAsType(source, R.id.et_approval_number, "field 'etApprovalNumber'", EditText.class);
    target.llApproveNumber = Utils.findRequiredViewAsType(source, R.id.ll_approve_number, "field 'llApproveNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm and cancel buttons share the same onViewClicked entry point as the close, clear
    // and time views.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
    target.llSubmitTime = Utils.findRequiredViewAsType(source, R.id.ll_submit_time, "field 'llSubmitTime'", LinearLayout.class);
    target.llTimeSelect = Utils.findRequiredViewAsType(source, R.id.ll_time_select, "field 'llTimeSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterRecordsDialog target = this.target;
    // Copying the field into a local first lets the null check reject a second unbind before any
    // state is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets the dialog outlive its views without holding them.
    target.ivClose = null;
    target.recycleView = null;
    target.tvClearTime = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.etApprovalTitle = null;
    target.llApproveTitle = null;
    target.tvFilterNumber = null;
    target.etApprovalNumber = null;
    target.llApproveNumber = null;
    target.tvCancle = null;
    target.tvSure = null;
    target.tvTimeTitle = null;
    target.tvFilterName = null;
    target.llSubmitTime = null;
    target.llTimeSelect = null;

    // The anonymous listeners capture target, so each one must be removed from its view, or the
    // view would keep the dialog reachable. This uses the click references kept here, not the
    // dialog's fields nulled above.
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;
    tvClearTimeClick.setOnClickListener(null);
    tvClearTimeClick = null;
    llStartTimeClick.setOnClickListener(null);
    llStartTimeClick = null;
    llEndTimeClick.setOnClickListener(null);
    llEndTimeClick = null;
    tvCancleClick.setOnClickListener(null);
    tvCancleClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
  }
}
