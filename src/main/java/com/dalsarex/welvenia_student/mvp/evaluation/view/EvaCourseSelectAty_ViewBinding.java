/*
 * Butterknife binder for the course picker activity: it looks up the activity's four view fields
 * by id and sets them back to null on unbind.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaCourseSelectAty_ViewBinding implements Unbinder {
  private EvaCourseSelectAty target;

  @UiThread
  public EvaCourseSelectAty_ViewBinding(EvaCourseSelectAty target) {
    // The one-argument form binds against the window's decor view, so the ids are searched in the
    // whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaCourseSelectAty_ViewBinding(EvaCourseSelectAty target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent or its view
    // has a different type.
    target.lvSelected = Utils.findRequiredViewAsType(source, R.id.lv_selected, "field 'lvSelected'", RecyclerView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaCourseSelectAty target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSelected = null;
    target.tvSelectNum = null;
    target.tvConfirm = null;
    target.rlBottom = null;
  }
}
