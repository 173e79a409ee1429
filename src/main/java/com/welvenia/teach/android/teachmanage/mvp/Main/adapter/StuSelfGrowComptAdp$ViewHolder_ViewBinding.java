/*
 * Binds the view fields of StuSelfGrowComptAdp.ViewHolder to children of a row view, and clears
 * them again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class StuSelfGrowComptAdp$ViewHolder_ViewBinding implements Unbinder {
  private StuSelfGrowComptAdp.ViewHolder target;

  @UiThread
  public StuSelfGrowComptAdp$ViewHolder_ViewBinding(StuSelfGrowComptAdp.ViewHolder target,
      View source) {
    this.target = target;

    // The four text fields use type-checked lookups that throw if the id is missing or the view is
    // not a TextView. styLine uses findRequiredView, which only requires the view to exist.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.styLine = Utils.findRequiredView(source, R.id.sty_line, "field 'styLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSelfGrowComptAdp.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.styLine = null;
  }
}
