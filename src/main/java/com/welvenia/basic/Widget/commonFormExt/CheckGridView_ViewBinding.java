/*
 * Connects a CheckGridView to its layout's views. The constructor fills the five public fields
 * from required ids and sends header clicks to onClicked. unbind clears those fields and the
 * listener so the view can be released, and it throws if called twice.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class CheckGridView_ViewBinding implements Unbinder {
  private CheckGridView target;

  private View llShowGridView;

  @UiThread
  public CheckGridView_ViewBinding(CheckGridView target) {
    // The view serves as its own source, so its ids are looked up among its children.
    this(target, target);
  }

  @UiThread
  public CheckGridView_ViewBinding(final CheckGridView target, View source) {
    this.target = target;

    View view;
    // The header view is kept separately because unbind must remove its click listener after the
    // field itself is nulled.
    view = Utils.findRequiredView(source, R.id.ll_show_grid, "field 'll_show_grid' and method 'onClicked'");
    target.ll_show_grid = Utils.castView(view, R.id.ll_show_grid, "field 'll_show_grid'", RelativeLayout.class);
    llShowGridView = view;
    // Debouncing drops a click that closely follows another, so a quick double tap toggles the
    // grid only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
    target.tv_key_title = Utils.findRequiredViewAsType(source, R.id.tv_key_title, "field 'tv_key_title'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.ll_grid_layout = Utils.findRequiredViewAsType(source, R.id.ll_grid_layout, "field 'll_grid_layout'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckGridView target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_show_grid = null;
    target.tv_key_title = null;
    target.tv_value = null;
    target.ll_grid_layout = null;
    target.recycler = null;

    // Removes the listener so it no longer points back at the view.
    llShowGridView.setOnClickListener(null);
    llShowGridView = null;
  }
}
