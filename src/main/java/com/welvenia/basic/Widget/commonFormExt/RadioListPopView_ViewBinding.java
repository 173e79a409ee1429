/*
 * Binds RadioListPopView's radio_key_value field and routes clicks on that view to the target's
 * onClicked through a debouncing listener. The clicked view is kept in a field of its own, so
 * unbind can still detach the listener after it has cleared the target's field. unbind may run
 * once only.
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

public class RadioListPopView_ViewBinding implements Unbinder {
  private RadioListPopView target;

  private View radioKeyValueClickView;

  @UiThread
  public RadioListPopView_ViewBinding(RadioListPopView target) {
    this(target, target);
  }

  @UiThread
  public RadioListPopView_ViewBinding(final RadioListPopView target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the click method, so a missing id is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.radio_key_value, "field 'radio_key_value' and method 'onClicked'");
    target.radio_key_value = Utils.castView(view, R.id.radio_key_value, "field 'radio_key_value'", KeyValueView.class);
    radioKeyValueClickView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a
    // double tap opens the popup once.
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
    RadioListPopView target = this.target;
    // Unbinding a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_key_value = null;

    // Removing the listener keeps the view from calling into a target that has been unbound.
    radioKeyValueClickView.setOnClickListener(null);
    radioKeyValueClickView = null;
  }
}
