/*
 * Fills the @BindView fields of WishListWelconeAty by looking up each id in a given view, and sets
 * them back to null in unbind.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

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

public class WishListWelconeAty_ViewBinding implements Unbinder {
  private WishListWelconeAty target;

  @UiThread
  public WishListWelconeAty_ViewBinding(WishListWelconeAty target) {
    // This constructor searches the window's decor view, so the activity's layout must already be
    // set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishListWelconeAty_ViewBinding(WishListWelconeAty target, View source) {
    this.target = target;

      // findRequiredViewAsType throws when the id is absent or the view has another type; the
      // description string names the field in that error.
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
    WishListWelconeAty target = this.target;
    // Clearing target on the next line makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;

    target.ibBack = null;
    target.rbDot01 = null;
    target.rbDot02 = null;
    target.rbDot03 = null;
      target.tv_to_next = null;
    }
}
