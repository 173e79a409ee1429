/*
 * Binds relSearch, tvHint and lv_data in SelectLeaderAty by resource id, and sends clicks on
 * relSearch and the back icon to its onViewClicked method. Each clickable view is kept privately
 * so unbind can remove its listener. unbind may run only once; after it, the target and all kept
 * views are null.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelectLeaderAty_ViewBinding implements Unbinder {
  private SelectLeaderAty target;

  /**
   * Kept apart from the target's fields so unbind can still clear the listeners after it nulls
   * those fields.
   */
  private View relSearchView;
  private View backActionView;

  @UiThread
  public SelectLeaderAty_ViewBinding(SelectLeaderAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLeaderAty_ViewBinding(final SelectLeaderAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relSearch, "field 'relSearch' and method 'onViewClicked'");
    target.relSearch = Utils.castView(view, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    relSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    // The back icon has no field on the target; this binding holds the only reference, kept just
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    backActionView = view;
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
    SelectLeaderAty target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relSearch = null;
    target.tvHint = null;
    target.lv_data = null;

    relSearchView.setOnClickListener(null);
    relSearchView = null;
    backActionView.setOnClickListener(null);
    backActionView = null;
  }
}
