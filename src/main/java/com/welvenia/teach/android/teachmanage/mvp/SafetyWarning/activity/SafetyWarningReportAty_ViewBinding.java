/*
 * Connects SafetyWarningReportAty to its layout: the constructor finds each required view under
 * the given root, casts it and stores it in the activity field of the same name. The report button
 * and the two key-value rows also get a debouncing click listener that forwards to onViewClicked,
 * and those three views are kept so unbind can detach them. unbind clears every field and listener
 * and may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class SafetyWarningReportAty_ViewBinding implements Unbinder {
  private SafetyWarningReportAty target;

  private View btnEventReportView;
  private View kvWarningLevelView;
  private View kvWarningLocationView;

  /**
   * With no root given, the window's decor view is searched, so the activity's content view must
   * already be set.
   */
  @UiThread
  public SafetyWarningReportAty_ViewBinding(SafetyWarningReportAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyWarningReportAty_ViewBinding(final SafetyWarningReportAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so each id here
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.btn_event_report, "field 'btnEventReport' and method 'onViewClicked'");
    target.btnEventReport = Utils.castView(view, R.id.btn_event_report, "field 'btnEventReport'", Button.class);
    btnEventReportView = view;
    // This debounce works in addition to the isFastDoubleClick check inside onViewClicked.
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
    // Views without click handlers are only looked up and cast to their field type.
    target.kvWarningDesc = Utils.findRequiredViewAsType(source, R.id.kv_warning_desc, "field 'kvWarningDesc'", KeyValueView.class);
    target.etInputSafeWarning = Utils.findRequiredViewAsType(source, R.id.et_input_safe_warning, "field 'etInputSafeWarning'", EditText.class);
    target.kvSeverity = Utils.findRequiredViewAsType(source, R.id.kv_severity, "field 'kvSeverity'", KeyValueView.class);
    target.gvSeverity = Utils.findRequiredViewAsType(source, R.id.gv_severity, "field 'gvSeverity'", ScrolGridView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    target.etInputLocation = Utils.findRequiredViewAsType(source, R.id.et_input_location, "field 'etInputLocation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyWarningReportAty target = this.target;
    // The first call nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEventReport = null;
    target.kvWarningLevel = null;
    target.kvWarningLocation = null;
    target.kvWarningDesc = null;
    target.etInputSafeWarning = null;
    target.kvSeverity = null;
    target.gvSeverity = null;
    target.recycler_picture = null;
    target.mTitleView = null;
    target.etInputLocation = null;

    // The anonymous listeners capture the activity, so removing them stops the kept views from
    // referencing it.
    btnEventReportView.setOnClickListener(null);
    btnEventReportView = null;
    kvWarningLevelView.setOnClickListener(null);
    kvWarningLevelView = null;
    kvWarningLocationView.setOnClickListener(null);
    kvWarningLocationView = null;
  }
}
