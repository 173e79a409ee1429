/*
 * Assigns the activity's title bar, two radio buttons, radio group and pager fields by looking up
 * their ids in a root view. The one-argument constructor uses the window's decor view as that
 * root. unbind sets all five fields back to null.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class PunchCardIndexAty_ViewBinding implements Unbinder {
  private PunchCardIndexAty target;

  @UiThread
  public PunchCardIndexAty_ViewBinding(PunchCardIndexAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCardIndexAty_ViewBinding(PunchCardIndexAty target, View source) {
    this.target = target;

    target.mTitleHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleHeadView'", TitleHeadView.class);
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCardIndexAty target = this.target;
    // A second unbind throws, because the first one clears target; the fields are nulled only
    // after that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleHeadView = null;
    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;
  }
}
