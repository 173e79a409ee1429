/*
 * Binds the six views of an ExchangeResultAdp row into its ViewHolder. The constructor looks each
 * id up in the row and writes it into the holder's fields, and unbind nulls them again once,
 * throwing on a second call.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ExchangeResultAdp$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeResultAdp.ViewHolder target;

  @UiThread
  public ExchangeResultAdp$ViewHolder_ViewBinding(ExchangeResultAdp.ViewHolder target,
      View source) {
    this.target = target;

    // relContent is a RelativeLayout in this row; a lookup fails with IllegalStateException when
    // the id is missing or its view is of another class.
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tvCheckMan, "field 'tvCheckMan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeResultAdp.ViewHolder target = this.target;
    // Clearing target first makes any later unbind on this instance throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relContent = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvPeriod = null;
    target.tvContent = null;
    target.tvCheckMan = null;
  }
}
