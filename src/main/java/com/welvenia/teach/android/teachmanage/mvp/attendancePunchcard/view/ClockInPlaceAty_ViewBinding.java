/*
 * Connects ClockInPlaceAty to its layout through Butter Knife. The constructor looks up each view
 * by id, casts it to the field's type and stores it in the activity's fields. The three clickable
 * rows get debounced listeners that forward to onViewClicked. The row views are kept here so that
 * unbind can detach their listeners and null every field exactly once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;

public class ClockInPlaceAty_ViewBinding implements Unbinder {
  private ClockInPlaceAty target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View kvRandView;

  private View kvPositionView;

  private View tvSaveView;

  @UiThread
  public ClockInPlaceAty_ViewBinding(ClockInPlaceAty target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInPlaceAty_ViewBinding(final ClockInPlaceAty target, View source) {
    this.target = target;

    View view;
    // The required-view lookup fails with the quoted field name when the id is missing from the
    // layout.
    target.mCbPlace = Utils.findRequiredViewAsType(source, R.id.cb_place, "field 'mCbPlace'", SCheckBox.class);
    view = Utils.findRequiredView(source, R.id.kv_rand, "field 'mKvRand' and method 'onViewClicked'");
    target.mKvRand = Utils.castView(view, R.id.kv_rand, "field 'mKvRand'", KeyValueView.class);
    kvRandView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the tapped view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_position, "field 'mKvPosition' and method 'onViewClicked'");
    target.mKvPosition = Utils.castView(view, R.id.kv_position, "field 'mKvPosition'", KeyValueView.class);
    kvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vEmpty is declared as a plain View, so no cast is needed.
    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInPlaceAty target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbPlace = null;
    target.mKvRand = null;
    target.mKvPosition = null;
    target.mRvAddress = null;
    target.mTvSave = null;
    target.vEmpty = null;

    // Removing the listeners stops these rows from calling back into the activity after unbind.
    kvRandView.setOnClickListener(null);
    kvRandView = null;
    kvPositionView.setOnClickListener(null);
    kvPositionView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
