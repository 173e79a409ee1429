/*
 * Connects the views of a SelectSearchPeopleAty to its fields through ButterKnife lookups, and
 * sends clicks on the clear icon and on the cancel text to its onViewClicked method. The
 * two-argument constructor does all lookups and listener setup in one pass. unbind undoes that
 * work and may run only once per instance.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SelectSearchPeopleAty_ViewBinding implements Unbinder {
  private SelectSearchPeopleAty target;

  /**
   * Keeps the clear-icon view so unbind can still detach its listener after the target's field has
   * been set to null.
   */
  private View view7f0901e1;

  private View view7f0901b4;

  @UiThread
  public SelectSearchPeopleAty_ViewBinding(SelectSearchPeopleAty target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSearchPeopleAty_ViewBinding(final SelectSearchPeopleAty target, View source) {
    this.target = target;

    View view;
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
    // The cancel text has no field on the target, only a click handler, so the stored view is the
    // only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view7f0901b4 = view;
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
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.mRecyclerview = null;

    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
  }
}
