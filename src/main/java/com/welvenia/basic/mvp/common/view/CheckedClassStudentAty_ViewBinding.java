/*
 * Connects CheckedClassStudentAty's recycler view and add button to views in its layout and routes
 * add-button clicks to onViewClicked. unbind undoes this and may run only once.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class CheckedClassStudentAty_ViewBinding implements Unbinder {
  private CheckedClassStudentAty target;

  /**
   * Keeps the add button so unbind can detach its click listener.
   */
  private View view2131493162;

  @UiThread
  public CheckedClassStudentAty_ViewBinding(CheckedClassStudentAty target) {
    // Uses the activity window's decor view as the root under which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckedClassStudentAty_ViewBinding(final CheckedClassStudentAty target, View source) {
    this.target = target;

    View view;
    target.mRvCheckData = Utils.findRequiredViewAsType(source, R.id.rv_check_data, "field 'mRvCheckData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add_release_range, "field 'mBtAddReleaseRange' and method 'onViewClicked'");
    target.mBtAddReleaseRange = Utils.castView(view, R.id.bt_add_release_range, "field 'mBtAddReleaseRange'", Button.class);
    view2131493162 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens the search page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckedClassStudentAty target = this.target;
    // A second unbind fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCheckData = null;
    target.mBtAddReleaseRange = null;

    view2131493162.setOnClickListener(null);
    view2131493162 = null;
  }
}
