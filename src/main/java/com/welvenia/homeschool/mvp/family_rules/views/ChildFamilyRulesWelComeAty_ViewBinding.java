/*
 * Connects the welcome activity's seven view fields to their views by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup fails at once
 * if the id is missing or the view has a different class. unbind may run only once for each
 * binding.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ChildFamilyRulesWelComeAty_ViewBinding implements Unbinder {
  private ChildFamilyRulesWelComeAty target;

  @UiThread
  public ChildFamilyRulesWelComeAty_ViewBinding(ChildFamilyRulesWelComeAty target) {
    // Searching the decor view covers the whole window's content, so this constructor needs the
    // layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildFamilyRulesWelComeAty_ViewBinding(ChildFamilyRulesWelComeAty target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_family_meeting_wel, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageView.class);
    target.rbDot01 = Utils.findRequiredViewAsType(source, R.id.rb_dot_01, "field 'rbDot01'", RadioButton.class);
    target.rbDot02 = Utils.findRequiredViewAsType(source, R.id.rb_dot_02, "field 'rbDot02'", RadioButton.class);
    target.rbDot03 = Utils.findRequiredViewAsType(source, R.id.rb_dot_03, "field 'rbDot03'", RadioButton.class);
    target.tv_to_next = Utils.findRequiredViewAsType(source, R.id.tv_to_next, "field 'tv_to_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildFamilyRulesWelComeAty target = this.target;
    // A second unbind throws here, because the first unbind sets target to null before it clears
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.mViewPager = null;
    target.mRadioGroup = null;
    target.ibBack = null;
    target.rbDot01 = null;
    target.rbDot02 = null;
    target.rbDot03 = null;
    target.tv_to_next = null;
  }
}
