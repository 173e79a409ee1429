// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.examine_detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets lvEdit and btnAdd on an ExamineEditClassActivity by view id, and clears them again in
 * unbind.
 */
public class ExamineEditClassActivity_ViewBinding implements Unbinder {
  private ExamineEditClassActivity target;

  @UiThread
  public ExamineEditClassActivity_ViewBinding(ExamineEditClassActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineEditClassActivity_ViewBinding(ExamineEditClassActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws, naming the field in its message, if the id is
    // missing from the layout or the view has another type.
    target.lvEdit = Utils.findRequiredViewAsType(source, R.id.lv_edit, "field 'lvEdit'", ListView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineEditClassActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEdit = null;
    target.btnAdd = null;
  }
}
