/*
 * Connects SearchForwardOpinionAty's annotated fields to views found under a root view, and routes
 * clicks on the clear icon and the cancel text to its onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. unbind clears the fields and listeners and
 * can succeed only once.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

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

public class SearchForwardOpinionAty_ViewBinding implements Unbinder {
  private SearchForwardOpinionAty target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View viewImgSearchClean;

  private View viewTvCancle;

  @UiThread
  public SearchForwardOpinionAty_ViewBinding(SearchForwardOpinionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchForwardOpinionAty_ViewBinding(final SearchForwardOpinionAty target, View source) {
    this.target = target;

    View view;
    // The description string names the field, and the method where there is one, for the error
    // raised when the id isn't found under source.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    viewImgSearchClean = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    viewTvCancle = view;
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
    SearchForwardOpinionAty target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;

    // Removing the listeners drops the anonymous classes that hold the target activity.
    viewImgSearchClean.setOnClickListener(null);
    viewImgSearchClean = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
  }
}
