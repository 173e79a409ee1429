/*
 * Fills the eleven view fields of an AddMeetingItemAdp.ViewHolder from one inflated row and sets
 * them back to null in unbind. It sets no listeners; the adapter attaches those itself in getView.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AddMeetingItemAdp$ViewHolder_ViewBinding implements Unbinder {
  private AddMeetingItemAdp.ViewHolder target;

  /**
   * Takes the row view as the search root, and lookups reach only that view and its descendants.
   */
  @UiThread
  public AddMeetingItemAdp$ViewHolder_ViewBinding(AddMeetingItemAdp.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, so the
    // row layout and the holder fields must stay in step.
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
    target.relMan = Utils.findRequiredViewAsType(source, R.id.relMan, "field 'relMan'", RelativeLayout.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tvMan, "field 'tvMan'", TextView.class);
    target.imgManArrow = Utils.findRequiredViewAsType(source, R.id.imgManArrow, "field 'imgManArrow'", ImageView.class);
    target.relTime = Utils.findRequiredViewAsType(source, R.id.relTime, "field 'relTime'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgTimeArrow = Utils.findRequiredViewAsType(source, R.id.imgTimeArrow, "field 'imgTimeArrow'", ImageView.class);
    target.relReportMan = Utils.findRequiredViewAsType(source, R.id.relReportMan, "field 'relReportMan'", RelativeLayout.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.imgReportArrow = Utils.findRequiredViewAsType(source, R.id.imgReportArrow, "field 'imgReportArrow'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMeetingItemAdp.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; the listeners the adapter attached stay on the views.
    target.etDetail = null;
    target.relMan = null;
    target.tvMan = null;
    target.imgManArrow = null;
    target.relTime = null;
    target.tvTime = null;
    target.imgTimeArrow = null;
    target.relReportMan = null;
    target.tvReport = null;
    target.imgReportArrow = null;
    target.imgDelete = null;
  }
}
