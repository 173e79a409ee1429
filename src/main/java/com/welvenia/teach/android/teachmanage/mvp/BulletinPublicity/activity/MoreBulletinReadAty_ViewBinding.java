package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * Binds the read and unread buttons of MoreBulletinReadAty and sends their clicks to onClickEvent.
 */
public class MoreBulletinReadAty_ViewBinding implements Unbinder {
  private MoreBulletinReadAty target;

  private View view2131296750;

  private View view2131296751;

  @UiThread
  public MoreBulletinReadAty_ViewBinding(MoreBulletinReadAty target) {
    // Looks views up from the window decor view, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreBulletinReadAty_ViewBinding(final MoreBulletinReadAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_read, "field 'btn_read' and method 'onClickEvent'");
    target.btn_read = Utils.castView(view, R.id.btn_read, "field 'btn_read'", Button.class);
    view2131296750 = view;
    // Debounced, so a quick second tap does not switch the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unread, "field 'btn_unread' and method 'onClickEvent'");
    target.btn_unread = Utils.castView(view, R.id.btn_unread, "field 'btn_unread'", Button.class);
    view2131296751 = view;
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
    MoreBulletinReadAty target = this.target;
    // unbind() is one-shot; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_read = null;
    target.btn_unread = null;

    // Dropping the listeners releases their hold on the activity.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
  }
}
