/*
 * Copies the views of one list row into the fields of a ClassParticularsAdp.ViewHolder and clears
 * them again later. ButterKnife.bind, called from the holder's constructor, finds this class by
 * the holder's class name and runs its constructor. That constructor looks up each id in the
 * inflated row and writes the view straight into the holder's package-private fields. unbind
 * reverses this by nulling the same fields, and it can succeed only once per instance.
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

public class ClassParticularsAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value afterwards is how a second unbind call is
   * detected.
   */
  private ClassParticularsAdp.ViewHolder target;

  /**
   * Each lookup fails with an IllegalStateException naming the quoted field if the id is absent
   * from the row or its view is of another class, so a layout change shows up as soon as a row is
   * inflated rather than at first use.
   */
  @UiThread
  public ClassParticularsAdp$ViewHolder_ViewBinding(ClassParticularsAdp.ViewHolder target,
      View source) {
    this.target = target;

    // relContent is read as a LinearLayout here, matching the holder's field type; both must
    // change together if that view's class changes in the layout.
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
    ClassParticularsAdp.ViewHolder target = this.target;
    // A second call throws instead of quietly succeeding; target is cleared before the fields, so
    // this instance cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so a getView that still used this holder would
    // throw NullPointerException.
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
