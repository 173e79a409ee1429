/*
 * Butter Knife binding for SelPartolTargetAty. The constructor finds the list, the all-select
 * image and the submit text in a root view and writes them into the activity's fields, and unbind
 * sets those fields back to null.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelPartolTargetAty_ViewBinding implements Unbinder {
  private SelPartolTargetAty target;

  @UiThread
  public SelPartolTargetAty_ViewBinding(SelPartolTargetAty target) {
    // The one-argument form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelPartolTargetAty_ViewBinding(SelPartolTargetAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or has the wrong view type, naming the
    // field in the message.
    target.indicatorExplainRL = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'indicatorExplainRL'", RecyclerView.class);
    target.imgAllSel = Utils.findRequiredViewAsType(source, R.id.imgAllSel, "field 'imgAllSel'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPartolTargetAty target = this.target;
    // Bindings can be cleared only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorExplainRL = null;
    target.imgAllSel = null;
    target.tvSubmit = null;
  }
}
