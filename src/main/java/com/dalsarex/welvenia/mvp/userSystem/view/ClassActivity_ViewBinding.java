/*
 * Connects ClassActivity's annotated fields to views in a layout and sends clicks on thirteen of
 * them to ClassActivity.onClick, then undoes all of it in unbind. The constructor finds each id
 * under a source view, casts it to the field's type and stores it on the target. Clickable views
 * are also kept in private fields here so unbind can later detach their listeners. unbind may run
 * only once; afterwards the target's view fields are null.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia.R;

public class ClassActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null value here marks the bindings
   * as already cleared.
   */
  private ClassActivity target;

  /**
   * One field per view that got a click listener, kept only so unbind can remove it. The three
   * display-only views need no such field.
   */
  private View classCommunicationOnlayoutView;
  private View llPartentAddressBookView;
  private View classScheduleOnlayoutView;
  private View classSeatingOnlayoutView;
  private View classPerformanceOnlayoutView;
  private View classScoreOnlayoutView;
  private View classAchievementFileView;
  private View classAffairsView;
  private View classQuantitativeOnlayoutView;
  private View classAwardPunishmentOnlayoutView;
  private View classReportView;
  private View selectGradeView;
  private View classDutyListView;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    // Binds against the activity window's decor view, so every id must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source, using the quoted text to name
    // the field and method. castView likewise fails if the view is not the declared type, so a
    // broken layout fails here rather than on later use.
    view = Utils.findRequiredView(source, R.id.class_communication_onlayout, "field 'class_communication_onlayout' and method 'onClick'");
    target.class_communication_onlayout = Utils.castView(view, R.id.class_communication_onlayout, "field 'class_communication_onlayout'", KeyValueView.class);
    classCommunicationOnlayoutView = view;
    // DebouncingOnClickListener drops clicks on all debounced views until a re-enable step posted
    // to the main thread has run, so two rapid taps open a single screen. Each listener forwards
    // the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partent_address_book, "field 'llPartentAddressBook' and method 'onClick'");
    target.llPartentAddressBook = Utils.castView(view, R.id.ll_partent_address_book, "field 'llPartentAddressBook'", KeyValueView.class);
    llPartentAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_schedule_onlayout, "field 'class_schedule_onlayout' and method 'onClick'");
    target.class_schedule_onlayout = Utils.castView(view, R.id.class_schedule_onlayout, "field 'class_schedule_onlayout'", KeyValueView.class);
    classScheduleOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_seating_onlayout, "field 'classSeatingOnlayout' and method 'onClick'");
    target.classSeatingOnlayout = Utils.castView(view, R.id.class_seating_onlayout, "field 'classSeatingOnlayout'", KeyValueView.class);
    classSeatingOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_performance_onlayout, "field 'class_performance_onlayout' and method 'onClick'");
    target.class_performance_onlayout = Utils.castView(view, R.id.class_performance_onlayout, "field 'class_performance_onlayout'", KeyValueView.class);
    classPerformanceOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_score_onlayout, "field 'class_score_onlayout' and method 'onClick'");
    target.class_score_onlayout = Utils.castView(view, R.id.class_score_onlayout, "field 'class_score_onlayout'", KeyValueView.class);
    classScoreOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_achievement_file, "field 'class_achievement_file' and method 'onClick'");
    target.class_achievement_file = Utils.castView(view, R.id.class_achievement_file, "field 'class_achievement_file'", KeyValueView.class);
    classAchievementFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_affairs, "field 'class_affairs' and method 'onClick'");
    target.class_affairs = Utils.castView(view, R.id.class_affairs, "field 'class_affairs'", KeyValueView.class);
    classAffairsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_quantitative_onlayout, "field 'class_quantitative_onlayout' and method 'onClick'");
    target.class_quantitative_onlayout = Utils.castView(view, R.id.class_quantitative_onlayout, "field 'class_quantitative_onlayout'", KeyValueView.class);
    classQuantitativeOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_award_punishment_onlayout, "field 'class_award_punishment_onlayout' and method 'onClick'");
    target.class_award_punishment_onlayout = Utils.castView(view, R.id.class_award_punishment_onlayout, "field 'class_award_punishment_onlayout'", KeyValueView.class);
    classAwardPunishmentOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_report, "field 'class_report' and method 'onClick'");
    target.class_report = Utils.castView(view, R.id.class_report, "field 'class_report'", KeyValueView.class);
    classReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_grade, "field 'select_grade' and method 'onClick'");
    target.select_grade = Utils.castView(view, R.id.select_grade, "field 'select_grade'", RelativeLayout.class);
    selectGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // im_down, class_banji and views get no listener. views is declared as plain View, so it needs
    // no cast.
    target.im_down = Utils.findRequiredViewAsType(source, R.id.im_down, "field 'im_down'", ImageView.class);
    target.class_banji = Utils.findRequiredViewAsType(source, R.id.class_banji, "field 'class_banji'", TextView.class);
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    // The duty list row is bound last but follows the same lookup, cast and listener pattern as
    // the other rows.
    view = Utils.findRequiredView(source, R.id.class_duty_list, "field 'classDutyList' and method 'onClick'");
    target.classDutyList = Utils.castView(view, R.id.class_duty_list, "field 'classDutyList'", KeyValueView.class);
    classDutyListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivity target = this.target;
    // A second call throws because the first one nulled target. Nulling it before clearing
    // anything else keeps the bindings marked as cleared even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that still runs sees null in every bound field.
    target.class_communication_onlayout = null;
    target.llPartentAddressBook = null;
    target.class_schedule_onlayout = null;
    target.classSeatingOnlayout = null;
    target.class_performance_onlayout = null;
    target.class_score_onlayout = null;
    target.class_achievement_file = null;
    target.class_affairs = null;
    target.class_quantitative_onlayout = null;
    target.class_award_punishment_onlayout = null;
    target.class_report = null;
    target.select_grade = null;
    target.im_down = null;
    target.class_banji = null;
    target.views = null;
    target.classDutyList = null;

    // Removing each listener cuts the path from the view through its anonymous listener to the
    // captured activity; each view field is then dropped as well.
    classCommunicationOnlayoutView.setOnClickListener(null);
    classCommunicationOnlayoutView = null;
    llPartentAddressBookView.setOnClickListener(null);
    llPartentAddressBookView = null;
    classScheduleOnlayoutView.setOnClickListener(null);
    classScheduleOnlayoutView = null;
    classSeatingOnlayoutView.setOnClickListener(null);
    classSeatingOnlayoutView = null;
    classPerformanceOnlayoutView.setOnClickListener(null);
    classPerformanceOnlayoutView = null;
    classScoreOnlayoutView.setOnClickListener(null);
    classScoreOnlayoutView = null;
    classAchievementFileView.setOnClickListener(null);
    classAchievementFileView = null;
    classAffairsView.setOnClickListener(null);
    classAffairsView = null;
    classQuantitativeOnlayoutView.setOnClickListener(null);
    classQuantitativeOnlayoutView = null;
    classAwardPunishmentOnlayoutView.setOnClickListener(null);
    classAwardPunishmentOnlayoutView = null;
    classReportView.setOnClickListener(null);
    classReportView = null;
    selectGradeView.setOnClickListener(null);
    selectGradeView = null;
    classDutyListView.setOnClickListener(null);
    classDutyListView = null;
  }
}
