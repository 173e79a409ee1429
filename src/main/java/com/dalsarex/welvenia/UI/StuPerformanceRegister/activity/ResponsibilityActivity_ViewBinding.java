/*
 * Looks up the responsibility screen's four text views and its HeaderGridView in a given root and
 * assigns them to the activity's fields. Utils throws if an id is absent or of the wrong type. No
 * listeners are attached, so unbind only has to null those fields.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderGridView;

public class ResponsibilityActivity_ViewBinding implements Unbinder {
  private ResponsibilityActivity target;

  @UiThread
  public ResponsibilityActivity_ViewBinding(ResponsibilityActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResponsibilityActivity_ViewBinding(ResponsibilityActivity target, View source) {
    this.target = target;

    target.titlePeople = Utils.findRequiredViewAsType(source, R.id.title_people, "field 'titlePeople'", TextView.class);
    target.initiatorClaim = Utils.findRequiredViewAsType(source, R.id.initiator_claim, "field 'initiatorClaim'", TextView.class);
    target.timeClaimParagraph = Utils.findRequiredViewAsType(source, R.id.time_claim_paragraph, "field 'timeClaimParagraph'", TextView.class);
    target.classParagraph = Utils.findRequiredViewAsType(source, R.id.class_paragraph, "field 'classParagraph'", TextView.class);
    target.gridRecord = Utils.findRequiredViewAsType(source, R.id.grid_record, "field 'gridRecord'", HeaderGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsibilityActivity target = this.target;
    // A second unbind throws here because target was nulled by the first call before any field was
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePeople = null;
    target.initiatorClaim = null;
    target.timeClaimParagraph = null;
    target.classParagraph = null;
    target.gridRecord = null;
  }
}
