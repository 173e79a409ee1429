/*
 * Binds the teacher-search activity's views: it looks up a RelativeLayout and a RecyclerView under
 * a root view, stores them in the activity's fields, and sends clicks on the layout to
 * onSearchClick. The constructor must run after the layout exists. unbind undoes all of this, and
 * a binding can be unbound only once.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SearchTeachersActivity_ViewBinding implements Unbinder {
  private SearchTeachersActivity target;

  private View rlSearchView;

  @UiThread
  public SearchTeachersActivity_ViewBinding(SearchTeachersActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTeachersActivity_ViewBinding(final SearchTeachersActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, ButterKnife throws an exception whose message includes this
    // description, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onSearchClick'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // Keeps the view itself so unbind can detach the listener after the activity's field has been
    // nulled.
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTeachersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the exception above.
    this.target = null;

    target.rl_search = null;
    target.reclerview = null;

    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
