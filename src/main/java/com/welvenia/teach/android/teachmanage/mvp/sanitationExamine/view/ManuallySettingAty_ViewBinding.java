/*
 * Binds ManuallySettingAty's list and its two buttons from a root view. Both buttons send clicks
 * to onViewClicked. On unbind the fields are cleared and the button listeners are removed. unbind
 * may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ManuallySettingAty_ViewBinding implements Unbinder {
  private ManuallySettingAty target;

  /**
   * Holds the cancel button so unbind can detach its listener; view2131493164 holds the add button
   * for the same reason.
   */
  private View view2131493167;

  private View view2131493164;

  @UiThread
  public ManuallySettingAty_ViewBinding(ManuallySettingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManuallySettingAty_ViewBinding(final ManuallySettingAty target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // The view is fetched untyped, kept for its listener, and separately cast to Button for the
    // field; a missing id or wrong type fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'mBtCancel' and method 'onViewClicked'");
    target.mBtCancel = Utils.castView(view, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
    view2131493167 = view;
    // Filters rapid repeat clicks, so a quick double tap does not run onViewClicked twice, which
    // would call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'mBtAdd' and method 'onViewClicked'");
    target.mBtAdd = Utils.castView(view, R.id.bt_add, "field 'mBtAdd'", Button.class);
    view2131493164 = view;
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
    ManuallySettingAty target = this.target;
    // Nulling target after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mBtCancel = null;
    target.mBtAdd = null;

    // Removing the listeners stops the buttons from calling back into the activity after
    // unbinding.
    view2131493167.setOnClickListener(null);
    view2131493167 = null;
    view2131493164.setOnClickListener(null);
    view2131493164 = null;
  }
}
