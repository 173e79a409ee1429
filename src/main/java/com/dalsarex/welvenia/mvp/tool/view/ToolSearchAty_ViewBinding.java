/*
 * Connects ToolSearchAty's etSearch, ivDelete and rvResult fields to their views by id. It routes
 * clicks on ivDelete and tvCancel to onViewClickEvent through DebouncingOnClickListener. The
 * one-argument constructor searches the window's decor view. tvCancel has no field in the
 * activity; only its view is kept here. unbind nulls the three fields, removes both click
 * listeners, and throws if it is called a second time.
 */
package com.dalsarex.welvenia.mvp.tool.view;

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

public class ToolSearchAty_ViewBinding implements Unbinder {
  private ToolSearchAty target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View ivDeleteView;

  /**
   * Held here because the activity has no tvCancel field and unbind still needs the view to remove
   * its listener.
   */
  private View tvCancelView;

  @UiThread
  public ToolSearchAty_ViewBinding(ToolSearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolSearchAty_ViewBinding(final ToolSearchAty target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler; castView then requires the view to
    // be an ImageView.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onViewClickEvent'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a burst of
    // taps calls onViewClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickEvent(p0);
      }
    });
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    // The view's id reaches onViewClickEvent as p0, where the switch picks the tvCancel branch.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClickEvent'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolSearchAty target = this.target;
    // A second call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivDelete = null;
    target.rvResult = null;

    // Removing the listeners drops their references to the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
