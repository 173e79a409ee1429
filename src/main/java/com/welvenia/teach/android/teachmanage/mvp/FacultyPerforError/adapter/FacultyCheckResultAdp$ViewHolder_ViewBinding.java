/*
 * Connects each view field of a FacultyCheckResultAdp.ViewHolder to the matching view in an
 * inflated row, and clears those fields again later. The constructor looks up thirteen views by id
 * under the given root and stores them in the holder. unbind drops its own holder reference first
 * and then nulls every field, so a second unbind call fails instead of passing silently.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FacultyCheckResultAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private FacultyCheckResultAdp.ViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails at once if the id is missing under source
   * or the view has another type, and the quoted field name goes into that error. A layout change
   * that drops or retypes any of these ids therefore breaks row creation here, not at a later
   * setText.
   */
  @UiThread
  public FacultyCheckResultAdp$ViewHolder_ViewBinding(FacultyCheckResultAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvPersonSubtract = Utils.findRequiredViewAsType(source, R.id.tv_person_subtract, "field 'tvPersonSubtract'", TextView.class);
    target.tvDepSubtract = Utils.findRequiredViewAsType(source, R.id.tv_department_subtract, "field 'tvDepSubtract'", TextView.class);
    target.tvSchoolSubtract = Utils.findRequiredViewAsType(source, R.id.tv_school_subtract, "field 'tvSchoolSubtract'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'recyclerView'", RecyclerView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
    target.tvHandleReason = Utils.findRequiredViewAsType(source, R.id.tv_handle_reason, "field 'tvHandleReason'", TextView.class);
    target.rvPicHandleResult = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvPicHandleResult'", RecyclerView.class);
    target.llHandleResult = Utils.findRequiredViewAsType(source, R.id.ll_handle_result, "field 'llHandleResult'", LinearLayout.class);
    target.tvResultKey = Utils.findRequiredViewAsType(source, R.id.tv_result_key, "field 'tvResultKey'", TextView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    target.llPending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'llPending'", LinearLayout.class);
  }

  /**
   * The holder is read into a local and this.target is nulled before any field is cleared, so the
   * guard trips on every later call. After this returns, each of the holder's view fields is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FacultyCheckResultAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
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
  }
}
