/*
 * Connects SearchRecordAty's fields and clicks to its layout in ButterKnife style. The constructor
 * looks up each view by id in the given root, stores it in the activity's fields, and routes
 * clicks on the clear icon and the cancel text to onViewClicked. unbind undoes this once by
 * nulling the fields and removing both click listeners; a second call throws.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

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

import com.dalsarex.welvenia.R;

public class SearchRecordAty_ViewBinding implements Unbinder {
  private SearchRecordAty target;

  private View imgSearchCleanView;

  private View tvCancleView;

  @UiThread
  public SearchRecordAty_ViewBinding(SearchRecordAty target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRecordAty_ViewBinding(final SearchRecordAty target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view with the id is missing or has the wrong type, naming the
    // field in the message.
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    imgSearchCleanView = view;
    // ButterKnife's debouncing listener lets one click through and drops further clicks until it
    // re-enables itself on the next main-thread turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecordAty target = this.target;
    // The cleared target marks a finished unbind, so a second call fails instead of running on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMainsearchSearch = null;
    target.edtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.rvSearch = null;

    // The listeners are removed from the stored views, because the activity fields holding them
    // were already nulled above.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
