/*
 * Connects SubmittedFragment to its layout. The constructor looks up the tab strip and the search
 * button in the given root view and sends clicks on the button to onClickEvent. unbind clears
 * those references and can run only once.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.homeschool.R;

public class SubmittedFragment_ViewBinding implements Unbinder {
  private SubmittedFragment target;

  /**
   * The search button, kept so that unbind can remove its click listener.
   */
  private View view2131495224;

  @UiThread
  public SubmittedFragment_ViewBinding(final SubmittedFragment target, View source) {
    this.target = target;

    View view;
    target.horizon_tab_line = Utils.findRequiredViewAsType(source, R.id.horizon_tab, "field 'horizon_tab_line'", HorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClickEvent'");
    view2131495224 = view;
    // The debouncing listener passes each accepted click to onClickEvent with the clicked view,
    // which is what that method checks the id of.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.horizon_tab_line = null;

    view2131495224.setOnClickListener(null);
    view2131495224 = null;
  }
}
