/*
 * Binds the two views of AddPartolPersonAty for ButterKnife and clears them again in unbind().
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class AddPartolPersonAty_ViewBinding implements Unbinder {
  private AddPartolPersonAty target;

  @UiThread
  public AddPartolPersonAty_ViewBinding(AddPartolPersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPartolPersonAty_ViewBinding(AddPartolPersonAty target, View source) {
    this.target = target;

    target.lvPatrol = Utils.findRequiredViewAsType(source, R.id.lvPatrol, "field 'lvPatrol'", ListView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPartolPersonAty target = this.target;
    // A second unbind() throws. Clearing the fields means the activity no longer holds these
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPatrol = null;
    target.tvSubmit = null;
  }
}
