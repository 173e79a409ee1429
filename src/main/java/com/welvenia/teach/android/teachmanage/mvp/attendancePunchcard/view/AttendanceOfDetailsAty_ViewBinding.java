// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AttendanceOfDetailsAty's xtabLayout and rvList fields to views found by id, and unbind
 * sets them back to null; a binding can be cleared only once.
 */
public class AttendanceOfDetailsAty_ViewBinding implements Unbinder {
  private AttendanceOfDetailsAty target;

  @UiThread
  public AttendanceOfDetailsAty_ViewBinding(AttendanceOfDetailsAty target) {
    // Roots the lookup at the window's decor view, so the activity's content view must already be
    // set when this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceOfDetailsAty_ViewBinding(AttendanceOfDetailsAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that message.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceOfDetailsAty target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.rvList = null;
  }
}
