/*
 * Looks up each view LibraryLeftFram needs by its id in the given root view and assigns it to the
 * matching fragment field. unbind later sets those same fields back to null. The constructor must
 * run after the layout exists, and unbind may run only once per binding.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class LibraryLeftFram_ViewBinding implements Unbinder {
  private LibraryLeftFram target;

  /**
   * Every lookup goes through findRequiredViewAsType, which fails when the id is absent or the
   * view has another type. The quoted field name is the text that failure reports.
   */
  @UiThread
  public LibraryLeftFram_ViewBinding(LibraryLeftFram target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", PullToRefreshListView.class);
    target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.llLv = Utils.findRequiredViewAsType(source, R.id.ll_lv, "field 'llLv'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target into a local and nulling the field first makes a second unbind call throw
    // instead of silently repeating.
    LibraryLeftFram target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the view tree, so those views are
    // not held after unbinding.
    target.etInput = null;
    target.ivRight = null;
    target.mLv = null;
    target.flNoData = null;
    target.ivAdd = null;
    target.btnOk = null;
    target.llLv = null;
    target.tvNoData = null;
    target.llTip = null;
    target.ivNoData = null;
  }
}
