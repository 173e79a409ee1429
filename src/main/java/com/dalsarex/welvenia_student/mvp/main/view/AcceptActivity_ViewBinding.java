/*
 * Connects AcceptActivity's four view fields to views found by id under a root view, and fails
 * with a message naming the field if a view is missing or has another type. unbind clears those
 * fields again and may run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class AcceptActivity_ViewBinding implements Unbinder {
  private AcceptActivity target;

  @UiThread
  public AcceptActivity_ViewBinding(AcceptActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptActivity_ViewBinding(AcceptActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvdata = Utils.findRequiredViewAsType(source, R.id.lvdata, "field 'lvdata'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of touching an already
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.lvdata = null;
    target.tvBgLayout = null;
  }
}
