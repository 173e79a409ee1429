/*
 * Finds the fragment's views in the inflated layout, assigns them to its fields, and routes clicks
 * on the search row and on both back controls to onViewClicked. unbind undoes this by clearing the
 * fields and removing the listeners; a second call throws IllegalStateException because target is
 * already null.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class CommonToolFragment_ViewBinding implements Unbinder {
  private CommonToolFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View rlSearchView;

  private View llBackView;

  private View ivBackView;

  @UiThread
  public CommonToolFragment_ViewBinding(final CommonToolFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCommonTool = Utils.findRequiredViewAsType(source, R.id.rv_common_tool, "field 'rvCommonTool'", RecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    CommonToolFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.rlSearch = null;
    target.rvCommonTool = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.llBack = null;
    target.ivBack = null;

    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
