/*
 * Wires SelectLeaderAty's views by id and routes clicks on the search bar and the back icon to
 * onViewClicked; unbind undoes both.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelectLeaderAty_ViewBinding implements Unbinder {
  private SelectLeaderAty target;

  private View relSearchClickView;
  private View backActionView;

  /**
   * Uses the activity's decor view as the root searched for the ids.
   */
  @UiThread
  public SelectLeaderAty_ViewBinding(SelectLeaderAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLeaderAty_ViewBinding(final SelectLeaderAty target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, and the cast checks the view
    // against the field's type.
    view = Utils.findRequiredView(source, R.id.relSearch, "field 'relSearch' and method 'onViewClicked'");
    target.relSearch = Utils.castView(view, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    relSearchClickView = view;
    // The debouncing listener drops a second click arriving right after the first, so a double tap
    // does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    // The back icon has no field; its view is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_action, "method 'onViewClicked'");
    backActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws; fields are nulled and listeners removed so the binding no longer ties
   * the activity to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectLeaderAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relSearch = null;
    target.tvHint = null;
    target.lv_data = null;

    relSearchClickView.setOnClickListener(null);
    relSearchClickView = null;
    backActionView.setOnClickListener(null);
    backActionView = null;
  }
}
