/*
 * Connects a MoralEducatRecordAdp.ViewHolder to the views of one inflated row. Its constructor is
 * reached through ButterKnife.bind in the holder's constructor, which picks this class by the
 * holder's name. It resolves nineteen ids against the row and stores each view in the matching
 * package-private holder field. unbind drops those references again and may be called just once
 * per instance.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MoralEducatRecordAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private MoralEducatRecordAdp.ViewHolder target;

  /**
   * source is the row root. Every id must exist below it with the stated class, or an
   * IllegalStateException carrying the quoted field description is thrown before the holder can be
   * used.
   */
  @UiThread
  public MoralEducatRecordAdp$ViewHolder_ViewBinding(MoralEducatRecordAdp.ViewHolder target,
      View source) {
    this.target = target;

    // The class given for each lookup must match both the layout and the holder field; relContent
    // is a LinearLayout here, unlike the RelativeLayout in the exchange-result row.
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.relError = Utils.findRequiredViewAsType(source, R.id.relError, "field 'relError'", RelativeLayout.class);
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
    MoralEducatRecordAdp.ViewHolder target = this.target;
    // Throws on a repeat call rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the holder's fields are null, so a getView using this holder afterwards would fail
    // with NullPointerException.
    target.relContent = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvLine = null;
    target.relError = null;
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
