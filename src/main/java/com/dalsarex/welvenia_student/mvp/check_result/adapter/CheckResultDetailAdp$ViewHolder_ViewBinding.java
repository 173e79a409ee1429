/*
 * Fills the eight view fields of a CheckResultDetailAdp row holder from an inflated row and clears
 * them on unbind. ButterKnife.bind in the holder's constructor locates this class by the holder's
 * binary name and calls its constructor.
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

public class CheckResultDetailAdp$ViewHolder_ViewBinding implements Unbinder {
  private CheckResultDetailAdp.ViewHolder target;

  /**
   * Ids tv_nums and tv_realName map to fields tvNums and tvRealName. A missing id, or a view of
   * another type, makes the lookup throw IllegalStateException, so the row layout must hold all
   * eight.
   */
  @UiThread
  public CheckResultDetailAdp$ViewHolder_ViewBinding(CheckResultDetailAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAppeal = Utils.findRequiredViewAsType(source, R.id.tvAppeal, "field 'tvAppeal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvClaS = Utils.findRequiredViewAsType(source, R.id.tvClaS, "field 'tvClaS'", TextView.class);
    target.tvDomS = Utils.findRequiredViewAsType(source, R.id.tvDomS, "field 'tvDomS'", TextView.class);
    target.tvOtherS = Utils.findRequiredViewAsType(source, R.id.tvOtherS, "field 'tvOtherS'", TextView.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultDetailAdp.ViewHolder target = this.target;
    // Nulling target first makes any second unbind throw. Afterwards the holder's fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppeal = null;
    target.tvTitle = null;
    target.tvNums = null;
    target.tvRealName = null;
    target.tvClaS = null;
    target.tvDomS = null;
    target.tvOtherS = null;
    target.relContent = null;
  }
}
