/*
 * ButterKnife binding for TheTopicActivity. It finds the two radio buttons, the radio group and
 * the pager, and assigns them to the activity's fields. Both buttons' clicks go to onViewClicked,
 * which tells them apart by view id. Unbinding nulls every field and detaches both click
 * listeners.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class TheTopicActivity_ViewBinding implements Unbinder {
  private TheTopicActivity target;

  /**
   * Both bound buttons are kept here, in their own fields, so that unbind can remove each one's
   * listener.
   */
  private View view2131755753;

  private View view2131755754;

  @UiThread
  public TheTopicActivity_ViewBinding(TheTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheTopicActivity_ViewBinding(final TheTopicActivity target, View source) {
    this.target = target;

    // Throws if rb_left is missing from the layout. The cast on the next line throws if the view
    // is not a RadioButton.
    View view = Utils.findRequiredView(source, R.id.rb_left, "field 'mRbLeft' and method 'onViewClicked'");
    target.mRbLeft = Utils.castView(view, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    view2131755753 = view;
    // The debouncing wrapper ignores a click that comes right after another, so rapid taps do not
    // queue several page changes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused for the right button once the left one is stored in its field.
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'mRbRight' and method 'onViewClicked'");
    target.mRbRight = Utils.castView(view, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    view2131755754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and pager have no click binding, so only a typed lookup is needed.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheTopicActivity target = this.target;
    // Unbinding twice throws, which keeps the field-clearing below from running on an
    // already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    // Listeners are removed from the stored views because the activity's fields have already been
    // set to null above.
    view2131755753.setOnClickListener(null);
    view2131755753 = null;
    view2131755754.setOnClickListener(null);
    view2131755754 = null;
  }
}
