/*
 * Fills the six view fields of REHomeStep4Fragment from its inflated layout and clears them in
 * unbind. No click listeners are attached here, because the fragment drives its views through the
 * listeners it sets in initView, so unbinding only nulls fields. Each binding object can be
 * unbound once.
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

public class REHomeStep4Fragment_ViewBinding implements Unbinder {
  private REHomeStep4Fragment target;

  @UiThread
  public REHomeStep4Fragment_ViewBinding(REHomeStep4Fragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another class. For example, the bottom_1 field must find a LinearLayout, while bottom_2 must
    // find a TextView.
    target.viewpager_resultEnteringHome_step4 = Utils.findRequiredViewAsType(source, R.id.viewpager_resultEnteringHome_step4, "field 'viewpager_resultEnteringHome_step4'", ViewPager.class);
    target.radioGroup_resultEnteringHome_step4 = Utils.findRequiredViewAsType(source, R.id.radioGroup_resultEnteringHome_step4, "field 'radioGroup_resultEnteringHome_step4'", RadioGroup.class);
    target.radioBtn_resultEnteringHome_step4_point1 = Utils.findRequiredViewAsType(source, R.id.radioBtn_resultEnteringHome_step4_point1, "field 'radioBtn_resultEnteringHome_step4_point1'", RadioButton.class);
    target.radioBtn_resultEnteringHome_step4_point2 = Utils.findRequiredViewAsType(source, R.id.radioBtn_resultEnteringHome_step4_point2, "field 'radioBtn_resultEnteringHome_step4_point2'", RadioButton.class);
    target.tv_resultEnteringHome_step4_bottom_1 = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringHome_step4_bottom_1, "field 'tv_resultEnteringHome_step4_bottom_1'", LinearLayout.class);
    target.tv_resultEnteringHome_step4_bottom_2 = Utils.findRequiredViewAsType(source, R.id.tv_resultEnteringHome_step4_bottom_2, "field 'tv_resultEnteringHome_step4_bottom_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    REHomeStep4Fragment target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so any fragment code that touches them
    // after unbind will meet null.
    target.viewpager_resultEnteringHome_step4 = null;
    target.radioGroup_resultEnteringHome_step4 = null;
    target.radioBtn_resultEnteringHome_step4_point1 = null;
    target.radioBtn_resultEnteringHome_step4_point2 = null;
    target.tv_resultEnteringHome_step4_bottom_1 = null;
    target.tv_resultEnteringHome_step4_bottom_2 = null;
  }
}
