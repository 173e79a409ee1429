/*
 * Binds AppealDealListAty's lvData and btnAllList from the given view tree, or from the window's
 * decor view. unbind clears both fields, and only one unbind is allowed.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class AppealDealListAty_ViewBinding implements Unbinder {
  private AppealDealListAty target;

  @UiThread
  public AppealDealListAty_ViewBinding(AppealDealListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealDealListAty_ViewBinding(AppealDealListAty target, View source) {
    this.target = target;

    // Throws IllegalStateException if lv_data is absent or is not a ListView; btnAllList is
    // checked the same way.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealDealListAty target = this.target;
    // Rejects a second unbind, since target is cleared right below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.btnAllList = null;
  }
}
