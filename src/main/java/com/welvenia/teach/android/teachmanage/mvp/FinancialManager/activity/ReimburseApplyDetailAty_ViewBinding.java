/*
 * Looks up the views of ReimburseApplyDetailAty's layout and assigns them to its @BindView fields.
 * It routes clicks on the withdraw, forward, reject, agree and revoke text views to onViewClicked,
 * which tells them apart by id. References to the five clickable views are kept so that unbind can
 * null every field, remove those listeners and clear target; a second unbind call fails.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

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

public class ReimburseApplyDetailAty_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; finding it null means the binding has already been undone.
   */
  private ReimburseApplyDetailAty target;

  /**
   * These references to the five clickable views are kept only so that unbind can remove their
   * listeners.
   */
  private View view7f0c20fe;
  private View view7f0c1c66;
  private View view7f0c1ec6;
  private View view7f0c19dc;
  private View view7f0c1efb;

  @UiThread
  public ReimburseApplyDetailAty_ViewBinding(ReimburseApplyDetailAty target) {
    // Searches from the decor view, so the layout must already be set on the window before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReimburseApplyDetailAty_ViewBinding(ReimburseApplyDetailAty target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // Fetched untyped first so that one instance serves the field cast, the stored reference and
    // the listener; a missing id or a wrong view type throws an exception naming the field.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view7f0c20fe = view;
    // The debounced listener passes the clicked view to onViewClicked, which applies its own
    // fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forward, "field 'tvForward' and method 'onViewClicked'");
    target.tvForward = Utils.castView(view, R.id.tv_forward, "field 'tvForward'", TextView.class);
    view7f0c1c66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    view7f0c1ec6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view7f0c19dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container and the bottom bar have no click handling, so no view reference is stored for
    // them.
    target.llMultiTextviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_multi_textview_container, "field 'llMultiTextviewContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onViewClicked'");
    target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    view7f0c1efb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimburseApplyDetailAty target = this.target;
    // A second call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvWithdraw = null;
    target.tvForward = null;
    target.tvReject = null;
    target.tvAgree = null;
    target.llMultiTextviewContainer = null;
    target.tvRevoke = null;
    target.linBottom = null;

    // Removing the listeners releases the anonymous listeners that capture the activity.
    view7f0c20fe.setOnClickListener(null);
    view7f0c20fe = null;
    view7f0c1c66.setOnClickListener(null);
    view7f0c1c66 = null;
    view7f0c1ec6.setOnClickListener(null);
    view7f0c1ec6 = null;
    view7f0c19dc.setOnClickListener(null);
    view7f0c19dc = null;
    view7f0c1efb.setOnClickListener(null);
    view7f0c1efb = null;
  }
}
