/*
 * Finds the list, both radio buttons and the radio group by id under the given root view and
 * stores them in ShowStuBillboardAty's fields. unbind sets all four fields back to null. Every
 * lookup is required, so a layout that lacks any of these ids fails when binding runs rather than
 * later. The single-argument constructor uses the activity window's decor view as the root, so the
 * content view must be set first.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ShowStuBillboardAty_ViewBinding implements Unbinder {
  private ShowStuBillboardAty target;

  @UiThread
  public ShowStuBillboardAty_ViewBinding(ShowStuBillboardAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowStuBillboardAty_ViewBinding(ShowStuBillboardAty target, View source) {
    this.target = target;

    // The ids must match views of these exact types, because each view is cast to the class given
    // here.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowStuBillboardAty target = this.target;
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
  }
}
