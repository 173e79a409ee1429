/*
 * Connects the five header and list views of LearnDetailScheduleAty to its fields and later
 * releases them. The constructors look up each view by id in a root view, the window's decor view
 * by default, and assign it into the activity; unbind nulls the same fields. unbind works once,
 * since a second call finds target already null and throws.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class LearnDetailScheduleAty_ViewBinding implements Unbinder {
  private LearnDetailScheduleAty target;

  @UiThread
  public LearnDetailScheduleAty_ViewBinding(LearnDetailScheduleAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnDetailScheduleAty_ViewBinding(LearnDetailScheduleAty target, View source) {
    this.target = target;

    // Each required lookup throws with the field's name if the id is absent or the view has
    // another type, so layout ids and field types must stay in step.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tpbProcess = Utils.findRequiredViewAsType(source, R.id.tpb_process, "field 'tpbProcess'", TextProgressBar.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnDetailScheduleAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
    target.tvName = null;
    target.tpbProcess = null;
    target.view = null;
    target.recycleview = null;
  }
}
