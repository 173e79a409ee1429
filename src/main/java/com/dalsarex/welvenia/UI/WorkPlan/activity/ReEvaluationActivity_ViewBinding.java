/*
 * Binds ReEvaluationActivity's annotated view fields by looking up each id in a source view and
 * casting it to the field's type. unbind() later sets them all to null. The one-argument
 * constructor uses the window's decor view as the source.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.TextProgressBar;
import com.ruffian.library.widget.RImageView;

public class ReEvaluationActivity_ViewBinding implements Unbinder {
  private ReEvaluationActivity target;

  @UiThread
  public ReEvaluationActivity_ViewBinding(ReEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReEvaluationActivity_ViewBinding(ReEvaluationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change surfaces here at bind time.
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
    // A second unbind fails loudly instead of silently nulling fields of an activity that is no
    // longer held.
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
