/*
 * Attaches the view fields of AreaExamineFragment to the views of its inflated layout, and
 * detaches them again. The constructor looks up each id in the source view and stores it in the
 * matching field of the target; unbind nulls those same fields and drops the target reference. A
 * binding can be unbound only once, since a second call throws.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AreaExamineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so a null value means the bindings are already
   * cleared.
   */
  private AreaExamineFragment target;

  @UiThread
  public AreaExamineFragment_ViewBinding(AreaExamineFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type; when one is missing, the quoted field
    // name goes into the exception message.
    target.btnDate = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'btnDate'", Button.class);
    target.btnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'", Button.class);
    target.btnFloor = Utils.findRequiredViewAsType(source, R.id.btn_floor, "field 'btnFloor'", Button.class);
    target.btnLayer = Utils.findRequiredViewAsType(source, R.id.btn_layer, "field 'btnLayer'", Button.class);
    target.btnDor = Utils.findRequiredViewAsType(source, R.id.btn_dor, "field 'btnDor'", Button.class);
    target.tvHeadmaster = Utils.findRequiredViewAsType(source, R.id.tv_headmaster, "field 'tvHeadmaster'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTeacherInClass = Utils.findRequiredViewAsType(source, R.id.tv_teacher_in_class, "field 'tvTeacherInClass'", TextView.class);
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.tvEditClass = Utils.findRequiredViewAsType(source, R.id.tv_edit_class, "field 'tvEditClass'", TextView.class);
    target.llEditClass = Utils.findRequiredViewAsType(source, R.id.ll_edit_class, "field 'llEditClass'", LinearLayout.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaExamineFragment target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding holds no reference to the fragment once this call ends.
    this.target = null;

    // Nulling every bound field keeps the fragment from holding views of a layout it no longer
    // shows.
    target.btnDate = null;
    target.btnTime = null;
    target.btnFloor = null;
    target.btnLayer = null;
    target.btnDor = null;
    target.tvHeadmaster = null;
    target.tvSubject = null;
    target.tvTeacherInClass = null;
    target.lvTargetType = null;
    target.tvEditClass = null;
    target.llEditClass = null;
    target.lvClass = null;
    target.rlHead = null;
  }
}
