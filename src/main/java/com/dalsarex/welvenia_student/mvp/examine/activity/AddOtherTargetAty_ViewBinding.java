/*
 * Finds the activity's indicator list and title search bar in its view tree, assigns them to its
 * fields, and nulls them again in unbind. Each lookup is required, so a layout missing either id
 * fails at bind time.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class AddOtherTargetAty_ViewBinding implements Unbinder {
  private AddOtherTargetAty target;

  @UiThread
  public AddOtherTargetAty_ViewBinding(AddOtherTargetAty target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOtherTargetAty_ViewBinding(AddOtherTargetAty target, View source) {
    this.target = target;

    target.indicatorExplainRL = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'indicatorExplainRL'", RecyclerView.class);
    target.linTitleSearch = Utils.findRequiredViewAsType(source, R.id.linTitleSearch, "field 'linTitleSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOtherTargetAty target = this.target;
    // Unbinding twice throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorExplainRL = null;
    target.linTitleSearch = null;
  }
}
