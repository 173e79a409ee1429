/*
 * Looks up PlanTeamYourEvaActivity's six views by id in a root view and assigns them to the
 * activity's fields. Unlike the rule-screen binding it sets no listeners, since the activity wires
 * its own clicks in initView. unbind() nulls the fields once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.IndicatorSeekBarMaxPlus;

public class PlanTeamYourEvaActivity_ViewBinding implements Unbinder {
  private PlanTeamYourEvaActivity target;

  @UiThread
  public PlanTeamYourEvaActivity_ViewBinding(PlanTeamYourEvaActivity target) {
    // The decor view is the root, so the ids are resolved against everything the activity has set
    // as content; binding must happen after the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanTeamYourEvaActivity_ViewBinding(PlanTeamYourEvaActivity target, View source) {
    this.target = target;

    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    // The seek bars must be IndicatorSeekBarMaxPlus in the layout; any other class makes the
    // lookup throw at bind time.
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", IndicatorSeekBarMaxPlus.class);
    target.sbQuality = Utils.findRequiredViewAsType(source, R.id.sb_quality, "field 'sbQuality'", IndicatorSeekBarMaxPlus.class);
    target.etTxt = Utils.findRequiredViewAsType(source, R.id.et_txt, "field 'etTxt'", EditText.class);
    target.llEdt = Utils.findRequiredViewAsType(source, R.id.ll_edt, "field 'llEdt'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanTeamYourEvaActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDelete = null;
    target.sbProgress = null;
    target.sbQuality = null;
    target.etTxt = null;
    target.llEdt = null;
    target.tvSubmit = null;
  }
}
