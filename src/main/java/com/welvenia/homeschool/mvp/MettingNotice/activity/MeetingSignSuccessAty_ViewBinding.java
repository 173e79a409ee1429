/*
 * Binds MeetingSignSuccessAty's four display fields and its detail-link click to views found by id
 * under a root view, and releases them in unbind.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

public class MeetingSignSuccessAty_ViewBinding implements Unbinder {
  private MeetingSignSuccessAty target;

  private View tvMettingDetailView;

  @UiThread
  public MeetingSignSuccessAty_ViewBinding(MeetingSignSuccessAty target) {
    // Defaults the root to the window's decor view, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingSignSuccessAty_ViewBinding(final MeetingSignSuccessAty target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks that id or the view has
    // a different type.
    target.iv_user_img = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'iv_user_img'", RImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    View view;
    // The detail link has no field in the activity, so only the view is kept here, for unbind to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_metting_detail, "method 'onViewClicked'");
    tvMettingDetailView = view;
    // This debounce works together with the isFastDoubleClick check inside onViewClicked, so a tap
    // must pass both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingSignSuccessAty target = this.target;
    // Clears target first so any later unbind fails here; the local copy still lets the fields be
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_img = null;
    target.tv_username = null;
    target.tv_content = null;
    target.tv_time = null;

    tvMettingDetailView.setOnClickListener(null);
    tvMettingDetailView = null;
  }
}
