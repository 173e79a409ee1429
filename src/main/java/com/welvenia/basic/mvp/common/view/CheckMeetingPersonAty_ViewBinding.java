/*
 * Connects CheckMeetingPersonAty to its layout. The constructor finds the three radio buttons, the
 * radio group, the title text and the pager by id and stores them in the activity's fields, then
 * routes clicks on the back view to onMIvBackClicked. unbind clears all of it and may run only
 * once.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.ExtendedViewPager;

public class CheckMeetingPersonAty_ViewBinding implements Unbinder {
  private CheckMeetingPersonAty target;

  private View viewIvBack;

  @UiThread
  public CheckMeetingPersonAty_ViewBinding(CheckMeetingPersonAty target) {
    // Searches the window's decor view, so the layout must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMeetingPersonAty_ViewBinding(final CheckMeetingPersonAty target, View source) {
    this.target = target;

    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'mRbMiddle'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    viewIvBack = view;
    // The debouncing listener ignores a click that follows another too closely, so the back action
    // runs once for a quick burst of taps.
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
    CheckMeetingPersonAty target = this.target;
    // A second call throws because the first one set target to null; clearing the fields and the
    // listener removes the views' references to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbMiddle = null;
    target.mRbRight = null;
    target.mRg = null;
    target.tvTitle = null;
    target.mViewpager = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
