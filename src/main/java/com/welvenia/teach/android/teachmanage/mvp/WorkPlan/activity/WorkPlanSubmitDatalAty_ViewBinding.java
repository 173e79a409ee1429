// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the submit screen's list, total-score text and submit button into the activity; the submit
 * button is both stored in a field and wired to onViewClicked.
 */
public class WorkPlanSubmitDatalAty_ViewBinding implements Unbinder {
  private WorkPlanSubmitDatalAty target;

  private View view2131693044;

  @UiThread
  public WorkPlanSubmitDatalAty_ViewBinding(WorkPlanSubmitDatalAty target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlanSubmitDatalAty_ViewBinding(final WorkPlanSubmitDatalAty target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    // The view is looked up once and then cast, so the same instance serves both the submitData
    // field and the click handler; the quoted text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.submit_data, "field 'submitData' and method 'onViewClicked'");
    target.submitData = Utils.castView(view, R.id.submit_data, "field 'submitData'", TextView.class);
    // Kept so that unbind can remove this view's listener.
    view2131693044 = view;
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
    WorkPlanSubmitDatalAty target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvTotalScore = null;
    target.submitData = null;

    // Detaching the listener stops the view from keeping the activity reachable.
    view2131693044.setOnClickListener(null);
    view2131693044 = null;
  }
}
