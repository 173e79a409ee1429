/*
 * Looks up three views by id under a root view, stores them in fields of a PartolSeledPersonAty,
 * and clears those fields again when unbind is called. The one-argument constructor uses the
 * activity window's decor view as that root.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class PartolSeledPersonAty_ViewBinding implements Unbinder {
  private PartolSeledPersonAty target;

  @UiThread
  public PartolSeledPersonAty_ViewBinding(PartolSeledPersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartolSeledPersonAty_ViewBinding(PartolSeledPersonAty target, View source) {
    this.target = target;

    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tvAddperson = Utils.findRequiredViewAsType(source, R.id.tv_addPerson, "field 'tvAddperson'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartolSeledPersonAty target = this.target;
    // A second unbind call finds target already null and throws, so each binding unbinds only
    // once. Target is nulled before the fields so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBottom = null;
    target.tvAddperson = null;
    target.lvData = null;
  }
}
