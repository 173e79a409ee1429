/*
 * Binds SearchStuAty's search box, clear icon and result list to its fields, and routes clicks on
 * the clear icon and the cancel text to onViewClicked. It uses DebouncingOnClickListener, which
 * drops rapid repeat clicks. The binding keeps the two clickable views so that unbind can detach
 * their listeners. unbind then nulls the target's fields, and a second call throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SearchStuAty_ViewBinding implements Unbinder {
  private SearchStuAty target;

  private View view2131494524;

  private View view2131499584;

  @UiThread
  public SearchStuAty_ViewBinding(SearchStuAty target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStuAty_ViewBinding(final SearchStuAty target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time rather than leaving a null field.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131499584 = view;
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
    SearchStuAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.mRecyclerview = null;

    // The listeners are detached through the views kept at bind time, because the target's fields
    // are already null by this point.
    view2131494524.setOnClickListener(null);
    view2131494524 = null;
    view2131499584.setOnClickListener(null);
    view2131499584 = null;
  }
}
