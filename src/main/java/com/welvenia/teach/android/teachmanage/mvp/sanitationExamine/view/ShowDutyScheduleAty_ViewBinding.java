// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShowDutyScheduleAty_ViewBinding implements Unbinder {
  private ShowDutyScheduleAty target;

  @UiThread
  public ShowDutyScheduleAty_ViewBinding(ShowDutyScheduleAty target) {
    // Delegates to the two-argument constructor with the decor view as root. Calling it before the
    // layout is set makes both lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDutyScheduleAty_ViewBinding(ShowDutyScheduleAty target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // llContainer must be a LinearLayout under the ll_container id. Like recycleView, it is
    // assigned directly into a non-private activity field.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDutyScheduleAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null. Anything still running against
    // them after unbind gets a NullPointerException rather than a stale view.
    target.recycleView = null;
    target.llContainer = null;
  }
}
