/*
 * Finds the six views LibraryRightFram uses by id in a root view and stores them in its fields.
 * unbind clears them again and may run only once.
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

public class LibraryRightFram_ViewBinding implements Unbinder {
  private LibraryRightFram target;

  /**
   * Each lookup fails fast if the id is missing or the view has a different type. The quoted text
   * names the field in that failure.
   */
  @UiThread
  public LibraryRightFram_ViewBinding(LibraryRightFram target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", PullToRefreshListView.class);
    target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.llLv = Utils.findRequiredViewAsType(source, R.id.ll_lv, "field 'llLv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target before clearing the fields makes a second unbind throw.
    LibraryRightFram target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding the old layout.
    target.etInput = null;
    target.ivRight = null;
    target.mLv = null;
    target.flNoData = null;
    target.btnOk = null;
    target.llLv = null;
  }
}
