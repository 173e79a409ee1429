/*
 * Binds the fifteen view fields of one adapter row holder to the widgets with matching ids under a
 * source view, and clears them again. The constructor fills every field with
 * Utils.findRequiredViewAsType, which fails at once if an id is absent or names a view of another
 * class. unbind is meant to run at most once: it releases the holder and nulls each field, and a
 * second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TeachCheckHisResultAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; nulled by unbind so that a repeated unbind can be detected.
   */
  private TeachCheckHisResultAdp.ViewHolder target;

  @UiThread
  public TeachCheckHisResultAdp$ViewHolder_ViewBinding(TeachCheckHisResultAdp.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error message. A row layout without tv_title_name, for
    // example, fails here while the holder is built, not later with a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.tvPersonSubtract = Utils.findRequiredViewAsType(source, R.id.tv_person_subtract, "field 'tvPersonSubtract'", TextView.class);
    target.tvDepSubtract = Utils.findRequiredViewAsType(source, R.id.tv_department_subtract, "field 'tvDepSubtract'", TextView.class);
    target.tvSchoolSubtract = Utils.findRequiredViewAsType(source, R.id.tv_school_subtract, "field 'tvSchoolSubtract'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The RecyclerView under rv_pic_register is stored in the field recyclerView, not one named
    // after its id, so the two names differ here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'recyclerView'", RecyclerView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
    target.tvHandleReason = Utils.findRequiredViewAsType(source, R.id.tv_handle_reason, "field 'tvHandleReason'", TextView.class);
    target.rvPicHandleResult = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvPicHandleResult'", RecyclerView.class);
    target.llHandleResult = Utils.findRequiredViewAsType(source, R.id.ll_handle_result, "field 'llHandleResult'", LinearLayout.class);
    target.tvResultKey = Utils.findRequiredViewAsType(source, R.id.tv_result_key, "field 'tvResultKey'", TextView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    target.llPending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'llPending'", LinearLayout.class);
    target.llHandleLayout = Utils.findRequiredViewAsType(source, R.id.ll_handle_layout, "field 'llHandleLayout'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachCheckHisResultAdp.ViewHolder target = this.target;
    // Reading and then clearing this.target before touching the fields makes any later call trip
    // this check instead of nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every view field of the holder is null, so any code that reads the
    // holder's views must run before unbind.
    target.tvTitle = null;
    target.tvPersonSubtract = null;
    target.tvDepSubtract = null;
    target.tvSchoolSubtract = null;
    target.tvReason = null;
    target.recyclerView = null;
    target.tvHandler = null;
    target.tvHandleReason = null;
    target.rvPicHandleResult = null;
    target.llHandleResult = null;
    target.tvResultKey = null;
    target.tvPending = null;
    target.llPending = null;
    target.llHandleLayout = null;
    target.tvState = null;
  }
}
