/*
 * Butter Knife binding for PayRegisterListAty. It finds the three radio buttons, the pager and the
 * two header icons under the source view, assigns them to the activity's fields, and routes clicks
 * on the five clickable views to onViewClicked. Each clickable view is also held in a private
 * field, so unbind can detach its listener after the activity's fields are nulled. Construction
 * must follow setContentView, and unbind may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class PayRegisterListAty_ViewBinding implements Unbinder {
  private PayRegisterListAty target;

  /**
   * Kept separately from the target's fields because unbind nulls those first and still needs
   * these views to remove their listeners.
   */
  private View viewRbOne;
  private View viewRbTwo;
  private View viewRbThree;
  private View viewIvBack;
  private View viewIvHistory;

  @UiThread
  public PayRegisterListAty_ViewBinding(PayRegisterListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRegisterListAty_ViewBinding(final PayRegisterListAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names both the field and
    // the method for that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.rbOne, "field 'rbOne' and method 'onViewClicked'");
    target.rbOne = Utils.castView(view, R.id.rbOne, "field 'rbOne'", RadioButton.class);
    viewRbOne = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one dispatch. The anonymous
    // listener captures the final target, so it keeps calling the activity until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbTwo, "field 'rbTwo' and method 'onViewClicked'");
    target.rbTwo = Utils.castView(view, R.id.rbTwo, "field 'rbTwo'", RadioButton.class);
    viewRbTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbThree, "field 'rbThree' and method 'onViewClicked'");
    target.rbThree = Utils.castView(view, R.id.rbThree, "field 'rbThree'", RadioButton.class);
    viewRbThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager has no click handler, so it is bound by type only and not tracked for unbind.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHistory, "field 'ivHistory' and method 'onViewClicked'");
    target.ivHistory = Utils.castView(view, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
    viewIvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRegisterListAty target = this.target;
    // target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.mViewpager = null;
    target.ivBack = null;
    target.ivHistory = null;

    // Removing the listeners stops the views from holding the captured activity through their
    // click handlers.
    viewRbOne.setOnClickListener(null);
    viewRbOne = null;
    viewRbTwo.setOnClickListener(null);
    viewRbTwo = null;
    viewRbThree.setOnClickListener(null);
    viewRbThree = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvHistory.setOnClickListener(null);
    viewIvHistory = null;
  }
}
