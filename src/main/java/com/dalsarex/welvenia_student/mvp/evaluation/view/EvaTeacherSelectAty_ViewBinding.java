/*
 * Connects EvaTeacherSelectAty's four layout views to its fields and later clears them. The
 * constructor looks up each id in the source view and fails if a view is missing or has another
 * type. unbind then nulls the fields so the activity no longer holds the views.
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

public class EvaTeacherSelectAty_ViewBinding implements Unbinder {
  private EvaTeacherSelectAty target;

  @UiThread
  public EvaTeacherSelectAty_ViewBinding(EvaTeacherSelectAty target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaTeacherSelectAty_ViewBinding(EvaTeacherSelectAty target, View source) {
    this.target = target;

    target.lvSelected = Utils.findRequiredViewAsType(source, R.id.lv_selected, "field 'lvSelected'", RecyclerView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaTeacherSelectAty target = this.target;
    // A second unbind call fails here instead of doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSelected = null;
    target.tvSelectNum = null;
    target.tvConfirm = null;
    target.rlBottom = null;
  }
}
