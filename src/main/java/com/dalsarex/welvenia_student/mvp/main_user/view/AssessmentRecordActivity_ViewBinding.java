/*
 * Binds the activity's back button, pager and tab layout by id, and routes back-button clicks to
 * onViewClicked. unbind reverses every step. Each lookup throws IllegalStateException when the id
 * is missing or the view has a different type.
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

public class AssessmentRecordActivity_ViewBinding implements Unbinder {
  private AssessmentRecordActivity target;

  private View ivBackView;

  @UiThread
  public AssessmentRecordActivity_ViewBinding(AssessmentRecordActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentRecordActivity_ViewBinding(final AssessmentRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.iv_back, "field 'mback'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until the main thread has run once after an
    // accepted click, so a fast double tap calls finish only once.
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // Removing the listener breaks the reference from the back button to the activity, which the
    // anonymous listener holds through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
