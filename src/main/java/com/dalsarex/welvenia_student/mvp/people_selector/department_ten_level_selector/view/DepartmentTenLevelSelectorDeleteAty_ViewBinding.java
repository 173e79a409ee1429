/*
 * Binds the deletion activity's result RecyclerView by id, from the window's decor view or a given
 * root. unbind clears that field once and throws if called a second time.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class DepartmentTenLevelSelectorDeleteAty_ViewBinding implements Unbinder {
  private DepartmentTenLevelSelectorDeleteAty target;

  @UiThread
  public DepartmentTenLevelSelectorDeleteAty_ViewBinding(
      DepartmentTenLevelSelectorDeleteAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentTenLevelSelectorDeleteAty_ViewBinding(DepartmentTenLevelSelectorDeleteAty target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.mRvDeleteResult = Utils.findRequiredViewAsType(source, R.id.rv_delete_result, "field 'mRvDeleteResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentTenLevelSelectorDeleteAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDeleteResult = null;
  }
}
