/*
 * Binds four activity fields (a pull-to-refresh list, two radio buttons and their radio group) to
 * views found by id under a root view, defaulting to the window's decor view. Unbind nulls all
 * four fields and may be called only once per binding.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ShowStuBillboardAty_ViewBinding implements Unbinder {
  private ShowStuBillboardAty target;

  @UiThread
  public ShowStuBillboardAty_ViewBinding(ShowStuBillboardAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowStuBillboardAty_ViewBinding(ShowStuBillboardAty target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if its id is missing or the view has another
    // type, so binding stops at the first failure.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowStuBillboardAty target = this.target;
    // Target being null means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views so they are not reached
    // through it after unbinding.
    target.lvData = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
  }
}
