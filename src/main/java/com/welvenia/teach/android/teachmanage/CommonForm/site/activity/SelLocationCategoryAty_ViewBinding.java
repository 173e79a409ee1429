/*
 * Connects SelLocationCategoryAty to its layout: the constructor looks up the four annotated views
 * by id and installs a debounced click listener on ll_search that calls onLCick, and unbind
 * reverses both, clearing the fields and the listener.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.site.activity;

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
   * Kept so that unbind can remove the click listener from the ll_search view.
   */
  private View view2131496451;

  @UiThread
  public SelLocationCategoryAty_ViewBinding(SelLocationCategoryAty target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelLocationCategoryAty_ViewBinding(final SelLocationCategoryAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the stated class;
    // the string names the field in that error.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    target.relNull = Utils.findRequiredViewAsType(source, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
    target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onLCick'");
    view2131496451 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing one on to onLCick.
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
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.imgCc = null;
    target.relNull = null;
    target.rvLocation = null;

    // Removing the listener stops the view from keeping the activity reachable after unbind.
    view2131496451.setOnClickListener(null);
    view2131496451 = null;
  }
}
