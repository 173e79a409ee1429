/*
 * Binds and releases the seventeen views of UpdateLifeAdapter.ViewHolder under ButterKnife's
 * Unbinder contract. The constructor copies each view found under source into the holder field of
 * the same name, and unbind clears those fields again. The two work as a pair, and unbind can
 * succeed only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class UpdateLifeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpdateLifeAdapter.ViewHolder target;

  @UiThread
  public UpdateLifeAdapter$ViewHolder_ViewBinding(UpdateLifeAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can reach the holder again; it also serves as the flag for whether the
    // binding is still live.
    this.target = target;

    // Every lookup is required: if an id is absent from source or the view is not of the given
    // class, ButterKnife throws, and the quoted field description names the holder field that
    // failed. All seventeen views must therefore exist in the inflated layout before the holder is
    // built.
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
    UpdateLifeAdapter.ViewHolder target = this.target;
    // A second call to unbind fails fast here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, which the null check above relies on.
    this.target = null;

    // Nulling each field drops the holder's references to the views. After this, any use of these
    // fields in getView would throw NullPointerException.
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
