/*
 * Connects a ReadFragment to the views in its layout. The constructor looks up five required views
 * by id and stores each in the matching fragment field. Clicks on the teacher tab, student tab and
 * search icon all go to the fragment's single onClickEvent. unbind undoes this exactly once,
 * clearing the fields and the three click listeners.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ReadFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private ReadFragment target;

  @UiThread
  public ReadFragment_ViewBinding(ReadFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_teacher, "field 'tv_teacher' and method 'onClickEvent'");
    target.tv_teacher = Utils.castView(view, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    // Kept so unbind can remove this click listener after the fragment's field has been cleared.
    viewTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so onClickEvent must tell them apart by
        // the clicked view's id.
        target.onClickEvent(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_student, "field 'tv_student' and method 'onClickEvent'");
    target.tv_student = Utils.castView(view, R.id.tv_student, "field 'tv_student'", TextView.class);
    viewStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });

    // The two line views are only looked up, with no click handling.
    target.line_teacher = Utils.findRequiredViewAsType(source, R.id.line_teacher, "field 'line_teacher'", TextView.class);

    target.line_student = Utils.findRequiredViewAsType(source, R.id.line_student, "field 'line_student'", TextView.class);

    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClickEvent'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_teacher = null;
    target.tv_student = null;
    target.line_teacher = null;
    target.line_student = null;
    target.iv_search = null;

    // Listeners are detached through the saved views because the fragment's own fields were nulled
    // just above.
    viewTeacher.setOnClickListener(null);
    viewTeacher = null;
    viewStudent.setOnClickListener(null);
    viewStudent = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }

  private View viewTeacher;

  private View viewStudent;

  private View viewSearch;
}
