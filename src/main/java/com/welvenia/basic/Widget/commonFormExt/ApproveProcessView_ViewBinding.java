/*
 * Binds the views of an ApproveProcessView layout to the target's fields and connects its two add
 * buttons to the onClickedADD and onClickedReport handlers. The constructor looks up each view by
 * id under the source view, and fails if a view is missing or has the wrong type. The two clicked
 * views are kept in fields so that unbind can detach their listeners. Call unbind at most once:
 * the first call clears target, and any later call throws.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;

public class ApproveProcessView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding has already been
   * cleared.
   */
  private ApproveProcessView target;

  /**
   * Holds the approver add button so unbind can remove its click listener after the target's field
   * has been nulled.
   */
  private View view2131495020;

  private View view2131495022;

  @UiThread
  public ApproveProcessView_ViewBinding(ApproveProcessView target) {
    // Uses the target both as the object that receives the fields and as the root searched for the
    // ids.
    this(target, target);
  }

  @UiThread
  public ApproveProcessView_ViewBinding(final ApproveProcessView target, View source) {
    this.target = target;

    View view;
    target.tv_approveProcess_title = Utils.findRequiredViewAsType(source, R.id.tv_approveProcess_title, "field 'tv_approveProcess_title'", TextView.class);
    target.tv_approveProcess_star = Utils.findRequiredViewAsType(source, R.id.tv_approveProcess_star, "field 'tv_approveProcess_star'", TextView.class);
    target.mTvHintApprove = Utils.findRequiredViewAsType(source, R.id.tv_approveProcess_add_approvePerson, "field 'mTvHintApprove'", TextView.class);
    // Uses an untyped lookup because this view serves as both a field and a click source; castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgBtn_approveProcess_add_approvePerson, "field 'img_add' and method 'onClickedADD'");
    target.img_add = Utils.castView(view, R.id.imgBtn_approveProcess_add_approvePerson, "field 'img_add'", ImageView.class);
    view2131495020 = view;
    // The debouncing listener ignores repeat clicks until it is re-enabled on the main thread, so
    // a quick double tap calls onClickedADD once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedADD();
      }
    });
    target.rl_recycleview = Utils.findRequiredViewAsType(source, R.id.rl_approveProcess_add_approvePerson_list, "field 'rl_recycleview'", RelativeLayout.class);
    target.mApproverRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_approveProcess_add_approvePerson, "field 'mApproverRecyclerview'", RecyclerView.class);
    target.mTvHintReporter = Utils.findRequiredViewAsType(source, R.id.tv_approveProcess_add_reportPerson, "field 'mTvHintReporter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBtn_approveProcess_add_reportPerson, "field 'img_add_report' and method 'onClickedReport'");
    target.img_add_report = Utils.castView(view, R.id.imgBtn_approveProcess_add_reportPerson, "field 'img_add_report'", ImageView.class);
    view2131495022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedReport();
      }
    });
    // The lookup requires the custom nested RecyclerView type, so a plain RecyclerView at this id
    // throws.
    target.mDeclarantRecycleview = Utils.findRequiredViewAsType(source, R.id.gv_approveProcess_add_reportPerson, "field 'mDeclarantRecycleview'", VerticallyAndHorizontallyNestedRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveProcessView target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already-nulled click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_approveProcess_title = null;
    target.tv_approveProcess_star = null;
    target.mTvHintApprove = null;
    target.img_add = null;
    target.rl_recycleview = null;
    target.mApproverRecyclerview = null;
    target.mTvHintReporter = null;
    target.img_add_report = null;
    target.mDeclarantRecycleview = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    view2131495020.setOnClickListener(null);
    view2131495020 = null;
    view2131495022.setOnClickListener(null);
    view2131495022 = null;
  }
}
