/*
 * Looks up the cancel text view, the search-result RecyclerView and the search EditText of
 * WorkPlacePerformanceSearchAty under a source view and stores them in the activity's fields. It
 * also routes clicks on the cancel view to the activity's onViewClicked. The one-argument
 * constructor searches under the activity window's decor view. unbind clears those fields and the
 * click listener, and it works once only.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WorkPlacePerformanceSearchAty_ViewBinding implements Unbinder {
  private WorkPlacePerformanceSearchAty target;

  /**
   * Holds the cancel view so unbind can detach its click listener after the activity's fields are
   * cleared.
   */
  private View view7f0c1a40;

  @UiThread
  public WorkPlacePerformanceSearchAty_ViewBinding(WorkPlacePerformanceSearchAty target) {
    // Binds against the whole window content, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlacePerformanceSearchAty_ViewBinding(final WorkPlacePerformanceSearchAty target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    view7f0c1a40 = view;
    // A debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlacePerformanceSearchAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancle = null;
    target.mRvSearchResult = null;
    target.mEtSearch = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0c1a40.setOnClickListener(null);
    view7f0c1a40 = null;
  }
}
