/*
 * Binds the welcome screen's pager, radio group, back image and three dot radio buttons onto the
 * activity's fields, and clears them again on unbind. Either constructor must run on the UI thread
 * before the activity reads those fields, and unbind may be called only once.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ParentFamilyRulesWelComeAty_ViewBinding implements Unbinder {
  private ParentFamilyRulesWelComeAty target;

  @UiThread
  public ParentFamilyRulesWelComeAty_ViewBinding(ParentFamilyRulesWelComeAty target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentFamilyRulesWelComeAty_ViewBinding(ParentFamilyRulesWelComeAty target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_family_meeting_wel, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageView.class);
    target.rbDot01 = Utils.findRequiredViewAsType(source, R.id.rb_dot_01, "field 'rbDot01'", RadioButton.class);
    target.rbDot02 = Utils.findRequiredViewAsType(source, R.id.rb_dot_02, "field 'rbDot02'", RadioButton.class);
    target.rbDot03 = Utils.findRequiredViewAsType(source, R.id.rb_dot_03, "field 'rbDot03'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentFamilyRulesWelComeAty target = this.target;
    // A second unbind fails fast; clearing target before nulling the fields is what marks this
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;
    target.ibBack = null;
    target.rbDot01 = null;
    target.rbDot02 = null;
    target.rbDot03 = null;
  }
}
