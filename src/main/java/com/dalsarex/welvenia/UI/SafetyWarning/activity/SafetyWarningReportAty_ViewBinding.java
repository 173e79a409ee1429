/*
 * ButterKnife view binding for SafetyWarningReportAty. The constructor looks up each required view
 * under the given root and stores it in the matching activity field. It also attaches debounced
 * click listeners to the submit button and the two picker rows, each forwarding to onViewClicked.
 * unbind clears the fields, detaches those listeners and can succeed only once.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;

public class SafetyWarningReportAty_ViewBinding implements Unbinder {
  private SafetyWarningReportAty target;

  /**
   * These click-bound views are kept so that unbind can remove their listeners.
   */
  private View btnEventReportView;
  private View kvWarningLevelView;
  private View kvWarningLocationView;

  @UiThread
  public SafetyWarningReportAty_ViewBinding(SafetyWarningReportAty target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyWarningReportAty_ViewBinding(final SafetyWarningReportAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description text is used in the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_event_report, "field 'btnEventReport' and method 'onViewClicked'");
    target.btnEventReport = Utils.castView(view, R.id.btn_event_report, "field 'btnEventReport'", Button.class);
    btnEventReportView = view;
    // The debouncing listener drops clicks that arrive too close together before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_warning_level, "field 'kvWarningLevel' and method 'onViewClicked'");
    target.kvWarningLevel = Utils.castView(view, R.id.kv_warning_level, "field 'kvWarningLevel'", KeyValueView.class);
    kvWarningLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_warning_location, "field 'kvWarningLocation' and method 'onViewClicked'");
    target.kvWarningLocation = Utils.castView(view, R.id.kv_warning_location, "field 'kvWarningLocation'", KeyValueView.class);
    kvWarningLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast to their field type.
    target.kvWarningDesc = Utils.findRequiredViewAsType(source, R.id.kv_warning_desc, "field 'kvWarningDesc'", KeyValueView.class);
    target.etInputSafeWarning = Utils.findRequiredViewAsType(source, R.id.et_input_safe_warning, "field 'etInputSafeWarning'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.kvSeverity = Utils.findRequiredViewAsType(source, R.id.kv_severity, "field 'kvSeverity'", KeyValueView.class);
    target.gvSeverity = Utils.findRequiredViewAsType(source, R.id.gv_severity, "field 'gvSeverity'", ScrolGridView.class);
    target.etInputLocation = Utils.findRequiredViewAsType(source, R.id.et_input_location, "field 'etInputLocation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyWarningReportAty target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEventReport = null;
    target.kvWarningLevel = null;
    target.kvWarningLocation = null;
    target.kvWarningDesc = null;
    target.etInputSafeWarning = null;
    target.imgListLL = null;
    target.kvSeverity = null;
    target.gvSeverity = null;
    target.etInputLocation = null;

    // Removing the listeners keeps the views from holding on to the activity through the click
    // callbacks.
    btnEventReportView.setOnClickListener(null);
    btnEventReportView = null;
    kvWarningLevelView.setOnClickListener(null);
    kvWarningLevelView = null;
    kvWarningLocationView.setOnClickListener(null);
    kvWarningLocationView = null;
  }
}
