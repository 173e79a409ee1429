/*
 * Connects a ChargeReadFragment to its inflated layout. The constructor looks up the show-more row
 * and the grid, stores them in the fragment's fields, and routes clicks on the row to
 * onClickEvent; unbind reverses all of it.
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

public class ChargeReadFragment_ViewBinding implements Unbinder {
  private ChargeReadFragment target;

  private View view2131758397;

  @UiThread
  public ChargeReadFragment_ViewBinding(final ChargeReadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so the layout must contain both ids. The raw
    // view is kept so that unbind can remove its click listener.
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
    ChargeReadFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_show_more = null;
    target.reclerview = null;

    view2131758397.setOnClickListener(null);
    view2131758397 = null;
  }
}
