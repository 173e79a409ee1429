/*
 * Implements ButterKnife's Unbinder for PartolProcessAdp.ViewHolder. The constructor looks up each
 * view by id in the row and assigns it to the holder's field, and unbind clears those fields
 * again. Each lookup uses findRequiredViewAsType, which throws with the field name in the message
 * when the id is missing or the view has another type.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class PartolProcessAdp$ViewHolder_ViewBinding implements Unbinder {
  private PartolProcessAdp.ViewHolder target;

  @UiThread
  public PartolProcessAdp$ViewHolder_ViewBinding(PartolProcessAdp.ViewHolder target, View source) {
    this.target = target;

    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgExpan = Utils.findRequiredViewAsType(source, R.id.imgExpan, "field 'imgExpan'", ImageView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.relCount = Utils.findRequiredViewAsType(source, R.id.relCount, "field 'relCount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartolProcessAdp.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgExpan = null;
    target.linContent = null;
    target.relCount = null;
  }
}
