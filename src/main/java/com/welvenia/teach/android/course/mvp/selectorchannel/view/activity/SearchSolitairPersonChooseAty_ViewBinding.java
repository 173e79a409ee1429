/*
 * Binds the search activity's five view fields and three click handlers from a root view, and
 * undoes all of it in unbind(). The constructor assigns the fields and listeners. unbind() may run
 * only once; it nulls every field and removes each listener it set.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class SearchSolitairPersonChooseAty_ViewBinding implements Unbinder {
  private SearchSolitairPersonChooseAty target;

  private View viewImgSearchClean;

  private View viewTvCancle;

  private View viewTvSubmit;

  @UiThread
  public SearchSolitairPersonChooseAty_ViewBinding(SearchSolitairPersonChooseAty target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSolitairPersonChooseAty_ViewBinding(final SearchSolitairPersonChooseAty target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view type differs, so a layout mismatch fails here rather than later.
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // The clear icon is fetched once as a View, cast into the field, and kept in
    // viewImgSearchClean so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    viewImgSearchClean = view;
    // All three debounced listeners pass the tapped view to onViewClicked, which branches on its
    // id. Butter Knife's debouncing drops a second click that comes before the first one's
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls target first, so a second call hits the IllegalStateException. Overrides must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchSolitairPersonChooseAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mNoDataView = null;
    target.mTvSelPerson = null;
    target.linBottom = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;

    // Removing each listener before dropping the reference stops the views from reaching the
    // activity through the anonymous listeners.
    viewImgSearchClean.setOnClickListener(null);
    viewImgSearchClean = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
