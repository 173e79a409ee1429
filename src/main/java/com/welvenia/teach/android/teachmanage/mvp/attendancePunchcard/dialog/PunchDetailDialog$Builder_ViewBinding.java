/*
 * Binds the punch-detail dialog builder's views (title, close icon, punch time, punch location,
 * remark and picture list) from a source view. The close icon is stored as a field and also given
 * a debouncing click listener that calls the builder's onViewClicked. unbind runs once: it nulls
 * all six fields and detaches the listener from the icon held in viewSource.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class PunchDetailDialog$Builder_ViewBinding implements Unbinder {
  private PunchDetailDialog.Builder target;

  private View viewSource;

  @UiThread
  public PunchDetailDialog$Builder_ViewBinding(final PunchDetailDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the handler, so the icon is fetched once, cast to
    // ImageView and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if its id is absent, naming the field in the message.
    target.tvPunchTime = Utils.findRequiredViewAsType(source, R.id.tv_punch_time, "field 'tvPunchTime'", TextView.class);
    target.tvPunchLocation = Utils.findRequiredViewAsType(source, R.id.tv_punch_location, "field 'tvPunchLocation'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so its views can still be
    // nulled; a second call throws.
    PunchDetailDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.tvPunchTime = null;
    target.tvPunchLocation = null;
    target.tvRemark = null;
    target.rvPic = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
