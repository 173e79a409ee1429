/*
 * Binds the single-button dialog builder's views from a given root view and routes clicks on the
 * close button and the confirm area to the builder's onViewClicked. Every lookup is required and
 * fails when its id is missing from source. unbind clears the fields and listeners and can run
 * only once.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public final class SingleButtonDialog$Builder_ViewBinding implements Unbinder {
  private SingleButtonDialog.Builder target;

  private View btnCloseView;

  private View llSureView;

  @UiThread
  public SingleButtonDialog$Builder_ViewBinding(SingleButtonDialog.Builder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
    // The debouncing listener ignores a click that follows too soon after another, so a double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSure, "field 'llSure' and method 'onViewClicked'");
    target.llSure = Utils.castView(view, R.id.llSure, "field 'llSure'", LinearLayout.class);
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleButtonDialog.Builder target = this.target;
    // The first unbind nulls target, so a second call lands here and throws; callers must unbind
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.llSure = null;
    target.tvSure = null;

    // Only the two clickable views received listeners, so only they are detached; they are kept in
    // fields just for this step.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
  }
}
