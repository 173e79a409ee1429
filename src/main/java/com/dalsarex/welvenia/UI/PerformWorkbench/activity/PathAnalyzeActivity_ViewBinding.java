/*
 * Connects PathAnalyzeActivity's annotated fields to views found by id under a root view. It wires
 * clicks on both radio buttons to onViewClicked and releases everything in unbind. The constructor
 * must run after the layout is set, since each lookup requires its view to exist. Unbind clears
 * the fields and detaches the click listeners, and may be called only once.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class PathAnalyzeActivity_ViewBinding implements Unbinder {
  private PathAnalyzeActivity target;

  private View rbLeftView;
  private View rbRightView;

  @UiThread
  public PathAnalyzeActivity_ViewBinding(PathAnalyzeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PathAnalyzeActivity_ViewBinding(final PathAnalyzeActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent; the description names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'mRbLeft' and method 'onViewClicked'");
    target.mRbLeft = Utils.castView(view, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    // The view is kept so unbind can detach its listener later.
    rbLeftView = view;
    // A debouncing listener ignores a click that follows another too closely, so onViewClicked
    // does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'mRbRight' and method 'onViewClicked'");
    target.mRbRight = Utils.castView(view, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    rbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views only need binding to fields, since they have no click handler.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PathAnalyzeActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later use of this binding fails
    // the check above.
    this.target = null;

    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    rbLeftView.setOnClickListener(null);
    rbLeftView = null;
    rbRightView.setOnClickListener(null);
    rbRightView = null;
  }
}
