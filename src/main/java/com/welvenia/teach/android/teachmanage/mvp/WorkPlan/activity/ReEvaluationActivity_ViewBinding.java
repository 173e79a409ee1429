/*
 * Looks up each of ReEvaluationActivity's six bound views by id inside a root view and stores them
 * in the activity's fields. unbind clears those fields and can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class ReEvaluationActivity_ViewBinding implements Unbinder {
  private ReEvaluationActivity target;

  @UiThread
  public ReEvaluationActivity_ViewBinding(ReEvaluationActivity target) {
    // With no root given, the lookup searches the activity window's decor view, so the content
    // layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReEvaluationActivity_ViewBinding(ReEvaluationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // error text names the field it was filling.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.imgUserHeadIco = Utils.findRequiredViewAsType(source, R.id.img_user_head_ico, "field 'imgUserHeadIco'", RImageView.class);
    target.tvTitlePeopleName = Utils.findRequiredViewAsType(source, R.id.tv_title_people_name, "field 'tvTitlePeopleName'", TextView.class);
    target.tvTitleJobName = Utils.findRequiredViewAsType(source, R.id.tv_title_job_name, "field 'tvTitleJobName'", TextView.class);
    target.totalProgress = Utils.findRequiredViewAsType(source, R.id.total_progress, "field 'totalProgress'", TextProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReEvaluationActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLv = null;
    target.tvSubmit = null;
    target.imgUserHeadIco = null;
    target.tvTitlePeopleName = null;
    target.tvTitleJobName = null;
    target.totalProgress = null;
  }
}
