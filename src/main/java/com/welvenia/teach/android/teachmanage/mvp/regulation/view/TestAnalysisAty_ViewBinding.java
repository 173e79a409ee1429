/*
 * Binds TestAnalysisAty's title, tab row and two tab TextViews from a layout source. Clicks on
 * both tabs are routed to onClickEvent through debouncing listeners. The tab views are also kept
 * here so unbind can detach their listeners as well as null the activity's fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TestAnalysisAty_ViewBinding implements Unbinder {
  private TestAnalysisAty target;

  private View tvNormalView;
  private View tvMakeUpView;

  @UiThread
  public TestAnalysisAty_ViewBinding(TestAnalysisAty target) {
    // The default source is the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAnalysisAty_ViewBinding(final TestAnalysisAty target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    View view;
    // Fetched once as a plain View so the same instance serves as the typed field, the stored
    // reference for unbind and the click source. The message names both the field and the method
    // for the missing-view error.
    view = Utils.findRequiredView(source, R.id.tvNormal, "field 'tvNormal' and method 'onClickEvent'");
    target.tvNormal = Utils.castView(view, R.id.tvNormal, "field 'tvNormal'", TextView.class);
    tvNormalView = view;
    // Both tabs share one handler, which tells them apart by the view id passed to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMakeUp, "field 'tvMakeUp' and method 'onClickEvent'");
    target.tvMakeUp = Utils.castView(view, R.id.tvMakeUp, "field 'tvMakeUp'", TextView.class);
    tvMakeUpView = view;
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
    TestAnalysisAty target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTab = null;
    target.tvNormal = null;
    target.tvMakeUp = null;

    // Listeners are removed so that the views no longer call back into the activity after
    // unbinding.
    tvNormalView.setOnClickListener(null);
    tvNormalView = null;
    tvMakeUpView.setOnClickListener(null);
    tvMakeUpView = null;
  }
}
