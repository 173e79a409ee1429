/*
 * Connects SelectSearchPeopleAty's search box, clear icon and result list to the activity's layout
 * by id, failing if any required view is missing. Clicks on the clear icon and the cancel text are
 * routed to onViewClicked through debouncing listeners. unbind reverses all of this and can run
 * only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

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

public class SelectSearchPeopleAty_ViewBinding implements Unbinder {
  private SelectSearchPeopleAty target;

  private View imgSearchCleanView;
  private View tvCancleView;

  @UiThread
  public SelectSearchPeopleAty_ViewBinding(SelectSearchPeopleAty target) {
    // The one-argument form looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSearchPeopleAty_ViewBinding(final SelectSearchPeopleAty target, View source) {
    this.target = target;

    View view;
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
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
    SelectSearchPeopleAty target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.mRecyclerview = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
