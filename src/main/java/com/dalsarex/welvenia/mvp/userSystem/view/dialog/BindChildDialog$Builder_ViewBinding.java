/*
 * Connects a BindChildDialog.Builder to its layout. The constructor looks up three required views
 * by id, casts them into the builder's tvAction, tvNoAction and ivClose fields, and routes each
 * view's clicks through a debouncing listener to the builder's onViewClicked. It keeps its own
 * reference to each view so that unbind can later detach the listeners, and unbind may run only
 * once.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public final class BindChildDialog$Builder_ViewBinding implements Unbinder {
  private BindChildDialog.Builder target;

  private View tvActionView;

  private View tvNoActionView;

  private View ivCloseView;

  @UiThread
  public BindChildDialog$Builder_ViewBinding(BindChildDialog.Builder target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks this id, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
    tvActionView = view;
    // The debouncing listener drops a quick repeat tap, so one press fires onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoAction, "field 'tvNoAction' and method 'onViewClicked'");
    target.tvNoAction = Utils.castView(view, R.id.tvNoAction, "field 'tvNoAction'", TextView.class);
    tvNoActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindChildDialog.Builder target = this.target;
    // A second call finds target already null and throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.tvNoAction = null;
    target.ivClose = null;

    tvActionView.setOnClickListener(null);
    tvActionView = null;
    tvNoActionView.setOnClickListener(null);
    tvNoActionView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
