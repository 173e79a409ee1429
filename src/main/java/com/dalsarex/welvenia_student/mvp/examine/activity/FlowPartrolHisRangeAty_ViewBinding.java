/*
 * Wires the two views of FlowPartrolHisRangeAty into its fields using ButterKnife. The
 * constructors look each id up under a root view and cast it to the field's type. unbind sets the
 * fields back to null and can run only once.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class FlowPartrolHisRangeAty_ViewBinding implements Unbinder {
  private FlowPartrolHisRangeAty target;

  @UiThread
  public FlowPartrolHisRangeAty_ViewBinding(FlowPartrolHisRangeAty target) {
    // The one-argument form searches from the activity's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowPartrolHisRangeAty_ViewBinding(FlowPartrolHisRangeAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class, and the
    // quoted field name goes into that error.
    target.lvPatrol = Utils.findRequiredViewAsType(source, R.id.lvPatrol, "field 'lvPatrol'", ListView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowPartrolHisRangeAty target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPatrol = null;
    target.tvSubmit = null;
  }
}
