/*
 * Fills the report-copy screen's activity fields with views looked up by id from a given root, and
 * clears them again on unbind. It attaches no click handlers, so binding is only field assignment,
 * and unbind is only nulling plus a guard against a second call.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class CopyReportActivity_ViewBinding implements Unbinder {
  private CopyReportActivity target;

  /**
   * Uses the window decor view as the root, so the content view must already be set; any listed id
   * missing from it makes construction throw.
   */
  @UiThread
  public CopyReportActivity_ViewBinding(CopyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyReportActivity_ViewBinding(CopyReportActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not of the given class, so a layout change that drops one of these ids breaks this screen at
    // bind time.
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
    target.headimg = Utils.findRequiredViewAsType(source, R.id.student_headimage, "field 'headimg'", RImageView.class);

    // The field listview is bound to R.id.lisctview; the field and id names differ, so search by
    // the id when editing the layout.
    target.listview = Utils.findRequiredViewAsType(source, R.id.lisctview, "field 'listview'", ListView.class);//登记信息
    // class_magir (id class_magor) is a ListView, while class_major (id class_major) on the next
    // line is a TextView; these near-identical names refer to different views of different types.
    target.class_magir = Utils.findRequiredViewAsType(source, R.id.class_magor, "field 'class_magir'", ListView.class);//登记班级
    target.class_major = Utils.findRequiredViewAsType(source, R.id.class_major, "field 'class_major'", TextView.class);
    // Typed as the app's HeaderListView, so the layout view at this id must be that class or a
    // subclass.
    target.review_progress_hlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'review_progress_hlv'", HeaderListView.class);//抄送人

  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before its fields, so a second unbind throws instead of repeating the
    // work.
    CopyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to its views so they are not held after unbinding;
    // nothing else needs undoing because no listeners were set.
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
    target.headimg = null;
    target.listview = null;
    target.class_magir = null;
    target.class_major = null;
    target.review_progress_hlv = null;
  }
}
