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

/**
 * Binds the views of PaymentApplyDetailAty to its fields and routes clicks on the four action
 * texts to onViewClicked. Create it on the UI thread after the layout is set, and call unbind
 * exactly once.
 */
public class PaymentApplyDetailAty_ViewBinding implements Unbinder {
  private PaymentApplyDetailAty target;

  /**
   * Each of the four holders is set in the constructor and dereferenced by unbind without a check,
   * so all must be bound before unbind runs.
   */
  private View mTvRevokeView;
  private View mTvForwardView;
  private View mTvRefuseView;
  private View mTvAgreeView;

  @UiThread
  public PaymentApplyDetailAty_ViewBinding(PaymentApplyDetailAty target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentApplyDetailAty_ViewBinding(final PaymentApplyDetailAty target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout, or if the view is not of
    // the stated type, naming the field in the message.
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    // Reused for each clickable view: looked up untyped, cast for the field, then given the
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'mTvRevoke' and method 'onViewClicked'");
    target.mTvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'mTvRevoke'", TextView.class);
    // Kept so unbind can detach the listener even after the target's field is cleared.
    mTvRevokeView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so one tap on an action runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four actions call the same onViewClicked with the tapped view, so it must tell them
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    // The separators are bound as plain View, with no cast and no listener, so any view type in
    // the layout fits.
    target.mV01 = Utils.findRequiredView(source, R.id.v_01, "field 'mV01'");
    view = Utils.findRequiredView(source, R.id.tv_forward, "field 'mTvForward' and method 'onViewClicked'");
    target.mTvForward = Utils.castView(view, R.id.tv_forward, "field 'mTvForward'", TextView.class);
    mTvForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mV02 = Utils.findRequiredView(source, R.id.v_02, "field 'mV02'");
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'mTvRefuse' and method 'onViewClicked'");
    target.mTvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
    mTvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mV03 = Utils.findRequiredView(source, R.id.v_03, "field 'mV03'");
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    mTvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If an earlier lookup throws, the fields and listeners before it stay set and the ones after
    // it, including this field, do not.
    target.mLlHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'mLlHandle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentApplyDetailAty target = this.target;
    // A second unbind fails fast here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mTvRevoke = null;
    target.mV01 = null;
    target.mTvForward = null;
    target.mV02 = null;
    target.mTvRefuse = null;
    target.mV03 = null;
    target.mTvAgree = null;
    target.mLlHandle = null;

    // Listeners are removed after the fields are cleared so the views stop holding the activity
    // through the anonymous listeners.
    mTvRevokeView.setOnClickListener(null);
    mTvRevokeView = null;
    mTvForwardView.setOnClickListener(null);
    mTvForwardView = null;
    mTvRefuseView.setOnClickListener(null);
    mTvRefuseView = null;
    mTvAgreeView.setOnClickListener(null);
    mTvAgreeView = null;
  }
}
