// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TeamOtherPlanAty_ViewBinding implements Unbinder {
  private TeamOtherPlanAty target;

  @UiThread
  public TeamOtherPlanAty_ViewBinding(TeamOtherPlanAty target) {
    // Without an explicit root the lookup runs over the activity window's decor view, so the
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamOtherPlanAty_ViewBinding(TeamOtherPlanAty target, View source) {
    this.target = target;

    // Both views are required: an absent id or a view of another class throws with the field name
    // in the message. No listeners are attached in this binding; the views are only stored.
    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", VerticallyAndHorizontallyNestedRecyclerview.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamOtherPlanAty target = this.target;
    // unbind works once. A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.mReclerview = null;
    target.mRefreshLayout = null;
  }
}
