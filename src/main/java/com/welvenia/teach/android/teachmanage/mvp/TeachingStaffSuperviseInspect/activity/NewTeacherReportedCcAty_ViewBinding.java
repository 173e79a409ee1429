/*
 * Binds the report-detail activity's views to its fields. It sets no listeners, so binding is only
 * lookups and unbinding is only nulling. The constructor finds each required view under the source
 * view and stores it on the target, and unbind clears those fields. It runs on the UI thread, and
 * each binding can be unbound once.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class NewTeacherReportedCcAty_ViewBinding implements Unbinder {
  private NewTeacherReportedCcAty target;

  @UiThread
  public NewTeacherReportedCcAty_ViewBinding(NewTeacherReportedCcAty target) {
    // Defaults the source to the window's decor view, so lookups search the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTeacherReportedCcAty_ViewBinding(NewTeacherReportedCcAty target, View source) {
    this.target = target;

    // Each lookup names its field in the message used when the view is missing or has the wrong
    // type, so a layout mismatch points at the field involved.
    target.listviewContent = Utils.findRequiredViewAsType(source, R.id.listview_content, "field 'listviewContent'", ExpandableLinearLayout.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.review_progress_hlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'review_progress_hlv'", HeaderListView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", RImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", ImageView.class);
    target.conLayout = Utils.findRequiredViewAsType(source, R.id.conLayout, "field 'conLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeacherReportedCcAty target = this.target;
    // The target reference is dropped first, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the activity no longer holds them after unbinding.
    target.listviewContent = null;
    target.recyclerviews = null;
    target.review_progress_hlv = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_title_1 = null;
    target.tv_state = null;
    target.img_state = null;
    target.conLayout = null;
  }
}
