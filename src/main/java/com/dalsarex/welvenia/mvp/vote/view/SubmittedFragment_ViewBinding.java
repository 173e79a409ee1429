/*
 * Butter Knife binding for SubmittedFragment. It binds the horizontal tab list to horizon_tab_line
 * and routes clicks on the search icon to onClickEvent, keeping the clicked view so unbind can
 * detach the listener.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;

public class SubmittedFragment_ViewBinding implements Unbinder {
  private SubmittedFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131755627;

  @UiThread
  public SubmittedFragment_ViewBinding(final SubmittedFragment target, View source) {
    this.target = target;

    target.horizon_tab_line = Utils.findRequiredViewAsType(source, R.id.horizon_tab, "field 'horizon_tab_line'", HorizontalListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClickEvent'");
    view2131755627 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap calls onClickEvent once.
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizon_tab_line = null;

    // Detaching the listener stops the view from calling back into the unbound fragment.
    view2131755627.setOnClickListener(null);
    view2131755627 = null;
  }
}
