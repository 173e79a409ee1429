/*
 * Binds the radio group, its two buttons and the ExtendedViewPager of
 * CSDSubmitSituationPersonnelAty by id, and clears them on unbind. The activity reads these fields
 * in initView, so they must be bound before it runs.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.homeschool.R;

public class CSDSubmitSituationPersonnelAty_ViewBinding implements Unbinder {
  private CSDSubmitSituationPersonnelAty target;

  @UiThread
  public CSDSubmitSituationPersonnelAty_ViewBinding(CSDSubmitSituationPersonnelAty target) {
    // Uses the activity window's decor view as the root to search, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CSDSubmitSituationPersonnelAty_ViewBinding(CSDSubmitSituationPersonnelAty target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the string
    // names the field in that error.
    target.rgroup_ssdSubmitSituationPersonnel = Utils.findRequiredViewAsType(source, R.id.rgroup_ssdSubmitSituationPersonnel, "field 'rgroup_ssdSubmitSituationPersonnel'", RadioGroup.class);
    target.rbtn_ssdSubmitSituationPersonnel_yes = Utils.findRequiredViewAsType(source, R.id.rbtn_ssdSubmitSituationPersonnel_yes, "field 'rbtn_ssdSubmitSituationPersonnel_yes'", RadioButton.class);
    target.rbtn_ssdSubmitSituationPersonnel_no = Utils.findRequiredViewAsType(source, R.id.rbtn_ssdSubmitSituationPersonnel_no, "field 'rbtn_ssdSubmitSituationPersonnel_no'", RadioButton.class);
    target.viewpager_ssdSubmitSituationPersonnel = Utils.findRequiredViewAsType(source, R.id.viewpager_ssdSubmitSituationPersonnel, "field 'viewpager_ssdSubmitSituationPersonnel'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CSDSubmitSituationPersonnelAty target = this.target;
    // target is set to null just below, so a second unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgroup_ssdSubmitSituationPersonnel = null;
    target.rbtn_ssdSubmitSituationPersonnel_yes = null;
    target.rbtn_ssdSubmitSituationPersonnel_no = null;
    target.viewpager_ssdSubmitSituationPersonnel = null;
  }
}
