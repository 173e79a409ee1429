/*
 * Connects the views of RESearchAty's layout to its annotated fields and routes clicks on the back
 * image to onClickSearch. The one-argument constructor uses the window's decor view as the search
 * root, so it has to run after the content view is set. Each required lookup throws if the id is
 * missing or has the wrong type. unbind reverses the work: it nulls every field and detaches the
 * click listener.
 */
package com.welvenia.homeschool.mvp.result_entering.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class RESearchAty_ViewBinding implements Unbinder {
  private RESearchAty target;

  /**
   * Kept so unbind can remove the listener from the back view.
   */
  private View view2131494955;

  @UiThread
  public RESearchAty_ViewBinding(RESearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RESearchAty_ViewBinding(final RESearchAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickSearch'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131494955 = view;
    // The debouncing listener filters rapid repeated clicks before calling onClickSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSearch(clickedView);
      }
    });
    target.rl_mainsearch_et_bg = Utils.findRequiredViewAsType(source, R.id.rl_mainsearch_et_bg, "field 'rl_mainsearch_et_bg'", RelativeLayout.class);
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.recyclerView_resultEnteringSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_resultEnteringSearch, "field 'recyclerView_resultEnteringSearch'", RecyclerView.class);
    target.rl_resultEnteringSearch_noData = Utils.findRequiredViewAsType(source, R.id.rl_resultEnteringSearch_noData, "field 'rl_resultEnteringSearch_noData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RESearchAty target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rl_mainsearch_et_bg = null;
    target.activityMainsearchSearch = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.recyclerView_resultEnteringSearch = null;
    target.rl_resultEnteringSearch_noData = null;

    // Removing the listener stops the back view from keeping the activity reachable after
    // unbinding.
    view2131494955.setOnClickListener(null);
    view2131494955 = null;
  }
}
