/*
 * Connects ActivityTagManageAty to its layout. It finds five views by id, stores them in the
 * activity's fields and routes clicks on the add text, the add row and the submit button to
 * onViewClicked. unbind undoes this: it clears those fields and click listeners and can run only
 * once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ActivityTagManageAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ActivityTagManageAty target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View tvAddView;
  private View relAddView;
  private View btnSubmitView;

  @UiThread
  public ActivityTagManageAty_ViewBinding(ActivityTagManageAty target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTagManageAty_ViewBinding(final ActivityTagManageAty target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is not in the layout, with a
    // message that names the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled; onViewClicked then applies its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_add, "field 'relAdd' and method 'onViewClicked'");
    target.relAdd = Utils.castView(view, R.id.rel_add, "field 'relAdd'", RelativeLayout.class);
    relAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    ActivityTagManageAty target = this.target;
    // A second call fails here instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvAdd = null;
    target.relAdd = null;
    target.scrollView = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    relAddView.setOnClickListener(null);
    relAddView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
