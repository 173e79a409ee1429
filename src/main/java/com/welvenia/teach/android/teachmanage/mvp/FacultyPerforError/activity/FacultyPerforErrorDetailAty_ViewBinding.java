/*
 * Connects sixteen views of the detail layout to the fields of a FacultyPerforErrorDetailAty and
 * sends btn_explain clicks to onExplainClick. Lookups go through the given root, or through the
 * window's decor view when the one-argument constructor is used. unbind may run only once and
 * clears each field plus the one listener this class attached.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class FacultyPerforErrorDetailAty_ViewBinding implements Unbinder {
  private FacultyPerforErrorDetailAty target;

  private View view7f0c0198;

  @UiThread
  public FacultyPerforErrorDetailAty_ViewBinding(FacultyPerforErrorDetailAty target) {
    // The activity's content view must be set before this runs, because the lookups search the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultyPerforErrorDetailAty_ViewBinding(final FacultyPerforErrorDetailAty target, View source) {
    this.target = target;

    // A missing id or mismatched view type throws IllegalStateException here, naming the quoted
    // field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAdata = Utils.findRequiredViewAsType(source, R.id.tvAdata, "field 'tvAdata'", TextView.class);
    target.tvBdata = Utils.findRequiredViewAsType(source, R.id.tvBdata, "field 'tvBdata'", TextView.class);
    target.tvCdata = Utils.findRequiredViewAsType(source, R.id.tvCdata, "field 'tvCdata'", TextView.class);
    // linAssoc is only stored here. Its click listener is set by the activity's initView, not by
    // this binding.
    target.linAssoc = Utils.findRequiredViewAsType(source, R.id.linAssoc, "field 'linAssoc'", LinearLayout.class);
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvPname = Utils.findRequiredViewAsType(source, R.id.tvPname, "field 'tvPname'", TextView.class);
    target.relAssocContent = Utils.findRequiredViewAsType(source, R.id.relAssocContent, "field 'relAssocContent'", RelativeLayout.class);
    target.linImage = Utils.findRequiredViewAsType(source, R.id.linImage, "field 'linImage'", LinearLayout.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // btn_explain is kept in a local field only so unbind can remove its listener. The activity
    // has no field for it.
    view7f0c0198 = Utils.findRequiredView(source, R.id.btn_explain, "method 'onExplainClick'");
    // The debouncing listener drops clicks that follow a handled one in quick succession, so a
    // rapid double tap opens one dialog.
    view7f0c0198.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacultyPerforErrorDetailAty target = this.target;
    // target is nulled right after this check, so a second unbind call always fails here instead
    // of clearing a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvAdata = null;
    target.tvBdata = null;
    target.tvCdata = null;
    target.linAssoc = null;
    target.imgUserHeadico = null;
    target.tvItemName = null;
    target.tvTitle = null;
    target.tvDataTime = null;
    target.tvReason = null;
    target.tvRemark = null;
    target.tvPname = null;
    target.relAssocContent = null;
    target.linImage = null;
    target.recycler_picture = null;

    // The listener captures the activity, so removing it keeps a surviving button from holding
    // that activity in memory.
    view7f0c0198.setOnClickListener(null);
    view7f0c0198 = null;
  }
}
