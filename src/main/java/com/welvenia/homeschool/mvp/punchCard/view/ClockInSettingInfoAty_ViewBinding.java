// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.punchCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.utils.HomeSchoolCheckItemView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ClockInSettingInfoAty's layout views to its fields and routes clicks on six of them to
 * target.onClickEvent; unbind reverses both steps and can run only once per instance.
 */
public class ClockInSettingInfoAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null here as a sign that it already
   * ran.
   */
  private ClockInSettingInfoAty target;

  /**
   * This field and the five view fields below keep each clickable view, so unbind can remove its
   * listener later.
   */
  private View view2131692318;

  private View view2131692319;

  private View view2131692321;

  private View view2131691769;

  private View view2131691773;

  private View view2131692325;

  @UiThread
  public ClockInSettingInfoAty_ViewBinding(ClockInSettingInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInSettingInfoAty_ViewBinding(final ClockInSettingInfoAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.kv_menbers, "field 'kv_menbers' and method 'onClickEvent'");
    // castView checks that the found view is a KeyValueView before assigning it to the activity
    // field.
    target.kv_menbers = Utils.castView(view, R.id.kv_menbers, "field 'kv_menbers'", KeyValueView.class);
    view2131692318 = view;
    // The debouncing listener filters rapid repeat clicks, then doClick hands the clicked view to
    // onClickEvent, which is how that single handler receives the source of the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_reporter, "field 'kv_reporter' and method 'onClickEvent'");
    target.kv_reporter = Utils.castView(view, R.id.kv_reporter, "field 'kv_reporter'", KeyValueView.class);
    view2131692319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_notify_time, "field 'kv_notify_time' and method 'onClickEvent'");
    target.kv_notify_time = Utils.castView(view, R.id.kv_notify_time, "field 'kv_notify_time'", KeyValueView.class);
    view2131692321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_statistics_notice, "field 'kv_statistics_notice' and method 'onClickEvent'");
    target.kv_statistics_notice = Utils.castView(view, R.id.kv_statistics_notice, "field 'kv_statistics_notice'", KeyValueView.class);
    view2131691769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // btn_publsh is bound as a Button, so castView throws if the layout uses an incompatible class
    // at that id.
    view = Utils.findRequiredView(source, R.id.btn_publsh, "field 'btn_publsh' and method 'onClickEvent'");
    target.btn_publsh = Utils.castView(view, R.id.btn_publsh, "field 'btn_publsh'", Button.class);
    view2131691773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // These views are bound as fields only, with no click listener, so unbind only nulls them.
    target.item_report_state = Utils.findRequiredViewAsType(source, R.id.item_report_state, "field 'item_report_state'", HomeSchoolCheckItemView.class);
    target.item_end_time = Utils.findRequiredViewAsType(source, R.id.item_end_time, "field 'item_end_time'", HomeSchoolCheckItemView.class);
    // date_view must be a DateSelectView and the check items HomeSchoolCheckItemView instances, or
    // the cast inside findRequiredViewAsType throws.
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
    target.tv_frequency_title = Utils.findRequiredViewAsType(source, R.id.tv_frequency_title, "field 'tv_frequency_title'", TextView.class);
    target.tv_frequency_value = Utils.findRequiredViewAsType(source, R.id.tv_frequency_value, "field 'tv_frequency_value'", TextView.class);
    target.item_others_record = Utils.findRequiredViewAsType(source, R.id.item_others_record, "field 'item_others_record'", HomeSchoolCheckItemView.class);
    target.item_result_measured = Utils.findRequiredViewAsType(source, R.id.item_result_measured, "field 'item_result_measured'", HomeSchoolCheckItemView.class);
    // Lookups run in order, so a missing id stops binding at that point while the fields assigned
    // above stay set.
    view = Utils.findRequiredView(source, R.id.kv_measure_units, "field 'kv_measure_units' and method 'onClickEvent'");
    target.kv_measure_units = Utils.castView(view, R.id.kv_measure_units, "field 'kv_measure_units'", KeyValueView.class);
    view2131692325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // kv_frequency is only a LinearLayout field here, with no listener attached.
    target.kv_frequency = Utils.findRequiredViewAsType(source, R.id.kv_frequency, "field 'kv_frequency'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInSettingInfoAty target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above rejects any later call.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views after unbind.
    target.kv_menbers = null;
    target.kv_reporter = null;
    target.kv_notify_time = null;
    target.kv_statistics_notice = null;
    target.btn_publsh = null;
    target.item_report_state = null;
    target.item_end_time = null;
    target.date_view = null;
    target.itemIcon = null;
    target.tv_frequency_title = null;
    target.tv_frequency_value = null;
    target.item_others_record = null;
    target.item_result_measured = null;
    target.kv_measure_units = null;
    target.kv_frequency = null;

    // Removing each listener breaks the chain from view to anonymous listener to the captured
    // activity; the saved view reference is dropped right after.
    view2131692318.setOnClickListener(null);
    view2131692318 = null;
    view2131692319.setOnClickListener(null);
    view2131692319 = null;
    view2131692321.setOnClickListener(null);
    view2131692321 = null;
    view2131691769.setOnClickListener(null);
    view2131691769 = null;
    view2131691773.setOnClickListener(null);
    view2131691773 = null;
    view2131692325.setOnClickListener(null);
    view2131692325 = null;
  }
}
