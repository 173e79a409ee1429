/*
 * Connects the three @BindView fields of MyExamineRecordAty to views looked up by id, and clears
 * them again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.MultiStateView;
import com.dalsarex.welvenia_student.R;

public class MyExamineRecordAty_ViewBinding implements Unbinder {
  private MyExamineRecordAty target;

  @UiThread
  public MyExamineRecordAty_ViewBinding(MyExamineRecordAty target) {
    // Searches the activity's whole decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExamineRecordAty_ViewBinding(MyExamineRecordAty target, View source) {
    this.target = target;

    // A view that is missing, or is of another type, makes this throw instead of leaving the field
    // null.
    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExamineRecordAty target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAllList = null;
    target.lvData = null;
    target.msv = null;
  }
}
