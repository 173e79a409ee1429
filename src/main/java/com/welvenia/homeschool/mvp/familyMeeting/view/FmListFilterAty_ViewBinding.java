/*
 * Connects the seven view fields of FmListFilterAty to views found by id and clears them again on
 * unbind, following the Butter Knife Unbinder contract.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FmListFilterAty_ViewBinding implements Unbinder {
  private FmListFilterAty target;

  @UiThread
  public FmListFilterAty_ViewBinding(FmListFilterAty target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FmListFilterAty_ViewBinding(FmListFilterAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field; every field is assigned before the activity uses it.
    target.etInputNum = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'etInputNum'", EditText.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.ivSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_select_time, "field 'ivSelectTime'", ImageView.class);
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmListFilterAty target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // reset to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputNum = null;
    target.tvSelectTime = null;
    target.ivSelectTime = null;
    target.llSelectTime = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.llDelete = null;
  }
}
