/*
 * Connects SearchLocationAty's annotated fields and click handler to views in a layout. The
 * constructor looks up each required view by id and casts it to the field's type. The clear icon
 * and the cancel text each get a debouncing listener that forwards to onViewClicked. The
 * one-argument constructor searches the activity window's decor view. unbind may run only once: it
 * nulls the target's four fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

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

public class SearchLocationAty_ViewBinding implements Unbinder {
  private SearchLocationAty target;

  /**
   * Kept so unbind can detach the click listeners installed on these two views.
   */
  private View imgSearchCleanView;
  private View tvCancleView;

  @UiThread
  public SearchLocationAty_ViewBinding(SearchLocationAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocationAty_ViewBinding(final SearchLocationAty target, View source) {
    this.target = target;

    View view;
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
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
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocationAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;

    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
