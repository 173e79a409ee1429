/*
 * Connects VoteSearchStudentAty's search field and list to their views by id, and routes clicks on
 * rl_search to onSearchClick. Each lookup raises an error naming the field or method when a view
 * is missing or has another type. unbind nulls both fields and detaches the listener, and it fails
 * if called twice.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class VoteSearchStudentAty_ViewBinding implements Unbinder {
  private VoteSearchStudentAty target;

  /**
   * The rl_search view has no field in the activity, so it is kept here only so unbind can remove
   * its click listener.
   */
  private View viewSearch;

  @UiThread
  public VoteSearchStudentAty_ViewBinding(VoteSearchStudentAty target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteSearchStudentAty_ViewBinding(final VoteSearchStudentAty target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onSearchClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteSearchStudentAty target = this.target;
    // A second unbind fails here instead of touching an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.reclerview = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
