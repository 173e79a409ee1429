/*
 * Binds NullActivity's three view fields to views found in a source view, sends back-arrow clicks
 * to onViewClicked, and clears the fields in unbind. The one-argument constructor uses the
 * window's decor view as the source. unbind may succeed only once: a second call throws because
 * target is already null.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NoScrollViewPager;
import com.dalsarex.welvenia_student.R;

public class NullActivity_ViewBinding implements Unbinder {
  private NullActivity target;

  private View backView;

  @UiThread
  public NullActivity_ViewBinding(NullActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NullActivity_ViewBinding(final NullActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.iv_back, "field 'mback'", ImageView.class);
    // Kept so that unbind can remove the click listener set below.
    backView = view;
    // The debouncing listener filters out repeated rapid clicks before calling the activity.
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

    backView.setOnClickListener(null);
    backView = null;
  }
}
