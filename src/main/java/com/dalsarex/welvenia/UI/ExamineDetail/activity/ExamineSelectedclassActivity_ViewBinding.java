/*
 * Binds the single list view of the selected-class screen to
 * ExamineSelectedclassActivity.lvSelected and clears it again on unbind. The one-argument
 * constructor searches the window's decor view, and unbind works once and then throws.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ExamineSelectedclassActivity_ViewBinding implements Unbinder {
  private ExamineSelectedclassActivity target;

  @UiThread
  public ExamineSelectedclassActivity_ViewBinding(ExamineSelectedclassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineSelectedclassActivity_ViewBinding(ExamineSelectedclassActivity target, View source) {
    this.target = target;

    // Throws if lv_selected is missing from source or is not a ListView.
    target.lvSelected = Utils.findRequiredViewAsType(source, R.id.lv_selected, "field 'lvSelected'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineSelectedclassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSelected = null;
  }
}
