/*
 * Binds the activity's view fields and connects the clear, cancel and submit views to its
 * onViewClicked method, and unbind reverses all of it. The constructor looks up each view by id
 * under the source view and fails if one is missing or has the wrong type. It keeps the three
 * clickable views so unbind can detach their listeners. unbind may run only once, because a second
 * call throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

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

import com.welvenia.homeschool.R;

public class SearchSolitairParentsChooseAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as released.
   */
  private SearchSolitairParentsChooseAty target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131494613;

  private View view2131499532;

  private View view2131499241;

  @UiThread
  public SearchSolitairParentsChooseAty_ViewBinding(SearchSolitairParentsChooseAty target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSolitairParentsChooseAty_ViewBinding(final SearchSolitairParentsChooseAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class.
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494613 = view;
    // DebouncingOnClickListener ignores further clicks that come in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131499532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    view2131499241 = view;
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
    SearchSolitairParentsChooseAty target = this.target;
    // Guards against a second unbind, which would otherwise clear fields on an already released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mNoDataView = null;
    target.mTvSelPerson = null;
    target.linBottom = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;

    // Listeners are removed so the bound views no longer hold a reference back to the activity.
    view2131494613.setOnClickListener(null);
    view2131494613 = null;
    view2131499532.setOnClickListener(null);
    view2131499532 = null;
    view2131499241.setOnClickListener(null);
    view2131499241 = null;
  }
}
