/*
 * Binds MeetingMoreReadAty's two tab labels to its fields and sends their clicks to onClickEvent
 * through debouncing listeners, following ButterKnife's Unbinder contract. unbind may run once; it
 * clears both fields and detaches both listeners.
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

public class MeetingMoreReadAty_ViewBinding implements Unbinder {
  private MeetingMoreReadAty target;

  private View view2131501240;

  private View view2131500708;

  /**
   * Uses the activity's decor view as the lookup root.
   */
  @UiThread
  public MeetingMoreReadAty_ViewBinding(MeetingMoreReadAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each label is found, cast to TextView, kept for unbind and given a listener. A missing or
   * mistyped view throws an exception naming the field.
   */
  @UiThread
  public MeetingMoreReadAty_ViewBinding(final MeetingMoreReadAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClickEvent'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    view2131500708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tv_unread' and method 'onClickEvent'");
    target.tv_unread = Utils.castView(view, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    view2131501240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * Nulls target first so a repeated call throws, then releases the fields and the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeetingMoreReadAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_read = null;
    target.tv_unread = null;

    view2131500708.setOnClickListener(null);
    view2131500708 = null;
    view2131501240.setOnClickListener(null);
    view2131501240 = null;
  }
}
