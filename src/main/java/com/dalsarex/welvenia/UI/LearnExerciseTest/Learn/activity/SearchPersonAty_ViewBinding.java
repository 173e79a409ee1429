/*
 * Connects SearchPersonAty's annotated fields and its click method to the views of its layout, and
 * later undoes that connection. The two-argument constructor finds each view by id under source
 * and assigns the four fields. It also puts DebouncingOnClickListener instances on the clear icon
 * and the cancel text, and both of them call onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the source. unbind can run only once: it nulls the target's
 * fields and removes both listeners.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SearchPersonAty_ViewBinding implements Unbinder {
  private SearchPersonAty target;

  /**
   * Keeps the clear-icon view so unbind can remove its listener.
   */
  private View view2131755367;

  /**
   * Keeps the cancel view for the same purpose, since the activity has no field for it.
   */
  private View view2131755338;

  @UiThread
  public SearchPersonAty_ViewBinding(SearchPersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPersonAty_ViewBinding(final SearchPersonAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is not in the layout,
    // rather than leaving the field null.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131755367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
    // The cancel view gets only a click listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131755338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPersonAty target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.rv_search = null;
    target.layout_no_data = null;

    // Removing the listeners keeps these views from holding the activity through their anonymous
    // listeners.
    view2131755367.setOnClickListener(null);
    view2131755367 = null;
    view2131755338.setOnClickListener(null);
    view2131755338 = null;
  }
}
