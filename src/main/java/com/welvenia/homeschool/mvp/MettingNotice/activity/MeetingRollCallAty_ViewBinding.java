/*
 * Connects MeetingRollCallAty's annotated fields and its submit click to the views of its layout,
 * and undoes that on unbind. The constructor looks each view up by id under the given root, and
 * unbind clears the same fields and the click listener.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class MeetingRollCallAty_ViewBinding implements Unbinder {
  private MeetingRollCallAty target;

  private View tvSubmitView;

  @UiThread
  public MeetingRollCallAty_ViewBinding(MeetingRollCallAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingRollCallAty_ViewBinding(final MeetingRollCallAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout lacks the id or
    // the view has another type.
    target.tv_arrive_count = Utils.findRequiredViewAsType(source, R.id.tv_arrive_count, "field 'tv_arrive_count'", TextView.class);
    target.tv_actual_count = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tv_actual_count'", TextView.class);
    target.tv_absent_count = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'tv_absent_count'", TextView.class);
    View view;
    // The submit view is kept in tvSubmitView so unbind can remove its listener;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClickEvent'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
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
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_arrive_count = null;
    target.tv_actual_count = null;
    target.tv_absent_count = null;
    target.tv_submit = null;
    target.reclerview = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
