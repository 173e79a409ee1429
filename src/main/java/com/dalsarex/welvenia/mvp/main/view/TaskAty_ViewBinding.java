/*
 * Connects a TaskAty's view fields and click handlers to views found in a source view, and later
 * releases them. The constructor looks up each id, casts it to the field's type and stores it on
 * the target. Four of the views also get debounced click listeners, kept in this object's own
 * fields so unbind can detach them. unbind clears every field and listener it set, and a second
 * call throws.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.RefreshSwipeMenu.RefreshSwipeMenuListView;
import com.dalsarex.welvenia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskAty_ViewBinding implements Unbinder {
  private TaskAty target;

  private View view2131298092;

  private View view2131299555;

  private View view2131306028;

  private View view2131300679;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  @UiThread
  public TaskAty_ViewBinding(TaskAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskAty_ViewBinding(final TaskAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the id is absent, so
    // the layout and the target must match.
    view = Utils.findRequiredView(source, R.id.imgScan, "field 'imgScan' and method 'onScanClick'");
    target.imgScan = Utils.castView(view, R.id.imgScan, "field 'imgScan'", ImageView.class);
    view2131298092 = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has run again
    // after the previous one, so a fast double tap calls onScanClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
    target.rsmLv = Utils.findRequiredViewAsType(source, R.id.activity_collection_lv, "field 'rsmLv'", RefreshSwipeMenuListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.linTitleSearch, "field 'linTitleSearch' and method 'onViewClicked'");
    target.linTitleSearch = Utils.castView(view, R.id.linTitleSearch, "field 'linTitleSearch'", LinearLayout.class);
    view2131299555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The search, switch and identity views all go to onViewClicked with the clicked view, so
        // the target tells them apart by that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    view2131306028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsgTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_total_num, "field 'tvMsgTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_switch_identity, "field 'llSwitchIdentity' and method 'onViewClicked'");
    target.llSwitchIdentity = Utils.castView(view, R.id.ll_switch_identity, "field 'llSwitchIdentity'", RelativeLayout.class);
    view2131300679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAty target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgScan = null;
    target.rsmLv = null;
    target.refreshLayout = null;
    target.linTitleSearch = null;
    target.tvSwitch = null;
    target.tvTitle = null;
    target.tvMsgTotalNum = null;
    target.llSwitchIdentity = null;
    target.tvEmpty = null;

    // Listeners are removed from the stored views so those views stop holding the anonymous
    // classes that point at the target.
    view2131298092.setOnClickListener(null);
    view2131298092 = null;
    view2131299555.setOnClickListener(null);
    view2131299555 = null;
    view2131306028.setOnClickListener(null);
    view2131306028 = null;
    view2131300679.setOnClickListener(null);
    view2131300679 = null;
  }
}
