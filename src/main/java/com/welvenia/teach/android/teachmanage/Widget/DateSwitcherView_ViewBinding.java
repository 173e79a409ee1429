/*
 * Binds a DateSwitcherView to its child views. The constructor copies three required views into
 * the target's fields. It also puts debounced click listeners on the iv_last_time and iv_next_time
 * views, and both listeners call target.onClickEvent. unbind undoes this once: it nulls the fields
 * and detaches both listeners, and a second call throws. The two view fields are kept only so
 * unbind can reach the clicked views again.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DateSwitcherView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private DateSwitcherView target;

  private View view2131494984;

  private View view2131495027;

  @UiThread
  public DateSwitcherView_ViewBinding(DateSwitcherView target) {
    // The view itself is the root of the search, so every id looked up below must be inside the
    // DateSwitcherView's own layout.
    this(target, target);
  }

  @UiThread
  public DateSwitcherView_ViewBinding(final DateSwitcherView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type, and
    // the quoted string names the field in that error.
    target.ll_switch_year_month = Utils.findRequiredViewAsType(source, R.id.ll_switch_year_month, "field 'll_switch_year_month'", LinearLayout.class);
    target.tv_statistics_date = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tv_statistics_date'", TextView.class);
    target.rv_datetime = Utils.findRequiredViewAsType(source, R.id.rv_datetime, "field 'rv_datetime'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_last_time, "method 'onClickEvent'");
    view2131494984 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still pending,
    // so a fast double tap calls onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // This is the same handler as above, so onClickEvent must tell the two views apart by the id
    // of the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_next_time, "method 'onClickEvent'");
    view2131495027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSwitcherView target = this.target;
    // The field is read into a local before it is cleared, so the check and the nulling below use
    // one value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_switch_year_month = null;
    target.tv_statistics_date = null;
    target.rv_datetime = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the view can be
    // collected even if these child views live longer.
    view2131494984.setOnClickListener(null);
    view2131494984 = null;
    view2131495027.setOnClickListener(null);
    view2131495027 = null;
  }
}
