/*
 * Binds PassivityAty's view fields to views found by id under a root view, and wires six clickable
 * views to the activity's onClick. Each required lookup checks the view's type against the field,
 * and click handlers are debounced. The root views are kept so that unbind can null every field,
 * detach every listener, and refuse a second call.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class PassivityAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private PassivityAty target;

  /**
   * These keep the clickable views so unbind can detach their listeners after the target's fields
   * are nulled; submitView has no matching field in the target.
   */
  private View recyclerDepartmentView;
  private View accessoryValueView;
  private View relativeLayout1View;
  private View reportedValuePeopleView;
  private View linearLayout5View;
  private View submitView;

  @UiThread
  public PassivityAty_ViewBinding(PassivityAty target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassivityAty_ViewBinding(final PassivityAty target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails with an exception whose message carries the
    // quoted field description.
    target.exablelinea = Utils.findRequiredViewAsType(source, R.id.exablelinea_head, "field 'exablelinea'", ExpandableLinearLayout.class);
    target.accessoryfile = Utils.findRequiredViewAsType(source, R.id.accessory_file, "field 'accessoryfile'", RecyclerView.class);
    // Views that have both a field and a click handler are looked up once, cast into the field,
    // kept for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.recycler_department, "field 'recyclerDepartment' and method 'onClick'");
    target.recyclerDepartment = Utils.castView(view, R.id.recycler_department, "field 'recyclerDepartment'", RecyclerView.class);
    recyclerDepartmentView = view;
    // The debouncing listener drops further clicks until its reset runs on the main thread, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings like this one get no listener and are only nulled in unbind.
    target.publishAwardPunHonorThemes = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_themes, "field 'publishAwardPunHonorThemes'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.accessory_value, "field 'accessoryValue' and method 'onClick'");
    target.accessoryValue = Utils.castView(view, R.id.accessory_value, "field 'accessoryValue'", RelativeLayout.class);
    accessoryValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.imgListLLAccessory = Utils.findRequiredViewAsType(source, R.id.imgListLL_accessory, "field 'imgListLLAccessory'", HorizontalListView.class);
    target.itmeCheckbox1 = Utils.findRequiredViewAsType(source, R.id.itme_checkbox_1, "field 'itmeCheckbox1'", CheckBox.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text1Start = Utils.findRequiredViewAsType(source, R.id.text_1_start, "field 'text1Start'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_1, "field 'relativeLayout1' and method 'onClick'");
    target.relativeLayout1 = Utils.castView(view, R.id.relative_layout_1, "field 'relativeLayout1'", RelativeLayout.class);
    relativeLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // reportValue is bound as a field only, while the ReportedValuePeople view below also forwards
    // clicks.
    target.reportValue = Utils.findRequiredViewAsType(source, R.id.report_value, "field 'reportValue'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.Reported_value_people, "field 'ReportedValuePeople' and method 'onClick'");
    target.ReportedValuePeople = Utils.castView(view, R.id.Reported_value_people, "field 'ReportedValuePeople'", KeyValueView.class);
    reportedValuePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field name is passed in its underscored form, matching the target's field exactly.
    view = Utils.findRequiredView(source, R.id.linear_layout_5, "field 'linear_layout_5' and method 'onClick'");
    target.linear_layout_5 = Utils.castView(view, R.id.linear_layout_5, "field 'linear_layout_5'", LinearLayout.class);
    linearLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image_small_down = Utils.findRequiredViewAsType(source, R.id.image_small_down, "field 'image_small_down'", ImageView.class);
    target.linea_red = Utils.findRequiredViewAsType(source, R.id.linear_red, "field 'linea_red'", LinearLayout.class);
    target.tv_time_view_overtime = Utils.findRequiredViewAsType(source, R.id.tv_time_view_overtime, "field 'tv_time_view_overtime'", TextView.class);
    // Only a click handler is bound for submit, so the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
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
    PassivityAty target = this.target;
    // A second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind hits the check above.
    this.target = null;

    target.exablelinea = null;
    target.accessoryfile = null;
    target.recyclerDepartment = null;
    target.publishAwardPunHonorThemes = null;
    target.imgListLL = null;
    target.accessoryValue = null;
    target.accessory = null;
    target.imgListLLAccessory = null;
    target.itmeCheckbox1 = null;
    target.text = null;
    target.text1Start = null;
    target.relativeLayout1 = null;
    target.reportValue = null;
    target.ReportedValuePeople = null;
    target.title = null;
    target.linear_layout_5 = null;
    target.image_small_down = null;
    target.linea_red = null;
    target.tv_time_view_overtime = null;

    // Removing each listener drops the anonymous handler that references the target, so the views
    // no longer keep the activity reachable.
    recyclerDepartmentView.setOnClickListener(null);
    recyclerDepartmentView = null;
    accessoryValueView.setOnClickListener(null);
    accessoryValueView = null;
    relativeLayout1View.setOnClickListener(null);
    relativeLayout1View = null;
    reportedValuePeopleView.setOnClickListener(null);
    reportedValuePeopleView = null;
    linearLayout5View.setOnClickListener(null);
    linearLayout5View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
