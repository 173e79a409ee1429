/*
 * Connects the activity to its layout by id. It looks up the list, the label and the confirm
 * button, stores them in the activity's fields, and routes confirm clicks through a debouncing
 * listener to onViewClicked. unbind reverses this.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class HouseCommitteeSelectorAty_ViewBinding implements Unbinder {
  private HouseCommitteeSelectorAty target;

  private View view7f0c0144;

  @UiThread
  public HouseCommitteeSelectorAty_ViewBinding(HouseCommitteeSelectorAty target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCommitteeSelectorAty_ViewBinding(final HouseCommitteeSelectorAty target, View source) {
    this.target = target;

    View view;
    target.mRvHouseCommittee = Utils.findRequiredViewAsType(source, R.id.rv_house_committee, "field 'mRvHouseCommittee'", RecyclerView.class);
    target.mTvSelectedPerson = Utils.findRequiredViewAsType(source, R.id.tv_selected_person, "field 'mTvSelectedPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm' and method 'onViewClicked'");
    target.mBtSelectedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm'", Button.class);
    // Kept so that unbind can detach the click listener from the confirm button.
    view7f0c0144 = view;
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
    HouseCommitteeSelectorAty target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHouseCommittee = null;
    target.mTvSelectedPerson = null;
    target.mBtSelectedConfirm = null;

    // Removes the listener so the button no longer refers back to the activity.
    view7f0c0144.setOnClickListener(null);
    view7f0c0144 = null;
  }
}
