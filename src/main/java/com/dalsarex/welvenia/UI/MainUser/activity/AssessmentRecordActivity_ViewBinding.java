/*
 * Wires the activity's bound views. The constructor looks up each id in the source view, assigns
 * the activity's fields and gives the back button a debounced click listener that calls
 * onViewClicked. unbind clears those fields and removes the listener, and it throws if it is
 * called a second time.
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

public class AssessmentRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already cleared.
   */
  private AssessmentRecordActivity target;

  /**
   * Keeps the back view so unbind can still remove its listener after the activity's field has
   * been cleared.
   */
  private View view2131755342;

  @UiThread
  public AssessmentRecordActivity_ViewBinding(AssessmentRecordActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentRecordActivity_ViewBinding(final AssessmentRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text is used in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.iv_back, "field 'mback'", ImageView.class);
    view2131755342 = view;
    // The debouncing listener drops rapid repeat clicks, so finish is not triggered several times
    // by one burst of taps.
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
    AssessmentRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // callback.
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
  }
}
