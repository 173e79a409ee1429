/*
 * Attaches CareerDevelopmentListAty's view fields and its back and search click handlers to the
 * activity layout, and releases them in unbind. Every lookup is required, so a layout missing any
 * of the ids fails at construction. unbind clears the fields, detaches both listeners and throws
 * if called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CareerDevelopmentListAty_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used as the guard against a second unbind.
   */
  private CareerDevelopmentListAty target;

  /**
   * References are kept only so that unbind can remove the listeners set on these header icons.
   */
  private View ivHeadFormBackView;
  private View ivHeadFormSearchView;

  @UiThread
  public CareerDevelopmentListAty_ViewBinding(CareerDevelopmentListAty target) {
    // Looks views up from the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareerDevelopmentListAty_ViewBinding(final CareerDevelopmentListAty target, View source) {
    this.target = target;

    View view;
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
    target.tv_headForm_title = Utils.findRequiredViewAsType(source, R.id.tv_headForm_title, "field 'tv_headForm_title'", TextView.class);
    target.tv_headForm_second_title = Utils.findRequiredViewAsType(source, R.id.tv_headForm_second_title, "field 'tv_headForm_second_title'", TextView.class);
    target.vTopCorn = Utils.findRequiredView(source, R.id.v_top_corn, "field 'vTopCorn'");
    // initView configures both the list and the refresh layout, so these fields must be set before
    // it is called.
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_headForm_back, "method 'onImgBackClicked'");
    ivHeadFormBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headForm_search, "method 'onViewClicked'");
    ivHeadFormSearchView = view;
    // Clicks are debounced, so a quick double tap on search starts CareerDevelopSearchAty only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareerDevelopmentListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classFindLayout = null;
    target.tv_headForm_title = null;
    target.tv_headForm_second_title = null;
    target.vTopCorn = null;
    target.mRecycleview = null;
    target.mRefreshLayout = null;

    // Listeners are removed before the view references are dropped, so these views can no longer
    // call back into the activity.
    ivHeadFormBackView.setOnClickListener(null);
    ivHeadFormBackView = null;
    ivHeadFormSearchView.setOnClickListener(null);
    ivHeadFormSearchView = null;
  }
}
