/*
 * Binds the report detail screen's fourteen view fields to views in its layout, and clears them
 * again later. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor searches any given root, so the fields can be filled from another view
 * hierarchy. Each lookup must find a view of the stated type under its id; otherwise construction
 * fails before the remaining fields are set. unbind can succeed only once per binding.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class StudentCompleteDetailAty_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity again; unbind sets it to null to mark the binding
   * as spent.
   */
  private StudentCompleteDetailAty target;

  @UiThread
  public StudentCompleteDetailAty_ViewBinding(StudentCompleteDetailAty target) {
    // The decor view is searched so that every id in the activity's content layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentCompleteDetailAty_ViewBinding(StudentCompleteDetailAty target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent or the view is not a TextView, and
    // the quoted field name appears in that error message.
    target.tv_tname = Utils.findRequiredViewAsType(source, R.id.tv_tname, "field 'tv_tname'", TextView.class);
    target.tv_puser_name = Utils.findRequiredViewAsType(source, R.id.tv_puser_name, "field 'tv_puser_name'", TextView.class);
    // iv_head and iv_img are cast to the library's RImageView, so the layout must use that class
    // for these ids and not a plain ImageView.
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
    // A second call finds target already null and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views once unbinding starts.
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
