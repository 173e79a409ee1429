/*
 * Binds FacultyApprovalAty's view fields to views in its layout and sends clicks on the approve,
 * reject and avatar views to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the search root. The two-argument one looks up each required view by ID,
 * casts it to the field's type and keeps the three clickable views so unbind can detach their
 * listeners. unbind clears the target, every bound field and those listeners, and it can succeed
 * only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class FacultyApprovalAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private FacultyApprovalAty target;

  /**
   * The three views that received click listeners are kept so unbind can remove those listeners.
   */
  private View view2131493311;
  private View view2131493237;
  private View view2131494429;

  @UiThread
  public FacultyApprovalAty_ViewBinding(FacultyApprovalAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultyApprovalAty_ViewBinding(final FacultyApprovalAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this ID, so a missing
    // view is reported by field and method name.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131493311 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick passes the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view2131493237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUserHeadico, "field 'imgUserHeadico' and method 'onViewClicked'");
    target.imgUserHeadico = Utils.castView(view, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    view2131494429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only looked up and cast; they get no listeners.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvADetail = Utils.findRequiredViewAsType(source, R.id.tvADetail, "field 'tvADetail'", TextView.class);
    target.linExpectationValue = Utils.findRequiredViewAsType(source, R.id.linExpectationValue, "field 'linExpectationValue'", LinearLayout.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.scrollListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scrollListView'", ScrolListView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacultyApprovalAty target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are cleared, so a failure partway still marks the
    // bindings as released.
    this.target = null;

    target.btnOk = null;
    target.btnCancle = null;
    target.imgUserHeadico = null;
    target.tvType = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvSubmitTime = null;
    target.tvADetail = null;
    target.linExpectationValue = null;
    target.reviewProgressHlv = null;
    target.sv = null;
    target.scrollListView = null;
    target.tvTimeTitle = null;
    target.linBottom = null;
    target.ivState = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    view2131493311.setOnClickListener(null);
    view2131493311 = null;
    view2131493237.setOnClickListener(null);
    view2131493237 = null;
    view2131494429.setOnClickListener(null);
    view2131494429 = null;
  }
}
