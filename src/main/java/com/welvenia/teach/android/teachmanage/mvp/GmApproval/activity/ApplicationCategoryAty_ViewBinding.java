/*
 * Butter Knife binding for ApplicationCategoryAty. The constructor finds the recycler and tip
 * views by id, stores them in the activity's fields, and gives the search row a debounced click
 * listener that calls onLCick. unbind undoes all of this and throws if the bindings are already
 * cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ApplicationCategoryAty_ViewBinding implements Unbinder {
  private ApplicationCategoryAty target;

  private View llSearchView;

  @UiThread
  public ApplicationCategoryAty_ViewBinding(ApplicationCategoryAty target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationCategoryAty_ViewBinding(final ApplicationCategoryAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onLCick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLCick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationCategoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.mRecyclerview = null;
    target.mTextTip = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
