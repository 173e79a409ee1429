/*
 * Connects a ShowApprovalMoreAty to its layout. The constructor finds three groups of views, each
 * made of a TextView, a RecyclerView and a clickable LinearLayout, and writes them into the
 * activity's fields. Clicks on all three layouts go to the activity's onViewClicked. The three
 * layout views are also kept here so that unbind can detach their listeners after it clears every
 * field it set. A binding can be unbound only once, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ShowApprovalMoreAty_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which marks this binding as cleared.
   */
  private ShowApprovalMoreAty target;

  /**
   * The personnel "more" layout, held only so unbind can remove its click listener.
   */
  private View view2131496477;

  /**
   * The function "more" layout, held for the same reason.
   */
  private View view2131496473;

  /**
   * The gener "more" layout, held for the same reason.
   */
  private View view2131496474;

  @UiThread
  public ShowApprovalMoreAty_ViewBinding(ShowApprovalMoreAty target) {
    // With no explicit root, lookups search the window's decor view, so the activity must already
    // have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowApprovalMoreAty_ViewBinding(final ShowApprovalMoreAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is missing under source or
    // the view has another type. A layout mismatch therefore fails here rather than later as a
    // null.
    target.tvPersonnelApproval = Utils.findRequiredViewAsType(source, R.id.tv_personnel_approval, "field 'tvPersonnelApproval'", TextView.class);
    target.recyclerPersonnelApproval = Utils.findRequiredViewAsType(source, R.id.recycler_personnel_approval, "field 'recyclerPersonnelApproval'", RecyclerView.class);
    // This layout is both a field and a click source, so the raw view is fetched once, cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_show_personnel_approval_more, "field 'llShowPersonnelApprovalMore' and method 'onViewClicked'");
    target.llShowPersonnelApprovalMore = Utils.castView(view, R.id.ll_show_personnel_approval_more, "field 'llShowPersonnelApprovalMore'", LinearLayout.class);
    view2131496477 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled. All three layouts call the same onViewClicked and pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFunctionApproval = Utils.findRequiredViewAsType(source, R.id.tv_function_approval, "field 'tvFunctionApproval'", TextView.class);
    target.recyclerFunctionApproval = Utils.findRequiredViewAsType(source, R.id.recycler_function_approval, "field 'recyclerFunctionApproval'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_show_function_approval_more, "field 'llShowFunctionApprovalMore' and method 'onViewClicked'");
    target.llShowFunctionApprovalMore = Utils.castView(view, R.id.ll_show_function_approval_more, "field 'llShowFunctionApprovalMore'", LinearLayout.class);
    view2131496473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvGenerrApproval = Utils.findRequiredViewAsType(source, R.id.tv_generr_approval, "field 'tvGenerrApproval'", TextView.class);
    target.recyclerGenerApproval = Utils.findRequiredViewAsType(source, R.id.recycler_gener_approval, "field 'recyclerGenerApproval'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_show_gener_approval_more, "field 'llShowGenerApprovalMore' and method 'onViewClicked'");
    target.llShowGenerApprovalMore = Utils.castView(view, R.id.ll_show_gener_approval_more, "field 'llShowGenerApprovalMore'", LinearLayout.class);
    view2131496474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowApprovalMoreAty target = this.target;
    // target is nulled before the fields are, so a second unbind fails at this check.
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

    // The listeners capture target, so they are removed along with the stored views.
    view2131496477.setOnClickListener(null);
    view2131496477 = null;
    view2131496473.setOnClickListener(null);
    view2131496473 = null;
    view2131496474.setOnClickListener(null);
    view2131496474 = null;
  }
}
