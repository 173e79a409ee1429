/*
 * Connects the activity's view fields to views in its layout and wires the back button, then
 * undoes both. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up each view by id and type, keeps the back view, and sends its
 * debounced clicks to onMIvBackClicked. unbind clears the target, nulls every bound field and
 * removes the click listener.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.homeschool.R;

public class CheckSolitairePersonAty_ViewBinding implements Unbinder {
  private CheckSolitairePersonAty target;

  /**
   * The back view, kept so that unbind can detach its listener.
   */
  private View view2131494955;

  @UiThread
  public CheckSolitairePersonAty_ViewBinding(CheckSolitairePersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSolitairePersonAty_ViewBinding(final CheckSolitairePersonAty target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has another type, and the error message
    // names the field.
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'mRbMiddle'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    view2131494955 = view;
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
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbMiddle = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    view2131494955.setOnClickListener(null);
    view2131494955 = null;
  }
}
