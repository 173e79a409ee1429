/*
 * Looks up the eight views of the assessment screen by id, casts each to its field type and stores
 * it in the activity; unbind clears those fields. No listeners are set here, since the activity
 * attaches its own back click. The one-argument constructor uses the window decor view as the
 * root, so it must run after the content view is set. A missing id or a wrong view type fails
 * while binding.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia_student.R;

public class MonthStuLeaderAssessmentAty_ViewBinding implements Unbinder {
  private MonthStuLeaderAssessmentAty target;

  @UiThread
  public MonthStuLeaderAssessmentAty_ViewBinding(MonthStuLeaderAssessmentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthStuLeaderAssessmentAty_ViewBinding(MonthStuLeaderAssessmentAty target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    target.rel_layuout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'rel_layuout'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tou_number = Utils.findRequiredViewAsType(source, R.id.tou_number, "field 'tou_number'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthStuLeaderAssessmentAty target = this.target;
    // The target field doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRank = null;
    target.tvRole = null;
    target.ratingBar = null;
    target.rel_layuout = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tou_number = null;
  }
}
