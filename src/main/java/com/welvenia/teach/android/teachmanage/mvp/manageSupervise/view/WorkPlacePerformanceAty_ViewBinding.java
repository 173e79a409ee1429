/*
 * Binds WorkPlacePerformanceAty's recycler, search row and tip text to its fields and routes
 * search-row clicks to onViewClicked. unbind releases the fields and the click listener, and it
 * fails if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WorkPlacePerformanceAty_ViewBinding implements Unbinder {
  private WorkPlacePerformanceAty target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View rlSearchView;

  @UiThread
  public WorkPlacePerformanceAty_ViewBinding(WorkPlacePerformanceAty target) {
    // Without an explicit root, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlacePerformanceAty_ViewBinding(final WorkPlacePerformanceAty target, View source) {
    this.target = target;

    target.mRvFacultyAddressBook = Utils.findRequiredViewAsType(source, R.id.rv_faculty_address_book, "field 'mRvFacultyAddressBook'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onViewClicked'");
    target.mRlSearch = Utils.castView(view, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // Debounced, so a quick double tap opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_search_tips, "field 'mTvSearchTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlacePerformanceAty target = this.target;
    // target is nulled on the first unbind, so calling it again ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFacultyAddressBook = null;
    target.mRlSearch = null;
    target.mTvSearchTips = null;

    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
