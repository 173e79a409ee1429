/*
 * Connects a ReadUserFragment to its layout. The constructor finds ll_show_more and reclerview
 * under the given root and assigns them, failing if either is missing or has the wrong type. It
 * also routes clicks on ll_show_more to onClickEvent and keeps that view so its listener can be
 * removed later. unbind clears both fields and the listener, and a second call throws.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ReadUserFragment_ViewBinding implements Unbinder {
  private ReadUserFragment target;

  private View view2131496489;

  @UiThread
  public ReadUserFragment_ViewBinding(final ReadUserFragment target, View source) {
    this.target = target;

    View view;
    // ll_show_more is both a field and a click target, so the lookup and the cast are done as
    // separate steps.
    view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'll_show_more' and method 'onClickEvent'");
    target.ll_show_more = Utils.castView(view, R.id.ll_show_more, "field 'll_show_more'", LinearLayout.class);
    view2131496489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a quick double tap calls onClickEvent only once.
        target.onClickEvent(p0);
      }
    });
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_show_more = null;
    target.reclerview = null;

    // Detaching the listener stops the retained view from keeping a reference to the fragment
    // through it.
    view2131496489.setOnClickListener(null);
    view2131496489 = null;
  }
}
