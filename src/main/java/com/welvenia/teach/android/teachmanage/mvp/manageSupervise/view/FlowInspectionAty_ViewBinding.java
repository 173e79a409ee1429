/*
 * Connects FlowInspectionAty's submit text and swipe-menu list fields to views under a root view.
 * It also routes clicks on the submit, back and right-icon views to one handler,
 * onClickEvent(View), which receives the clicked view so it can tell the three apart. unbind
 * detaches all three listeners, clears the two fields, and throws if called again.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.welvenia.teach.android.teachmanage.R;

public class FlowInspectionAty_ViewBinding implements Unbinder {
  private FlowInspectionAty target;

  private View submitView;
  private View backView;
  private View rightIconView;

  @UiThread
  public FlowInspectionAty_ViewBinding(FlowInspectionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowInspectionAty_ViewBinding(final FlowInspectionAty target, View source) {
    this.target = target;

    View view;
    // tv_submit is both a field and a click source, so it is found as a plain View for the
    // listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickEvent'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.rsmLv = Utils.findRequiredViewAsType(source, R.id.activity_collection_lv, "field 'rsmLv'", SwipeMenuListView.class);
    // The back and right-icon views are click-only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickEvent'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_icon, "method 'onClickEvent'");
    rightIconView = view;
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
    FlowInspectionAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat unbind fails the check above instead of
    // running again.
    this.target = null;

    target.tvSubmit = null;
    target.rsmLv = null;

    // Each stored view loses its listener so no click reaches the activity after unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
  }
}
