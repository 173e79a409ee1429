/*
 * Binds the search teachers screen's views. It finds the required rl_search layout and reclerview
 * list inside a source view and stores them on the target activity. Clicks on rl_search go through
 * a debouncing listener to target.onClick. unbind undoes this by nulling those fields and
 * detaching the listener, and it can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SearchTeachersActivity_ViewBinding implements Unbinder {
  private SearchTeachersActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View rlSearchView;

  @UiThread
  public SearchTeachersActivity_ViewBinding(SearchTeachersActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTeachersActivity_ViewBinding(final SearchTeachersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onClick'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTeachersActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.reclerview = null;

    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
