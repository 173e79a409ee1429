/*
 * Binds the activity's list and search-row fields from the layout by id; a missing view or one of
 * the wrong type fails with a message naming the field. unbind clears both fields and may run only
 * once.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AddOtherTargetAty_ViewBinding implements Unbinder {
  private AddOtherTargetAty target;

  @UiThread
  public AddOtherTargetAty_ViewBinding(AddOtherTargetAty target) {
    // Uses the window's decor view as the root for the lookups.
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
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorExplainRL = null;
    target.linTitleSearch = null;
  }
}
