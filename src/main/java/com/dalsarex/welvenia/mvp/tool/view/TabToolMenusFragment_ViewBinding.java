/*
 * Binds the fragment's rv_tab_tool_menus RecyclerView from the view passed in as source, and
 * clears that field on unbind.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class TabToolMenusFragment_ViewBinding implements Unbinder {
  private TabToolMenusFragment target;

  @UiThread
  public TabToolMenusFragment_ViewBinding(TabToolMenusFragment target, View source) {
    this.target = target;

    target.mRvTabToolMenus = Utils.findRequiredViewAsType(source, R.id.rv_tab_tool_menus, "field 'mRvTabToolMenus'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabToolMenusFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTabToolMenus = null;
  }
}
