/*
 * Wires the four view fields of SelectStudentFrag from an inflated layout and clears them again on
 * unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelectStudentFrag_ViewBinding implements Unbinder {
  private SelectStudentFrag target;

  @UiThread
  public SelectStudentFrag_ViewBinding(SelectStudentFrag target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    target.rvStudenet = Utils.findRequiredViewAsType(source, R.id.rv_studenet, "field 'rvStudenet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStudentFrag target = this.target;
    // A second unbind throws, since target is nulled on the first call. The fields are then nulled
    // so the fragment holds no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvHint = null;
    target.relSearch = null;
    target.rvStudenet = null;
  }
}
