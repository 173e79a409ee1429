/*
 * Finds the two tab views of a ViewMoreSignAty by id, stores them in its tv_signed and
 * tv_not_signed fields and sends their clicks to onClickEvent. Unbind clears the fields and
 * listeners and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ViewMoreSignAty_ViewBinding implements Unbinder {
  private ViewMoreSignAty target;

  private View viewSigned;

  private View viewNotSigned;

  @UiThread
  public ViewMoreSignAty_ViewBinding(ViewMoreSignAty target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewMoreSignAty_ViewBinding(ViewMoreSignAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_signed, "field 'tv_signed' and method 'onClickEvent'");
    target.tv_signed = Utils.castView(view, R.id.tv_signed, "field 'tv_signed'", TextView.class);
    viewSigned = view;
    // Both listeners call the same onClickEvent, which picks the tab by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_signed, "field 'tv_not_signed' and method 'onClickEvent'");
    target.tv_not_signed = Utils.castView(view, R.id.tv_not_signed, "field 'tv_not_signed'", TextView.class);
    viewNotSigned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMoreSignAty target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_signed = null;
    target.tv_not_signed = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    viewSigned.setOnClickListener(null);
    viewSigned = null;
    viewNotSigned.setOnClickListener(null);
    viewNotSigned = null;
  }
}
