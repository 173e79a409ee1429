/*
 * Connects PerformanceReportingAty to its layout. The constructor stores the left and right tab
 * views in the activity and sets a click listener on them and on the back button. Every listener
 * forwards to onViewClicked. The clickable views are also kept in fields so that unbind can remove
 * their listeners. unbind then clears all of these references.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PerformanceReportingAty_ViewBinding implements Unbinder {
  private PerformanceReportingAty target;

  private View view2131496269;

  private View view2131496434;

  private View view2131494448;

  @UiThread
  public PerformanceReportingAty_ViewBinding(PerformanceReportingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceReportingAty_ViewBinding(final PerformanceReportingAty target, View source) {
    this.target = target;

    View view;
    // The same view serves as the llLeft field and as a click source. It is found once and then
    // cast, so a wrong type fails with the field named in the message.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view2131496269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view2131496434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is used only for clicks, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131494448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PerformanceReportingAty target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.llRight = null;

    view2131496269.setOnClickListener(null);
    view2131496269 = null;
    view2131496434.setOnClickListener(null);
    view2131496434 = null;
    view2131494448.setOnClickListener(null);
    view2131494448 = null;
  }
}
