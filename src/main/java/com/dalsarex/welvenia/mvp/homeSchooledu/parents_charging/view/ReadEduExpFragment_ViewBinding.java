/*
 * Connects ReadEduExpFragment's grid and show-more fields to views found under a given root, and
 * sends clicks on the show-more row to onClickEvent. unbind undoes this once.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ReadEduExpFragment_ViewBinding implements Unbinder {
  private ReadEduExpFragment target;

  /**
   * Keeps the show-more view so unbind can still remove its listener after the fragment's field
   * has been cleared.
   */
  private View view2131758397;

  @UiThread
  public ReadEduExpFragment_ViewBinding(final ReadEduExpFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not under source, and the message names both the field and the method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onClickEvent'");
    target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
    view2131758397 = view;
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
    ReadEduExpFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_show_more = null;
    target.reclerview = null;

    view2131758397.setOnClickListener(null);
    view2131758397 = null;
  }
}
