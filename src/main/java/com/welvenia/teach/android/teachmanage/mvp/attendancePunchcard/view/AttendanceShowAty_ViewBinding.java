/*
 * Binds the activity's result list and save button with ButterKnife, sends save clicks to
 * onViewClicked, and undoes both in unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AttendanceShowAty_ViewBinding implements Unbinder {
  private AttendanceShowAty target;

  private View btnSaveView;

  @UiThread
  public AttendanceShowAty_ViewBinding(AttendanceShowAty target) {
    // The decor view is the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceShowAty_ViewBinding(final AttendanceShowAty target, View source) {
    this.target = target;

    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    // Kept so that unbind can remove the click listener from this view.
    btnSaveView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap calls
    // onViewClicked once.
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
    AttendanceShowAty target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.btnSave = null;

    // Removing the listener drops its reference to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
