/*
 * Connects CheckSolitairePersonAty's three radio buttons, its radio group and its
 * ExtendedViewPager fields to views found by id, and sends debounced clicks on the back icon to
 * onMIvBackClicked. The one-argument constructor searches the window's decor view. unbind nulls
 * those fields and removes the click listener, and it can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class CheckSolitairePersonAty_ViewBinding implements Unbinder {
  private CheckSolitairePersonAty target;

  /**
   * Holds the back icon so that unbind can take its click listener off again.
   */
  private View view2131496108;

  @UiThread
  public CheckSolitairePersonAty_ViewBinding(CheckSolitairePersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSolitairePersonAty_ViewBinding(final CheckSolitairePersonAty target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when source has no view with this id or the
    // view has another type, and the quoted field name appears in the message.
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'mRbMiddle'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    view2131496108 = view;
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
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbMiddle = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    // Removing the listener ends the reference from the view to the anonymous listener, which
    // holds the activity.
    view2131496108.setOnClickListener(null);
    view2131496108 = null;
  }
}
