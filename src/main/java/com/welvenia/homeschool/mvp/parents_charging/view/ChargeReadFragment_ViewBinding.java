/*
 * Connects ChargeReadFragment's two view fields to views in its inflated layout and sends clicks
 * on the show-more row to onClickEvent. unbind undoes both.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ChargeReadFragment_ViewBinding implements Unbinder {
  private ChargeReadFragment target;

  /**
   * Keeps the clicked view so unbind can detach its listener later.
   */
  private View view2131496489;

  @UiThread
  public ChargeReadFragment_ViewBinding(final ChargeReadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message names the field and the
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onClickEvent'");
    target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
    view2131496489 = view;
    // DebouncingOnClickListener ignores repeated taps that arrive before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeReadFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_show_more = null;
    target.reclerview = null;

    // Removing the listener stops the view from keeping the fragment reachable after unbinding.
    view2131496489.setOnClickListener(null);
    view2131496489 = null;
  }
}
