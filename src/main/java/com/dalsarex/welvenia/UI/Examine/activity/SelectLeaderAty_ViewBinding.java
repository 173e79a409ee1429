/*
 * Connects SelectLeaderAty's annotated fields and click handler to the views of its layout, and
 * undoes this in unbind. The search row and the back button both forward clicks to onViewClicked,
 * which tells them apart by view id.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SelectLeaderAty_ViewBinding implements Unbinder {
  private SelectLeaderAty target;

  /**
   * Holds the search row so unbind can remove its click listener.
   */
  private View view2131756077;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131755357;

  @UiThread
  public SelectLeaderAty_ViewBinding(SelectLeaderAty target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLeaderAty_ViewBinding(final SelectLeaderAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relSearch, "field 'relSearch' and method 'onViewClicked'");
    target.relSearch = Utils.castView(view, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    view2131756077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLeaderAty target = this.target;
    // Bindings can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relSearch = null;
    target.tvHint = null;
    target.lv_data = null;

    view2131756077.setOnClickListener(null);
    view2131756077 = null;
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
