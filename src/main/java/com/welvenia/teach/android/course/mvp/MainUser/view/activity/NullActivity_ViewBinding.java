/*
 * Connects a NullActivity's back image, NoScrollViewPager and TabLayout fields to their views, and
 * forwards back-image clicks to onViewClicked through a debouncing listener. The back view is kept
 * in ivBackView so unbind can clear its listener after nulling the three fields. After one unbind
 * the target is null, and a second call throws.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.course.R;

public class NullActivity_ViewBinding implements Unbinder {
  private NullActivity target;

  private View ivBackView;

  @UiThread
  public NullActivity_ViewBinding(NullActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NullActivity_ViewBinding(final NullActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, since this one view serves both; a
    // missing view throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.iv_back, "field 'mback'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NullActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // Detaching the listener releases the anonymous callback, which holds the final target
    // reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
