/*
 * Binds RequestSubstituteAty's view fields to views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the lookup source. The two-argument
 * constructor resolves each id with Utils.findRequiredViewAsType, or findRequiredView for the
 * plain View, which fail when a view is missing or has the wrong type. unbind nulls every field
 * and can succeed only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RequestSubstituteAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private RequestSubstituteAty target;

  @UiThread
  public RequestSubstituteAty_ViewBinding(RequestSubstituteAty target) {
    // The activity's layout must already be set so every id can be found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestSubstituteAty_ViewBinding(RequestSubstituteAty target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvSubstituteTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_substitute_teacher_name, "field 'tvSubstituteTeacherName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // viewPlaceholder is declared as a plain View, so no type check is needed.
    target.viewPlaceholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'viewPlaceholder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestSubstituteAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Every bound field is reset to null, so the activity holds no view references after
    // unbinding.
    target.tvTitle = null;
    target.imgDelete = null;
    target.tvCourse = null;
    target.tvClassName = null;
    target.tvAreaName = null;
    target.tvTeacherName = null;
    target.tvSubstituteTeacherName = null;
    target.llTop = null;
    target.rlTop = null;
    target.rlContent = null;
    target.btnConfirm = null;
    target.viewPlaceholder = null;
  }
}
