/*
 * Binds the activity's lvSelected field to the ListView with id lv_selected and clears it again on
 * unbind. The one-argument constructor searches under the window's decor view, so the activity's
 * content view must already be set or the required lookup throws.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ExamineSelectedclassActivity_ViewBinding implements Unbinder {
  private ExamineSelectedclassActivity target;

  @UiThread
  public ExamineSelectedclassActivity_ViewBinding(ExamineSelectedclassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineSelectedclassActivity_ViewBinding(ExamineSelectedclassActivity target, View source) {
    this.target = target;

    target.lvSelected = Utils.findRequiredViewAsType(source, R.id.lv_selected, "field 'lvSelected'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineSelectedclassActivity target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSelected = null;
  }
}
