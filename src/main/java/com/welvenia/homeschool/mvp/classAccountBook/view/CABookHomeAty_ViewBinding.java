/*
 * Connects CABookHomeAty's fields to the views in a root view, and sends clicks on eight of them
 * to the activity's click method. The constructor looks up each required view by id, casts it,
 * stores it on the activity, and attaches a listener to the clickable ones. It keeps each
 * clickable view in its own field so that unbind can detach the listeners later. unbind clears the
 * activity's fields and the listeners, and it may run only once per binding.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.homeschool.R;

public class CABookHomeAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CABookHomeAty target;

  /**
   * This field and the seven below each keep one clickable view, only so that unbind can remove
   * its listener.
   */
  private View view2131497771;

  private View view2131495092;

  private View view2131495098;

  private View view2131499583;

  private View view2131499593;

  private View view2131497120;

  private View view2131497121;

  private View view2131499590;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups cannot find the ids.
   */
  @UiThread
  public CABookHomeAty_ViewBinding(CABookHomeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CABookHomeAty_ViewBinding(final CABookHomeAty target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view produces a message
    // that points at both.
    view = Utils.findRequiredView(source, R.id.rl_headForm_left, "field 'rl_headForm_left' and method 'click'");
    target.rl_headForm_left = Utils.castView(view, R.id.rl_headForm_left, "field 'rl_headForm_left'", LinearLayout.class);
    view2131497771 = view;
    // The debouncing listener ignores a repeat click until its reset runs, so a fast double tap
    // calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headForm_back, "field 'iv_headForm_back' and method 'click'");
    target.iv_headForm_back = Utils.castView(view, R.id.iv_headForm_back, "field 'iv_headForm_back'", ImageView.class);
    view2131495092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title has no click handler, so it is found and cast in one step and is not kept for
    // unbind.
    target.tv_headForm_title = Utils.findRequiredViewAsType(source, R.id.tv_headForm_title, "field 'tv_headForm_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_headForm_right, "field 'iv_headForm_right' and method 'click'");
    target.iv_headForm_right = Utils.castView(view, R.id.iv_headForm_right, "field 'iv_headForm_right'", ImageView.class);
    view2131495098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_classname, "field 'tv_classAccountBook_classname' and method 'click'");
    target.tv_classAccountBook_classname = Utils.castView(view, R.id.tv_classAccountBook_classname, "field 'tv_classAccountBook_classname'", TextView.class);
    view2131499583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_month, "field 'tv_classAccountBook_month' and method 'click'");
    target.tv_classAccountBook_month = Utils.castView(view, R.id.tv_classAccountBook_month, "field 'tv_classAccountBook_month'", TextView.class);
    view2131499593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These total views and the radio group are display-only; they are bound without listeners.
    target.tv_classAccountBook_monthExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_classAccountBook_monthExpenditure, "field 'tv_classAccountBook_monthExpenditure'", TextView.class);
    target.tv_classAccountBook_monthIncome = Utils.findRequiredViewAsType(source, R.id.tv_classAccountBook_monthIncome, "field 'tv_classAccountBook_monthIncome'", TextView.class);
    target.tv_classAccountBook_monthBalance = Utils.findRequiredViewAsType(source, R.id.tv_classAccountBook_monthBalance, "field 'tv_classAccountBook_monthBalance'", TextView.class);
    target.rgroup_classAccountBook = Utils.findRequiredViewAsType(source, R.id.rgroup_classAccountBook, "field 'rgroup_classAccountBook'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rbtn_classAccountBook_expenditure, "field 'rbtn_classAccountBook_expenditure' and method 'click'");
    target.rbtn_classAccountBook_expenditure = Utils.castView(view, R.id.rbtn_classAccountBook_expenditure, "field 'rbtn_classAccountBook_expenditure'", RadioButton.class);
    view2131497120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_classAccountBook_income, "field 'rbtn_classAccountBook_income' and method 'click'");
    target.rbtn_classAccountBook_income = Utils.castView(view, R.id.rbtn_classAccountBook_income, "field 'rbtn_classAccountBook_income'", RadioButton.class);
    view2131497121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The pager is a custom ExtendedViewPager; the cast fails if the layout uses another type at
    // this id.
    target.viewpager_classAccountBook = Utils.findRequiredViewAsType(source, R.id.viewpager_classAccountBook, "field 'viewpager_classAccountBook'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_classAccountBook_home_create, "field 'tv_classAccountBook_home_create' and method 'click'");
    target.tv_classAccountBook_home_create = Utils.castView(view, R.id.tv_classAccountBook_home_create, "field 'tv_classAccountBook_home_create'", TextView.class);
    view2131499590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call hits the check above and throws. It then nulls every
   * bound field on the activity and detaches the eight listeners, so the kept views no longer
   * reference it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CABookHomeAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_headForm_left = null;
    target.iv_headForm_back = null;
    target.tv_headForm_title = null;
    target.iv_headForm_right = null;
    target.tv_classAccountBook_classname = null;
    target.tv_classAccountBook_month = null;
    target.tv_classAccountBook_monthExpenditure = null;
    target.tv_classAccountBook_monthIncome = null;
    target.tv_classAccountBook_monthBalance = null;
    target.rgroup_classAccountBook = null;
    target.rbtn_classAccountBook_expenditure = null;
    target.rbtn_classAccountBook_income = null;
    target.viewpager_classAccountBook = null;
    target.tv_classAccountBook_home_create = null;

    // Each kept view loses its listener and then the reference to it, for the same eight views
    // given listeners in the constructor.
    view2131497771.setOnClickListener(null);
    view2131497771 = null;
    view2131495092.setOnClickListener(null);
    view2131495092 = null;
    view2131495098.setOnClickListener(null);
    view2131495098 = null;
    view2131499583.setOnClickListener(null);
    view2131499583 = null;
    view2131499593.setOnClickListener(null);
    view2131499593 = null;
    view2131497120.setOnClickListener(null);
    view2131497120 = null;
    view2131497121.setOnClickListener(null);
    view2131497121 = null;
    view2131499590.setOnClickListener(null);
    view2131499590 = null;
  }
}
