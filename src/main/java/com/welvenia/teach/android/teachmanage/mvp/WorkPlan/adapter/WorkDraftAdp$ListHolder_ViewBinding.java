/*
 * Connects the seven views of a plan-progress row to the fields of WorkDraftAdp.ListHolder by id,
 * and sets them to null again in unbind(). The constructor fills the fields and keeps the holder.
 * unbind() can run only once, because the held reference is cleared on the first call.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;

/**
 * WorkDraftAdp item 控件绑定工具类
 */
public class WorkDraftAdp$ListHolder_ViewBinding implements Unbinder {
  /**
   * This reference is null once unbind() has run.
   */
  private WorkDraftAdp.ListHolder target;

  @UiThread
  public WorkDraftAdp$ListHolder_ViewBinding(WorkDraftAdp.ListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type, so
    // item_lv_work_plan_list must define every one of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvProcessTime = Utils.findRequiredViewAsType(source, R.id.tvProcessTime, "field 'tvProcessTime'", TextView.class);
    target.tvProcessNews = Utils.findRequiredViewAsType(source, R.id.tvProcessNews, "field 'tvProcessNews'", TextView.class);
    target.tvProcessCounts = Utils.findRequiredViewAsType(source, R.id.tvProcessCounts, "field 'tvProcessCounts'", TextView.class);
    target.tvUpLoadProcress = Utils.findRequiredViewAsType(source, R.id.tvUpLoadProcress, "field 'tvUpLoadProcress'", TextView.class);
    target.tvProgressBar = Utils.findRequiredViewAsType(source, R.id.tvProgressBar, "field 'tvProgressBar'", TextProgressBar.class);
    // The relContent field is bound to the view with id total_view, not to an id named after the
    // field.
    target.relContent = Utils.findRequiredViewAsType(source, R.id.total_view, "field 'relContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDraftAdp.ListHolder target = this.target;
    // Calling unbind() twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProcessTime = null;
    target.tvProcessNews = null;
    target.tvProcessCounts = null;
    target.tvUpLoadProcress = null;
    target.tvProgressBar = null;
    target.relContent = null;
  }
}
