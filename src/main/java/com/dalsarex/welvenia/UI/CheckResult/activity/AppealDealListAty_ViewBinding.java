/*
 * Connects the list and the bottom button in AppealDealListAty's layout to its fields, with no
 * click handlers, and clears them again in unbind.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AppealDealListAty_ViewBinding implements Unbinder {
  private AppealDealListAty target;

  @UiThread
  public AppealDealListAty_ViewBinding(AppealDealListAty target) {
    // Looks both views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealDealListAty_ViewBinding(AppealDealListAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealDealListAty target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
  }
}
