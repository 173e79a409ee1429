/*
 * Binds the two-item row holder the same way but with seven views: image, name, station and course
 * text, plus the left, normal and right choice views. Lookups through findRequiredViewAsType fail
 * at construction when an id is missing from the inflated layout or names a view of another type,
 * so the row layout must contain every one of these ids.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class TeachExamineAdp$TwoItemViewHoder_ViewBinding implements Unbinder {
  private TeachExamineAdp.TwoItemViewHoder target;

  @UiThread
  public TeachExamineAdp$TwoItemViewHoder_ViewBinding(TeachExamineAdp.TwoItemViewHoder target,
      View source) {
    this.target = target;

    target.imgUserHeadIco2 = Utils.findRequiredViewAsType(source, R.id.img_user_head_ico_2, "field 'imgUserHeadIco2'", RImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvWorkStation2 = Utils.findRequiredViewAsType(source, R.id.tv_work_station_2, "field 'tvWorkStation2'", TextView.class);
    target.tvCourse2 = Utils.findRequiredViewAsType(source, R.id.tv_course_2, "field 'tvCourse2'", TextView.class);
    target.tvLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_left_2, "field 'tvLeft2'", TextView.class);
    // The normal and right views exist only on this holder, and TeachExamineAdp toggles them with
    // the left view as a single-choice group.
    target.tvNormal2 = Utils.findRequiredViewAsType(source, R.id.tv_normal_2, "field 'tvNormal2'", TextView.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_right_2, "field 'tvRight2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachExamineAdp.TwoItemViewHoder target = this.target;
    // A null target means unbind already ran, and because target is cleared first, a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadIco2 = null;
    target.tvName2 = null;
    target.tvWorkStation2 = null;
    target.tvCourse2 = null;
    target.tvLeft2 = null;
    target.tvNormal2 = null;
    target.tvRight2 = null;
  }
}
