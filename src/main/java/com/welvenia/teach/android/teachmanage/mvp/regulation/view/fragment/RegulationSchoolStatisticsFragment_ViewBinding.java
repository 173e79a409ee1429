/*
 * Generated ButterKnife binder that finds the four tab TextViews, stores them in the fragment's
 * fields, and sends their clicks to onClickEvent through DebouncingOnClickListener, which ignores
 * clicks arriving in quick succession. It keeps the raw views in its own fields so unbind can
 * detach their listeners. unbind nulls the fragment's fields, removes all four listeners, and
 * throws if called a second time.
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

public class RegulationSchoolStatisticsFragment_ViewBinding implements Unbinder {
  private RegulationSchoolStatisticsFragment target;

  private View tabView1View;

  private View tabView2View;

  private View tabView3View;

  private View tabView4View;

  @UiThread
  public RegulationSchoolStatisticsFragment_ViewBinding(
      final RegulationSchoolStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not a
    // TextView; the quoted strings name the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tabView1, "field 'tabView1' and method 'onClickEvent'");
    target.tabView1 = Utils.castView(view, R.id.tabView1, "field 'tabView1'", TextView.class);
    tabView1View = view;
    // All four tabs share one handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView2, "field 'tabView2' and method 'onClickEvent'");
    target.tabView2 = Utils.castView(view, R.id.tabView2, "field 'tabView2'", TextView.class);
    tabView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView3, "field 'tabView3' and method 'onClickEvent'");
    target.tabView3 = Utils.castView(view, R.id.tabView3, "field 'tabView3'", TextView.class);
    tabView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabView4, "field 'tabView4' and method 'onClickEvent'");
    target.tabView4 = Utils.castView(view, R.id.tabView4, "field 'tabView4'", TextView.class);
    tabView4View = view;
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
    RegulationSchoolStatisticsFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView1 = null;
    target.tabView2 = null;
    target.tabView3 = null;
    target.tabView4 = null;

    // The anonymous listeners capture target, so removing them stops the views from holding a
    // reference to the fragment.
    tabView1View.setOnClickListener(null);
    tabView1View = null;
    tabView2View.setOnClickListener(null);
    tabView2View = null;
    tabView3View.setOnClickListener(null);
    tabView3View = null;
    tabView4View.setOnClickListener(null);
    tabView4View = null;
  }
}
