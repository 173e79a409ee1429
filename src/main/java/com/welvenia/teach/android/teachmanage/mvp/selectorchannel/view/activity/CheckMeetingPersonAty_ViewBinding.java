/*
 * Connects CheckMeetingPersonAty's bound fields to the views with those ids and routes clicks on
 * iv_back to onMIvBackClicked. The constructor looks each view up under a root view and throws if
 * one is missing or of another type; unbind reverses this by nulling the fields and removing the
 * click listener, and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class CheckMeetingPersonAty_ViewBinding implements Unbinder {
  private CheckMeetingPersonAty target;

  private View ivBackView;

  @UiThread
  public CheckMeetingPersonAty_ViewBinding(CheckMeetingPersonAty target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMeetingPersonAty_ViewBinding(final CheckMeetingPersonAty target, View source) {
    this.target = target;

    View view;
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'mRbMiddle'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    target.constTop = Utils.findRequiredViewAsType(source, R.id.constTop, "field 'constTop'", ConstraintLayout.class);
    // The back view is kept in a field so unbind can detach its listener; the debouncing listener
    // drops clicks that arrive too close together.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    ivBackView = view;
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
    // A second unbind throws IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbMiddle = null;
    target.mRbRight = null;
    target.mRg = null;
    target.tvTitle = null;
    target.mViewpager = null;
    target.constTop = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
