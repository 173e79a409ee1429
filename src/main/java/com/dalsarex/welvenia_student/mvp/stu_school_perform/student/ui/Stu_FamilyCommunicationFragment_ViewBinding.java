/*
 * Binds Stu_FamilyCommunicationFragment's list and empty-state views found under the given root
 * view. unbind clears both fields again and throws if it is called a second time.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class Stu_FamilyCommunicationFragment_ViewBinding implements Unbinder {
  private Stu_FamilyCommunicationFragment target;

  @UiThread
  public Stu_FamilyCommunicationFragment_ViewBinding(Stu_FamilyCommunicationFragment target,
      View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type makes the lookup throw during
    // binding.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", Stu_NestedLogRecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Stu_FamilyCommunicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.empty_view = null;
  }
}
