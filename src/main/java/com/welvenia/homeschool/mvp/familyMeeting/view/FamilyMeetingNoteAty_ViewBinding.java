/*
 * Connects FamilyMeetingNoteAty's annotated view fields and its click handler to views found under
 * a source view, and undoes this in unbind. Every lookup is required, so a layout missing one of
 * these ids fails at bind time with the field name in the message. Both clickable views, iv_back
 * and ib_history, call the same onViewClicked.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FamilyMeetingNoteAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private FamilyMeetingNoteAty target;

  /**
   * Holds the back-button view so unbind can detach its listener; the next field does the same for
   * ib_history.
   */
  private View view2131494955;

  private View view2131494357;

  @UiThread
  public FamilyMeetingNoteAty_ViewBinding(FamilyMeetingNoteAty target) {
    // Binds against the activity's whole decor view, so the ids are looked up across the entire
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMeetingNoteAty_ViewBinding(final FamilyMeetingNoteAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131494955 = view;
    // The debouncing listener filters out rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_history, "field 'mIbHistory' and method 'onViewClicked'");
    target.mIbHistory = Utils.castView(view, R.id.ib_history, "field 'mIbHistory'", ImageButton.class);
    view2131494357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'mRelLayout'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMeetingNoteAty target = this.target;
    // A second unbind throws instead of silently running again, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.v_status = null;
    target.mTvTitle = null;
    target.mIbHistory = null;
    target.mRelLayout = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.emptyView = null;

    // Listeners are removed through the saved views, because the target's own fields were set to
    // null just above.
    view2131494955.setOnClickListener(null);
    view2131494955 = null;
    view2131494357.setOnClickListener(null);
    view2131494357 = null;
  }
}
