/*
 * Binds kv_select_site in a SiteSelectView to its layout view and routes its clicks to onClicked
 * through a DebouncingOnClickListener. unbind undoes both, and a second unbind throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.site;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class SiteSelectView_ViewBinding implements Unbinder {
  private SiteSelectView target;

  /**
   * The clicked view is kept so unbind can remove its listener.
   */
  private View view2131495421;

  @UiThread
  public SiteSelectView_ViewBinding(SiteSelectView target) {
    // The view itself serves as the source searched for R.id.kv_select_site.
    this(target, target);
  }

  @UiThread
  public SiteSelectView_ViewBinding(final SiteSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.kv_select_site, "field 'kv_select_site' and method 'onClicked'");
    target.kv_select_site = Utils.castView(view, R.id.kv_select_site, "field 'kv_select_site'", KeyValueView.class);
    view2131495421 = view;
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
    SiteSelectView target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv_select_site = null;

    view2131495421.setOnClickListener(null);
    view2131495421 = null;
  }
}
