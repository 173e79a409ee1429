/*
 * Connects the type list screen's layout to its activity. Three views are stored in the activity's
 * fields, and the back, search and confirm views get click listeners that call the matching
 * activity methods. unbind reverses this and throws if it is called a second time.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StuSelectorTypeListAty_ViewBinding implements Unbinder {
  private StuSelectorTypeListAty target;

  private View imgBackView;

  private View llSearchView;

  private View btnSureView;

  @UiThread
  public StuSelectorTypeListAty_ViewBinding(StuSelectorTypeListAty target) {
    // The decor view is the search root, so the ids must be found somewhere under the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuSelectorTypeListAty_ViewBinding(final StuSelectorTypeListAty target, View source) {
    this.target = target;

    // Each field lookup throws if the id is absent or the view is not of the requested class, and
    // the message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvSelectorTypeList = Utils.findRequiredViewAsType(source, R.id.rv_selector_type_list, "field 'rvSelectorTypeList'", RecyclerView.class);
    View view;
    // These three views are only click targets; the activity has no field for them, so the
    // references are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onImgBackClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onLlSearchClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onBtnSureClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSelectorTypeListAty target = this.target;
    // Clearing target first means a repeated unbind fails here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTips = null;
    target.rvSelectorTypeList = null;

    // Removing the listeners stops later taps from reaching an activity whose fields are now null.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
