/*
 * Connects each view field of CheckResultAdp.ViewHolder to its child view in an inflated row, and
 * clears those fields again. The constructor looks up every id under source and casts it to
 * LinearLayout or TextView. Butterknife's findRequiredViewAsType throws if a view is missing or
 * has another type, and the quoted field name appears in the message. unbind works once per
 * instance: it clears the stored target before nulling each field, so a second call fails.
 */
package com.dalsarex.welvenia.mvp.common.checkResult.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class CheckResultAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how it detects a repeated
   * call.
   */
  private CheckResultAdp.ViewHolder target;

  /**
   * Runs on the UI thread while the holder is created. Every id listed must exist in the row
   * layout, or construction fails before the holder is usable.
   */
  @UiThread
  public CheckResultAdp$ViewHolder_ViewBinding(CheckResultAdp.ViewHolder target, View source) {
    this.target = target;

    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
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
    target.tvScoreH = Utils.findRequiredViewAsType(source, R.id.tvScoreH, "field 'tvScoreH'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultAdp.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even a failing field reset cannot allow a second
    // unbind.
    this.target = null;

    target.relContent = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvScore = null;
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
    target.tvScoreH = null;
  }
}
