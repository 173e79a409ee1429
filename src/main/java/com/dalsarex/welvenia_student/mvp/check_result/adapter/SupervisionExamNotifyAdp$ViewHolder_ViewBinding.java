/*
 * Connects each field of a SupervisionExamNotifyAdp.ViewHolder to the matching view in a
 * notification row, and releases them later. The constructor finds all sixteen ids under source
 * and casts them to the field types. It fails with an error naming the field if a view is missing
 * or of another type. unbind clears the holder reference and nulls every field, and it throws if
 * called a second time.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SupervisionExamNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards marks the binding as
   * released.
   */
  private SupervisionExamNotifyAdp.ViewHolder target;

  /**
   * Must be called on the UI thread with the inflated row. Besides the title, the time and the
   * four pair rows, this layout needs only the unread dot tvPoint; it has no score, separator or
   * error views.
   */
  @UiThread
  public SupervisionExamNotifyAdp$ViewHolder_ViewBinding(SupervisionExamNotifyAdp.ViewHolder target,
      View source) {
    this.target = target;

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
  }

  /**
   * Copies the holder into a local before clearing the field, so the nulling below still reaches
   * it. The null check turns a repeated call into IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupervisionExamNotifyAdp.ViewHolder target = this.target;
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
  }
}
