/*
 * Binds the row views of a notification list item into the fields of DecreeSupNotifyAdp.ViewHolder
 * and later clears them again. The constructor looks up each view by id in the inflated row and
 * stores it into the matching holder field. unbind() sets every one of those fields back to null.
 * The constructor must run before unbind(), and unbind() works only once per binding object.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DecreeSupNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; set to null by unbind(), and that null is what marks
   * the bindings as cleared.
   */
  private DecreeSupNotifyAdp.ViewHolder target;

  @UiThread
  public DecreeSupNotifyAdp$ViewHolder_ViewBinding(DecreeSupNotifyAdp.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not the given
    // class; the quoted field name is only used in that error message.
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
    // The field ivTips is looked up under the id imgTime, the same id its @BindView annotation
    // names, so the field name and the id differ on purpose of the annotation.
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.imgTime, "field 'ivTips'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecreeSupNotifyAdp.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a nested or repeated call hits the
    // check above.
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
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
