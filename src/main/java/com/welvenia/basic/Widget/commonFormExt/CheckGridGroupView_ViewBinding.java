/*
 * Connects a CheckGridGroupView to the views inside its inflated layout. The constructor finds
 * each required id, casts it into the matching public field, and routes header clicks to
 * onClicked. unbind reverses all of this and may run only once.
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

public class CheckGridGroupView_ViewBinding implements Unbinder {
  private CheckGridGroupView target;

  private View llShowGridView;

  @UiThread
  public CheckGridGroupView_ViewBinding(CheckGridGroupView target) {
    // Uses the view itself as the search root for its own child ids.
    this(target, target);
  }

  @UiThread
  public CheckGridGroupView_ViewBinding(final CheckGridGroupView target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, naming both the field and the click method, rather than
    // failing later on a null field.
    view = Utils.findRequiredView(source, R.id.ll_show_grid, "field 'll_show_grid' and method 'onClicked'");
    target.ll_show_grid = Utils.castView(view, R.id.ll_show_grid, "field 'll_show_grid'", RelativeLayout.class);
    llShowGridView = view;
    // The debouncing listener ignores a click that arrives too soon after another, so a double tap
    // cannot open and close the grid at once.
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
    CheckGridGroupView target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_show_grid = null;
    target.tv_key_title = null;
    target.tv_value = null;
    target.ll_grid_layout = null;
    target.recycler = null;

    // Removing the listener drops the reference it holds to the view.
    llShowGridView.setOnClickListener(null);
    llShowGridView = null;
  }
}
