/*
 * Fills NewFlowPartrolHistoryAty's two radio buttons, its radio group and its fragment container
 * by id from a root view, and nulls all four fields on unbind. The one-argument constructor uses
 * the window's decor view as that root. Each lookup throws if its view is missing or has the wrong
 * type. A second unbind throws IllegalStateException because the target has already been cleared.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.Radio;

public class NewFlowPartrolHistoryAty_ViewBinding implements Unbinder {
  private NewFlowPartrolHistoryAty target;

  @UiThread
  public NewFlowPartrolHistoryAty_ViewBinding(NewFlowPartrolHistoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFlowPartrolHistoryAty_ViewBinding(NewFlowPartrolHistoryAty target, View source) {
    this.target = target;

    target.rpRadbuOne = Utils.findRequiredViewAsType(source, R.id.rp_radbu_one, "field 'rpRadbuOne'", Radio.class);
    target.rpRadbuTwo = Utils.findRequiredViewAsType(source, R.id.rp_radbu_two, "field 'rpRadbuTwo'", Radio.class);
    target.radgoupRp = Utils.findRequiredViewAsType(source, R.id.radgoup_rp, "field 'radgoupRp'", RadioGroup.class);
    target.fragment1 = Utils.findRequiredViewAsType(source, R.id.fragment_1, "field 'fragment1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFlowPartrolHistoryAty target = this.target;
    // target is set to null before the fields are cleared, so this check is what rejects a
    // repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpRadbuOne = null;
    target.rpRadbuTwo = null;
    target.radgoupRp = null;
    target.fragment1 = null;
  }
}
