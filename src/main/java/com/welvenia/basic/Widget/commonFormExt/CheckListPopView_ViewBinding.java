/*
 * Connects a CheckListPopView to its single KeyValueView, stores it in radio_key_value, and routes
 * its clicks to onClicked. unbind clears the field and the listener, and it may run only once.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;

public class CheckListPopView_ViewBinding implements Unbinder {
  private CheckListPopView target;

  private View radioKeyValueView;

  @UiThread
  public CheckListPopView_ViewBinding(CheckListPopView target) {
    this(target, target);
  }

  @UiThread
  public CheckListPopView_ViewBinding(final CheckListPopView target, View source) {
    this.target = target;

    View view;
    // Throws while binding if the layout lacks radio_key_value, naming the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.radio_key_value, "field 'radio_key_value' and method 'onClicked'");
    target.radio_key_value = Utils.castView(view, R.id.radio_key_value, "field 'radio_key_value'", KeyValueView.class);
    radioKeyValueView = view;
    // Rapid repeat taps are dropped, which keeps one burst of taps from opening the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListPopView target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_key_value = null;

    // Detaching the listener drops the link back to the view.
    radioKeyValueView.setOnClickListener(null);
    radioKeyValueView = null;
  }
}
