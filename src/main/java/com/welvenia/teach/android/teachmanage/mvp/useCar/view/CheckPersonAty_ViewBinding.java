/*
 * Binds the picker activity's radio buttons, radio group and pager into its fields and routes taps
 * on the back view to onMIvBackClicked. unbind clears those fields and the listener, and a second
 * unbind call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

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

public class CheckPersonAty_ViewBinding implements Unbinder {
  private CheckPersonAty target;

  private View ivBackView;

  @UiThread
  public CheckPersonAty_ViewBinding(CheckPersonAty target) {
    // Searches from the window's decor view, so any id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPersonAty_ViewBinding(final CheckPersonAty target, View source) {
    this.target = target;

    View view;
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'mRbMiddle'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    // iv_back has no field in the activity; it is bound only for its click, so ivBackView is the
    // sole reference unbind can clear.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    ivBackView = view;
    // The debouncing listener ignores a quick second tap, so finish is not requested twice in a
    // row.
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
    CheckPersonAty target = this.target;
    // A null target means unbind already ran, and calling it again is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbMiddle = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    // Detaching the listener drops the captured reference to the activity held by the back view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
