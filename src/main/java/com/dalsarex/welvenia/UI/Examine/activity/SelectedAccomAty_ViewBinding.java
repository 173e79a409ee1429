/*
 * Connects SelectedAccomAty's bottom bar, add-person text and list fields to its layout, and
 * clears them again in unbind; no click handlers are bound here.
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

public class SelectedAccomAty_ViewBinding implements Unbinder {
  private SelectedAccomAty target;

  @UiThread
  public SelectedAccomAty_ViewBinding(SelectedAccomAty target) {
    // Searches the ids from the window's decor view, so the whole activity window is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedAccomAty_ViewBinding(SelectedAccomAty target, View source) {
    this.target = target;

    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tvAddperson = Utils.findRequiredViewAsType(source, R.id.tv_addPerson, "field 'tvAddperson'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAccomAty target = this.target;
    // Can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBottom = null;
    target.tvAddperson = null;
    target.lvData = null;
  }
}
