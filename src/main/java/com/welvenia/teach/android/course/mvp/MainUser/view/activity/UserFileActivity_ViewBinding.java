/*
 * Connects the views of UserFileActivity's layout to the activity's fields and sends their clicks
 * to the activity. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up twelve views by ID. It casts eleven of them into KeyValueView fields on the
 * activity. It stores all twelve in its own fields and gives each a debouncing click listener that
 * calls target.onViewClicked. unbind undoes this once: it clears the activity's fields, removes
 * every listener and drops the stored views.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.course.R;

public class UserFileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private UserFileActivity target;

  /**
   * Each clicked view is kept separately from the activity's field so unbind can still remove its
   * listener after the activity's field has been cleared.
   */
  private View studentStatusFileClickView;

  private View teacherArchivesClickView;

  private View teacherDutiesClickView;

  private View teacherResearchClickView;

  private View teacherPerformanceClickView;

  private View quantitativeAssClickView;

  private View creditClickView;

  private View scoreClickView;

  private View transactionClickView;

  private View complexReportClickView;

  private View myTimetableClickView;

  private View honorClickView;

  @UiThread
  public UserFileActivity_ViewBinding(UserFileActivity target) {
    // The layout must already be set on the activity, because every lookup below is required and
    // fails if its ID is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFileActivity_ViewBinding(final UserFileActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup in turn; each result is also copied into its own field
    // before the local is overwritten.
    View view;
    // The description string appears only in the exception thrown when the ID is absent from the
    // source view tree.
    view = Utils.findRequiredView(source, R.id.rel_student_status_file, "field 'studentStatusFile' and method 'onViewClicked'");
    // castView checks that the found view is a KeyValueView and throws if it is not, rather than
    // failing later in the activity.
    target.studentStatusFile = Utils.castView(view, R.id.rel_student_status_file, "field 'studentStatusFile'", KeyValueView.class);
    studentStatusFileClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one burst of taps calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every binding routes to the same onViewClicked and passes the clicked view, so the
        // activity must tell the rows apart by the view's ID.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_teacher_archives, "field 'teacherArchives' and method 'onViewClicked'");
    target.teacherArchives = Utils.castView(view, R.id.rel_teacher_archives, "field 'teacherArchives'", KeyValueView.class);
    teacherArchivesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_teacher_Duties, "field 'teacherDuties' and method 'onViewClicked'");
    target.teacherDuties = Utils.castView(view, R.id.rel_teacher_Duties, "field 'teacherDuties'", KeyValueView.class);
    teacherDutiesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_teacher_research, "field 'teacherResearch' and method 'onViewClicked'");
    target.teacherResearch = Utils.castView(view, R.id.rel_teacher_research, "field 'teacherResearch'", KeyValueView.class);
    teacherResearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_teacher_performance, "field 'teacherPerformance' and method 'onViewClicked'");
    target.teacherPerformance = Utils.castView(view, R.id.rel_teacher_performance, "field 'teacherPerformance'", KeyValueView.class);
    teacherPerformanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_quantitative_ass, "field 'quantitativeAss' and method 'onViewClicked'");
    target.quantitativeAss = Utils.castView(view, R.id.rel_quantitative_ass, "field 'quantitativeAss'", KeyValueView.class);
    quantitativeAssClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_credit, "field 'rel_credit' and method 'onViewClicked'");
    target.rel_credit = Utils.castView(view, R.id.rel_credit, "field 'rel_credit'", KeyValueView.class);
    creditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_score, "field 'rel_score' and method 'onViewClicked'");
    target.rel_score = Utils.castView(view, R.id.rel_score, "field 'rel_score'", KeyValueView.class);
    scoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_transaction, "field 'rel_transaction' and method 'onViewClicked'");
    target.rel_transaction = Utils.castView(view, R.id.rel_transaction, "field 'rel_transaction'", KeyValueView.class);
    transactionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_complex_report, "field 'rel_complex_report' and method 'onViewClicked'");
    target.rel_complex_report = Utils.castView(view, R.id.rel_complex_report, "field 'rel_complex_report'", KeyValueView.class);
    complexReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_timetable, "field 'rel_my_timetable' and method 'onViewClicked'");
    target.rel_my_timetable = Utils.castView(view, R.id.rel_my_timetable, "field 'rel_my_timetable'", KeyValueView.class);
    myTimetableClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This row is only wired for clicks and has no activity field, so unbind clears no target
    // field for it but still removes its listener.
    view = Utils.findRequiredView(source, R.id.rel_honor, "method 'onViewClicked'");
    honorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFileActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first, so the binding no longer holds the activity even
    // if a later step fails.
    this.target = null;

    // The eleven fields set in the constructor are nulled in the same order, so the activity no
    // longer references its views after unbinding.
    target.studentStatusFile = null;
    target.teacherArchives = null;
    target.teacherDuties = null;
    target.teacherResearch = null;
    target.teacherPerformance = null;
    target.quantitativeAss = null;
    target.rel_credit = null;
    target.rel_score = null;
    target.rel_transaction = null;
    target.rel_complex_report = null;
    target.rel_my_timetable = null;

    // The listeners capture the final target parameter, so each listener is removed before the
    // stored view is dropped.
    studentStatusFileClickView.setOnClickListener(null);
    studentStatusFileClickView = null;
    teacherArchivesClickView.setOnClickListener(null);
    teacherArchivesClickView = null;
    teacherDutiesClickView.setOnClickListener(null);
    teacherDutiesClickView = null;
    teacherResearchClickView.setOnClickListener(null);
    teacherResearchClickView = null;
    teacherPerformanceClickView.setOnClickListener(null);
    teacherPerformanceClickView = null;
    quantitativeAssClickView.setOnClickListener(null);
    quantitativeAssClickView = null;
    creditClickView.setOnClickListener(null);
    creditClickView = null;
    scoreClickView.setOnClickListener(null);
    scoreClickView = null;
    transactionClickView.setOnClickListener(null);
    transactionClickView = null;
    complexReportClickView.setOnClickListener(null);
    complexReportClickView = null;
    myTimetableClickView.setOnClickListener(null);
    myTimetableClickView = null;
    honorClickView.setOnClickListener(null);
    honorClickView = null;
  }
}
