/*
 * Binds PartolPeopleAty's single view field, lvData, from either the activity's decor view or a
 * given root view, and clears it on unbind.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PartolPeopleAty_ViewBinding implements Unbinder {
  private PartolPeopleAty target;

  @UiThread
  public PartolPeopleAty_ViewBinding(PartolPeopleAty target) {
    // The content view must be set before this runs, or the required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartolPeopleAty_ViewBinding(PartolPeopleAty target, View source) {
    this.target = target;

    // Throws if lv_data is missing under source or is not a ListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartolPeopleAty target = this.target;
    // A repeated unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
