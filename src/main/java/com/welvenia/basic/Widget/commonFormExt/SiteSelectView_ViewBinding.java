/*
 * Binds SiteSelectView to its layout. The bound view is cast to KeyValueView and stored in
 * kv_select_site, and a debounced click listener forwards taps to onClicked. unbind clears the
 * field and the listener.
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

public class SiteSelectView_ViewBinding implements Unbinder {
  private SiteSelectView target;

  private View view7f0c08e0;

  @UiThread
  public SiteSelectView_ViewBinding(SiteSelectView target) {
    // With a single argument, the target itself is searched for the view.
    this(target, target);
  }

  @UiThread
  public SiteSelectView_ViewBinding(final SiteSelectView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.kv_select_site, "field 'kv_select_site' and method 'onClicked'");
    target.kv_select_site = Utils.castView(view, R.id.kv_select_site, "field 'kv_select_site'", KeyValueView.class);
    view7f0c08e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteSelectView target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv_select_site = null;

    view7f0c08e0.setOnClickListener(null);
    view7f0c08e0 = null;
  }
}
