/*
 * Looks up the five views of a one-item row holder by id, writes them into the holder's fields,
 * and clears those fields again on unbind. Each lookup uses findRequiredViewAsType, which throws
 * if the layout lacks the id or the view has another type; the quoted field name goes into that
 * error message.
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

public class TeachExamineAdp$OneItemViewHoder_ViewBinding implements Unbinder {
  private TeachExamineAdp.OneItemViewHoder target;

  @UiThread
  public TeachExamineAdp$OneItemViewHoder_ViewBinding(TeachExamineAdp.OneItemViewHoder target,
      View source) {
    this.target = target;

    target.imgUserHeadIco1 = Utils.findRequiredViewAsType(source, R.id.img_user_head_ico_1, "field 'imgUserHeadIco1'", RImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvWorkStation1 = Utils.findRequiredViewAsType(source, R.id.tv_work_station_1, "field 'tvWorkStation1'", TextView.class);
    target.tvCourse1 = Utils.findRequiredViewAsType(source, R.id.tv_course_1, "field 'tvCourse1'", TextView.class);
    target.tvLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_left_1, "field 'tvLeft1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachExamineAdp.OneItemViewHoder target = this.target;
    // Target is cleared before the fields, so a second unbind call finds null here and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadIco1 = null;
    target.tvName1 = null;
    target.tvWorkStation1 = null;
    target.tvCourse1 = null;
    target.tvLeft1 = null;
  }
}
