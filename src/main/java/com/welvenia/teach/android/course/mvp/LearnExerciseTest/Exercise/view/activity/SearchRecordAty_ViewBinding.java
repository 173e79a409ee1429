/*
 * Binds SearchRecordAty's views by id and wires the clear and cancel views to its onViewClicked.
 * The single-argument constructor binds against the activity window's decor view, and the
 * required-view lookups fail when an id is missing or has the wrong type. unbind undoes every
 * field assignment and click listener.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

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

import com.welvenia.teach.android.course.R;

public class SearchRecordAty_ViewBinding implements Unbinder {
  private SearchRecordAty target;

  /**
   * Kept so that unbind can remove the click listeners set here.
   */
  private View imgSearchCleanView;
  private View tvCancleView;

  @UiThread
  public SearchRecordAty_ViewBinding(SearchRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRecordAty_ViewBinding(final SearchRecordAty target, View source) {
    this.target = target;

    View view;
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so one tap
    // cannot run onViewClicked twice.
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
    // target is nulled first, so a second unbind call throws instead of clearing the bindings
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMainsearchSearch = null;
    target.edtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.rvSearch = null;

    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
