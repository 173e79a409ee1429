/*
 * Binds a WorkPlaceExNotifyAdp.ViewHolder to its row layout and later releases it. The constructor
 * looks up twenty views by id in the source view and writes each into the matching holder field,
 * and unbind clears the same fields. One instance serves one holder. unbind must come after the
 * constructor and may run only once, since a second call finds target already null and throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class WorkPlaceExNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. unbind sets it to null, and that null also marks the
   * bindings as cleared.
   */
  private WorkPlaceExNotifyAdp.ViewHolder target;

  @UiThread
  public WorkPlaceExNotifyAdp$ViewHolder_ViewBinding(WorkPlaceExNotifyAdp.ViewHolder target,
      View source) {
    // The target is kept before the lookups so that unbind can later reach the same holder.
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error. LinearLayout here has to
    // match relContent's declared type in the holder.
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.linOne = Utils.findRequiredViewAsType(source, R.id.linOne, "field 'linOne'", LinearLayout.class);
    target.linTwo = Utils.findRequiredViewAsType(source, R.id.linTwo, "field 'linTwo'", LinearLayout.class);
    target.linThree = Utils.findRequiredViewAsType(source, R.id.linThree, "field 'linThree'", LinearLayout.class);
    target.linFour = Utils.findRequiredViewAsType(source, R.id.linFour, "field 'linFour'", LinearLayout.class);
    target.tvOneLeft = Utils.findRequiredViewAsType(source, R.id.tvOneLeft, "field 'tvOneLeft'", TextView.class);
    target.tvOneRight = Utils.findRequiredViewAsType(source, R.id.tvOneRight, "field 'tvOneRight'", TextView.class);
    target.tvTwoLeft = Utils.findRequiredViewAsType(source, R.id.tvTwoLeft, "field 'tvTwoLeft'", TextView.class);
    target.tvTwoRight = Utils.findRequiredViewAsType(source, R.id.tvTwoRight, "field 'tvTwoRight'", TextView.class);
    target.tvThreeLeft = Utils.findRequiredViewAsType(source, R.id.tvThreeLeft, "field 'tvThreeLeft'", TextView.class);
    target.tvThreeRight = Utils.findRequiredViewAsType(source, R.id.tvThreeRight, "field 'tvThreeRight'", TextView.class);
    target.tvFourLeft = Utils.findRequiredViewAsType(source, R.id.tvFourLeft, "field 'tvFourLeft'", TextView.class);
    target.tvFourRight = Utils.findRequiredViewAsType(source, R.id.tvFourRight, "field 'tvFourRight'", TextView.class);
    target.linError = Utils.findRequiredViewAsType(source, R.id.linError, "field 'linError'", LinearLayout.class);
    // The field is ivTips but the id looked up is R.id.imgTime. The message string uses the field
    // name, so a failure here reports 'ivTips' rather than the id.
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.imgTime, "field 'ivTips'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceExNotifyAdp.ViewHolder target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call fails here
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relContent = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.linOne = null;
    target.linTwo = null;
    target.linThree = null;
    target.linFour = null;
    target.tvOneLeft = null;
    target.tvOneRight = null;
    target.tvTwoLeft = null;
    target.tvTwoRight = null;
    target.tvThreeLeft = null;
    target.tvThreeRight = null;
    target.tvFourLeft = null;
    target.tvFourRight = null;
    target.linError = null;
    target.ivTips = null;
    target.tvTips = null;
    target.tvDetail = null;
  }
}
