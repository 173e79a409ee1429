/*
 * Connects the two Radio buttons, the radio group and the fragment container of
 * NewFlowPartrolHistoryAty to views looked up by id, and clears those four fields on unbind.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.dalsarex.welvenia_student.R;

public class NewFlowPartrolHistoryAty_ViewBinding implements Unbinder {
  private NewFlowPartrolHistoryAty target;

  @UiThread
  public NewFlowPartrolHistoryAty_ViewBinding(NewFlowPartrolHistoryAty target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFlowPartrolHistoryAty_ViewBinding(NewFlowPartrolHistoryAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.rpRadbuOne = Utils.findRequiredViewAsType(source, R.id.rp_radbu_one, "field 'rpRadbuOne'", Radio.class);
    target.rpRadbuTwo = Utils.findRequiredViewAsType(source, R.id.rp_radbu_two, "field 'rpRadbuTwo'", Radio.class);
    target.radgoupRp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoupRp'", RadioGroup.class);
    target.fragment1 = Utils.findRequiredViewAsType(source, R.id.fragment_1, "field 'fragment1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFlowPartrolHistoryAty target = this.target;
    // target is cleared first, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpRadbuOne = null;
    target.rpRadbuTwo = null;
    target.radgoupRp = null;
    target.fragment1 = null;
  }
}
