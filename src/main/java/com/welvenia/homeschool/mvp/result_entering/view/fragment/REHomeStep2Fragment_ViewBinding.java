/*
 * Binds REHomeStep2Fragment's six view fields to views in its layout and later clears them. The
 * constructor looks each id up in source, checks its type and stores the view into the matching
 * package-private field of target. unbind sets the same fields to null and drops the target, so it
 * must follow construction and may run only once.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class REHomeStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a second call.
   */
  private REHomeStep2Fragment target;

  @UiThread
  public REHomeStep2Fragment_ViewBinding(REHomeStep2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has another type, so a layout missing any of these views fails at bind time rather
    // than later with a null.
    target.viewpager_resultEnteringHome_step2 = Utils.findRequiredViewAsType(source, R.id.viewpager_resultEnteringHome_step2, "field 'viewpager_resultEnteringHome_step2'", ViewPager.class);
    target.radioGroup_resultEnteringHome_step2 = Utils.findRequiredViewAsType(source, R.id.radioGroup_resultEnteringHome_step2, "field 'radioGroup_resultEnteringHome_step2'", RadioGroup.class);
    target.radioBtn_resultEnteringHome_step2_point1 = Utils.findRequiredViewAsType(source, R.id.radioBtn_resultEnteringHome_step2_point1, "field 'radioBtn_resultEnteringHome_step2_point1'", RadioButton.class);
    target.radioBtn_resultEnteringHome_step2_point2 = Utils.findRequiredViewAsType(source, R.id.radioBtn_resultEnteringHome_step2_point2, "field 'radioBtn_resultEnteringHome_step2_point2'", RadioButton.class);
    target.ll_resultEnteringHome_step2_bottom_1 = Utils.findRequiredViewAsType(source, R.id.ll_resultEnteringHome_step2_bottom_1, "field 'll_resultEnteringHome_step2_bottom_1'", LinearLayout.class);
    target.tv_resultEnteringHome_step2_bottom_2 = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringHome_step2_bottom_2, "field 'tv_resultEnteringHome_step2_bottom_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    REHomeStep2Fragment target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager_resultEnteringHome_step2 = null;
    target.radioGroup_resultEnteringHome_step2 = null;
    target.radioBtn_resultEnteringHome_step2_point1 = null;
    target.radioBtn_resultEnteringHome_step2_point2 = null;
    target.ll_resultEnteringHome_step2_bottom_1 = null;
    target.tv_resultEnteringHome_step2_bottom_2 = null;
  }
}
