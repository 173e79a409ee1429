/*
 * Looks up the class screen's views under a root view, stores them in ClassActivity's fields, and
 * wires ten clickable layouts to the activity's single onClick method. The constructor does every
 * lookup and every listener setup in one pass. It keeps a private reference to each clickable
 * view. unbind later uses those references to detach the listeners, and it nulls every activity
 * field the constructor filled. A binding must be built after the activity's layout is in place,
 * and it can be unbound only once.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ClassActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared, which is how a
   * second unbind call is detected.
   */
  private ClassActivity target;

  /**
   * Each of these keeps the view that received a click listener, so unbind can still remove
   * exactly those listeners after the activity's own fields have been nulled.
   */
  private View classAffairsView;
  private View classCommunicationOnlayoutView;
  private View classScheduleOnlayoutView;
  private View classPerformanceOnlayoutView;
  private View classQuantitativeOnlayoutView;
  private View classAwardPunishmentOnlayoutView;
  private View classReportView;
  private View selectGradeView;
  private View classSeatingOnlayoutView;
  private View llPartentAddressBookView;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's current content; building the binding before the layout is set would make the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped and then cast, so the same object is both assigned to the
    // LinearLayout field and kept in classAffairsView for the listener and its later removal.
    view = Utils.findRequiredView(source, R.id.class_affairs, "field 'class_affairs' and method 'onClick'");
    target.class_affairs = Utils.castView(view, R.id.class_affairs, "field 'class_affairs'", LinearLayout.class);
    classAffairsView = view;
    // The debouncing listener ignores clicks that arrive in quick succession and then forwards the
    // clicked view to target.onClick; all ten clickable layouts go through that one method, so the
    // activity must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Labels that take no clicks are fetched and typed in one call and are not kept here, because
    // there is no listener to remove from them later.
    target.class_communication = Utils.findRequiredViewAsType(source, R.id.class_communication, "field 'class_communication'", TextView.class);
    view = Utils.findRequiredView(source, R.id.class_communication_onlayout, "field 'class_communication_onlayout' and method 'onClick'");
    target.class_communication_onlayout = Utils.castView(view, R.id.class_communication_onlayout, "field 'class_communication_onlayout'", LinearLayout.class);
    classCommunicationOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.class_schedule = Utils.findRequiredViewAsType(source, R.id.class_schedule, "field 'class_schedule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.class_schedule_onlayout, "field 'class_schedule_onlayout' and method 'onClick'");
    target.class_schedule_onlayout = Utils.castView(view, R.id.class_schedule_onlayout, "field 'class_schedule_onlayout'", LinearLayout.class);
    classScheduleOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.class_performance = Utils.findRequiredViewAsType(source, R.id.class_performance, "field 'class_performance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.class_performance_onlayout, "field 'class_performance_onlayout' and method 'onClick'");
    target.class_performance_onlayout = Utils.castView(view, R.id.class_performance_onlayout, "field 'class_performance_onlayout'", LinearLayout.class);
    classPerformanceOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.class_quantitative = Utils.findRequiredViewAsType(source, R.id.class_quantitative, "field 'class_quantitative'", TextView.class);
    view = Utils.findRequiredView(source, R.id.class_quantitative_onlayout, "field 'class_quantitative_onlayout' and method 'onClick'");
    target.class_quantitative_onlayout = Utils.castView(view, R.id.class_quantitative_onlayout, "field 'class_quantitative_onlayout'", LinearLayout.class);
    classQuantitativeOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_award_punishment_onlayout, "field 'class_award_punishment_onlayout' and method 'onClick'");
    target.class_award_punishment_onlayout = Utils.castView(view, R.id.class_award_punishment_onlayout, "field 'class_award_punishment_onlayout'", LinearLayout.class);
    classAwardPunishmentOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.class_award_punishment = Utils.findRequiredViewAsType(source, R.id.class_award_punishment, "field 'class_award_punishment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.class_report, "field 'class_report' and method 'onClick'");
    target.class_report = Utils.castView(view, R.id.class_report, "field 'class_report'", LinearLayout.class);
    classReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_grade, "field 'select_grade' and method 'onClick'");
    // select_grade is cast to RelativeLayout instead of LinearLayout, so the activity field's type
    // must match that class or the cast fails when the binding is built.
    target.select_grade = Utils.castView(view, R.id.select_grade, "field 'select_grade'", RelativeLayout.class);
    selectGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_seating_onlayout, "field 'classSeatingOnlayout' and method 'onClick'");
    target.classSeatingOnlayout = Utils.castView(view, R.id.class_seating_onlayout, "field 'classSeatingOnlayout'", LinearLayout.class);
    classSeatingOnlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partent_address_book, "field 'llPartentAddressBook' and method 'onClick'");
    target.llPartentAddressBook = Utils.castView(view, R.id.ll_partent_address_book, "field 'llPartentAddressBook'", LinearLayout.class);
    llPartentAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im_down = Utils.findRequiredViewAsType(source, R.id.im_down, "field 'im_down'", ImageView.class);
    target.class_banji = Utils.findRequiredViewAsType(source, R.id.class_banji, "field 'class_banji'", TextView.class);
    // lianghua_line and views are bound as plain View with no type check, so any view class at
    // those ids is accepted.
    target.lianghua_line = Utils.findRequiredView(source, R.id.lianghua_line, "field 'lianghua_line'");
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and this.target is cleared before anything else, so a
    // repeated call hits the null check and throws instead of clearing fields a second time.
    ClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its view hierarchy.
    target.class_affairs = null;
    target.class_communication = null;
    target.class_communication_onlayout = null;
    target.class_schedule = null;
    target.class_schedule_onlayout = null;
    target.class_performance = null;
    target.class_performance_onlayout = null;
    target.class_quantitative = null;
    target.class_quantitative_onlayout = null;
    target.class_award_punishment_onlayout = null;
    target.class_award_punishment = null;
    target.class_report = null;
    target.select_grade = null;
    target.classSeatingOnlayout = null;
    target.llPartentAddressBook = null;
    target.im_down = null;
    target.class_banji = null;
    target.lianghua_line = null;
    target.views = null;

    // Listeners are removed before the stored references are cleared; the anonymous listeners
    // capture target, so leaving them attached would keep the activity reachable from the views.
    classAffairsView.setOnClickListener(null);
    classAffairsView = null;
    classCommunicationOnlayoutView.setOnClickListener(null);
    classCommunicationOnlayoutView = null;
    classScheduleOnlayoutView.setOnClickListener(null);
    classScheduleOnlayoutView = null;
    classPerformanceOnlayoutView.setOnClickListener(null);
    classPerformanceOnlayoutView = null;
    classQuantitativeOnlayoutView.setOnClickListener(null);
    classQuantitativeOnlayoutView = null;
    classAwardPunishmentOnlayoutView.setOnClickListener(null);
    classAwardPunishmentOnlayoutView = null;
    classReportView.setOnClickListener(null);
    classReportView = null;
    selectGradeView.setOnClickListener(null);
    selectGradeView = null;
    classSeatingOnlayoutView.setOnClickListener(null);
    classSeatingOnlayoutView = null;
    llPartentAddressBookView.setOnClickListener(null);
    llPartentAddressBookView = null;
  }
}
