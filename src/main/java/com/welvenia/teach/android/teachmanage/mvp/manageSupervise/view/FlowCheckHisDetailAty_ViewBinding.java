/*
 * Connects FlowCheckHisDetailAty's four view fields to views under a root view, and sends
 * relTarget clicks to onClickEvent. unbind reverses this and can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FlowCheckHisDetailAty_ViewBinding implements Unbinder {
  private FlowCheckHisDetailAty target;

  private View relTargetView;

  @UiThread
  public FlowCheckHisDetailAty_ViewBinding(FlowCheckHisDetailAty target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowCheckHisDetailAty_ViewBinding(final FlowCheckHisDetailAty target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv_spst = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'rv_spst'", RecyclerView.class);
    target.tvTargetInfo = Utils.findRequiredViewAsType(source, R.id.tvTargetInfo, "field 'tvTargetInfo'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    // relTarget has no field on the activity, so it is kept here for unbind to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.relTarget, "method 'onClickEvent'");
    relTargetView = view;
    // The debouncing listener drops rapid repeat taps before calling onClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowCheckHisDetailAty target = this.target;
    // A second unbind throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_spst = null;
    target.tvTargetInfo = null;
    target.reclerview = null;

    // Removing the listener stops a late click from reaching an activity whose fields are now
    // null.
    relTargetView.setOnClickListener(null);
    relTargetView = null;
  }
}
