/*
 * Copies the tab layout, back button and view pager of StuTeaChoiceAty from a view tree into the
 * activity's fields, and sends back-button clicks to its onViewClicked through a debouncing
 * listener. unbind undoes this once; a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;

public class StuTeaChoiceAty_ViewBinding implements Unbinder {
  private StuTeaChoiceAty target;

  private View view2131494807;

  @UiThread
  public StuTeaChoiceAty_ViewBinding(StuTeaChoiceAty target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuTeaChoiceAty_ViewBinding(final StuTeaChoiceAty target, View source) {
    this.target = target;

    View view;
    target.mXtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'mXtabLayout'", XTabLayout.class);
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept only so unbind can detach the click listener from this same view.
    view2131494807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuTeaChoiceAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.mXtabLayout = null;
    target.mIvBack = null;
    target.mViewPager = null;

    view2131494807.setOnClickListener(null);
    view2131494807 = null;
  }
}
