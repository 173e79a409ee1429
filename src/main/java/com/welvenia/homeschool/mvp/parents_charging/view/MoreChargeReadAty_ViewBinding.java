package com.welvenia.homeschool.mvp.parents_charging.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

/**
 * Binds both tab buttons and sends their clicks to onClickEvent, which tells them apart by view
 * id.
 */
public class MoreChargeReadAty_ViewBinding implements Unbinder {
  private MoreChargeReadAty target;

  private View btnReadView;
  private View btnUnreadView;

  @UiThread
  public MoreChargeReadAty_ViewBinding(MoreChargeReadAty target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreChargeReadAty_ViewBinding(final MoreChargeReadAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_read, "field 'btn_read' and method 'onClickEvent'");
    target.btn_read = Utils.castView(view, R.id.btn_read, "field 'btn_read'", Button.class);
    btnReadView = view;
    // A debounced listener, so a rapid double tap calls onClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unread, "field 'btn_unread' and method 'onClickEvent'");
    target.btn_unread = Utils.castView(view, R.id.btn_unread, "field 'btn_unread'", Button.class);
    btnUnreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * Runs only once; a second call throws. Listeners are cleared because each one holds the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoreChargeReadAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_read = null;
    target.btn_unread = null;

    btnReadView.setOnClickListener(null);
    btnReadView = null;
    btnUnreadView.setOnClickListener(null);
    btnUnreadView = null;
  }
}
