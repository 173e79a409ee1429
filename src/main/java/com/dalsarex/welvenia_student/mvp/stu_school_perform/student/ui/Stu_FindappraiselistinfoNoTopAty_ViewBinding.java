/*
 * Connects the activity's view fields to views in its layout and clears them again. The
 * one-argument constructor uses the activity's decor view as the search root. The two-argument
 * constructor looks up each id under source, requires a view of the stated type and stores it in
 * the matching field. unbind nulls the same 26 fields and drops the target, so a second call
 * fails.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class Stu_FindappraiselistinfoNoTopAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as already cleared.
   */
  private Stu_FindappraiselistinfoNoTopAty target;

  @UiThread
  public Stu_FindappraiselistinfoNoTopAty_ViewBinding(Stu_FindappraiselistinfoNoTopAty target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stu_FindappraiselistinfoNoTopAty_ViewBinding(Stu_FindappraiselistinfoNoTopAty target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error. A layout change can therefore fail here at startup
    // rather than later at use.
    target.tvTeaType01 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_01, "field 'tvTeaType01'", TextView.class);
    target.tv_key_01 = Utils.findRequiredViewAsType(source, R.id.tv_key_01, "field 'tv_key_01'", TextView.class);
    target.tvTeaType02 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_02, "field 'tvTeaType02'", TextView.class);
    target.tv_key_02 = Utils.findRequiredViewAsType(source, R.id.tv_key_02, "field 'tv_key_02'", TextView.class);
    target.tvTeaType03 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_03, "field 'tvTeaType03'", TextView.class);
    target.tvKey03 = Utils.findRequiredViewAsType(source, R.id.tv_key_03, "field 'tvKey03'", TextView.class);
    target.tvTeaType04 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_04, "field 'tvTeaType04'", TextView.class);
    target.tv_key_04 = Utils.findRequiredViewAsType(source, R.id.tv_key_04, "field 'tv_key_04'", TextView.class);
    target.tvTeaType05 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_05, "field 'tvTeaType05'", TextView.class);
    target.tv_key_05 = Utils.findRequiredViewAsType(source, R.id.tv_key_05, "field 'tv_key_05'", TextView.class);
    target.tvTeaType06 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_06, "field 'tvTeaType06'", TextView.class);
    target.tv_key_06 = Utils.findRequiredViewAsType(source, R.id.tv_key_06, "field 'tv_key_06'", TextView.class);
    target.tvTeaType07 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_07, "field 'tvTeaType07'", TextView.class);
    target.tv_key_07 = Utils.findRequiredViewAsType(source, R.id.tv_key_07, "field 'tv_key_07'", TextView.class);
    // Binding 09 before 08 only mirrors the field order; each lookup is independent, so the order
    // has no effect.
    target.tvTeaType09 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_09, "field 'tvTeaType09'", TextView.class);
    target.tv_key_09 = Utils.findRequiredViewAsType(source, R.id.tv_key_09, "field 'tv_key_09'", TextView.class);
    target.tvTeaType08 = Utils.findRequiredViewAsType(source, R.id.tv_tea_type_08, "field 'tvTeaType08'", TextView.class);
    target.tv_key_08 = Utils.findRequiredViewAsType(source, R.id.tv_key_08, "field 'tv_key_08'", TextView.class);
    target.tvPointsType = Utils.findRequiredViewAsType(source, R.id.tv_points_type, "field 'tvPointsType'", TextView.class);
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvDormType = Utils.findRequiredViewAsType(source, R.id.tv_dorm_type, "field 'tvDormType'", TextView.class);
    target.tvContenttvOftvExam = Utils.findRequiredViewAsType(source, R.id.tv_contenttv_oftv_exam, "field 'tvContenttvOftvExam'", TextView.class);
    // The view with id rv_img_detail must be a RecyclerView for this cast-checked lookup to pass.
    target.mRvPicResult = Utils.findRequiredViewAsType(source, R.id.rv_img_detail, "field 'mRvPicResult'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    // ivBack is the only field bound to an ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is set to null.
    Stu_FindappraiselistinfoNoTopAty target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding these views after unbinding, and any
    // later use of them throws NullPointerException.
    target.tvTeaType01 = null;
    target.tv_key_01 = null;
    target.tvTeaType02 = null;
    target.tv_key_02 = null;
    target.tvTeaType03 = null;
    target.tvKey03 = null;
    target.tvTeaType04 = null;
    target.tv_key_04 = null;
    target.tvTeaType05 = null;
    target.tv_key_05 = null;
    target.tvTeaType06 = null;
    target.tv_key_06 = null;
    target.tvTeaType07 = null;
    target.tv_key_07 = null;
    target.tvTeaType09 = null;
    target.tv_key_09 = null;
    target.tvTeaType08 = null;
    target.tv_key_08 = null;
    target.tvPointsType = null;
    target.tvClassType = null;
    target.tvDormType = null;
    target.tvContenttvOftvExam = null;
    target.mRvPicResult = null;
    target.tvHint = null;
    target.tvApply = null;
    target.ivBack = null;
  }
}
