/*
 * Binds AppointCommitteeAty's annotated fields to views found by id under a source view, and
 * routes clicks on rel_select to onViewClicked through a debouncing listener. unbind nulls those
 * fields and removes the listener so the activity no longer holds the views, and it may run only
 * once.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.view;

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

import com.dalsarex.welvenia.R;

public class AppointCommitteeAty_ViewBinding implements Unbinder {
  private AppointCommitteeAty target;

  private View relSelectView;

  @UiThread
  public AppointCommitteeAty_ViewBinding(AppointCommitteeAty target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointCommitteeAty_ViewBinding(final AppointCommitteeAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description if the id is absent or the view is of
    // another type.
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_select, "field 'relSelect' and method 'onViewClicked'");
    target.relSelect = Utils.castView(view, R.id.rel_select, "field 'relSelect'", RelativeLayout.class);
    // The view is kept here so unbind can remove its listener after the target's fields are
    // cleared.
    relSelectView = view;
    // DebouncingOnClickListener drops clicks that follow each other too closely, so a quick double
    // tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointCommitteeAty target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect = null;
    target.relSelect = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.ivArrow = null;

    relSelectView.setOnClickListener(null);
    relSelectView = null;
  }
}
