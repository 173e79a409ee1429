/*
 * Connects the search activity's fields to the views in its layout and routes clicks on the clear
 * icon and the cancel text to onViewClicked. The constructor looks up each required view by id and
 * throws if one is missing, so it must run after the content view is set. unbind nulls the fields
 * and removes both click listeners; it can run only once.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.site.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SearchLocationAty_ViewBinding implements Unbinder {
  private SearchLocationAty target;

  private View imgSearchCleanClickView;
  private View tvCancleClickView;

  @UiThread
  public SearchLocationAty_ViewBinding(SearchLocationAty target) {
    // Uses the window's decor view as the root that ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocationAty_ViewBinding(final SearchLocationAty target, View source) {
    this.target = target;

    View view;
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanClickView = view;
    // The debouncing listener ignores a second click that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocationAty target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;

    // Removing the listeners stops clicks from reaching an activity that is no longer bound.
    imgSearchCleanClickView.setOnClickListener(null);
    imgSearchCleanClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
  }
}
