/*
 * Binds the identity picker's list view to its field: the constructor finds the required view
 * under the source view, and unbind nulls the field once.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class OriginatorIdentityAty_ViewBinding implements Unbinder {
  private OriginatorIdentityAty target;

  @UiThread
  public OriginatorIdentityAty_ViewBinding(OriginatorIdentityAty target) {
    // Uses the window's decor view as the source when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginatorIdentityAty_ViewBinding(OriginatorIdentityAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginatorIdentityAty target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
