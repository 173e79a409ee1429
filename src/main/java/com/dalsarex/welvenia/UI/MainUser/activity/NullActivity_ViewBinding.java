/*
 * Binds NullActivity's back button, view pager and tab layout by id and sends back-button clicks
 * to onViewClicked. unbind clears these fields once and detaches the click listener.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;

public class NullActivity_ViewBinding implements Unbinder {
  private NullActivity target;

  /**
   * The back-button view is kept so that unbind can remove its click listener.
   */
  private View view2131755342;

  @UiThread
  public NullActivity_ViewBinding(NullActivity target) {
    // With no source given, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NullActivity_ViewBinding(final NullActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.iv_back, "field 'mback'", ImageView.class);
    view2131755342 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely
    // before forwarding it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NullActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    view2131755342.setOnClickListener(null);
    view2131755342 = null;
  }
}
