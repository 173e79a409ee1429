/*
 * Binds the summary row holder's thirteen view fields to views in an inflated row, and clears them
 * again. The constructor finds each id under the root view and stores the typed view on the
 * holder. unbind nulls the same fields and the holder reference, so each binding can be undone
 * only once.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NineGridlayout;
import com.dalsarex.welvenia_student.R;

public class EveryDaySummayAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value means the fields were already cleared.
   */
  private EveryDaySummayAdp.ViewHolder target;

  @UiThread
  public EveryDaySummayAdp$ViewHolder_ViewBinding(EveryDaySummayAdp.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type, so
    // the holder and the layout must match.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.imgOnePic = Utils.findRequiredViewAsType(source, R.id.imgOnePic, "field 'imgOnePic'", ImageView.class);
    target.gvNine = Utils.findRequiredViewAsType(source, R.id.gvNine, "field 'gvNine'", NineGridlayout.class);
    target.imgNode = Utils.findRequiredViewAsType(source, R.id.imgNode, "field 'imgNode'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.tvFinished, "field 'tvFinished'", TextView.class);
    target.tvUnFinished = Utils.findRequiredViewAsType(source, R.id.tvUnFinished, "field 'tvUnFinished'", TextView.class);
    target.tvAwarenessT = Utils.findRequiredViewAsType(source, R.id.tvAwarenessT, "field 'tvAwarenessT'", TextView.class);
    target.tvAwareness = Utils.findRequiredViewAsType(source, R.id.tvAwareness, "field 'tvAwareness'", TextView.class);
    target.tvReMark = Utils.findRequiredViewAsType(source, R.id.tvReMark, "field 'tvReMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDaySummayAdp.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the holder from holding on to the row's views.
    target.tvDay = null;
    target.tvTime = null;
    target.tvDelete = null;
    target.imgOnePic = null;
    target.gvNine = null;
    target.imgNode = null;
    target.tvLine = null;
    target.tvLine2 = null;
    target.tvFinished = null;
    target.tvUnFinished = null;
    target.tvAwarenessT = null;
    target.tvAwareness = null;
    target.tvReMark = null;
  }
}
