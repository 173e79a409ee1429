/*
 * Butter Knife binder for CreateWorkActivity. It finds the two radio buttons, the radio group and
 * the ExtendedViewPager in the given root, stores them in the activity, and routes clicks on both
 * buttons to onViewClicked. Each button view is also kept in a field of its own, so unbind can
 * remove its listener after the activity fields have been cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class CreateWorkActivity_ViewBinding implements Unbinder {
  private CreateWorkActivity target;

  private View rbLeftView;
  private View rbRightView;

  @UiThread
  public CreateWorkActivity_ViewBinding(CreateWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateWorkActivity_ViewBinding(final CreateWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView separates the lookup from the type check, so a missing
    // id and a wrong widget type fail with different messages naming the field and method.
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'mRbLeft' and method 'onViewClicked'");
    target.mRbLeft = Utils.castView(view, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    rbLeftView = view;
    // DebouncingOnClickListener suppresses clicks that arrive before the previous one has finished
    // dispatching, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'mRbRight' and method 'onViewClicked'");
    target.mRbRight = Utils.castView(view, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    rbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateWorkActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    // Listeners are removed through the kept views rather than the activity fields, which are
    // already null by this point.
    rbLeftView.setOnClickListener(null);
    rbLeftView = null;
    rbRightView.setOnClickListener(null);
    rbRightView = null;
  }
}
