/*
 * Binds ReadFragment's views to the layout and routes clicks on the two tab headers and the search
 * icon to onClickEvent. unbind undoes this.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ReadFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the bindings as released.
   */
  private ReadFragment target;

  /**
   * These references are kept only so unbind can detach the click listeners it attached.
   */
  private View tvTeacherView;
  private View tvStudentView;
  private View ivSearchView;

  @UiThread
  public ReadFragment_ViewBinding(final ReadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the message names both the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_teacher, "field 'tv_teacher' and method 'onClickEvent'");
    target.tv_teacher = Utils.castView(view, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    tvTeacherView = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps don't
    // run onClickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student, "field 'tv_student' and method 'onClickEvent'");
    target.tv_student = Utils.castView(view, R.id.tv_student, "field 'tv_student'", TextView.class);
    tvStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // The underline views take no clicks, so they are looked up and cast in one step with no
    // listener attached.
    target.line_teacher = Utils.findRequiredViewAsType(source, R.id.line_teacher, "field 'line_teacher'", TextView.class);
    target.line_student = Utils.findRequiredViewAsType(source, R.id.line_student, "field 'line_student'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClickEvent'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadFragment target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_teacher = null;
    target.tv_student = null;
    target.line_teacher = null;
    target.line_student = null;
    target.iv_search = null;

    tvTeacherView.setOnClickListener(null);
    tvTeacherView = null;
    tvStudentView.setOnClickListener(null);
    tvStudentView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
