/*
 * Binds kv_area of an AreaSelectView and sends its clicks, debounced, to onClicked; unbind clears
 * the field and the listener, and throws if called twice.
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

public class AreaSelectView_ViewBinding implements Unbinder {
  private AreaSelectView target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View view2131495084;

  @UiThread
  public AreaSelectView_ViewBinding(AreaSelectView target) {
    this(target, target);
  }

  @UiThread
  public AreaSelectView_ViewBinding(final AreaSelectView target, View source) {
    this.target = target;

    View view;
    // The error message names both the field and the method, because this one view is used for
    // both.
    view = Utils.findRequiredView(source, R.id.kv_area, "field 'kv_area' and method 'onClicked'");
    target.kv_area = Utils.castView(view, R.id.kv_area, "field 'kv_area'", KeyValueView.class);
    view2131495084 = view;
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
    AreaSelectView target = this.target;
    // The target is nulled first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv_area = null;

    view2131495084.setOnClickListener(null);
    view2131495084 = null;
  }
}
