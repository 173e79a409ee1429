/*
 * Butter Knife binding for the category screen. It finds the recycler view and the tip text by id
 * and puts them into the activity's fields. It also sends clicks on the search row to onLCick
 * through a debouncing listener. unbind clears the fields and the listener, and a second call
 * throws.
 */
package com.dalsarex.welvenia.UI.GmApproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ApplicationCategoryAty_ViewBinding implements Unbinder {
  private ApplicationCategoryAty target;

  private View llSearchView;

  @UiThread
  public ApplicationCategoryAty_ViewBinding(ApplicationCategoryAty target) {
    // Binds against the activity's decor view, so the ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationCategoryAty_ViewBinding(ApplicationCategoryAty target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onLCick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationCategoryAty target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTextTip = null;

    // Removes the click listener so the row no longer points back to the activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
