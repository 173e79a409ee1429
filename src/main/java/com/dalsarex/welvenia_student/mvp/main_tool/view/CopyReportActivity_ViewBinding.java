/*
 * Fills the twenty view fields of a CopyReportActivity from its layout by id and clears them again
 * in unbind. Each lookup is required, so the constructor fails with a message naming the field
 * when an id is missing or the view has another class. No listeners are attached, so unbind only
 * has to null the fields. The binding holds the activity until the first unbind call releases it.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class CopyReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, so a second call is detected and throws.
   */
  private CopyReportActivity target;

  @UiThread
  public CopyReportActivity_ViewBinding(CopyReportActivity target) {
    // Searches the whole window decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyReportActivity_ViewBinding(CopyReportActivity target, View source) {
    this.target = target;

    target.particulars_name = Utils.findRequiredViewAsType(source, R.id.particulars_name, "field 'particulars_name'", TextView.class);
    target.particulars_xingzheng = Utils.findRequiredViewAsType(source, R.id.particulars_xingzheng, "field 'particulars_xingzheng'", TextView.class);
    target.particulars_audit = Utils.findRequiredViewAsType(source, R.id.particulars_audit, "field 'particulars_audit'", TextView.class);
    target.optime = Utils.findRequiredViewAsType(source, R.id.optime, "field 'optime'", TextView.class);
    target.type_name_vlaue = Utils.findRequiredViewAsType(source, R.id.type_name_vlaue, "field 'type_name_vlaue'", TextView.class);
    target.type_name_grade_vlaue = Utils.findRequiredViewAsType(source, R.id.type_name_grade_vlaue, "field 'type_name_grade_vlaue'", TextView.class);
    target.type_time_value = Utils.findRequiredViewAsType(source, R.id.type_time_value, "field 'type_time_value'", TextView.class);
    target.type_incident_value = Utils.findRequiredViewAsType(source, R.id.type_incident_value, "field 'type_incident_value'", TextView.class);
    target.type_according_value = Utils.findRequiredViewAsType(source, R.id.type_according_value, "field 'type_according_value'", TextView.class);
    target.type_supplementary_value = Utils.findRequiredViewAsType(source, R.id.type_supplementary_value, "field 'type_supplementary_value'", TextView.class);
    target.type_department_value = Utils.findRequiredViewAsType(source, R.id.type_department_value, "field 'type_department_value'", TextView.class);
    target.type_record_value = Utils.findRequiredViewAsType(source, R.id.type_record_value, "field 'type_record_value'", TextView.class);
    target.type_Points_of_value = Utils.findRequiredViewAsType(source, R.id.type_Points_of_value, "field 'type_Points_of_value'", TextView.class);
    target.type_polone_entourage_value = Utils.findRequiredViewAsType(source, R.id.type_polone_entourage_value, "field 'type_polone_entourage_value'", TextView.class);
    target.copy_pass_out = Utils.findRequiredViewAsType(source, R.id.copy_pass_out, "field 'copy_pass_out'", ImageView.class);
    // Some field names differ from the ids they read (headimg reads student_headimage, listview
    // reads lisctview, class_magir reads class_magor), so edit by id when changing the layout.
    // class_major is a separate id from class_magor.
    target.headimg=Utils.findRequiredViewAsType(source, R.id.student_headimage, "field 'headimg'", RImageView.class);
    target.listview=Utils.findRequiredViewAsType(source, R.id.lisctview, "field 'listview'", ListView.class);
    target.class_magir=Utils.findRequiredViewAsType(source, R.id.class_magor, "field 'class_magir'", ListView.class);
    target.class_major=Utils.findRequiredViewAsType(source, R.id.class_major, "field 'class_major'", TextView.class);
    target.review_progress_hlv=Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'review_progress_hlv'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.particulars_name = null;
    target.particulars_xingzheng = null;
    target.particulars_audit = null;
    target.optime = null;
    target.type_name_vlaue = null;
    target.type_name_grade_vlaue = null;
    target.type_time_value = null;
    target.type_incident_value = null;
    target.type_according_value = null;
    target.type_supplementary_value = null;
    target.type_department_value = null;
    target.type_record_value = null;
    target.type_Points_of_value = null;
    target.type_polone_entourage_value = null;
    target.copy_pass_out = null;
    target.headimg=null;
    target.listview=null;
    target.class_magir=null;
    target.class_major=null;
    target.review_progress_hlv=null;

  }
}
