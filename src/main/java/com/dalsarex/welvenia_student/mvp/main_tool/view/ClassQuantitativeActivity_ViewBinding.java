/*
 * Connects a ClassQuantitativeActivity to its layout. The constructor finds the tab strip, the
 * pager and the back icon under a root view and stores them in the activity's fields. It also
 * sends back-icon clicks to the activity's OnClick. unbind undoes this once by nulling those
 * fields and the listener.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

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

public class ClassQuantitativeActivity_ViewBinding implements Unbinder {
  private ClassQuantitativeActivity target;

  private View ivBackView;

  @UiThread
  public ClassQuantitativeActivity_ViewBinding(ClassQuantitativeActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassQuantitativeActivity_ViewBinding(final ClassQuantitativeActivity target,
                                               View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'OnClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept so that unbind can detach the click listener without looking the view up again.
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassQuantitativeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call fails the null check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.iv_back = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
