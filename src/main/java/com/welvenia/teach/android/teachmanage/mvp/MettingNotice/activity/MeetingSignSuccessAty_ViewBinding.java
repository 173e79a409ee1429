/*
 * Connects MeetingSignSuccessAty's avatar and text fields to their layout views and sends taps on
 * the meeting-detail view to onViewClicked. The constructor must run after the layout exists.
 * unbind clears the fields and the listener, and it may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class MeetingSignSuccessAty_ViewBinding implements Unbinder {
  private MeetingSignSuccessAty target;

  private View view24F1;

  @UiThread
  public MeetingSignSuccessAty_ViewBinding(MeetingSignSuccessAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingSignSuccessAty_ViewBinding(final MeetingSignSuccessAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is absent or the view has a different
    // type.
    target.iv_user_img = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'iv_user_img'", RImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // This view has no field on the activity and is bound only for its click handler; view24F1
    // keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_metting_detail, "method 'onViewClicked'");
    view24F1 = view;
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
    // Clearing target first makes any repeated unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_img = null;
    target.tv_username = null;
    target.tv_content = null;
    target.tv_time = null;

    // Removing the listener releases the reference the anonymous listener holds to the activity.
    view24F1.setOnClickListener(null);
    view24F1 = null;
  }
}
