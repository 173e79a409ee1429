/*
 * Finds FamilyMemberSortAty's list, empty-state frame and confirm button in a root view and
 * assigns them to its fields. unbind clears those fields and rejects a second call.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FamilyMemberSortAty_ViewBinding implements Unbinder {
  private FamilyMemberSortAty target;

  @UiThread
  public FamilyMemberSortAty_ViewBinding(FamilyMemberSortAty target) {
    // Without an explicit root, lookups run under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMemberSortAty_ViewBinding(FamilyMemberSortAty target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has the wrong view type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMemberSortAty target = this.target;
    // target is cleared on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.flNoData = null;
    target.btnOk = null;
  }
}
