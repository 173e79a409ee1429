/*
 * Connects ClassActivity's annotated fields to views found under a root view and routes clicks on
 * twelve of them to ClassActivity.onClick. Each clickable view is also kept in a private field so
 * unbind can remove its listener. im_down, class_banji and views are bound without a listener.
 * unbind clears all field references and listeners and can succeed only once; a second call
 * throws.
 */
package com.welvenia.teach.android.course.mvp.MainTool.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;

/**
 * Holds one activity and the views it was given until unbind releases them.
 */
public class ClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats null as already unbound.
   */
  private ClassActivity target;

  /**
   * This field and the eleven like it keep the clickable views themselves, because unbind clears
   * the activity's fields before it removes the listeners.
   */
  private View view2131493505;

  private View view2131495874;

  private View view2131493547;

  private View view2131493552;

  private View view2131493541;

  private View view2131493549;

  private View view2131493500;

  private View view2131493544;

  private View view2131493502;

  private View view2131493545;

  private View view2131497417;

  private View view2131493506;

  /**
   * Uses the activity window's decor view as the search root, so every view in the content layout
   * can be found.
   */
  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each clickable row: find it under source, cast and assign it to the activity field,
   * remember it, then forward its clicks to onClick. The text argument names the field and method
   * in the error raised when the view is missing or of the wrong type.
   */
  @UiThread
  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null, so a layout without this id stops binding
    // at this row.
    view = Utils.findRequiredView(source, R.id.class_communication_onlayout, "field 'class_communication_onlayout' and method 'onClick'");
    target.class_communication_onlayout = Utils.castView(view, R.id.class_communication_onlayout, "field 'class_communication_onlayout'", KeyValueView.class);
    view2131493505 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The parent address book row, shown by initView for teachers and parents, is bound the same
    // way.
    view = Utils.findRequiredView(source, R.id.ll_partent_address_book, "field 'llPartentAddressBook' and method 'onClick'");
    target.llPartentAddressBook = Utils.castView(view, R.id.ll_partent_address_book, "field 'llPartentAddressBook'", KeyValueView.class);
    view2131495874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_schedule_onlayout, "field 'class_schedule_onlayout' and method 'onClick'");
    target.class_schedule_onlayout = Utils.castView(view, R.id.class_schedule_onlayout, "field 'class_schedule_onlayout'", KeyValueView.class);
    view2131493547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_seating_onlayout, "field 'classSeatingOnlayout' and method 'onClick'");
    target.classSeatingOnlayout = Utils.castView(view, R.id.class_seating_onlayout, "field 'classSeatingOnlayout'", KeyValueView.class);
    view2131493552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_performance_onlayout, "field 'class_performance_onlayout' and method 'onClick'");
    target.class_performance_onlayout = Utils.castView(view, R.id.class_performance_onlayout, "field 'class_performance_onlayout'", KeyValueView.class);
    view2131493541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_score_onlayout, "field 'class_score_onlayout' and method 'onClick'");
    target.class_score_onlayout = Utils.castView(view, R.id.class_score_onlayout, "field 'class_score_onlayout'", KeyValueView.class);
    view2131493549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_affairs, "field 'class_affairs' and method 'onClick'");
    target.class_affairs = Utils.castView(view, R.id.class_affairs, "field 'class_affairs'", KeyValueView.class);
    view2131493500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_quantitative_onlayout, "field 'class_quantitative_onlayout' and method 'onClick'");
    target.class_quantitative_onlayout = Utils.castView(view, R.id.class_quantitative_onlayout, "field 'class_quantitative_onlayout'", KeyValueView.class);
    view2131493544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_award_punishment_onlayout, "field 'class_award_punishment_onlayout' and method 'onClick'");
    target.class_award_punishment_onlayout = Utils.castView(view, R.id.class_award_punishment_onlayout, "field 'class_award_punishment_onlayout'", KeyValueView.class);
    view2131493502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_report, "field 'class_report' and method 'onClick'");
    target.class_report = Utils.castView(view, R.id.class_report, "field 'class_report'", KeyValueView.class);
    view2131493545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The class selector is a RelativeLayout, so its cast checks for that type instead of
    // KeyValueView.
    view = Utils.findRequiredView(source, R.id.select_grade, "field 'select_grade' and method 'onClick'");
    target.select_grade = Utils.castView(view, R.id.select_grade, "field 'select_grade'", RelativeLayout.class);
    view2131497417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three get no listener; views is kept as a plain View, so no type check is made.
    target.im_down = Utils.findRequiredViewAsType(source, R.id.im_down, "field 'im_down'", ImageView.class);
    target.class_banji = Utils.findRequiredViewAsType(source, R.id.class_banji, "field 'class_banji'", TextView.class);
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    // The duty list row is bound last but routes its clicks to onClick like the others.
    view = Utils.findRequiredView(source, R.id.class_duty_list, "field 'classDutyList' and method 'onClick'");
    target.classDutyList = Utils.castView(view, R.id.class_duty_list, "field 'classDutyList'", KeyValueView.class);
    view2131493506 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above fails on any later call.
    this.target = null;

    // Every bound field is reset to null, including the three bound without listeners.
    target.class_communication_onlayout = null;
    target.llPartentAddressBook = null;
    target.class_schedule_onlayout = null;
    target.classSeatingOnlayout = null;
    target.class_performance_onlayout = null;
    target.class_score_onlayout = null;
    target.class_affairs = null;
    target.class_quantitative_onlayout = null;
    target.class_award_punishment_onlayout = null;
    target.class_report = null;
    target.select_grade = null;
    target.im_down = null;
    target.class_banji = null;
    target.views = null;
    target.classDutyList = null;

    // The saved views are used here because the activity fields were already set to null above.
    view2131493505.setOnClickListener(null);
    view2131493505 = null;
    view2131495874.setOnClickListener(null);
    view2131495874 = null;
    view2131493547.setOnClickListener(null);
    view2131493547 = null;
    view2131493552.setOnClickListener(null);
    view2131493552 = null;
    view2131493541.setOnClickListener(null);
    view2131493541 = null;
    view2131493549.setOnClickListener(null);
    view2131493549 = null;
    view2131493500.setOnClickListener(null);
    view2131493500 = null;
    view2131493544.setOnClickListener(null);
    view2131493544 = null;
    view2131493502.setOnClickListener(null);
    view2131493502 = null;
    view2131493545.setOnClickListener(null);
    view2131493545 = null;
    view2131497417.setOnClickListener(null);
    view2131497417 = null;
    view2131493506.setOnClickListener(null);
    view2131493506 = null;
  }
}
