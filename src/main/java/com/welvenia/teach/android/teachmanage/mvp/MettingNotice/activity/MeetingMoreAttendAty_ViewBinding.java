/*
 * Binds MeetingMoreAttendAty's three tab containers and three tab labels to its fields, and sends
 * clicks on the three labels to onClickEvent, following ButterKnife's Unbinder contract. The
 * constructor looks up each required view under the given root and assigns it. The labels are also
 * kept in private fields and each gets a DebouncingOnClickListener. unbind may run once; it clears
 * the six fields, removes the three listeners and drops the kept views.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MeetingMoreAttendAty_ViewBinding implements Unbinder {
  private MeetingMoreAttendAty target;

  private View view2131500517;

  private View view2131500519;

  private View view2131499528;

  /**
   * Binds against the activity's decor view, so all six ids must be present in its window.
   */
  @UiThread
  public MeetingMoreAttendAty_ViewBinding(MeetingMoreAttendAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another type, makes the lookup throw and name the field from the
   * description string.
   */
  @UiThread
  public MeetingMoreAttendAty_ViewBinding(final MeetingMoreAttendAty target, View source) {
    this.target = target;

    View view;
    target.tab_attend = Utils.findRequiredViewAsType(source, R.id.tab_attend, "field 'tab_attend'", RelativeLayout.class);
    target.tab_not_attend = Utils.findRequiredViewAsType(source, R.id.tab_not_attend, "field 'tab_not_attend'", RelativeLayout.class);
    target.tab_not_confirm = Utils.findRequiredViewAsType(source, R.id.tab_not_confirm, "field 'tab_not_confirm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_attend, "field 'tv_attend' and method 'onClickEvent'");
    target.tv_attend = Utils.castView(view, R.id.tv_attend, "field 'tv_attend'", TextView.class);
    view2131499528 = view;
    // All three labels share onClickEvent, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_attend, "field 'tv_not_attend' and method 'onClickEvent'");
    target.tv_not_attend = Utils.castView(view, R.id.tv_not_attend, "field 'tv_not_attend'", TextView.class);
    view2131500517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_confirm, "field 'tv_not_confirm' and method 'onClickEvent'");
    target.tv_not_confirm = Utils.castView(view, R.id.tv_not_confirm, "field 'tv_not_confirm'", TextView.class);
    view2131500519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * target is nulled first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeetingMoreAttendAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_attend = null;
    target.tab_not_attend = null;
    target.tab_not_confirm = null;
    target.tv_attend = null;
    target.tv_not_attend = null;
    target.tv_not_confirm = null;

    // Detaching the listeners releases the references from the labels back to the activity.
    view2131499528.setOnClickListener(null);
    view2131499528 = null;
    view2131500517.setOnClickListener(null);
    view2131500517 = null;
    view2131500519.setOnClickListener(null);
    view2131500519 = null;
  }
}
