/*
 * Binds one list view from a root view to the activity's field and clears it on unbind, using the
 * same one-shot pattern.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ApplyListAty_ViewBinding implements Unbinder {
  private ApplyListAty target;

  @UiThread
  public ApplyListAty_ViewBinding(ApplyListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyListAty_ViewBinding(ApplyListAty target, View source) {
    this.target = target;

    // A required lookup, so a missing ID or a view that isn't a ListView fails here rather than
    // leaving the field null.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListAty target = this.target;
    // Having a null target means unbind already ran, so repeat calls are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
