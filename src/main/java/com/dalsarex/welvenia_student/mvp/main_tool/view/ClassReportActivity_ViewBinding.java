/*
 * Binds ClassReportActivity's report views by id into its fields and nulls them on unbind. Every
 * listed id must exist in the layout with a compatible view type, or construction throws. The
 * one-argument form searches the window's decor view, so the content view must already be set.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.MyPerBar;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ClassReportActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what the guard in unbind checks.
   */
  private ClassReportActivity target;

  @UiThread
  public ClassReportActivity_ViewBinding(ClassReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassReportActivity_ViewBinding(ClassReportActivity target, View source) {
    this.target = target;

    target.report_subject = Utils.findRequiredViewAsType(source, R.id.report_subject, "field 'report_subject'", TextView.class);
    target.report_score = Utils.findRequiredViewAsType(source, R.id.report_score, "field 'report_score'", TextView.class);
    target.repoet_ceshi = Utils.findRequiredViewAsType(source, R.id.repoet_ceshi, "field 'repoet_ceshi'", TextView.class);
    target.report_time = Utils.findRequiredViewAsType(source, R.id.report_time, "field 'report_time'", TextView.class);
    target.report_name = Utils.findRequiredViewAsType(source, R.id.report_name, "field 'report_name'", TextView.class);
    target.test_report = Utils.findRequiredViewAsType(source, R.id.test_report, "field 'test_report'", TextView.class);
    target.report_progress = Utils.findRequiredViewAsType(source, R.id.report_progress, "field 'report_progress'", MyPerBar.class);
    // The id third_im1 fills the field third_im; the two names are linked only here.
    target.third_im = Utils.findRequiredViewAsType(source, R.id.third_im1, "field 'third_im'", RImageView.class);
    target.first_im = Utils.findRequiredViewAsType(source, R.id.first_im, "field 'first_im'", RImageView.class);
    target.secord_im = Utils.findRequiredViewAsType(source, R.id.secord_im, "field 'secord_im'", RImageView.class);
    target.recy_report = Utils.findRequiredViewAsType(source, R.id.recy_report, "field 'recy_report'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassReportActivity target = this.target;
    // Unbinding twice throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, these fields read as null, including recy_report, which the activity's request
    // callbacks write to.
    target.report_subject = null;
    target.report_score = null;
    target.repoet_ceshi = null;
    target.report_time = null;
    target.report_name = null;
    target.test_report = null;
    target.report_progress = null;
    target.third_im = null;
    target.first_im = null;
    target.secord_im = null;
    target.recy_report = null;
  }
}
