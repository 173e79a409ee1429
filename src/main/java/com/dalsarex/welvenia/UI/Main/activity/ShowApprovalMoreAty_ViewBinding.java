/*
 * Connects ShowApprovalMoreAty's annotated fields and click handler to the views under a root
 * view. The one-argument constructor passes the activity window's decor view as that root, and the
 * two-argument one looks each view up by id and assigns it to the activity's field. Each of the
 * three more rows is kept in this object and given a DebouncingOnClickListener that forwards to
 * onViewClicked. This lets unbind detach those listeners after it has cleared the activity fields.
 * unbind may run once; a second call throws.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ShowApprovalMoreAty_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private ShowApprovalMoreAty target;

  /**
   * The clickable rows are kept here as well as in the activity because unbind nulls the activity
   * fields before it removes their listeners.
   */
  private View view2131757858;

  private View view2131757862;

  private View view2131757866;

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
    // The more row is fetched first as a plain View so the same reference can be cast into the
    // field, stored here and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_show_personnel_approval_more, "field 'llShowPersonnelApprovalMore' and method 'onViewClicked'");
    target.llShowPersonnelApprovalMore = Utils.castView(view, R.id.ll_show_personnel_approval_more, "field 'llShowPersonnelApprovalMore'", LinearLayout.class);
    view2131757858 = view;
    // The debouncing listener drops clicks that follow an accepted one too closely, so a quick
    // double tap sends a single page request.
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
    view2131757862 = view;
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
    view2131757866 = view;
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
    // Clearing target before anything else makes a repeated call fail the null check and throw
    // instead of touching views again.
    ShowApprovalMoreAty target = this.target;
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

    // Listeners are removed through the references kept here, since the activity fields above are
    // already null.
    view2131757858.setOnClickListener(null);
    view2131757858 = null;
    view2131757862.setOnClickListener(null);
    view2131757862 = null;
    view2131757866.setOnClickListener(null);
    view2131757866 = null;
  }
}
