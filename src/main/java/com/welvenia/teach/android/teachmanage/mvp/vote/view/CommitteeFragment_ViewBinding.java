/*
 * Butter Knife binding for CommitteeFragment. The constructor finds the four annotated views in
 * the source view, casts them into the fragment's fields, and wires the confirm button to
 * onViewClicked through a debouncing listener so rapid repeat taps are ignored. unbind nulls those
 * fields and the listener so the fragment's views can be released.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CommitteeFragment_ViewBinding implements Unbinder {
 private CommitteeFragment target;

 private View mBtSelectedConfirmView;

 @UiThread
 public CommitteeFragment_ViewBinding(final CommitteeFragment target, View source) {
  this.target = target;

  View view;
  target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
  target.mRvHouseCommittee = Utils.findRequiredViewAsType(source, R.id.rv_house_committee, "field 'mRvHouseCommittee'", RecyclerView.class);
  target.mTvSelectedPerson = Utils.findRequiredViewAsType(source, R.id.tv_selected_person, "field 'mTvSelectedPerson'", TextView.class);
  // The failure message names both the field and the click method that depend on this view.
  view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm' and method 'onViewClicked'");
  target.mBtSelectedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm'", Button.class);
  mBtSelectedConfirmView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View clicked) {
    target.onViewClicked(clicked);
   }
  });
 }

 @Override
 @CallSuper
 public void unbind() {
  CommitteeFragment target = this.target;
  // A second unbind call fails, because the target was cleared by the first.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  target.mRlHead = null;
  target.mRvHouseCommittee = null;
  target.mTvSelectedPerson = null;
  target.mBtSelectedConfirm = null;

  // The listener is removed so the button no longer holds a reference to the fragment.
  mBtSelectedConfirmView.setOnClickListener(null);
  mBtSelectedConfirmView = null;
 }
}
