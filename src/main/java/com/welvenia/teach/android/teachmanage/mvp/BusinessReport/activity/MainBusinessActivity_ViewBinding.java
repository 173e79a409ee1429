// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a MainBusinessActivity's history image, tab layout and pager to its fields and sends
 * taps on the history image and on iv_back to onViewClicked(View).
 */
public class MainBusinessActivity_ViewBinding implements Unbinder {
  private MainBusinessActivity target;

  private View view2131696915;

  private View view2131690123;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups throw.
   */
  @UiThread
  public MainBusinessActivity_ViewBinding(MainBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainBusinessActivity_ViewBinding(final MainBusinessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgHistory, "field 'imgHistory' and method 'onViewClicked'");
    target.imgHistory = Utils.castView(view, R.id.imgHistory, "field 'imgHistory'", ImageView.class);
    view2131696915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tablayout and mViewPager are bound without listeners; the pager must be a NoScrollViewPager
    // in the layout or the type check fails.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    // iv_back has a handler but no field, so only the view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131690123 = view;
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
    MainBusinessActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHistory = null;
    target.tablayout = null;
    target.mViewPager = null;

    // Clearing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    view2131696915.setOnClickListener(null);
    view2131696915 = null;
    view2131690123.setOnClickListener(null);
    view2131690123 = null;
  }
}
