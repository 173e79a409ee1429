/*
 * Binds the tips dialog builder's title, content and button views from a source view and sends
 * button clicks through a debouncing listener to onViewClicked. unbind clears the fields and the
 * listener, and throws if called again.
 */
package com.welvenia.basic.Widget.Dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public final class WelveniaTipsDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private WelveniaTipsDialog.Builder target;

  private View knowClickView;

  @UiThread
  public WelveniaTipsDialog$Builder_ViewBinding(WelveniaTipsDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // Throws if bt_know is missing or is not a Button, so the layout must define it.
    view = Utils.findRequiredView(source, R.id.bt_know, "field 'mBtKnow' and method 'onViewClicked'");
    target.mBtKnow = Utils.castView(view, R.id.bt_know, "field 'mBtKnow'", Button.class);
    knowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelveniaTipsDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtKnow = null;

    // Detaches the listener so the button no longer calls into the cleared builder.
    knowClickView.setOnClickListener(null);
    knowClickView = null;
  }
}
