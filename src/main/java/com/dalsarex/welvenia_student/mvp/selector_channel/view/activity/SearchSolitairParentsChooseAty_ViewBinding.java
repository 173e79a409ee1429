/*
 * Binds the SearchSolitairParentsChooseAty layout to the activity's @BindView fields and sends the
 * clean, cancel and submit clicks to its onViewClicked. The constructor finds each required view
 * under source, assigns it to the target and keeps the three click sources so their listeners can
 * be removed. unbind reverses this once; calling it again throws because target is already null.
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

public class SearchSolitairParentsChooseAty_ViewBinding implements Unbinder {
  private SearchSolitairParentsChooseAty target;

  private View view2131494495;

  private View view2131499108;

  private View view2131498887;

  @UiThread
  public SearchSolitairParentsChooseAty_ViewBinding(SearchSolitairParentsChooseAty target) {
    // With no explicit root, lookups start at the activity's decor view, so every bound id must
    // exist in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSolitairParentsChooseAty_ViewBinding(final SearchSolitairParentsChooseAty target,
      View source) {
    this.target = target;

    View view;
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // The clean icon is needed both as the imgSearchClean field and as a click source, so the same
    // lookup serves both and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494495 = view;
    // Each listener debounces repeat taps and forwards the clicked view, and onViewClicked then
    // branches on its id.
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
    SearchSolitairParentsChooseAty target = this.target;
    // target is read and cleared before anything else, which is what makes a second unbind fail
    // fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mNoDataView = null;
    target.mTvSelPerson = null;
    target.linBottom = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;

    // Detaching each listener drops the captured target reference from the views before the stored
    // view fields are cleared.
    view2131494495.setOnClickListener(null);
    view2131494495 = null;
    view2131499108.setOnClickListener(null);
    view2131499108 = null;
    view2131498887.setOnClickListener(null);
    view2131498887 = null;
  }
}
