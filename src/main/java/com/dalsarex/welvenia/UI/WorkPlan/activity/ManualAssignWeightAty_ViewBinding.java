/*
 * Connects ManualAssignWeightAty's submit button, progress text and list fields to views found
 * under a root view. Submit clicks go to onViewClicked. unbind clears the fields and the click
 * listener and may run only once.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ManualAssignWeightAty_ViewBinding implements Unbinder {
  private ManualAssignWeightAty target;

  /**
   * Keeps the submit view so unbind can detach its listener after the field is nulled.
   */
  private View view2131755657;

  @UiThread
  public ManualAssignWeightAty_ViewBinding(ManualAssignWeightAty target) {
    // Looks ids up under the window's decor view, meaning the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualAssignWeightAty_ViewBinding(final ManualAssignWeightAty target, View source) {
    this.target = target;

    View view;
    // Throws if tvSubmit is missing; the text names the field and method for the error.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131755657 = view;
    // Debounced, so a quick double tap does not call submit twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress text and list are only bound; they get no listeners here.
    target.tvRightProcess = Utils.findRequiredViewAsType(source, R.id.tvRightProcess, "field 'tvRightProcess'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualAssignWeightAty target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvRightProcess = null;
    target.lvData = null;

    // Removing the listener drops the listener's reference to the activity.
    view2131755657.setOnClickListener(null);
    view2131755657 = null;
  }
}
