/*
 * Binds MyExamineRecordAty's button, list and multi-state view fields to views found by id in a
 * source view, and clears them on unbind. The one-argument constructor uses the activity window's
 * decor view as the source, so the layout must already be set or the required-view lookups throw.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.MultiStateView;

public class MyExamineRecordAty_ViewBinding implements Unbinder {
  private MyExamineRecordAty target;

  @UiThread
  public MyExamineRecordAty_ViewBinding(MyExamineRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExamineRecordAty_ViewBinding(MyExamineRecordAty target, View source) {
    this.target = target;

    target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.activity_detail_msv, "field 'msv'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExamineRecordAty target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAllList = null;
    target.lvData = null;
    target.msv = null;
  }
}
