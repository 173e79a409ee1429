/*
 * Binds the three tab TextViews of SingleRegulationStatisticsFragment and routes clicks on each to
 * its onClickEvent through a debouncing listener. The bound views are also kept in this binding's
 * own fields, so unbind can detach the listeners after the fragment's fields are nulled.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SingleRegulationStatisticsFragment_ViewBinding implements Unbinder {
  private SingleRegulationStatisticsFragment target;

  private View boundTabView1;

  private View boundTabView2;

  private View boundTabView3;

  @UiThread
  public SingleRegulationStatisticsFragment_ViewBinding(SingleRegulationStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.tabView1, "field 'tabView1' and method 'onClickEvent'");
    target.tabView1 = Utils.castView(view, R.id.tabView1, "field 'tabView1'", TextView.class);
    boundTabView1 = view;
    // ButterKnife's debouncing listener drops a click that follows another before the main thread
    // re-enables it, so a fast double tap runs onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView2, "field 'tabView2' and method 'onClickEvent'");
    target.tabView2 = Utils.castView(view, R.id.tabView2, "field 'tabView2'", TextView.class);
    boundTabView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView3, "field 'tabView3' and method 'onClickEvent'");
    target.tabView3 = Utils.castView(view, R.id.tabView3, "field 'tabView3'", TextView.class);
    boundTabView3 = view;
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
    SingleRegulationStatisticsFragment target = this.target;
    // Bindings are single-use: a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView1 = null;
    target.tabView2 = null;
    target.tabView3 = null;

    // Removing the listeners stops the views from holding the anonymous listener, and through it
    // the fragment, after unbind.
    boundTabView1.setOnClickListener(null);
    boundTabView1 = null;
    boundTabView2.setOnClickListener(null);
    boundTabView2 = null;
    boundTabView3.setOnClickListener(null);
    boundTabView3 = null;
  }
}
