/*
 * Connects SearchForwardOpinionAty's four @BindView fields to views found under a root view, and
 * routes clicks on the clear icon and the cancel text to the activity's onViewClicked. The two
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * everything and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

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

public class SearchForwardOpinionAty_ViewBinding implements Unbinder {
  private SearchForwardOpinionAty target;

  private View view2131494524;

  private View view2131499584;

  @UiThread
  public SearchForwardOpinionAty_ViewBinding(SearchForwardOpinionAty target) {
    // The one-argument form uses the activity window's decor view as the root, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchForwardOpinionAty_ViewBinding(final SearchForwardOpinionAty target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is absent from the layout or the view has the wrong
    // type; the quoted text names the field in that error.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494524 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // cleared, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499584 = view;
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
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;

    view2131494524.setOnClickListener(null);
    view2131494524 = null;
    view2131499584.setOnClickListener(null);
    view2131499584 = null;
  }
}
