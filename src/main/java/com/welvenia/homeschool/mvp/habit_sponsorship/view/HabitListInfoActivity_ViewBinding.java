/*
 * Binds five views of HabitListInfoActivity's layout into its fields by id and clears them again
 * on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails when the id is
 * missing or the view is not of the given class. No listeners are set here, because the activity
 * wires its own in initView. Calling unbind a second time throws.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HabitListInfoActivity_ViewBinding implements Unbinder {
  private HabitListInfoActivity target;

  @UiThread
  public HabitListInfoActivity_ViewBinding(HabitListInfoActivity aty) {
    // Searches the whole window through the decor view, so the content view must already be set.
    this(aty, aty.getWindow().getDecorView());
  }

  @UiThread
  public HabitListInfoActivity_ViewBinding(HabitListInfoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HabitListInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so any repeat call hits the guard above.
    this.target = null;

    target.recyclerView = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.ivBack = null;
    target.swipeRefreshLayout = null;
  }
}
