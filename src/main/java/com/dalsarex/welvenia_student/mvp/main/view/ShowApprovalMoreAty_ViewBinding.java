/*
 * Connects ShowApprovalMoreAty's annotated fields to views found under a source view and routes
 * clicks on the three "more" rows to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that source. Every lookup is required, so a missing or wrongly typed view
 * fails at bind time with the field name in the message. unbind reverses the work, clearing the
 * fields and detaching the three listeners held in the stored row views.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ShowApprovalMoreAty_ViewBinding implements Unbinder {
  private ShowApprovalMoreAty target;

  /**
   * These three fields hold the clickable "more" rows in the order personnel, function, general,
   * kept only so unbind can remove their listeners.
   */
  private View view2131496194;

  private View view2131496190;

  private View view2131496191;

  @UiThread
  public ShowApprovalMoreAty_ViewBinding(ShowApprovalMoreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowApprovalMoreAty_ViewBinding(final ShowApprovalMoreAty target, View source) {
    this.target = target;

    View view;
    target.tvPersonnelApproval = Utils.findRequiredViewAsType(source, R.id.tv_personnel_approval, "field 'tvPersonnelApproval'", TextView.class);
    target.recyclerPersonnelApproval = Utils.findRequiredViewAsType(source, R.id.recycler_personnel_approval, "field 'recyclerPersonnelApproval'", RecyclerView.class);
    // One lookup serves both the field and the click listener: findRequiredView finds the row and
    // castView checks it is a LinearLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.ll_show_personnel_approval_more, "field 'llShowPersonnelApprovalMore' and method 'onViewClicked'");
    target.llShowPersonnelApprovalMore = Utils.castView(view, R.id.ll_show_personnel_approval_more, "field 'llShowPersonnelApprovalMore'", LinearLayout.class);
    view2131496194 = view;
    // The listener passes the clicked view through, so onViewClicked can switch on its id to tell
    // the three rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFunctionApproval = Utils.findRequiredViewAsType(source, R.id.tv_function_approval, "field 'tvFunctionApproval'", TextView.class);
    target.recyclerFunctionApproval = Utils.findRequiredViewAsType(source, R.id.recycler_function_approval, "field 'recyclerFunctionApproval'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_show_function_approval_more, "field 'llShowFunctionApprovalMore' and method 'onViewClicked'");
    target.llShowFunctionApprovalMore = Utils.castView(view, R.id.ll_show_function_approval_more, "field 'llShowFunctionApprovalMore'", LinearLayout.class);
    view2131496190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGenerrApproval = Utils.findRequiredViewAsType(source, R.id.tv_generr_approval, "field 'tvGenerrApproval'", TextView.class);
    target.recyclerGenerApproval = Utils.findRequiredViewAsType(source, R.id.recycler_gener_approval, "field 'recyclerGenerApproval'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_show_gener_approval_more, "field 'llShowGenerApprovalMore' and method 'onViewClicked'");
    target.llShowGenerApprovalMore = Utils.castView(view, R.id.ll_show_gener_approval_more, "field 'llShowGenerApprovalMore'", LinearLayout.class);
    view2131496191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowApprovalMoreAty target = this.target;
    // Binding can be undone only once: clearing target first makes a second unbind call find null
    // and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonnelApproval = null;
    target.recyclerPersonnelApproval = null;
    target.llShowPersonnelApprovalMore = null;
    target.tvFunctionApproval = null;
    target.recyclerFunctionApproval = null;
    target.llShowFunctionApprovalMore = null;
    target.tvGenerrApproval = null;
    target.recyclerGenerApproval = null;
    target.llShowGenerApprovalMore = null;

    // Detaching the listeners stops later clicks from reaching an activity whose view fields are
    // now null.
    view2131496194.setOnClickListener(null);
    view2131496194 = null;
    view2131496190.setOnClickListener(null);
    view2131496190 = null;
    view2131496191.setOnClickListener(null);
    view2131496191 = null;
  }
}
