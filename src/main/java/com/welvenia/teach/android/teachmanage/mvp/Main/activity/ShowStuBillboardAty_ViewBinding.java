/*
 * Binds ShowStuBillboardAty's list, its two tab buttons and their RadioGroup by id. Each lookup
 * throws if the view is missing or has another type. unbind nulls all four fields once and throws
 * if it is called again.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class ShowStuBillboardAty_ViewBinding implements Unbinder {
  private ShowStuBillboardAty target;

  @UiThread
  public ShowStuBillboardAty_ViewBinding(ShowStuBillboardAty target) {
    // Lookups search the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowStuBillboardAty_ViewBinding(ShowStuBillboardAty target, View source) {
    this.target = target;

    // Each failure message quotes the field name, which identifies which view the layout lacks.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowStuBillboardAty target = this.target;
    // target was nulled by the first unbind, so this check rejects a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
  }
}
