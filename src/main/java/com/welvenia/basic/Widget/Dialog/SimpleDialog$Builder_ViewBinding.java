/*
 * Connects SimpleDialog.Builder's view fields to views in a source layout, and sends clicks on the
 * left and right text views to the builder's onViewClicked. The constructor looks up each required
 * view by id and keeps the two clickable views in its own fields. unbind clears the builder's
 * fields and detaches those listeners, and it can run only once per binding.
 */
package com.welvenia.basic.Widget.Dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public final class SimpleDialog$Builder_ViewBinding implements Unbinder {
  private SimpleDialog.Builder target;

  /**
   * Held separately because unbind nulls target.tvLeft before it detaches the listener from this
   * view.
   */
  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public SimpleDialog$Builder_ViewBinding(final SimpleDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.linRoot, "field 'linRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so one quick
    // double tap does not run the callback and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleDialog.Builder target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linRoot = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvLine = null;

    // The anonymous listeners capture the builder, so clearing them stops these views from keeping
    // the builder reachable.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
