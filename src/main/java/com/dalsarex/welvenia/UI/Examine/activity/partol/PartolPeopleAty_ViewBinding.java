/*
 * Binds the ListView with id lv_data into PartolPeopleAty.lvData and clears it on unbind.
 */
package com.dalsarex.welvenia.UI.Examine.activity.partol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class PartolPeopleAty_ViewBinding implements Unbinder {
  private PartolPeopleAty target;

  @UiThread
  public PartolPeopleAty_ViewBinding(PartolPeopleAty target) {
    // With only the activity given, the lookup searches its window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartolPeopleAty_ViewBinding(PartolPeopleAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartolPeopleAty target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
