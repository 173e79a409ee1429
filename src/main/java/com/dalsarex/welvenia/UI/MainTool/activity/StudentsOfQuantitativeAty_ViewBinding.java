/*
 * Butter Knife view binder for StudentsOfQuantitativeAty: the constructors look up nineteen views
 * in a root view and store them in the activity's fields, and unbind() releases them again.
 * Construction must run on the UI thread after the activity's layout is set, since every lookup
 * requires its view to exist. unbind() may be called only once.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class StudentsOfQuantitativeAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null to mark the binding as released.
   */
  private StudentsOfQuantitativeAty target;

  @UiThread
  public StudentsOfQuantitativeAty_ViewBinding(StudentsOfQuantitativeAty target) {
    // Searches the window's decor view, so the views must already be in the content set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentsOfQuantitativeAty_ViewBinding(StudentsOfQuantitativeAty target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the field description if the id is
    // absent from the source tree or the view is not of the requested class. A layout change
    // therefore fails here instead of leaving a null field for later.
    target.checktype = Utils.findRequiredViewAsType(source, R.id.checktype, "field 'checktype'", TextView.class);
    target.check_time = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'check_time'", TextView.class);
    target.check_branch = Utils.findRequiredViewAsType(source, R.id.check_branch, "field 'check_branch'", TextView.class);
    target.assessment = Utils.findRequiredViewAsType(source, R.id.assessment, "field 'assessment'", TextView.class);
    target.assessment_type = Utils.findRequiredViewAsType(source, R.id.assessment_type, "field 'assessment_type'", TextView.class);
    target.renci = Utils.findRequiredViewAsType(source, R.id.renci, "field 'renci'", TextView.class);
    target.data_time = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'data_time'", TextView.class);
    target.data_time_front = Utils.findRequiredViewAsType(source, R.id.data_time_front, "field 'data_time_front'", TextView.class);
    target.complaintstatus = Utils.findRequiredViewAsType(source, R.id.complaintstatus, "field 'complaintstatus'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
    target.class_koufen = Utils.findRequiredViewAsType(source, R.id.class_koufen, "field 'class_koufen'", TextView.class);
    target.contentofexamination = Utils.findRequiredViewAsType(source, R.id.contentofexamination, "field 'contentofexamination'", TextView.class);
    target.examination_list = Utils.findRequiredViewAsType(source, R.id.examination_list, "field 'examination_list'", LinearLayout.class);
    target.button_appeal = Utils.findRequiredViewAsType(source, R.id.button_appeal, "field 'button_appeal'", Button.class);
    // This field is bound to the id text, not to an id matching its name.
    target.vtewtext = Utils.findRequiredViewAsType(source, R.id.text, "field 'vtewtext'", TextView.class);
    target.dorm_koufen = Utils.findRequiredViewAsType(source, R.id.dorm_koufen, "field 'dorm_koufen'", TextView.class);
    target.tvPointsType = Utils.findRequiredViewAsType(source, R.id.tv_points_type, "field 'tvPointsType'", TextView.class);
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvDormType = Utils.findRequiredViewAsType(source, R.id.tv_dorm_type, "field 'tvDormType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsOfQuantitativeAty target = this.target;
    // A second call fails fast instead of nulling the fields of an activity that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer holds the activity.
    this.target = null;

    target.checktype = null;
    target.check_time = null;
    target.check_branch = null;
    target.assessment = null;
    target.assessment_type = null;
    target.renci = null;
    target.data_time = null;
    target.data_time_front = null;
    target.complaintstatus = null;
    target.points = null;
    target.class_koufen = null;
    target.contentofexamination = null;
    target.examination_list = null;
    target.button_appeal = null;
    target.vtewtext = null;
    target.dorm_koufen = null;
    target.tvPointsType = null;
    target.tvClassType = null;
    target.tvDormType = null;
  }
}
