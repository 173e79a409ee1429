/*
 * Connects FlowCheckRecordAty's search box, empty-state view, refresh layout and list to views
 * found under a root view. No click handlers are bound here. unbind sets all four fields to null,
 * and a second call on the same binding throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FlowCheckRecordAty_ViewBinding implements Unbinder {
  private FlowCheckRecordAty target;

  @UiThread
  public FlowCheckRecordAty_ViewBinding(FlowCheckRecordAty target) {
    // The decor view is used as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowCheckRecordAty_ViewBinding(FlowCheckRecordAty target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowCheckRecordAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llNoData = null;
    target.mRefreshLayout = null;
    target.reclerview = null;
  }
}
