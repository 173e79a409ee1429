/*
 * Looks up eleven views of the dorm examine screen, stores them in fields of an
 * ExamineDormActivity, and clears them on unbind. Binding runs from the constructor and searches
 * either a supplied view or the window's decor view. unbind reads the target and sets it to null
 * before clearing the fields, so only the first call succeeds and any later call throws. The
 * fields are cleared in the same order they were bound.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ExamineDormActivity_ViewBinding implements Unbinder {
  private ExamineDormActivity target;

  @UiThread
  public ExamineDormActivity_ViewBinding(ExamineDormActivity target) {
    // Passes the decor view as the search root, so ids anywhere in the activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineDormActivity_ViewBinding(ExamineDormActivity target, View source) {
    this.target = target;

    // ivBacKAction and ivRightAction are kept as plain View. The others are cast to Button,
    // ListView or TextView, and binding fails if the layout uses another widget for that id.
    target.ivBacKAction = Utils.findRequiredView(source, R.id.iv_back_action, "field 'ivBacKAction'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightAction = Utils.findRequiredView(source, R.id.iv_right_action, "field 'ivRightAction'");
    target.btnDate = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'btnDate'", Button.class);
    target.btnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'", Button.class);
    target.btnFloor = Utils.findRequiredViewAsType(source, R.id.btn_floor, "field 'btnFloor'", Button.class);
    target.btnLayer = Utils.findRequiredViewAsType(source, R.id.btn_layer, "field 'btnLayer'", Button.class);
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
    target.tvSubmitAndReturn = Utils.findRequiredViewAsType(source, R.id.tv_submit_and_return, "field 'tvSubmitAndReturn'", TextView.class);
    target.tvSubmitAndContinue = Utils.findRequiredViewAsType(source, R.id.tv_submit_and_continue, "field 'tvSubmitAndContinue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineDormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first lets the null check above reject any later call.
    this.target = null;

    target.ivBacKAction = null;
    target.tvTitle = null;
    target.ivRightAction = null;
    target.btnDate = null;
    target.btnTime = null;
    target.btnFloor = null;
    target.btnLayer = null;
    target.lvTargetType = null;
    target.lvClass = null;
    target.tvSubmitAndReturn = null;
    target.tvSubmitAndContinue = null;
  }
}
