// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PolicyTeamFragment_ViewBinding implements Unbinder {
  private PolicyTeamFragment target;

  private View view2131698233;

  @UiThread
  public PolicyTeamFragment_ViewBinding(final PolicyTeamFragment target, View source) {
    this.target = target;

    View view;
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
    view = Utils.findRequiredView(source, R.id.llChangeDepart, "field 'llChangeDepart' and method 'onClickEvent'");
    target.llChangeDepart = Utils.castView(view, R.id.llChangeDepart, "field 'llChangeDepart'", LinearLayout.class);
    view2131698233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tvDepart, "field 'tvDepart'", TextView.class);
    target.rvDepart = Utils.findRequiredViewAsType(source, R.id.rvDepart, "field 'rvDepart'", RecyclerView.class);
    target.rvTeamStatistics = Utils.findRequiredViewAsType(source, R.id.rvTeamStatistics, "field 'rvTeamStatistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSwicher = null;
    target.llChangeDepart = null;
    target.tvDepart = null;
    target.rvDepart = null;
    target.rvTeamStatistics = null;

    view2131698233.setOnClickListener(null);
    view2131698233 = null;
  }
}
