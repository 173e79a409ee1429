/*
 * Looks up fourteen views of StudentCompleteDetailAty by resource id, stores each in the matching
 * field of the activity, and clears those fields again on unbind. The one-argument constructor
 * searches the activity's window decor view. The two-argument constructor searches whatever root
 * view it is given. Construction and unbind are marked for the UI thread, and unbind may run only
 * once per binding object.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class StudentCompleteDetailAty_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity. It is set to null by the first unbind, which marks
   * this binding as spent.
   */
  private StudentCompleteDetailAty target;

  @UiThread
  public StudentCompleteDetailAty_ViewBinding(StudentCompleteDetailAty target) {
    // Uses the whole window content as the search root, so the activity's layout must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentCompleteDetailAty_ViewBinding(StudentCompleteDetailAty target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view found
    // has a different type. Every one of these ids is therefore required in the layout.
    target.tv_tname = Utils.findRequiredViewAsType(source, R.id.tv_tname, "field 'tv_tname'", TextView.class);
    target.tv_puser_name = Utils.findRequiredViewAsType(source, R.id.tv_puser_name, "field 'tv_puser_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RImageView.class);
    target.tv_ptime = Utils.findRequiredViewAsType(source, R.id.tv_ptime, "field 'tv_ptime'", TextView.class);
    target.tv_etime = Utils.findRequiredViewAsType(source, R.id.tv_etime, "field 'tv_etime'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_stu_name = Utils.findRequiredViewAsType(source, R.id.tv_stu_name, "field 'tv_stu_name'", TextView.class);
    target.tv_submit_date = Utils.findRequiredViewAsType(source, R.id.tv_submit_date, "field 'tv_submit_date'", TextView.class);
    target.recycler_answer = Utils.findRequiredViewAsType(source, R.id.recycler_answer, "field 'recycler_answer'", RecyclerView.class);
    target.ll_correct_view = Utils.findRequiredViewAsType(source, R.id.ll_correct_view, "field 'll_correct_view'", LinearLayout.class);
    target.recycler_correct = Utils.findRequiredViewAsType(source, R.id.recycler_correct, "field 'recycler_correct'", RecyclerView.class);
    target.tv_correct_content = Utils.findRequiredViewAsType(source, R.id.tv_correct_content, "field 'tv_correct_content'", TextView.class);
    target.tv_correct_name = Utils.findRequiredViewAsType(source, R.id.tv_correct_name, "field 'tv_correct_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCompleteDetailAty target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every view field is cleared, later reads from the activity see null instead of a view
    // from the old layout.
    target.tv_tname = null;
    target.tv_puser_name = null;
    target.iv_head = null;
    target.tv_ptime = null;
    target.tv_etime = null;
    target.tv_course = null;
    target.tv_stu_name = null;
    target.tv_submit_date = null;
    target.recycler_answer = null;
    target.ll_correct_view = null;
    target.recycler_correct = null;
    target.tv_correct_content = null;
    target.tv_correct_name = null;
    target.iv_img = null;
  }
}
