/*
 * Connects the five view fields of a RuleUserUnderAdp.ViewHolder to views in a row by id, and
 * clears them again on unbind. Construction must come first. unbind releases the holder and every
 * field, and throws if the bindings were already cleared, so it runs at most once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class RuleUserUnderAdp$ViewHolder_ViewBinding implements Unbinder {
  private RuleUserUnderAdp.ViewHolder target;

  @UiThread
  public RuleUserUnderAdp$ViewHolder_ViewBinding(RuleUserUnderAdp.ViewHolder target,
      View source) {
    this.target = target;

    // imgIco must be an RImageView in the layout. A missing id or a view of another class makes
    // this lookup throw.
    target.imgIco = Utils.findRequiredViewAsType(source, R.id.imgIco, "field 'imgIco'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleUserUnderAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIco = null;
    target.tvName = null;
    target.tvRole = null;
    target.tvContent = null;
    target.tvPerson = null;
  }
}
