/*
 * Generated view binding for ChooseReportSearchAty. It finds the search field, clear icon, cancel
 * text and list in a source view, stores them in the activity's fields, and attaches debounced
 * click listeners on the icon and the cancel text that both call onViewClicked. unbind reverses
 * all of this and may run only once.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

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

import com.dalsarex.welvenia.R;

public class ChooseReportSearchAty_ViewBinding implements Unbinder {
  private ChooseReportSearchAty target;

  /**
   * These fields hold the clear icon and the cancel text so that unbind can detach their click
   * listeners.
   */
  private View view2131755367;

  private View view2131755338;

  @UiThread
  public ChooseReportSearchAty_ViewBinding(ChooseReportSearchAty target) {
    // Without an explicit source the window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseReportSearchAty_ViewBinding(final ChooseReportSearchAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has the wrong type.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131755367 = view;
    // The debouncing listener ignores a click that follows another before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131755338 = view;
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
    ChooseReportSearchAty target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;

    view2131755367.setOnClickListener(null);
    view2131755367 = null;
    view2131755338.setOnClickListener(null);
    view2131755338 = null;
  }
}
