/*
 * Connects MeetingRollCallAty's annotated fields to the views in its layout and sends taps on the
 * submit view to onClickEvent. The constructor must run after the layout has been inflated. unbind
 * nulls every field and removes the listener, and it may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MeetingRollCallAty_ViewBinding implements Unbinder {
  private MeetingRollCallAty target;

  private View view6EB;

  @UiThread
  public MeetingRollCallAty_ViewBinding(MeetingRollCallAty target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingRollCallAty_ViewBinding(final MeetingRollCallAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so layout changes fail at bind time rather than later.
    target.tv_arrive_count = Utils.findRequiredViewAsType(source, R.id.tv_arrive_count, "field 'tv_arrive_count'", TextView.class);
    target.tv_actual_count = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tv_actual_count'", TextView.class);
    target.tv_absent_count = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'tv_absent_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClickEvent'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // Keeps the submit view, which also serves as the click source, so unbind can detach its
    // listener.
    view6EB = view;
    // The debouncing listener drops rapid repeat taps before they reach onClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingRollCallAty target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_arrive_count = null;
    target.tv_actual_count = null;
    target.tv_absent_count = null;
    target.tv_submit = null;
    target.reclerview = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view6EB.setOnClickListener(null);
    view6EB = null;
  }
}
