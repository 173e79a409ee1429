/*
 * Connects a TeachExamineAty's view fields to views found by id under a source view, and clears
 * them again. The one-argument constructor uses the activity window's decor view as that source.
 * The two-argument constructor looks up each id and stores the result on the target. unbind nulls
 * the same fields and can succeed only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TeachExamineAty_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private TeachExamineAty target;

  @UiThread
  public TeachExamineAty_ViewBinding(TeachExamineAty target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachExamineAty_ViewBinding(TeachExamineAty target, View source) {
    this.target = target;

    // findRequiredView throws if an id is absent, naming the quoted field in its message. The back
    // and right actions stay plain Views; the other fields are checked against the given class.
    target.ivBacKAction = Utils.findRequiredView(source, R.id.iv_back_action, "field 'ivBacKAction'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightAction = Utils.findRequiredView(source, R.id.iv_right_action, "field 'ivRightAction'");
    target.btnDate = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'btnDate'", Button.class);
    target.btnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'", Button.class);
    target.btnSchool = Utils.findRequiredViewAsType(source, R.id.btn_school, "field 'btnSchool'", Button.class);
    target.relFloor = Utils.findRequiredViewAsType(source, R.id.relFloor, "field 'relFloor'", RelativeLayout.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
    target.imgFloorLeft = Utils.findRequiredViewAsType(source, R.id.imgFloorLeft, "field 'imgFloorLeft'", ImageView.class);
    target.imgFloorRight = Utils.findRequiredViewAsType(source, R.id.imgFloorRight, "field 'imgFloorRight'", ImageView.class);
    target.btnLayer = Utils.findRequiredViewAsType(source, R.id.btn_layer, "field 'btnLayer'", Button.class);
    target.btnDor = Utils.findRequiredViewAsType(source, R.id.btn_dor, "field 'btnDor'", Button.class);
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
    target.tvSubmitAndContinue = Utils.findRequiredViewAsType(source, R.id.tv_submit_and_continue, "field 'tvSubmitAndContinue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachExamineAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a failure partway through still
    // leaves the binding marked as cleared.
    this.target = null;

    target.ivBacKAction = null;
    target.tvTitle = null;
    target.ivRightAction = null;
    target.btnDate = null;
    target.btnTime = null;
    target.btnSchool = null;
    target.relFloor = null;
    target.tvFloor = null;
    target.imgFloorLeft = null;
    target.imgFloorRight = null;
    target.btnLayer = null;
    target.btnDor = null;
    target.lvTargetType = null;
    target.lvClass = null;
    target.tvSubmitAndContinue = null;
  }
}
