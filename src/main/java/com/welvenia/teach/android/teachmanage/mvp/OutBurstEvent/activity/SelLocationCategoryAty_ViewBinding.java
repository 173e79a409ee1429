/*
 * Connects SelLocationCategoryAty's four view fields and its onLCick handler to views found under
 * a root view, and undoes this in unbind. The one-argument constructor uses the activity's decor
 * view as that root. Each lookup is required, so an id missing from the layout fails while
 * binding. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelLocationCategoryAty_ViewBinding implements Unbinder {
  private SelLocationCategoryAty target;

  /**
   * The search row is kept so unbind can remove its click listener.
   */
  private View view2131496451;

  @UiThread
  public SelLocationCategoryAty_ViewBinding(SelLocationCategoryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelLocationCategoryAty_ViewBinding(final SelLocationCategoryAty target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    target.relNull = Utils.findRequiredViewAsType(source, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
    target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onLCick'");
    view2131496451 = view;
    // Rapid repeated taps are filtered before onLCick runs, so the search screen is not opened
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelLocationCategoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.imgCc = null;
    target.relNull = null;
    target.rvLocation = null;

    view2131496451.setOnClickListener(null);
    view2131496451 = null;
  }
}
