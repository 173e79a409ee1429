/*
 * Binds and releases the two text views of UpdateLifeItemAdapter.Viewhjoulder under ButterKnife's
 * Unbinder contract. The constructor fills both fields from source, and unbind nulls them once.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class UpdateLifeItemAdapter$Viewhjoulder_ViewBinding implements Unbinder {
  private UpdateLifeItemAdapter.Viewhjoulder target;

  @UiThread
  public UpdateLifeItemAdapter$Viewhjoulder_ViewBinding(UpdateLifeItemAdapter.Viewhjoulder target,
      View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong view type makes ButterKnife throw, naming
    // the field.
    target.tvThreeLeft = Utils.findRequiredViewAsType(source, R.id.tvThreeLeft, "field 'tvThreeLeft'", TextView.class);
    target.tvThreeRight = Utils.findRequiredViewAsType(source, R.id.tvThreeRight, "field 'tvThreeRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateLifeItemAdapter.Viewhjoulder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvThreeLeft = null;
    target.tvThreeRight = null;
  }
}
