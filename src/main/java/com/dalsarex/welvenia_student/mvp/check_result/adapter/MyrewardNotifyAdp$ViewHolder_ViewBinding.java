/*
 * Fills the view fields of a MyrewardNotifyAdp row holder from an inflated row, and clears them
 * again on unbind. It has the same layout of lookups as the mailbox binding, but binds the score
 * views tvScore and tvScoreH where that one binds its own two fields. The constructor resolves
 * each id under the given root and casts it to the field's type. unbind nulls every field once,
 * and a second call fails.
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

/**
 * One instance per holder. The holder is kept only until unbind, which is how a repeated unbind is
 * detected.
 */
public class MyrewardNotifyAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; null here means the bindings are already
   * cleared.
   */
  private MyrewardNotifyAdp.ViewHolder target;

  /**
   * source is the row root. Every lookup is required, so a layout lacking one of these ids makes
   * binding fail instead of leaving a null field. The quoted field name is used in that failure's
   * message.
   */
  @UiThread
  public MyrewardNotifyAdp$ViewHolder_ViewBinding(MyrewardNotifyAdp.ViewHolder target,
      View source) {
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

  /**
   * Releases all seventeen bound views so the holder stops referencing the row.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyrewardNotifyAdp.ViewHolder target = this.target;
    // Calling unbind twice on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the holder before clearing its fields, using the local copy for the
    // clearing.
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
