/*
 * Finds FamilyMeetingWelcomeAty's pager, dot group, back button and three dots in a root view and
 * assigns them to its fields. It also routes back-button clicks to onViewClicked. unbind reverses
 * both, and it can run only once.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FamilyMeetingWelcomeAty_ViewBinding implements Unbinder {
  private FamilyMeetingWelcomeAty target;

  /**
   * Holds the back button so unbind can remove the click listener attached to it.
   */
  private View view2131494352;

  @UiThread
  public FamilyMeetingWelcomeAty_ViewBinding(FamilyMeetingWelcomeAty target) {
    // With no explicit root, views are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMeetingWelcomeAty_ViewBinding(final FamilyMeetingWelcomeAty target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout or has the wrong view type, the lookup throws, and the
    // message names the field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_family_meeting_wel, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    view2131494352 = view;
    // The debouncing listener drops a click that follows another too quickly, so a rapid double
    // tap does not step back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rbDot01 = Utils.findRequiredViewAsType(source, R.id.rb_dot_01, "field 'rbDot01'", RadioButton.class);
    target.rbDot02 = Utils.findRequiredViewAsType(source, R.id.rb_dot_02, "field 'rbDot02'", RadioButton.class);
    target.rbDot03 = Utils.findRequiredViewAsType(source, R.id.rb_dot_03, "field 'rbDot03'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMeetingWelcomeAty target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;
    target.ibBack = null;
    target.rbDot01 = null;
    target.rbDot02 = null;
    target.rbDot03 = null;

    // Detaches the click listener so the button no longer calls into the activity.
    view2131494352.setOnClickListener(null);
    view2131494352 = null;
  }
}
