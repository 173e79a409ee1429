/*
 * Attaches ReadUserFragment's ll_show_more and reclerview fields to their views in the given root
 * and routes clicks on the show-more row to onClickEvent. unbind clears both fields and removes
 * the click listener.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ReadUserFragment_ViewBinding implements Unbinder {
  private ReadUserFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View llShowMoreView;

  @UiThread
  public ReadUserFragment_ViewBinding(final ReadUserFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onClickEvent'");
    target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
    llShowMoreView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so one tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadUserFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_show_more = null;
    target.reclerview = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    llShowMoreView.setOnClickListener(null);
    llShowMoreView = null;
  }
}
