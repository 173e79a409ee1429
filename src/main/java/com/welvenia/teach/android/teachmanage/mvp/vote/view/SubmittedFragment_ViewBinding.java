/*
 * Binds SubmittedFragment's tab list to its field and routes clicks on the search icon to
 * onClickEvent; unbind undoes both.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.teach.android.teachmanage.R;

public class SubmittedFragment_ViewBinding implements Unbinder {
  private SubmittedFragment target;

  /**
   * Keeps the search icon so unbind can remove its click listener.
   */
  private View view2131495148;

  @UiThread
  public SubmittedFragment_ViewBinding(final SubmittedFragment target, View source) {
    this.target = target;

    View view;
    target.horizon_tab_line = Utils.findRequiredViewAsType(source, R.id.horizon_tab, "field 'horizon_tab_line'", HorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClickEvent'");
    view2131495148 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap does not open
    // two search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmittedFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizon_tab_line = null;

    // Clearing the listener drops the anonymous listener's reference to target.
    view2131495148.setOnClickListener(null);
    view2131495148 = null;
  }
}
