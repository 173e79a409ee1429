// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OtherReportsActivity_ViewBinding implements Unbinder {
  private OtherReportsActivity target;

  @UiThread
  public OtherReportsActivity_ViewBinding(OtherReportsActivity target) {
    // Binding from the decor view means the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherReportsActivity_ViewBinding(OtherReportsActivity target, View source) {
    this.target = target;

    // A layout missing this ListView id, or holding another view type there, makes the lookup
    // throw.
    target.lvOtherReport = Utils.findRequiredViewAsType(source, R.id.lv_other_report, "field 'lvOtherReport'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherReportsActivity target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOtherReport = null;
  }
}
