// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ManualAssignWeightAty_ViewBinding implements Unbinder {
  private ManualAssignWeightAty target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131690203;

  @UiThread
  public ManualAssignWeightAty_ViewBinding(ManualAssignWeightAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualAssignWeightAty_ViewBinding(final ManualAssignWeightAty target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", ListView.class);
    target.tvRightProcess = Utils.findRequiredViewAsType(source, R.id.tvRightProcess, "field 'tvRightProcess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131690203 = view;
    // Debouncing listener: repeat taps that arrive before the next frame are ignored, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualAssignWeightAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvRightProcess = null;
    target.tvSubmit = null;

    // Clearing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    view2131690203.setOnClickListener(null);
    view2131690203 = null;
  }
}
