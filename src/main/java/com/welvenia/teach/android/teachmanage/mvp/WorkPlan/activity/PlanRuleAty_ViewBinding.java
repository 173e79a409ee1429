/*
 * Looks up PlanRuleAty's views in a root view, stores them in the activity's fields, and sends
 * clicks on relData, btnCreate and tvAddRule to the activity's single onViewClicked(View) handler
 * through DebouncingOnClickListener. Binding happens once, in the constructor, on the UI thread.
 * unbind() then removes those references and listeners. It may be called only once, because the
 * target is cleared on the first call.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.welvenia.teach.android.teachmanage.R;

public class PlanRuleAty_ViewBinding implements Unbinder {
  private PlanRuleAty target;

  /**
   * These three views are kept here only so that unbind can remove their click listeners; the
   * activity's own fields are cleared separately.
   */
  private View relDataClickView;
  private View btnCreateClickView;
  private View tvAddRuleClickView;

  @UiThread
  public PlanRuleAty_ViewBinding(PlanRuleAty target) {
    // The window's decor view is the search root, so every id is looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanRuleAty_ViewBinding(final PlanRuleAty target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView* throws if the id is missing from the layout, and castView throws if
    // the type does not match, so a layout change fails at bind time rather than later.
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    // relData is both a field and a click source, so it is found once, then cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.relData, "field 'relData' and method 'onViewClicked'");
    target.relData = Utils.castView(view, R.id.relData, "field 'relData'", RelativeLayout.class);
    relDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCreate, "field 'btnCreate' and method 'onViewClicked'");
    target.btnCreate = Utils.castView(view, R.id.btnCreate, "field 'btnCreate'", Button.class);
    btnCreateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddRule, "field 'tvAddRule' and method 'onViewClicked'");
    target.tvAddRule = Utils.castView(view, R.id.tvAddRule, "field 'tvAddRule'", TextView.class);
    tvAddRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanRuleAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linNoData = null;
    target.relData = null;
    target.relContent = null;
    target.btnCreate = null;
    target.tvAddRule = null;
    target.lvData = null;

    // The listeners are anonymous classes that capture the activity, so removing them keeps the
    // views from holding the activity after unbind.
    relDataClickView.setOnClickListener(null);
    relDataClickView = null;
    btnCreateClickView.setOnClickListener(null);
    btnCreateClickView = null;
    tvAddRuleClickView.setOnClickListener(null);
    tvAddRuleClickView = null;
  }
}
