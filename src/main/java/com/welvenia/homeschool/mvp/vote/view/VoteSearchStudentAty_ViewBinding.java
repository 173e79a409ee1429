/*
 * Connects VoteSearchStudentAty's search field and group list to views in its layout and routes
 * clicks on the search bar to onSearchClick through a debouncing listener. The one-argument
 * constructor searches from the window's decor view, and each required lookup throws if its id is
 * missing or of another type. unbind clears the fields and removes the listener from the kept
 * search-bar view; a second call throws.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class VoteSearchStudentAty_ViewBinding implements Unbinder {
  private VoteSearchStudentAty target;

  private View view2131497838;

  @UiThread
  public VoteSearchStudentAty_ViewBinding(VoteSearchStudentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteSearchStudentAty_ViewBinding(final VoteSearchStudentAty target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onSearchClick'");
    view2131497838 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.reclerview = null;

    view2131497838.setOnClickListener(null);
    view2131497838 = null;
  }
}
