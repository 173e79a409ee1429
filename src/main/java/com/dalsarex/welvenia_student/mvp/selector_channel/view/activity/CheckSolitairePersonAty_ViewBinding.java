/*
 * Connects CheckSolitairePersonAty to its layout. Each annotated field gets its view, and a click
 * on iv_back is routed to onMIvBackClicked. The source-view constructor looks up every view, and
 * unbind clears them again. unbind may run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;

public class CheckSolitairePersonAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is what marks the binding as already cleared.
   */
  private CheckSolitairePersonAty target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view2131494807;

  @UiThread
  public CheckSolitairePersonAty_ViewBinding(CheckSolitairePersonAty target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSolitairePersonAty_ViewBinding(final CheckSolitairePersonAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change shows up here at bind time.
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'mRbMiddle'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    view2131494807 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after a previous one. A
    // double tap therefore calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSolitairePersonAty target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbMiddle = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    // The listener is removed so the back view no longer holds a reference to the old activity.
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
  }
}
