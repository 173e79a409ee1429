/*
 * Butter Knife binder for CheckSolitairePersonAty. The constructor looks up each view by id into
 * the activity's fields and connects the back button's click to onMIvBackClicked. unbind reverses
 * this by clearing the fields and removing the click listener, and it may be called only once.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.course.R;

public class CheckSolitairePersonAty_ViewBinding implements Unbinder {
  private CheckSolitairePersonAty target;

  private View view2131493477;

  @UiThread
  public CheckSolitairePersonAty_ViewBinding(CheckSolitairePersonAty target) {
    // Binds against the window's decor view, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSolitairePersonAty_ViewBinding(final CheckSolitairePersonAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of the wrong type, and the message
    // names the field.
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'mRbMiddle'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    // The back view is kept so unbind can detach its listener later.
    view2131493477 = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a double
    // tap calls finish only once.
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
    CheckSolitairePersonAty target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbMiddle = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131493477.setOnClickListener(null);
    view2131493477 = null;
  }
}
