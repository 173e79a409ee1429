/*
 * Binds the search activity's views by id into its fields and routes clicks on the clear icon,
 * cancel and submit to onViewClicked through debounced listeners. unbind nulls those fields and
 * detaches the listeners, and can run only once.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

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

import com.dalsarex.welvenia_student.R;

public class SearchSolitairPersonChooseAty_ViewBinding implements Unbinder {
  private SearchSolitairPersonChooseAty target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131494495;

  private View view2131499108;

  private View view2131498887;

  @UiThread
  public SearchSolitairPersonChooseAty_ViewBinding(SearchSolitairPersonChooseAty target) {
    // With no source view given, it looks views up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSolitairPersonChooseAty_ViewBinding(final SearchSolitairPersonChooseAty target,
      View source) {
    this.target = target;

    View view;
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // The clear icon is both a field and a click target, so it is found once, cast, and then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131499108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    view2131498887 = view;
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
    SearchSolitairPersonChooseAty target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mNoDataView = null;
    target.mTvSelPerson = null;
    target.linBottom = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;

    // Removing the listeners drops their references to the activity held through target.
    view2131494495.setOnClickListener(null);
    view2131494495 = null;
    view2131499108.setOnClickListener(null);
    view2131499108 = null;
    view2131498887.setOnClickListener(null);
    view2131498887 = null;
  }
}
