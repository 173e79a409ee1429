/*
 * Binds AGoodDayAty's reason field, type label and picture list to their views by id, and sends
 * clicks on the type label and the submit button to onViewClicked. unbind clears those fields and
 * removes both click listeners. The one-argument constructor uses the activity window's decor view
 * as the root.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.R;

public class AGoodDayAty_ViewBinding implements Unbinder {
  private AGoodDayAty target;

  private View viewTvOldSociety;

  private View viewTvSubmit;

  @UiThread
  public AGoodDayAty_ViewBinding(AGoodDayAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AGoodDayAty_ViewBinding(final AGoodDayAty target, View source) {
    this.target = target;

    View view;
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    // The type label is looked up once and serves as both a field and a click source. The view is
    // kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvOldSociety, "field 'tvOldSociety' and method 'onViewClicked'");
    target.tvOldSociety = Utils.castView(view, R.id.tvOldSociety, "field 'tvOldSociety'", KeyValueView.class);
    viewTvOldSociety = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, which limits
    // double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    // Submit has only a click handler and no field, so its view is kept just so unbind can clear
    // it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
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
    AGoodDayAty target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edReason = null;
    target.tvOldSociety = null;
    target.recycler_picture = null;

    viewTvOldSociety.setOnClickListener(null);
    viewTvOldSociety = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
