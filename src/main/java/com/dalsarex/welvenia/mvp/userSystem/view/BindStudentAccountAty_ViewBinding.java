/*
 * Finds BindStudentAccountAty's two radio buttons, its radio group and its pager in a root view
 * and stores them in the activity's fields. Clicks on both buttons go through debouncing listeners
 * to onViewClicked. The one-argument constructor uses the window's decor view as the root. unbind
 * clears the fields and both stored listeners, and it throws if the bindings were already cleared.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.R;

public class BindStudentAccountAty_ViewBinding implements Unbinder {
  private BindStudentAccountAty target;

  /**
   * The two radio buttons that got click listeners, kept so that unbind can remove them.
   */
  private View view2131301373;

  private View view2131301405;

  @UiThread
  public BindStudentAccountAty_ViewBinding(BindStudentAccountAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindStudentAccountAty_ViewBinding(final BindStudentAccountAty target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws here with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'mRbLeft' and method 'onViewClicked'");
    target.mRbLeft = Utils.castView(view, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    view2131301373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'mRbRight' and method 'onViewClicked'");
    target.mRbRight = Utils.castView(view, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    view2131301405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group and the pager get no listeners, so only their fields are assigned.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindStudentAccountAty target = this.target;
    // target is nulled on the first call, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131301373.setOnClickListener(null);
    view2131301373 = null;
    view2131301405.setOnClickListener(null);
    view2131301405 = null;
  }
}
